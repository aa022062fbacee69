/*
 * Dialog whose whole setup happens in the constructor: no title, a layout inflated from
 * getLayoutId, cancel flags and window hooks, each applied once. These overridable methods run
 * inside super(), before subclass field initializers, so overrides must not read subclass fields.
 */
package com.belrevel.surelive;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * Dialog whose layout is inflated in the constructor, so subclasses can look up their views from
 * contentView (also dialogView) right after super(context). The window hooks run once, there too.
 */
public abstract class BaseDialogView extends Dialog {
    protected View contentView;
    protected View dialogView;

    public BaseDialogView(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's layout attributes are not applied.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        dialogView = contentView;
        setContentView(contentView);
        setCancelable(cancelable());
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setWindowParams(window);
            setWindowAnimation(window);
        }
    }

    protected abstract int getLayoutId();

    protected boolean cancelable() {
        return true;
    }

    protected boolean canceledOnTouchOutside() {
        // Defaults to false through isCancelableOnTouchOutside; overriding either method changes
        // the result.
        return isCancelableOnTouchOutside();
    }

    protected boolean isCancelableOnTouchOutside() {
        return false;
    }

    protected void setWindowParams(Window window) {
        // Each window hook forwards to an empty apply method, so a subclass may override either
        // level.
        applyWindowLayout(window);
    }

    protected void applyWindowLayout(Window window) {
    }

    protected void setWindowAnimation(Window window) {
        applyWindowAnimation(window);
    }

    protected void applyWindowAnimation(Window window) {
    }
}
