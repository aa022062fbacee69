/*
 * Immutable event holding the user id given at construction.
 */
package com.belrevel.surelive;

/** Posted when a conversation with the user is removed. */
public class ConversationRemoveEvent {

    private final String userId;

    public ConversationRemoveEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
