/*
 * Keeps LinkMovementMethod's link click handling and adds a temporary ForegroundColorSpan that
 * paints the touched link in the pressed colour. initialize sets the normal link colour.
 * onTouchEvent removes the previous highlight and, on ACTION_DOWN, lays a new one over the link
 * under the finger.
 */
package com.belrevel.surelive;

import android.content.res.ColorStateList;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/** Makes links tappable, drawn in the normal colour and in the pressed colour while touched. */
public class ColorClickMovementMethod extends LinkMovementMethod {
    private static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    private final int pressedColorRes;
    private final int normalColorRes;
    /**
     * At most one highlight exists at a time. It is removed on the next non-move event, so it
     * lasts from press until release or cancel.
     */
    private ForegroundColorSpan pressedSpan;

    public ColorClickMovementMethod(int pressedColorRes, int normalColorRes) {
        this.pressedColorRes = pressedColorRes;
        this.normalColorRes = normalColorRes;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        super.initialize(widget, text);
        widget.setLinkTextColor(widget.getResources().getColorStateList(normalColorRes, null));
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (pressedSpan != null && action != MotionEvent.ACTION_MOVE) {
            buffer.removeSpan(pressedSpan);
            pressedSpan = null;
        }
        Layout layout = widget.getLayout();
        if (action == MotionEvent.ACTION_DOWN && layout != null) {
            // Touch coordinates are relative to the view, so padding is subtracted and scroll
            // added to reach layout coordinates. For y 50, top padding 10 and scrollY 30, the line
            // lookup uses 70.
            int line = layout.getLineForVertical((int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY());
            int offset = layout.getOffsetForHorizontal(line, event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX());
            // A zero-width range returns every clickable span that covers the offset; only the
            // first one is highlighted.
            ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
            if (links.length > 0) {
                ColorStateList pressed = widget.getResources().getColorStateList(pressedColorRes, null);
                // Uses the pressed-state colour from the state list, or the list's default colour
                // when it defines no pressed state.
                pressedSpan = new ForegroundColorSpan(pressed.getColorForState(PRESSED_STATE, pressed.getDefaultColor()));
                buffer.setSpan(pressedSpan, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
