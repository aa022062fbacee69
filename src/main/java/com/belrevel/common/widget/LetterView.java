/*
 * Draws a vertical strip of index letters and reports which one the finger is on. The view height
 * is split into equal cells, one per entry, and the touched y position picks the cell. The picked
 * cell is highlighted until the finger lifts, and the listener hears only about changes of cell.
 */
package com.belrevel.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A vertical A–Z index; touching or sliding over it reports the letter under the finger. */
public class LetterView extends View {
    /**
     * 28 entries; the position passed to the listener is the index in this array, so "↑" is 0, "A"
     * is 1 and "#" is 27.
     */
    private static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LetterChangeListener listener;
    private int current = -1;

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSlidingListener(LetterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each entry gets an equal slice of the height; for example, 560 px tall gives 20 px per
        // cell.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == current ? Color.parseColor("#FF00E3D0") : Color.GRAY);
            // The text is centred horizontally. The baseline sits half a text size below the cell
            // centre, roughly centring the glyph vertically.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + (cell + paint.getTextSize()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Lifting or cancelling only clears the highlight; the listener gets no call.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            current = -1;
            invalidate();
            return true;
        }
        // For example, y = 105 on a 560 px view gives 105/560*28 = 5.25, so index 5, which is "E".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Clamping keeps a finger dragged above or below the view on the first or last entry.
        index = Math.max(0, Math.min(index, LETTERS.length - 1));
        // Moving within the same cell reports nothing, so each letter is reported once per visit.
        if (index != current) {
            current = index;
            invalidate();
            if (listener != null) {
                listener.onLetterChanged(LETTERS[index], index);
            }
        }
        // Returning true keeps the move events coming for the rest of the gesture.
        return true;
    }

    public interface LetterChangeListener {
        void onLetterChanged(String letter, int position);
    }
}
