/*
 * Builds a two-button message dialog with an optional title, configured only through stored
 * fields. Every setter just records a value, so a change takes effect only when initView reads it.
 * Calls made after the views are built do not change what is shown. A click on either button runs
 * its optional callback and then dismisses the dialog.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class MessageWithTitleDialog extends BaseDialog {
    private TextView titleView;
    private TextView messageView;
    private TextView sureView;
    private TextView cancelView;
    private String cancelText;
    private String sureText;
    private String message;
    private String titleText;
    private TitledSureCallback sureCallback;
    private TitledCancelCallback cancelCallback;
    /**
     * Filled by the overridden setDialogCancelable and passed to the base class in initView. False
     * by default.
     */
    private boolean cancelable;
    private boolean cancelHidden = false;

    public MessageWithTitleDialog(Context context, String message, TitledSureCallback sureCallback) {
        super(context);
        this.message = message;
        this.sureCallback = sureCallback;
    }

    public MessageWithTitleDialog(Context context) {
        super(context);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void initView() {
        messageView = findViewById(R.id.tv_message);
        titleView = findViewById(R.id.tv_title);
        View view = findViewById(R.id.root_view);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setVisibility(View.VISIBLE);
        sureView = findViewById(R.id.tv_sure);
        // The base method is called directly, since the override only stores the flag.
        super.setDialogCancelable(cancelable);
        setRootView(view);
        if (StringUtils.isNotEmpty(sureText)) {
            sureView.setText(sureText);
        }
        if (StringUtils.isNotEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        // An empty title is set to INVISIBLE rather than GONE, so the title row keeps its space
        // and the layout does not shift.
        if (StringUtils.isNotEmpty(titleText)) {
            titleView.setText(titleText);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
        // Applied after the forced VISIBLE above, so a hidden cancel button stays hidden.
        if (cancelHidden) {
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    void setDialogCancelable(boolean flag) {
        this.cancelable = flag;
    }

    @Override
    protected void initData() {
        // Relies on messageView already being bound by initView.
        messageView.setText(message);
    }

    @Override
    protected void initListener() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing callback is skipped, and the dialog dismisses either way.
                if (cancelCallback != null) {
                    cancelCallback.onCancel();
                }
                dismiss();
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sureCallback != null) {
                    sureCallback.onSure();
                }
                dismiss();
            }
        });
    }

    /**
     * Stored only. The callback is read at click time, so it can change later, but the text is
     * applied by initView alone.
     */
    public void setCancelButton(String buttonText, TitledCancelCallback callback) {
        this.cancelCallback = callback;
        this.cancelText = buttonText;
    }

    public void setSureButton(String sureText, TitledSureCallback callback) {
        this.sureCallback = callback;
        this.sureText = sureText;
    }

    public void setTitle(String title) {
        this.titleText = title;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
    }

    /**
     * Only changes the flag that initView reads.
     */
    public void hideCancel() {
        this.cancelHidden = true;
    }

    public void showCancel() {
        this.cancelHidden = false;
    }

    public interface TitledSureCallback {
        void onSure();
    }

    public interface TitledCancelCallback {
        void onCancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_message1;
    }
}
