/*
 * Shows a non-focusable recording timer with an animated microphone icon and a seconds counter out
 * of 180. show() starts the mic animation and a one-second Rx interval. Each tick updates seconds
 * and the label on the main thread, and from 180 onward it also calls onLimitReached. dismiss()
 * stops the animation and disposes the interval. The last count stays readable through getSeconds
 * after the dialog closes.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class VoiceTimingDialog extends BaseDialog {

    private final TimingCallback callback;
    private ImageView micView;
    private TextView timingView;

    private AnimationDrawable micAnimation;
    private Disposable timer = null;
    private long seconds;

    public interface TimingCallback {

        void onFinished();

        void onLimitReached(long seconds);

    }

    public VoiceTimingDialog(Context mContext, TimingCallback callback) {
        super(mContext);
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice_time;
    }

    @Override
    protected void initView() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Assigns the flag rather than adding it, so any flags the window already had are
        // replaced. FLAG_NOT_FOCUSABLE leaves key focus with the window behind and lets outside
        // touches reach it.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //设置窗口外的窗口变灰的透明参数,范围[0,1]
        lp.dimAmount = 0.1f;
        window.setAttributes(lp);

        setOutsideCancelable(false);
        micView = findViewById(R.id.microphone_size);
        micView.setBackgroundResource(R.drawable.animation_voice);
        // The cast holds only while R.drawable.animation_voice is an animation-list drawable.
        micAnimation = (AnimationDrawable) micView.getBackground();
        timingView = findViewById(R.id.tv_voice_timing);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void show() {
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            return;
        }
        super.show();
        micAnimation.start();
        // The first tick comes at 0 ms and then one every 1000 ms, so the label reads 0s/180s at
        // once.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable o) throws Exception {
                        // Captures the subscription before any tick, so dismiss() can stop it.
                        setTimer(o);
                    }

                    void setTimer(Disposable o) throws Exception {
                        timer = o;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<Long>() {
                    @Override
                    public void onResult(Long aLong) {
                        if (aLong == null) {
                            seconds = 0;
                        } else {
                            seconds = aLong;
                        }
                        timingView.setText(seconds + "s/180s");
                        // The interval keeps running past 180, so the callback fires again at 181,
                        // 182 and so on until the dialog is dismissed.
                        if (seconds >= 180) {
                            callback.onLimitReached(180);
                        }
                    }
                });
    }

    /**
     * The last tick value, for example 12 after about twelve seconds. It is not reset on dismiss.
     */
    public long getSeconds() {
        return seconds;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        micAnimation.stop();
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }
}
