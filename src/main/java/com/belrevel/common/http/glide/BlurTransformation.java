/*
 * Glide transformation that softens a picture cheaply: the source is drawn scaled down onto a
 * pooled bitmap, then a sliding-window box blur runs twice, once over rows and once over columns,
 * each pass writing its output transposed so the second pass also walks rows.
 */
package com.belrevel.common.http.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs the picture: scaled down by SAMPLING, then a box blur of RADIUS pixels across and down.
 */
public class BlurTransformation extends BitmapTransformation {
    /**
     * Cache key and hash; a change to RADIUS or SAMPLING must change this string, or Glide reuses
     * pictures blurred with the old values.
     */
    private static final String ID = "com.belrevel.common.http.glide.BlurTransformation.8.4";
    private static final int RADIUS = 8;
    private static final int SAMPLING = 4;

    public BlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // 400 x 300 becomes 100 x 75; max keeps at least one pixel for sources under 4 pixels wide
        // or tall.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.scale((float) width / toTransform.getWidth(), (float) height / toTransform.getHeight());
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        int[] turned = new int[width * height];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        blurRows(pixels, turned, width, height);
        // Width and height swap because turned holds the image transposed; this pass blurs the
        // original columns and transposes back.
        blurRows(turned, pixels, height, width);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** Averages each pixel with RADIUS neighbours on each side in its row; writes the result transposed. */
    private static void blurRows(int[] in, int[] out, int width, int height) {
        int size = 2 * RADIUS + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int[] sum = new int[4];
            for (int i = -RADIUS; i <= RADIUS; i++) {
                // Starting window for x = 0: indexes below 0 clamp to the first pixel, so the edge
                // pixel counts RADIUS + 1 times in the 17-pixel window.
                add(sum, in[row + Math.min(Math.max(i, 0), width - 1)], 1);
            }
            for (int x = 0; x < width; x++) {
                out[x * height + y] = (sum[0] / size) << 24 | (sum[1] / size) << 16 | (sum[2] / size) << 8 | sum[3] / size;
                // Slides the window right by one: adds the pixel entering at x + RADIUS + 1 and
                // drops the one leaving at x - RADIUS, both clamped to the row.
                add(sum, in[row + Math.min(x + RADIUS + 1, width - 1)], 1);
                add(sum, in[row + Math.max(x - RADIUS, 0)], -1);
            }
        }
    }

    private static void add(int[] sum, int pixel, int sign) {
        // Alpha uses >>> so the top byte is not sign-extended; each channel sum stays at most 17 *
        // 255.
        sum[0] += sign * (pixel >>> 24);
        sum[1] += sign * (pixel >> 16 & 0xff);
        sum[2] += sign * (pixel >> 8 & 0xff);
        sum[3] += sign * (pixel & 0xff);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
