/*
 * The panel starts as its own parent, root and container, so subclass code using any of those
 * names works on this one FrameLayout. Showing attaches it once to the activity's content and
 * calls onShown; dismissing detaches it and calls onHidden; setStyle sets the backdrop and forces
 * a new layout and redraw.
 */
package com.belrevel.surelive.app.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Base of the panels that are laid over the whole screen of their activity: show() adds the
 * panel to the activity's content, dismiss() takes it away. Subclasses inflate their layout into
 * the panel itself (reachable as parent, rootLayout or container).
 */
public class BaseView extends FrameLayout {
    protected Context context;
    protected ViewGroup parent;
    protected ViewGroup rootLayout;
    protected ViewGroup container;

    public BaseView(Context context) {
        super(context);
        this.context = context;
        this.parent = this;
        this.rootLayout = this;
        this.container = this;
    }

    protected View findView(int id) {
        return findViewById(id);
    }

    /** Style 0 dims the screen behind the panel; any other style leaves it clear. */
    protected void setStyle(int style) {
        setBackgroundColor(style == 0 ? 0x80000000 : Color.TRANSPARENT);
        refresh();
    }

    protected void refresh() {
        requestLayout();
        invalidate();
    }

    public void show() {
        // Attaching only when there is no parent keeps a second show from adding the view twice;
        // with a non-Activity context the panel is never attached and only becomes visible.
        if (getParent() == null && context instanceof Activity) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setVisibility(VISIBLE);
        onShown();
    }

    public void dismiss() {
        // onHidden runs even when the panel was not attached.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onHidden();
    }

    public void onShown() {
    }

    public void onHidden() {
    }

    public void onRelease() {
    }
}
