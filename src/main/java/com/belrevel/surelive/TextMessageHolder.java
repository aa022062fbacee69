/*
 * Renders a text chat message: the base constructor inflates the text item layout, bindViews looks
 * up the body view, and bindData renders the message text with emoji through MoonUtil.
 */
package com.belrevel.surelive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrevel.surelive.app.chat.emoji.MoonUtil;
import com.belrevel.surelive.app.chat.model.Message;

@SuppressLint("ViewConstructor")
public class TextMessageHolder extends MessageItemHolder {
    /**
     * No initializer here, because bindViews assigns this inside the superclass constructor and an
     * initializer would run afterwards and reset it.
     */
    private TextView textView;

    public TextMessageHolder(Context context, Message message, FrameLayout parent) {
        super( context, message, parent );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_message_item_text;
    }

    @Override
    protected void bindViews(View convertView) {
        textView = (TextView) convertView.findViewById( R.id.nim_message_item_text_body );
    }

    @Override
    protected void bindData(Message message) {
        MoonUtil.identifyFaceExpression( App.getContext(), textView, message.getText(context), 0);

    }
}
