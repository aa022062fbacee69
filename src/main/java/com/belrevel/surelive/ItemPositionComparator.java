/*
 * Sorts RoomProto.MicSeatItem entries by position, lowest first; Integer.compare avoids the
 * overflow a subtraction could hit.
 */
package com.belrevel.surelive;

import java.util.Comparator;

public class ItemPositionComparator implements Comparator {
    @Override
    public int compare(Object o, Object o2) {
        return this.comparePosition(((RoomProto.MicSeatItem) o), ((RoomProto.MicSeatItem) o2));
    }

    public int comparePosition(RoomProto.MicSeatItem d1, RoomProto.MicSeatItem d2) {
        return Integer.compare(d1.getPosition(), d2.getPosition());
    }
}
