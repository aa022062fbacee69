/*
 * Orders lists of TIMMessage by the timestamp of each list's first element; the raw compare casts
 * without checking, so non-list arguments fail with ClassCastException.
 */
package com.belrevel.surelive;

import com.tencent.imsdk.TIMMessage;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class MessageListComparator implements Comparator {
    @Override
    public int compare(Object o, Object o2) {
        return this.compareFirstTimestamp( ((List<TIMMessage>) o), ((List<TIMMessage>) o2) );
    }

    /**
     * Orders lists by their first message, newest first. A null or empty list sorts before a
     * non-empty one.
     */
    public int compareFirstTimestamp(List<TIMMessage> a, List<TIMMessage> b) {
        if (a == null || a.size() == 0) {
            return (b == null || b.size() == 0) ? 0 : -1;
        }
        if (b == null || b.size() == 0) {
            return 1;
        }
        TIMMessage aMsg = a.get( 0 );
        TIMMessage bMsg = b.get( 0 );
        Date one = new Date( aMsg.timestamp() );
        Date two = new Date( bMsg.timestamp() );
        // Example: first timestamps 10 and 20 make one before two, so 1 is returned and list b
        // goes ahead of list a. Only element 0 is read; later messages never affect the order.
        if (one.before( two )) {
            return 1;
        } else if (two.before( one )) {
            return -1;
        } else {
            return 0;
        }
    }
}
