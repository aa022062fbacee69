/*
 * Sorts GiftListEntity items in descending order, by count when sortType is 0 and by price
 * otherwise, with the choice fixed at construction.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

import java.util.Comparator;

public class GiftSortComparator implements Comparator {

    private int sortType;

    @Override
    public int compare(Object o, Object o2) {
        return this.compareGifts(((GiftListEntity) o), ((GiftListEntity) o2));
    }

    /**
     * @param sortType 排序类型：0【数量】，其他【价格】
     */
    public GiftSortComparator(int sortType) {
        this.sortType = sortType;
    }

    public int compareGifts(GiftListEntity d1, GiftListEntity d2) {
        if (d1 == null || d2 == null) {
            return 0;
        }
        if (this.sortType == 0) {
            // The arguments are swapped to get descending order: counts 5 and 9 give compare(9, 5)
            // = 1, so the gift with 9 comes first.
            return Integer.compare(d2.getCount(), d1.getCount());
        } else {
            return Integer.compare(d2.getPrice(), d1.getPrice());
        }
    }
}
