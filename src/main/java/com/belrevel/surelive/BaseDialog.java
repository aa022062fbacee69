/*
 * Gives dialogs a fixed setup sequence: onCreate installs an optional layout on a transparent
 * full-width window, then runs five empty hooks in order for subclasses to fill. setRootView turns
 * a view into a full-screen backdrop whose touch listener closes the dialog on a tap that misses
 * every visible direct child, gated by outsideCancelable. The other setters are thin aliases.
 */
package com.belrevel.surelive;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the dialogs. The layout is set when the dialog is first shown, then initView, initViews,
 * initData, initListener and bindListeners run in that order. A root view given to setRootView
 * is the full-screen backdrop: a tap on it beside its children closes the dialog when outside
 * taps may cancel it.
 */
public abstract class BaseDialog extends Dialog {
    /**
     * Gates only the backdrop tap; setOutsideCancelable keeps it in step with the Dialog's own
     * outside-touch flag.
     */
    private boolean outsideCancelable = true;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            // Must come before setContentView, or the platform throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(layoutId);
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The transparent background lets the layout's own shape show; the window is full
                // width and as tall as its content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // The hooks run even with no layout id, so a subclass can set its own content in them.
        initView();
        initViews();
        initData();
        initListener();
        bindListeners();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected void bindListeners() {
    }

    protected void setRootView(View rootView) {
        Window window = getWindow();
        if (window != null) {
            // The backdrop must cover the whole screen to receive taps outside the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (rootView != null) {
            rootView.setOnTouchListener((v, event) -> {
                // Returning false leaves the touch to the child, or to normal handling.
                if (!outsideCancelable || hitsChild(v, event)) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                // Consuming the down event is what makes the matching up event reach this
                // listener.
                return true;
            });
        }
    }

    private static boolean hitsChild(View root, MotionEvent event) {
        if (!(root instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE
                    && event.getX() >= child.getLeft() && event.getX() < child.getRight()
                    && event.getY() >= child.getTop() && event.getY() < child.getBottom()) {
                return true;
            }
        }
        return false;
    }

    protected void bindRootView(View rootView) {
        setRootView(rootView);
    }

    void setupContentView(View contentView) {
        setRootView(contentView);
    }

    protected void setOutsideCancelable(boolean cancelable) {
        outsideCancelable = cancelable;
        setCanceledOnTouchOutside(cancelable);
    }

    protected void setCancelableOutside(boolean cancelable) {
        setOutsideCancelable(cancelable);
    }

    void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }
}
