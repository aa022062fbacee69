/*
 * Immutable pair of strings set once by the constructor and read back through getTitle and
 * getSnippet.
 */
package com.belrevel.surelive;

/** A place found by a search: its name and its address. */
public class PoiItem {
    private final String title;
    private final String snippet;

    public PoiItem(String title, String snippet) {
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
