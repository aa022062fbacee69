/*
 * Glide target completed by a subclass that supplies onResourceReady; this class only keeps the
 * TextView and redraws it on clear.
 */
package com.belrevel.surelive;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * Target for a picture shown inside a TextView's text (an image span): not bound to the view, so
 * several pictures can load for one TextView. The text is redrawn when a picture is cleared.
 */
public abstract class TextViewTarget<Z> extends CustomTarget<Z> {
    protected final TextView textView;

    public TextViewTarget(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // After a clear the old drawable must no longer be drawn, so the view is invalidated to
        // redraw its text.
        textView.invalidate();
    }
}
