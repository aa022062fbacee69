/*
 * Confirmation dialog for leaving a room, and it cannot be cancelled by touching outside. Cancel
 * only dismisses. Confirm calls the listener, if one is set, and then dismisses. Both buttons are
 * looked up when the listeners are wired and null-checked, so a layout without one of them leaves
 * that button unwired rather than failing.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class ExitRoomDialog extends BaseDialog {

    private ConfirmListener confirmListener;

    public ExitRoomDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exit_room;
    }

    @Override
    protected void initView() {
        View rootView = findViewById(R.id.root_view);
        bindRootView(rootView);
        setCancelableOutside(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        TextView cancelView = findViewById(R.id.tv_cancel);
        TextView confirmView = findViewById(R.id.tv_confirm);

        if (null != cancelView) {
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        if (null != confirmView) {
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before dismiss(), and with no listener set, confirm just
                    // closes the dialog.
                    if (confirmListener != null) confirmListener.onConfirm();
                    dismiss();
                }
            });
        }

    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
