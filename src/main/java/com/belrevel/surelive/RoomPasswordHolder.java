/*
 * Keeps one static password; each setPassword overwrites the last, and null is stored as given.
 */
package com.belrevel.surelive;

/** The password last entered for a locked room. */
public class RoomPasswordHolder {

    private static String password;

    public static void setPassword(String password) {
        RoomPasswordHolder.password = password;
    }
}
