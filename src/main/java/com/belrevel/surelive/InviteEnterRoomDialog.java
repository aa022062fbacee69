/*
 * Asks the user to confirm entering a room. Cancel closes the dialog. Confirm only notifies the
 * OnConfirmListener and leaves the dialog open, so the listener decides whether to dismiss it.
 * Outside taps do not close it.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * <p>邀请进房</p>
 */
public class InviteEnterRoomDialog extends BaseDialog {

    private OnConfirmListener listener;

    public InviteEnterRoomDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invite_enter_room;
    }

    @Override
    protected void initViews() {
        setRootView(findViewById(R.id.root_view));
        setOutsideCancelable(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListeners() {
        // Each button is null-checked, so a layout without one of them just loses that action.
        TextView cancelButton = findViewById(R.id.tv_cancel);
        TextView confirmButton = findViewById(R.id.tv_confirm);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, confirm does nothing and the dialog stays open.
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }
            });
        }
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
