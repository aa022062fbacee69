/*
 * Sorts FriendUserInfo entries by header in ascending String.compareTo order, so the order is
 * case-sensitive and a null header on either side throws.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.FriendUserInfo;

import java.util.Comparator;

public class FriendHeaderComparator implements Comparator{
    @Override
    public int compare(Object o, Object o2) {
        return this.compareByHeader(((FriendUserInfo)o),((FriendUserInfo)o2));
    }

    public int compareByHeader(FriendUserInfo a,FriendUserInfo b){
        return a.getHeader().compareTo( b.getHeader() );
    }
}
