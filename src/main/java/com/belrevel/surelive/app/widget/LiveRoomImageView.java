/*
 * Image view that draws expanding, fading rings around its centre for a limited time. start(time)
 * sets the fade band, makes the view non-idle and schedules stop() after a 1.5 s countdown. While
 * non-idle, onDraw grows each Ripple in the shared list, drops those past a fifth of the width,
 * and spawns new ones. It also invalidates again so drawing keeps going every frame. updateShader
 * gets the ring start offset from the bitmap and view size, and it is deferred until the
 * constructor has finished.
 */
package com.belrevel.surelive.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.belrevel.surelive.LoggingObserver;
import com.belrevel.surelive.CountdownTimer;
import com.belrevel.surelive.DensityUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于房间水波纹
 */
public class LiveRoomImageView extends AppCompatImageView {

    /**
     * Used as the starting radius (0) of every new ripple.
     */
    private static final int INITIAL_STATE = 0;
    private static final int DEFAULT_STATE = 1;
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;
    private static final Config BITMAP_CONFIG = Config.ARGB_8888;
    /**
     * Fixed scale type. getScaleType always reports it and setScaleType rejects any other value.
     */
    private static final ScaleType SCALE_TYPE = ScaleType.CENTER_INSIDE;
    //圈圈开始透明度
    private final int MAX_RIPPLE_ALPHA = 200;
    private final RectF borderRect = new RectF();
    private final RectF viewRect = new RectF();
    private final Matrix matrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private final Paint borderPaint = new Paint();
    //扩散圆圈的画笔
    private Paint ripplePaint;
    private Paint fillPaint;
    //是否停止扩散
    private boolean idle = true;
    //每帧扩散的步长
    private int rippleSpeed;
    //水波纹颜色
    private int ringColor;
    //决定透明度衰减速度
    int rippleDuration = 100;
    //扩散圆圈之间的间距
    private int rippleSpacing;
    //是否填充圆点
    private boolean fillRipple;
    private List<Ripple> ripples;
    private BitmapShader shader;
    private Bitmap bitmap;
    private float viewWidth;
    private float viewHeight;
    //透明度是否随半径衰减
    private boolean fadeWithSize;
    private float radiusOffset;
    private int bitmapHeight;
    private int bitmapWidth;
    private int borderColor = DEFAULT_BORDER_COLOR;
    //边框宽度
    private int borderWidth = 0;
    /**
     * The super constructor can call setImageDrawable before this class's field initialisers run,
     * when the paints and rects are still null. updateShader sets pendingUpdate and waits until
     * ready is true. Neither flag has an initialiser, so a value set that early survives.
     */
    private boolean ready;
    private boolean pendingUpdate;
    private Disposable timerDisposable;

    public LiveRoomImageView(Context context) {
        this(context, null);
    }

    public LiveRoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Calls super directly, so the rejecting override is bypassed.
        super.setScaleType(SCALE_TYPE);
        TypedArray circle =   context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
        borderWidth = circle.getDimensionPixelSize(1, 0);
        borderColor = circle.getColor(0, DEFAULT_BORDER_COLOR);
        circle.recycle();

        // Set after the border attributes are read, so the deferred update below uses the
        // configured border width.
        ready = true;

        if (pendingUpdate) {
            updateShader();
            pendingUpdate = false;
        }

        // Defaults: blue rings, speed 1 px per frame, spacing 2 dp, stroked rings, no fading.
        TypedArray ripple =   context.obtainStyledAttributes(attrs, R.styleable.mRippleView);
        ringColor = ripple.getColor(0, Color.BLUE);
        rippleSpeed = ripple.getInt(4, 1);
        rippleSpacing = ripple.getInt(1, 2);
        fillRipple = ripple.getBoolean(3, false);
        fadeWithSize = ripple.getBoolean(2, false);
        ripple.recycle();
        initPaints();
    }

    public LiveRoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void initPaints() {
        ripplePaint = new Paint();
        ripplePaint.setColor(ringColor);
        ripplePaint.setStrokeWidth(DensityUtils.dp2px(1.0f));

        if (fillRipple) {
            ripplePaint.setStyle(Style.FILL);
        } else {
            ripplePaint.setStyle(Style.STROKE);
        }
        ripplePaint.setStrokeCap(Paint.Cap.ROUND);
        ripplePaint.setAntiAlias(true);


        fillPaint = new Paint();
        fillPaint.setColor(ringColor);
        fillPaint.setStrokeWidth(DensityUtils.dp2px(5.0f));
        fillPaint.setStyle(Style.FILL);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setAntiAlias(true);

        // Seeds one ring at radius 0. drawRipples adds more as the newest one grows.
        ripples = new ArrayList<Ripple>();
        Ripple ripple = new Ripple(INITIAL_STATE, MAX_RIPPLE_ALPHA);
        ripples.add(ripple);

        // Spacing is given in dp and converted to pixels here, only once.
        rippleSpacing = DensityUtils.dp2px(rippleSpacing);

        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.",
                    scaleType));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no drawable, nothing is drawn even while the ripple is running.
        if (getDrawable() == null) {
            return;
        }

        if (!idle) {
            drawRipples(canvas);
        }

    }

    /**
     * Only stops drawing. The ripple list keeps its radii, so the next start continues from them.
     */
    public void stop() {
        idle = true;
        updateShader();
    }


    public boolean isIdle() {
        return idle;
    }

    /**
     * Cancels any pending countdown, so each start gets a fresh 1.5 s window before stop() runs.
     */
    public void start(int time) {
        rippleDuration = time;
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        scheduleRestart();
        idle = false;
        updateShader();
    }

    /**
     * Emits over 1500 ms. The disposable is captured in onSubscribe so a later start can cancel
     * it, and completion calls stop().
     */
    private void scheduleRestart() {
        CountdownTimer.countdown(1500L).compose(RxSchedulers.applySchedulers())
                .subscribe(new LoggingObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onComplete() {
                        if (timerDisposable != null) {
                            timerDisposable.dispose();
                        }
                        stop();
                    }
                });
    }

    /**
     * if the view's bounds have changed
     *
     * @param w    current width of the view the new width of the view.
     * @param h    current height of the view
     * @param oldw the old width of the view.
     * @param oldh the old height of the view.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    /**
     * Measure the view and its content to determine the measured width and the
     * measured height.
     *
     * @param widthMeasureSpec A width requirement imposed by the parent. The requirement
     *                         is encoded in the SpecMode.
     * @param heightSpecSize   A height requirement imposed by the parent. The requirement
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightSpecSize) {
        super.onMeasure(widthMeasureSpec, heightSpecSize);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightSpecSize);
        int heightSize = MeasureSpec.getSize(heightSpecSize);
        // Any mode other than EXACTLY (wrap_content or unspecified) falls back to 120 dp. This
        // replaces the size the superclass measured.
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        } else {
            viewWidth = DensityUtils.dp2px(120.0f);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        } else {
            viewHeight = DensityUtils.dp2px(120.0f);
        }

        this.setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    /**
     * @param canvas 绘制水波纹的画布
     */
    private void drawRipples(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < ripples.size(); i++) {
            Ripple ripple = ripples.get(i);
            ripplePaint.setAlpha(ripple.alpha);
            // The drawn radius is shifted by radiusOffset minus the stroke width and 5. For a 300
            // px view with no border, a 3 px stroke and a radius of 0, the ring is drawn at 300/3
            // - 3 - 5 = 92 px.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, ripple.radius - ripplePaint
                    .getStrokeWidth() + radiusOffset - 5, ripplePaint);
            // A ring is dropped once its own radius passes a fifth of the width, for example 60 px
            // in a 300 px view.
            if (ripple.radius > viewWidth / (float) 5) {
                ripples.remove(i);
            }else {
                // alpha = 200 - radius * 200 / (width / k), with k = 5 below 85, 4 for 86 to 170,
                // and 3 otherwise (85 included). For width 300 and duration 100, k = 4 and radius
                // 30 gives 200 - 30 * 200 / 75 = 120.
                if (fadeWithSize) {
                    double num;
                    if (rippleDuration < 85) {
                        num = MAX_RIPPLE_ALPHA - ripple.radius * (MAX_RIPPLE_ALPHA / (viewWidth / 5.0));
                    } else if (rippleDuration >= 86 && rippleDuration <= 170) {
                        num = MAX_RIPPLE_ALPHA - ripple.radius * (MAX_RIPPLE_ALPHA / (viewWidth / 4.0));
                    } else {
                        num = MAX_RIPPLE_ALPHA - ripple.radius * (MAX_RIPPLE_ALPHA / (viewWidth / 3.0));
                    }
                    ripple.alpha = (int) num;
                }
                ripple.radius += rippleSpeed;
            }
        }
        if (ripples.size() > 0) {
            // A new ring starts once the newest passes rippleSpacing pixels. If the list is empty,
            // no new ring is added.
            if (ripples.get(ripples.size() - 1).radius > rippleSpacing) {
                ripples.add(new Ripple(INITIAL_STATE, MAX_RIPPLE_ALPHA));
            }
        }
        // Requests the next frame, which keeps the animation running until stop() sets idle.
        invalidate();
        canvas.restore();
    }


    public int getBorderColor() {
        return borderColor;
    }


    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }


    /**
     * Takes a colour resource id and resolves it for both paints. The id itself is stored, so the
     * equality check compares ids.
     */
    public void setCColor(int ringColor) {
        if (ringColor == this.ringColor) {
            return;
        }
        this.ringColor = ringColor;
        ripplePaint.setColor(getResources().getColor(ringColor));
        fillPaint.setColor(getResources().getColor(ringColor));
    }


    public int getBorderWidth() {
        return borderWidth;
    }


    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        updateShader();
    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        updateShader();
    }


    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = toBitmap(drawable);
        updateShader();
    }


    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        bitmap = toBitmap(getDrawable());
        updateShader();
    }


    /**
     * @param drawable the drawable bitmap to extracted.
     * @return the bitmap extracted from the drawable.
     */
    private Bitmap toBitmap(Drawable drawable) {
        // A ColorDrawable becomes 1 x 1 and other drawables use their intrinsic size. Running out
        // of memory, or a drawable without an intrinsic size, returns null, which leaves the old
        // shader in place.
        if (drawable == null) {
            // A null result leaves bitmap null, and updateShader then returns without touching the
            // previous shader.
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            return null;
        }
    }


    /**
     * Sizes come from getWidth and getHeight, which are 0 before layout. onSizeChanged calls this
     * again once the real size is known.
     */
    private void updateShader() {
        if (!ready) {
            pendingUpdate = true;
            return;
        }

        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, TileMode.CLAMP, TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        viewRect.set(0, 0, getWidth(), getHeight());
        borderRect.set(borderWidth, borderWidth,
                viewRect.width() - borderWidth,
                viewRect.height() - borderWidth);
        // One third of the shorter inner side. A 300x300 view with a 6 px border has a 288 px
        // inner side, so the offset is 96.
        radiusOffset = Math.min(borderRect.height() / 3, borderRect.width() / 3);
        updateMatrix();
        invalidate();
    }


    private void updateMatrix() {
        matrix.set(null);

        float scale;
        float dx = 0;
        float dy = 0;

        // Compares aspect ratios by cross-multiplying, and scales so the bitmap covers the inner
        // rect. A 200x100 bitmap in a 300x300 rect gives scale 3 and dx = (300 - 600) / 2 = -150,
        // so the bitmap is centred and cropped at the sides.
        if (bitmapWidth * borderRect.height() > borderRect.width() * bitmapHeight) {
            scale = borderRect.height() / bitmapHeight;
            dx = (borderRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = borderRect.width() / bitmapWidth;
            dy = (borderRect.height() - bitmapHeight * scale) * 0.5f;
        }

        matrix.setScale(scale, scale);
        // The offsets are rounded to whole pixels (+0.5 then truncated) and shifted in by the
        // border width.
        matrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

        shader.setLocalMatrix(matrix);
    }


    /**
     * Each ripples attributes
     */
    class Ripple {
        int radius;
        int alpha;

        Ripple(int radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }
    }
}
