/*
 * Base class for chat message row holders. The constructor stores its arguments, inflates
 * getLayoutId() into the parent FrameLayout, then calls bindViews and bindData. All of this
 * happens before any subclass constructor body or field initializer runs.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belrevel.surelive.app.chat.model.Message;

public abstract class MessageItemHolder {
    private Message message;
    protected Context context;
    protected FrameLayout layout;

    public MessageItemHolder(Context context, Message message, FrameLayout parent) {
        this.message = message;
        this.context = context;
        this.layout = parent;
        bindItem();
    }

    private void bindItem() {
        int layoutId = getLayoutId();
        // View.inflate with a non-null root attaches the layout to that root and returns the root
        // itself, so bindViews receives the parent and searches it by id.
        bindViews( View.inflate( context, layoutId, layout ));
        bindData( message );
    }

    protected final void applyGravity(View layout, int gravity) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        lp.gravity = gravity;
    }
    protected abstract int getLayoutId();

    protected abstract void bindViews(View parent);

    protected abstract void bindData(Message message);
}
