package com.belrevel.surelive;

/** A change to a moment: isNew for a new one, otherwise the removed moment's id. */
public class DynamicEvent {

    private final String momentId;
    private final boolean isNew;

    public DynamicEvent(String momentId, boolean isNew) {
        this.momentId = momentId;
        this.isNew = isNew;
    }

    public String getMomentId() {
        return momentId;
    }

    public boolean isNew() {
        return isNew;
    }
}
