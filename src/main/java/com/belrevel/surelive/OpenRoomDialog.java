/*
 * Shows a bottom-anchored, full-width dialog asking whether to open a room, with open and cancel
 * buttons. The constructor binds the buttons right after the base constructor, so it relies on
 * dialogView already being inflated by then. The window layout, the animation and the
 * outside-touch behaviour are supplied through overrides of the base class hooks.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 是否开启房间对话框
 */
public class OpenRoomDialog extends BaseDialogView {

    /** 回调 */
    private OpenCallback openCallback;

    public OpenRoomDialog(@NonNull Context context) {
        super(context);
        bindButtons();
    }

    private void bindButtons() {
        TextView btnOpen = (TextView) dialogView.findViewById(R.id.dialog_open_room_open_tv);
        TextView btnCancel = (TextView) dialogView.findViewById(R.id.dialog_open_room_cancel_tv);

        btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at click time, so setOpenCallback may be called after
                // construction. Without a callback, the button just closes the dialog.
                if (openCallback != null) {
                    openCallback.onOpen();
                }
                cancel();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    @Override
    protected boolean isCancelableOnTouchOutside() {
        // Returning true lets a touch outside the panel close the dialog, the same as the cancel
        // button.
        return true;
    }

    @Override
    protected void applyWindowLayout(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width fills the screen and height follows the content, while the gravity pins the panel
        // to the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void applyWindowAnimation(Window window) {
        window.setWindowAnimations(R.style.Dialog_Bottom_StyleAnim);
    }

    /**
     * 设置开房回调
     * @param callback 回调
     */
    public void setOpenCallback(OpenCallback callback) {
        this.openCallback = callback;
    }



    /** 开房回调 */
    public interface OpenCallback {
        void onOpen();
    }

    /** 获取当前dialog的布局 */
    @Override
    protected int getLayoutId() {
        return R.layout.open_room_dialog;
    }

}
