/*
 * Asks the user to type a random four-digit code shown on screen. The listener gets 1 on a match
 * and 0 on a mismatch or when the 300-second countdown ends. The countdown starts once in the
 * constructor, not in show, and dismiss disposes it. show clears the input, hides the result text,
 * draws a new code and opens the keyboard after 500 ms. The back key is ignored, but a touch
 * outside closes the dialog.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.belrevel.common.widget.PasswordView;

import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 安全校验弹窗
 */
public class SecurityCheckDialog extends BaseDialogView {
    private TextView securityCodeView;
    private PasswordView passwordView;
    private TextView failedView;
    private SecurityCheckListener listener;
    private Disposable countdownTimer;
    /**
     * Kept for resource strings and for opening the soft keyboard.
     */
    private Context context;

    /**
     * Countdown length in seconds.
     */
    private static final int COUNTDOWN_SECONDS = 300;


    public SecurityCheckDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Views are set up and the countdown started when the dialog is built, not when it is
        // shown.
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_security_check;
    }

    private void initViews() {
        securityCodeView = dialogView.findViewById(R.id.tv_security_code);
        passwordView = dialogView.findViewById(R.id.passwordView);
        failedView = dialogView.findViewById(R.id.tv_input_failed);
        securityCodeView.setText(generateSecurityCode());
        passwordView.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void onTextChanged(String s) {

            }

            @Override
            public void onKeyInput(String s, boolean b) {

            }

            @Override
            public void onInputFinished() {
                // Checks the input once PasswordView reports that it is full.
                verifyInput();
            }
        });
        startCountdown();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        cancelCountdown();
    }

    @Override
    protected boolean isCancelableOnTouchOutside() {
        return true;
    }

    /**
     * Left empty so the back key cannot close the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void show() {
        super.show();
        passwordView.clear();
        failedView.setVisibility(View.INVISIBLE);
        securityCodeView.setText(generateSecurityCode());
        // Opens the keyboard 500 ms after showing, and only if the password view still exists.
        securityCodeView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (passwordView != null) {
                    VersionUtil.showSoftInput(context, passwordView);
                }
            }
        }, 500);
    }

    private void startCountdown() {
        // The disposable is kept in onSubscribe so cancelCountdown can stop the timer; only
        // completion is handled.
        CountdownTimer.countdown(COUNTDOWN_SECONDS, TimeUnit.SECONDS).compose(RxSchedulers.applySchedulers())
                .subscribe(new LoggingObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        countdownTimer = disposable;
                    }

                    @Override
                    public void onComplete() {
                        // When the time runs out the result is reported as a failure (0).
                        cancelCountdown();
                        if (listener != null) {
                            listener.onVerified(0);
                        }
                    }
                });
    }


    private void cancelCountdown() {
        // This guard makes repeated calls, and calls after the timer has finished, do nothing.
        if(countdownTimer==null||countdownTimer.isDisposed()){
            return;
        }
        countdownTimer.dispose();
        countdownTimer=null;

    }

    private String generateSecurityCode() {
        // Four separate digits from 0 to 9, each formatted on its own so leading zeros stay: 0, 4,
        // 0, 7 gives "0407".
        int random1 = new Random().nextInt(10);
        int random2 = new Random().nextInt(10);
        int random3 = new Random().nextInt(10);
        int random4 = new Random().nextInt(10);
        return MessageFormat.format("{0}{1}{2}{3}", random1, random2, random3, random4);
    }

    public void setListener(SecurityCheckListener listener) {
        this.listener = listener;
    }

    private void verifyInput() {
        if (securityCodeView == null) {
            return;
        }
        // The input is compared with the code currently displayed.
        if (passwordView.getPassText().equals(securityCodeView.getText().toString())) {
            // On a match the pass text is shown, success (1) is reported, and dismiss also stops
            // the countdown.
            failedView.setVisibility(View.VISIBLE);
            failedView.setText(context.getResources().getString(R.string.txt_input_pass));
            if (listener != null) {
                listener.onVerified(1);
            }
            dismiss();

        } else {
            failedView.setVisibility(View.VISIBLE);
            failedView.setText(context.getResources().getString(R.string.txt_input_failed));
            // A mismatch shows a new code, so the next try must match that one.
            securityCodeView.setText(generateSecurityCode());
            if (listener != null) {
                listener.onVerified(0);
            }

        }
        // The input is cleared after either outcome.
        passwordView.clear();
    }

    public interface SecurityCheckListener {
        /**
         * 验证结果回调
         *
         * @param resultCode 0：失败，1：成功
         */
        void onVerified(int resultCode);
    }
}
