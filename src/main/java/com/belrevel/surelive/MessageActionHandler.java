/*
 * Callback interface for chat message rows: click, long click and resend each receive the Context
 * and the Message involved.
 */
package com.belrevel.surelive;

import android.content.Context;

import com.belrevel.surelive.app.chat.model.Message;

public interface MessageActionHandler {
    void onItemClick(Context context, Message messageObject);

    void onItemLongClick(Context context, Message messageObject);

    void onResendClick(Context context, Message message);
}
