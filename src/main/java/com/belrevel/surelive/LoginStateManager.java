/*
 * Clears the logged-in state in one call, the session first and then the user's data store.
 */
package com.belrevel.surelive;

public class LoginStateManager {

    /** Forgets the logged-in user: the session and the user's own stored records. */
    public static void clear() {
        UserSession.clear();
        UserDataStore.clear();
    }
}
