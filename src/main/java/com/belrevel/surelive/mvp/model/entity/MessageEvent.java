/*
 * Immutable carrier of one string, set at construction and never changed.
 */
package com.belrevel.surelive.mvp.model.entity;

/** A plain text event, e.g. "go_square". */
public class MessageEvent {

    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
