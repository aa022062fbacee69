/*
 * Describes one square-page tab by a fixed id and an open flag. The id decides the label, and
 * switchOpen stays false until setSwitchOpen is called.
 */
package com.belrevel.surelive.mvp.model.entity;

/** A tab of the square page: 2 the moments feed, 3 the online users. */
public class SquareTab {

    private final int id;
    /** A closed tab is not shown. */
    private boolean switchOpen;

    public SquareTab(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        // Maps id 2 and id 3 to their fixed labels and any other id to an empty string, so a tab
        // with an unknown id gets no title.
        return id == 2 ? "动态" : id == 3 ? "在线" : "";
    }

    public boolean isSwitchOpen() {
        return switchOpen;
    }

    public void setSwitchOpen(boolean switchOpen) {
        this.switchOpen = switchOpen;
    }
}
