/*
 * Sorts Message wrappers by the timestamp of their underlying TIMMessage, oldest first: timestamps
 * 5 and 8 return -1, so the message with 5 comes first.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.app.chat.model.Message;

import java.util.Comparator;

/**
 * 消息列表比较器
 */

public class MessageTimestampComparator implements Comparator {
    @Override
    public int compare(Object o, Object o2) {
        return this.compareByTimestamp( ((Message) o), ((Message) o2) );
    }

    public int compareByTimestamp(Message a, Message b) {
        if (a.getMessage().timestamp() > b.getMessage().timestamp())
            return 1;
        else if (a.getMessage().timestamp() < b.getMessage().timestamp())
            return -1;
        else {
            return 0;
        }
    }
}
