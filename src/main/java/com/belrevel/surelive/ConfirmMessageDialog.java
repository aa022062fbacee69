/*
 * Shows a non-cancelable dialog with a fixed title, a message and one confirm button. The
 * constructor stores the texts and the callback, initView binds the views, and initData copies the
 * texts into them. A click on the confirm button runs the callback and then closes the dialog.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class ConfirmMessageDialog extends BaseDialog {
    private String title;
    private String message;
    private ConfirmCallback confirmCallback;
    private TextView titleView;
    private TextView messageView;

    public ConfirmMessageDialog(Context context, String title, String message, ConfirmCallback callback) {
        super(context);
        this.title = title;
        this.message = message;
        this.confirmCallback = callback;
    }

    @Override
    protected void initView() {
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        View view = findViewById(R.id.root_view);
        // Back presses and outside touches cannot close it, so the confirm button is the only exit
        // wired here.
        setDialogCancelable(false);
        setRootView(view);
    }

    @Override
    protected void initData() {
        titleView.setText(title);
        messageView.setText(message);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null callback is allowed, and the dialog still dismisses.
                if (confirmCallback != null) {
                    confirmCallback.onConfirm();
                }
                dismiss();
            }
        });
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_message2;
    }
}
