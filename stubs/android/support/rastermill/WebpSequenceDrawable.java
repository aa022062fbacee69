// Stand-in for rastermill's native WebpSequenceDrawable: shows the stream's first frame; a finite play ends when it starts.
package android.support.rastermill;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.InputStream;

public class WebpSequenceDrawable extends Drawable implements Animatable {
    public interface OnFinishedListener {
        void onFinished(WebpSequenceDrawable drawable);
    }

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final boolean looping;
    private Bitmap frame;
    private boolean running;
    private boolean destroyed;
    private OnFinishedListener onFinishedListener;
    private final Runnable finish = () -> {
        running = false;
        if (onFinishedListener != null) {
            onFinishedListener.onFinished(this);
        }
    };

    private WebpSequenceDrawable(InputStream in, boolean looping) {
        this.frame = BitmapFactory.decodeStream(in);
        this.looping = looping;
    }

    public static WebpSequenceDrawable create(InputStream in, int loopCount) {
        // In this stub the count matters only by its sign: zero or below loops forever, and every
        // positive value gives the same single play that ends as soon as it starts, so a repeat
        // count is not played out.
        return new WebpSequenceDrawable(in, loopCount <= 0);
    }

    public static WebpSequenceDrawable createInfiniteLoop(InputStream in) {
        return new WebpSequenceDrawable(in, true);
    }

    public void setOnFinishedListener(OnFinishedListener listener) {
        onFinishedListener = listener;
    }

    @Override
    public void start() {
        if (running || destroyed) {
            return;
        }
        running = true;
        if (!looping) {
            scheduleSelf(finish, SystemClock.uptimeMillis());
        }
    }

    @Override
    public void stop() {
        if (running) {
            running = false;
            unscheduleSelf(finish);
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void destroy() {
        stop();
        destroyed = true;
        frame = null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (!visible) {
            stop();
        } else if (restart || changed) {
            stop();
            start();
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return frame != null ? frame.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return frame != null ? frame.getHeight() : -1;
    }
}
