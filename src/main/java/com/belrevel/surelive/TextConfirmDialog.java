/*
 * General two-button confirm dialog whose message and listener are fixed at construction. initData
 * puts in the message and wires both buttons. Cancel dismisses, and confirm calls the listener and
 * then dismisses.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * 通用消息确认弹窗
 */
public class TextConfirmDialog extends BaseDialog implements View.OnClickListener {

    private TextView messageView;
    private TextView cancelView;
    private TextView confirmView;
    private final String message;
    private final ConfirmListener listener;

    public TextConfirmDialog(Context context, String message, ConfirmListener listener) {
        super(context);
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_txt;
    }


    @Override
    protected void initViews() {
        messageView = (TextView) findViewById(R.id.tv_message);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_sure);
    }

    @Override
    protected void initData() {
        // Click listeners are set here, alongside the message, rather than in bindListeners.
        messageView.setText(message);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    protected void bindListeners() {

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // With a null listener, confirm does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onConfirm();
                    dismiss();
                }
                break;
        }
    }

    public interface ConfirmListener {

        void onConfirm();
    }

}
