/*
 * Gives null-tolerant size and membership checks and index lookups that return null instead of
 * throwing; several methods are plain aliases of others.
 */
package com.belrevel.surelive;

import java.util.Collection;
import java.util.List;

/**
 * Null- and bounds-safe list access.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static int size(Collection<?> list) {
        return list == null ? 0 : list.size();
    }

    public static int getSize(Collection<?> list) {
        return size(list);
    }

    public static boolean isInList(Collection<?> list, Object item) {
        return list != null && list.contains(item);
    }

    public static <T> T getItem(T[] items, int index) {
        // A null array, a negative index or one at or past the length all give null, so index 3 on
        // a three-element array gives null; a stored null looks the same.
        return items != null && index >= 0 && index < items.length ? items[index] : null;
    }

    public static <T> T getOrNull(List<T> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> T getAt(List<T> list, int index) {
        return getOrNull(list, index);
    }

    public static <T> T getFirst(List<T> list) {
        return getOrNull(list, 0);
    }
}
