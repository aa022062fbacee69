/*
 * Callback with the tapped member's id and whether to show a card.
 */
package com.belrevel.surelive;

/** Told when a member of a room list is tapped. */
public interface OnlineMemberListener {
    void onMemberClick(String userId, boolean showCard);
}
