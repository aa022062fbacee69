/*
 * Sorts TopicConfig entries by weight in ascending order, so lower weights come first;
 * Integer.compare keeps large weights from overflowing as a subtraction could.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.staticentity.TopicConfig;

import java.util.Comparator;

/**
 * 话题比较器
 */

public class TopicWeightComparator implements Comparator {
    @Override
    public int compare(Object o, Object o2) {
        return this.compareByWeight(((TopicConfig) o), ((TopicConfig) o2));
    }

    public int compareByWeight(TopicConfig first, TopicConfig second) {
        return Integer.compare(first.getWeight(), second.getWeight());
    }
}
