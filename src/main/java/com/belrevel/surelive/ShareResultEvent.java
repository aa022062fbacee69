package com.belrevel.surelive;

/** The outcome of a share, e.g. action "SHARE_SUC_EVENT". */
public class ShareResultEvent {

    private final String action;

    public ShareResultEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
