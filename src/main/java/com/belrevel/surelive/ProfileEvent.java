package com.belrevel.surelive;

/** Events about the user's profile. */
public class ProfileEvent {

    /** Posted when the profile changed, so that screens showing it reload it. */
    public static class ProfileListener {
    }
}
