/*
 * Gives every view do-nothing loading hooks and an activity lookup that returns the view itself
 * only when it is an Activity.
 */
package com.belrevel.surelive;

import android.app.Activity;

/**
 * View side of a contract. Screens and fragments override these with their own.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default Activity getActivity() {
        return this instanceof Activity ? (Activity) this : null;
    }
}
