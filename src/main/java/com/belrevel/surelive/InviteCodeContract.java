/*
 * Holds the callback a screen implements once an invite code has been submitted.
 */
package com.belrevel.surelive;

/** Entering the code of the user who invited this one. */
public class InviteCodeContract {

    public interface InviteCodeView extends IView {
        void onInviteCodeSubmitted();
    }
}
