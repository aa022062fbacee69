/*
 * Builds its text from nickname, location and fee when shown, and reports one answer to the
 * listener from a button or from a timeout Runnable queued on a main-looper Handler.
 */
package com.belrevel.surelive;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Invitation into a lovers room. Accept or reject goes to the listener; without an answer within
 * 30 seconds the invitation times out as rejected.
 */
public class InviteDialog extends AlertDialog {
    private static final long TIMEOUT_MILLIS = 30_000;

    public interface InviteListener {
        void onAccept(boolean accept);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Sets timedOut before reporting false, so a listener can call isTimeout to tell a timeout
     * from a rejection; it then cancels the dialog itself, since no button closed it.
     */
    private final Runnable timeout = () -> {
        timedOut = true;
        answer(false);
        cancel();
    };
    private long fee;
    private String nickname = "";
    private String location = "";
    private boolean timedOut;
    private InviteListener listener;

    public InviteDialog(Context context) {
        super(context);
        // Back presses and outside taps cannot close the dialog, so only the two buttons or the
        // timeout end it.
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "接受", (d, which) -> answer(true));
        setButton(BUTTON_NEGATIVE, "拒绝", (d, which) -> answer(false));
        // Covers every way the dialog closes, including the cancel from the timeout, so no timeout
        // stays queued once the dialog is gone.
        setOnDismissListener(d -> handler.removeCallbacks(timeout));
    }

    private void answer(boolean accept) {
        handler.removeCallbacks(timeout);
        if (listener != null) {
            listener.onAccept(accept);
        }
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setListener(InviteListener listener) {
        this.listener = listener;
    }

    public boolean isTimeout() {
        return timedOut;
    }

    @Override
    public void show() {
        // Setters must run before show because the text is built here; a fee of 0 or less drops
        // the fee clause and an empty location drops the bracketed part.
        setMessage(nickname + (StringUtils.isNotEmpty(location) ? "（" + location + "）" : "")
                + " 邀请你进入情侣房" + (fee > 0 ? "，费用" + fee + "金币" : ""));
        // Reset on every show, so a reused dialog does not report an earlier timeout.
        timedOut = false;
        handler.postDelayed(timeout, TIMEOUT_MILLIS);
        super.show();
    }
}
