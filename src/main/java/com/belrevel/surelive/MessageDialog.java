/*
 * Builds a two-button message dialog whose title, button texts, cancel visibility and
 * cancelability can be configured before or after its views exist. Each setter stores its value in
 * a field and, when the view is already bound, also updates that view. initView reapplies every
 * stored value, so configuration done before the views exist is not lost. A click on either button
 * runs the matching optional callback and then dismisses the dialog.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class MessageDialog extends BaseDialog {
    private TextView messageView;
    private TextView sureView;
    private TextView cancelView;
    private TextView titleView;
    /**
     * Defaults to false, so the title stays hidden unless setTitle or setTitleVisible(true) is
     * called.
     */
    private boolean titleVisible;
    private String title;
    private String cancelText;
    private String sureText;
    private String message;
    private MessageSureCallback sureCallback;
    private MessageCancelCallback cancelCallback;
    /**
     * Recorded by the overridden setDialogCancelable and only handed to the base class in
     * initView. Defaults to false.
     */
    private boolean cancelable;
    private boolean cancelHidden = false;

    public MessageDialog(Context context, String message, MessageSureCallback sureCallback) {
        super(context);
        this.message = message;
        this.sureCallback = sureCallback;
    }

    public MessageDialog(Context context) {
        super(context);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void initView() {
        messageView = findViewById(R.id.tv_message);
        View view = findViewById(R.id.root_view);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setVisibility(View.VISIBLE);
        sureView = findViewById(R.id.tv_sure);
        titleView = findViewById(R.id.tv_title);
        // Calls the base version directly because this class's override only records the flag.
        // Calling setDialogCancelable here would not apply it.
        super.setDialogCancelable(cancelable);
        setRootView(view);
        // Empty texts leave the layout's default button labels in place.
        if (StringUtils.isNotEmpty(sureText)) {
            sureView.setText(sureText);
        }
        if (StringUtils.isNotEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (cancelHidden) {
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setVisibility(View.VISIBLE);
        }
        titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        if (StringUtils.isNotEmpty(title)) {
            titleView.setText(title);
        }
    }

    public void setTitleVisible(boolean visible) {
        this.titleVisible = visible;
        if (titleView != null) {
            titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        this.titleVisible = true;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    void setDialogCancelable(boolean flag) {
        this.cancelable = flag;
    }

    @Override
    protected void initData() {
        // Expects initView to have bound messageView already. A null message leaves the view
        // showing no text.
        messageView.setText(message);
    }

    @Override
    protected void initListener() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Callbacks are optional, and the dialog closes whether or not one is set.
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

    public interface MessageSureCallback {
        void onSure();
    }

    public interface MessageCancelCallback {
        void onCancel();
    }

    /**
     * Also registers the callback that the cancel click reads at click time, so the callback can
     * be replaced after the dialog is shown.
     */
    public void setCancelButton(String buttonText, MessageCancelCallback callback) {
        this.cancelCallback = callback;
        this.cancelText = buttonText;
        if (cancelView != null) {
            cancelView.setText(buttonText);
        }
    }

    public void setSureButton(String sureText, MessageSureCallback callback) {
        this.sureCallback = callback;
        this.sureText = sureText;
        if (sureView != null) {
            sureView.setText(sureText);
        }
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
        if (sureView != null) {
            sureView.setText(sureText);
        }
    }

    /**
     * The flag persists, so a later initView keeps the button hidden. showCancel reverses it.
     */
    public void hideCancel() {
        this.cancelHidden = true;
        if (cancelView != null) {
            cancelView.setVisibility(View.GONE);
        }
    }

    public void showCancel() {
        this.cancelHidden = false;
        if (cancelView != null) {
            cancelView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_message;
    }
}
