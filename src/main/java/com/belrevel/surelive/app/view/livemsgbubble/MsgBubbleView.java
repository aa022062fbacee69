/*
 * A plain FrameLayout with no behaviour of its own, made from layout XML through the two-argument
 * constructor.
 */
package com.belrevel.surelive.app.view.livemsgbubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The live room's layer that message bubbles are added to. */
public class MsgBubbleView extends FrameLayout {

    public MsgBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
