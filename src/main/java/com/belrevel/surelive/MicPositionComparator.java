/*
 * Sorts MicInfoEntity items by position in ascending order with Integer.compare; the raw compare
 * casts both arguments, so other types throw ClassCastException.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.room.MicInfoEntity;

import java.util.Comparator;

public class MicPositionComparator implements Comparator {
    @Override
    public int compare(Object o, Object o2) {
        return this.compareByPosition(((MicInfoEntity) o), ((MicInfoEntity) o2));
    }

    public int compareByPosition(MicInfoEntity a, MicInfoEntity b) {
        return Integer.compare(a.getPosition(), b.getPosition());
    }
}
