/*
 * Toggle button whose checked state controls its look and is reported to a listener. Clicks flip
 * the state and notify the listener, while setChecked changes the state without notifying.
 * applyState sets the text colour and both images from the state. It runs the rotation animation
 * on the background image only while unchecked, so a new button spins until the first click.
 */
package com.belrevel.surelive.app.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrevel.surelive.R;

/**
 * 一键送好礼按钮
 */
public class GiveAllBtn extends FrameLayout {
    private Context context;
    private TextView textView;
    private ImageView giftImage;
    private ImageView bgImage;
    /**
     * Starts unchecked, and init applies this at once, so the background rotation starts as soon
     * as the view is built.
     */
    private boolean checked = false;
    /**
     * Loaded on the first unchecked apply and then reused, so later toggles restart the same
     * Animation object instead of inflating a new one.
     */
    private Animation rotateAnimation;
    private OnBtnSwitchListener listener;

    public GiveAllBtn(@NonNull Context context) {
        super(context);
        init(context);
    }

    public GiveAllBtn(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_text_give_all, this);
        textView = (TextView) view.findViewById(R.id.tv_give_all);
        giftImage = (ImageView) view.findViewById(R.id.iv_give_all_gift);
        bgImage = (ImageView) view.findViewById(R.id.iv_give_all_bg);
        applyState(checked);

        // inflate with this as root returns the button itself, so a click anywhere on it toggles.
        // The new state is applied before the listener runs, so the listener sees the updated
        // view.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                checked = !checked;
                applyState(checked);
                if (listener != null) {
                    listener.onSwitch(checked);
                }
            }
        });
    }

    private void applyState(boolean checked) {
        textView.setTextColor(context.getResources().getColor(checked ? R.color.white : R.color.main_color));
        // A resource id of 0 removes the background, so only one of the two images shows a picture
        // in each state.
        giftImage.setBackgroundResource(checked ? R.mipmap.icon_give_all_mic_gift_select : 0);
        bgImage.setBackgroundResource(checked ? 0 : R.mipmap.icon_give_all_mic_gift_bg);
        if (checked) {
            bgImage.clearAnimation();
        } else {
            if (rotateAnimation == null) {
                rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.img_rotate_animation);
                rotateAnimation.setInterpolator(new LinearInterpolator());
            }
            bgImage.startAnimation(rotateAnimation);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnBtnSwitchListener(OnBtnSwitchListener listener) {
        this.listener = listener;
    }

    /**
     * Does not call the listener. Setting the current value again returns early, which avoids
     * restarting the rotation.
     */
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            applyState(this.checked);
        }
    }

    public interface OnBtnSwitchListener {
        void onSwitch(boolean checked);
    }
}
