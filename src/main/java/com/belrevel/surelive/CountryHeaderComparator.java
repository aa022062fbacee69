/*
 * Sorts CountryEntity items by header in ascending, case-sensitive String.compareTo order; a null
 * header on either side throws NullPointerException.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.CountryEntity;

import java.util.Comparator;

public class CountryHeaderComparator implements Comparator {
    @Override
    public int compare(Object o, Object o2) {
        return compareByHeader((CountryEntity) o, (CountryEntity) o2);
    }

    public int compareByHeader(CountryEntity s1, CountryEntity s2) {
        return s1.getHeader().compareTo(s2.getHeader());
    }
}
