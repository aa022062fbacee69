/*
 * Callbacks a user card sends to its host, each keyed by the target user's id.
 */
package com.belrevel.surelive;

/** What a user card in a room asks its host to do. */
public interface UserCardCallback {
    void follow(String userId, boolean follow);

    void onAction(String userId, String action);

    void onAvatarClick(String userId);
}
