/*
 * A Glide transformation that center-crops into a pooled ARGB_8888 bitmap, then paints the cropped
 * picture through a BitmapShader as a rounded rectangle. The cache key, equals and hashCode all
 * derive from radius and type, so Glide reuses a result only for identical settings.
 */
package com.belrevel.surelive;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Center-crops the picture and rounds its corners by radius pixels: all four, or only the top two.
 */
public class CornerTransform extends BitmapTransformation {

    public enum CornerType {
        ALL, TOP
    }

    private final float radius;
    private final CornerType type;

    public CornerTransform(float radius, CornerType type) {
        this.radius = radius;
        this.type = type;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The pooled bitmap must keep alpha so that the cut-off corners stay transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        if (type == CornerType.TOP) {
            // Repaints the lower half as a plain rectangle over the rounded one, squaring the
            // bottom corners. With height 200 and radius 20 it covers y 100 to 200, so only the
            // top corners stay rounded, as long as the radius is at most half the height.
            canvas.drawRect(0, height / 2f, width, height, paint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the same string as hashCode, so equal transforms produce the same disk key.
        messageDigest.update(("CornerTransform" + radius + type).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius && ((CornerTransform) o).type == type;
    }

    @Override
    public int hashCode() {
        return ("CornerTransform" + radius + type).hashCode();
    }
}
