/*
 * Hosts a RoomPasswordDialog in an Activity of its own, so the dialog can appear above any screen,
 * and ties the Activity's life to the dialog's.
 */
package com.belrevel.surelive.app.view.liveroom;

import android.app.Activity;
import android.os.Bundle;

import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.RoomPasswordDialog;

/**
 * Asks for a locked room's password over whatever screen is on top; the password goes back to the
 * main screen as the "enter_room_pwd" event, which retries the entry. Closes with the dialog.
 */
public class UnlockDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The password is only posted as an event; whether it is right is judged by whoever
        // handles the event, not here.
        RoomPasswordDialog dialog = new RoomPasswordDialog.Builder(this)
                .withConfirmListener(pwd -> EventBus2.post(new EventMessage("enter_room_pwd", pwd)));
        // Finishing on dismiss ends the Activity however the dialog closes, so no empty Activity
        // is left behind.
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }
}
