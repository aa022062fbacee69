/*
 * Orders ContactEntity objects by title in ascending String.compareTo order, which is
 * case-sensitive and compares character codes, so "Z" sorts before "a".
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.ContactEntity;

import java.util.Comparator;

/**
 * 比较器
 */

public class ContactTitleComparator implements Comparator {
    @Override
    public int compare(Object o, Object o2) {
        return this.compareByTitle( ((ContactEntity) o), ((ContactEntity) o2) );
    }

    public int compareByTitle(ContactEntity a, ContactEntity b) {
        return a.getTitle().compareTo( b.getTitle() );
    }
}
