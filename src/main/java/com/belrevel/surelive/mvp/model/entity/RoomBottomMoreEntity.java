/*
 * Immutable menu entry: every field is fixed at construction.
 */
package com.belrevel.surelive.mvp.model.entity;

/** An entry of a room's "more" menu: icon, title and whether it is switched on. */
public class RoomBottomMoreEntity {

    /**
     * An Android resource id for the icon, not the image itself.
     */
    private final int iconRes;
    private final String title;
    /**
     * Fixed at construction, so switching an entry on or off means building a new object.
     */
    private final boolean selected;

    public RoomBottomMoreEntity(int iconRes, String title, boolean selected) {
        this.iconRes = iconRes;
        this.title = title;
        this.selected = selected;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }
}
