/*
 * Immutable event wrapping one string, which getReason and getType both return.
 */
package com.belrevel.surelive;

/** Posted when the session must start over: "relogin" after a kick-out, "login_finish" once logged in. */
public class ReloginEvent {

    private final String reason;

    public ReloginEvent(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public String getType() {
        return reason;
    }
}
