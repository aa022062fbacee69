/*
 * Shows the room menu. Every entry listed in ENTRIES shares one click path: dismiss the dialog,
 * then hand the tapped view to the listener. The notice text is filled in each time showDialog
 * runs. The dismiss callback fires on every dismissal, including those caused by an entry tap.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * The owner's and admins' room menu: the room notice and the management entries (lock or
 * unlock, divide mode, music, members). A tap on an entry closes the menu and goes to the listener,
 * which tells the entries apart by their view ids.
 */
public class RoomMenuDialog extends BaseDialog {
    /**
     * initView looks up each of these ids. Each must exist in dialog_room_menu, or findViewById
     * returns null and the loop throws.
     */
    static final int[] ENTRIES = {R.id.tv_menu_lock, R.id.tv_menu_divide, R.id.tv_menu_music, R.id.tv_menu_members};

    private View.OnClickListener listener;
    private String notice;
    private ActionCallback dismissCallback;

    public RoomMenuDialog(Context context) {
        super(context);
        // Covers any way the dialog closes and passes this dialog to the callback. A callback set
        // after dismissal is not called for it.
        setOnDismissListener(dialog -> {
            if (dismissCallback != null) {
                dismissCallback.onAction(this);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_menu;
    }

    @Override
    protected void initView() {
        for (int id : ENTRIES) {
            findViewById(id).setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
        }
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOnDismissCallback(ActionCallback callback) {
        this.dismissCallback = callback;
    }

    /**
     * The notice is read when this runs, so a setNotice made after showDialog appears only at the
     * next showDialog.
     */
    public void showDialog() {
        show();
        ((TextView) findViewById(R.id.tv_menu_notice)).setText(StringUtils.nullToEmpty(notice));
    }
}
