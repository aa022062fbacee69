/*
 * Keeps a checked flag that setChecked changes, redraws and reports, and performClick sends every
 * click through setChecked, so taps and code take the same path. onDraw fits a 2:1 track centred
 * in the view and puts the knob at the right end when checked and at the left end when not.
 */
package com.belrevel.surelive.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** An on/off switch drawn as a rounded track with a knob; a tap flips it. */
public class SwitchButtonView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        float density = getResources().getDisplayMetrics().density;
        // A minimum of 48dp by 28dp gives a wrap_content switch a usable size.
        setMinimumWidth((int) (48 * density));
        setMinimumHeight((int) (28 * density));
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the same value returns early, so the listener fires only on a real change.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean performClick() {
        // Flips the state before super so that a click listener already sees the new state.
        setChecked(!checked);
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track height is the view height, or half the width when that is smaller, e.g. a
        // 100x30 view gives a 60x30 track and a 40x30 view gives a 40x20 track.
        float h = Math.min(getHeight(), getWidth() / 2f);
        float w = h * 2;
        track.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        paint.setColor(checked ? Color.parseColor("#FF00E3D0") : Color.parseColor("#FFCCCCCC"));
        // A corner radius of h/2 makes both ends full semicircles.
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob radius leaves a margin of h/10, and its centre sits h/2 in from the track's
        // end, e.g. h = 30 gives radius 12.
        float r = h / 2 - h / 10;
        canvas.drawCircle(checked ? track.right - h / 2 : track.left + h / 2, track.centerY(), r, paint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButtonView switchView, boolean isChecked);
    }
}
