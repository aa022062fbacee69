/*
 * Sorts Conversation objects by their last message time; the raw compare casts both arguments, so
 * any other element type throws ClassCastException.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.app.chat.model.Conversation;

import java.util.Comparator;
import java.util.Date;

public class ConversationTimeComparator implements Comparator {
    @Override
    public int compare(Object o, Object o2) {
        return this.compareByLastTime( ((Conversation) o), ((Conversation) o2) );
    }

    /**
     * Newest first. It returns 0 when the two times are equal.
     */
    public int compareByLastTime(Conversation a, Conversation b) {
        // Example: with a at 100 and b at 200, one is before two, so 1 is returned and b is placed
        // ahead of a.
        Date one = new Date( a.getLastMessageTime() );
        Date two = new Date( b.getLastMessageTime() );
        if (one.before( two )) {
            return 1;
        } else if (one.after( two )) {
            return -1;
        } else {
            return 0;
        }
    }
}
