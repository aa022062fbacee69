/*
 * Immutable event whose single flag is fixed at construction.
 */
package com.belrevel.surelive;

/** Posted when the conversation list changed; changed tells whether it must be reloaded. */
public class ConversationChangedEvent {

    private final boolean changed;

    public ConversationChangedEvent(boolean changed) {
        this.changed = changed;
    }

    public boolean isChanged() {
        return changed;
    }
}
