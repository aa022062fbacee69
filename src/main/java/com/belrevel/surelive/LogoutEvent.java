package com.belrevel.surelive;

/** Posted when the user logs out or is logged out. */
public class LogoutEvent {
}
