/*
 * One-method callback; the argument is whatever dialog or controller the action happened on,
 * passed as a plain Object.
 */
package com.belrevel.surelive;

/** Told when an action on a dialog or controller has happened; gets the one it happened on. */
public interface ActionCallback {
    void onAction(Object controller);
}
