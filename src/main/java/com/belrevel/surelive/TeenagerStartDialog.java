/*
 * Shows a blocking dialog that neither the back key nor an outside tap can close, with a 60-step
 * countdown shown on the cancel button. When the countdown completes, or cancel is tapped, every
 * Activity in ActivityStack is finished. The close button instead opens TeenagerModeActivity. The
 * countdown Disposable is shared by startCountdown, dismiss and finishAll, and each disposes it if
 * it is still active. An EventBus message with action "dismiss_dialog" closes the dialog on the
 * main thread.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.belrevel.surelive.mvp.ui.activity.TeenagerModeActivity;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeenagerStartDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Set in onSubscribe, so it holds the current countdown's subscription before the first tick
     * arrives.
     */
    private Disposable countdown;
    private TextView cancelView;
    private TextView closeView;

    public TeenagerStartDialog(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_dialog_start;
    }

    @Override
    protected void initView() {
        cancelView = findViewById(R.id.tv_cancel);
        closeView = findViewById(R.id.tv_close);
        setOutsideCancelable(false);
        setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the back key means the dialog can only be left through its buttons or
                // the end of the countdown.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void show() {
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            return;
        }
        super.show();
        // Started only after the window is shown. Each show restarts from 60, because
        // startCountdown first disposes any countdown still running.
        startCountdown();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
        }
    }

    @Override
    protected void initListener() {
        cancelView.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finishAll();
                break;
            case R.id.tv_close:
                getContext().startActivity(new Intent(getContext(), TeenagerModeActivity.class));
                break;
            default:
                break;
        }
    }

    private void finishAll() {
        // Disposing first stops further ticks from updating the text while the activities close.
        if (countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
        }
        for (int i = 0; i < ActivityStack.activities.size(); i++) {
            Activity activity = ActivityStack.activities.get(i);
            // Null entries in the stack are skipped.
            if (activity != null) {
                activity.finish();
            }
        }
    }

    private void startCountdown() {
        if (countdown != null && !countdown.isDisposed()) {
            countdown.dispose();
        }
        CountdownTimer.countdown(60).subscribe(new LoggingObserver() {
            @Override
            public void onNext(Object o) {
                setCountdownText((Integer) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                countdown = d;
            }

            public void setCountdownText(Integer times) {
                // Fills the formatted string resource with the remaining count.
                cancelView.setText(getContext().getString(R.string.txt_know, times));
            }

            @Override
            public void onComplete() {
                // Reaching the end of the countdown has the same effect as tapping cancel.
                finishAll();
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComingEvent(EventMessage message) {
        if (message == null) {
            return;
        }
        // Any other action is ignored.
        if (message.getAction().equals("dismiss_dialog")) {
            dismiss();
        }
    }
}
