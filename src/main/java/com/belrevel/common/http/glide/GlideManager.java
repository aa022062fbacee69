/*
 * Every loader overload ends in loader(context, view, model, options), which gets a RequestManager
 * from with() and starts a load only when that and the view are non-null; the other overloads only
 * build RequestOptions for placeholders, circle crop, fixed size or rounded corners.
 * loaderBackground and clearImageView pass through the same check.
 */
package com.belrevel.common.http.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads a model (url, file path, resource id or bitmap) into a view with Glide. Nothing happens
 * for a missing context or a destroyed activity.
 */
public class GlideManager {

    /**
     * Returns null for a null context or an already destroyed activity, since Glide refuses loads
     * for a destroyed activity; callers treat null as nothing to do.
     */
    private static RequestManager with(Context context) {
        if (context == null || context instanceof Activity && ((Activity) context).isDestroyed()) {
            return null;
        }
        return Glide.with(context);
    }

    public static void loader(Context context, ImageView view, Object model, RequestOptions options) {
        RequestManager manager = with(context);
        if (manager != null && view != null) {
            manager.load(model).apply(options).into(view);
        }
    }

    /**
     * Same as the general loader with the url and view arguments in the other order.
     */
    public static void loader(Context context, String url, ImageView view, RequestOptions options) {
        loader(context, view, url, options);
    }

    public static void loader(Context context, ImageView view, Object model) {
        loader(context, view, model, new RequestOptions());
    }

    public static void loader(Context context, ImageView view, Object model, int placeholder) {
        // One drawable serves as both placeholder and error image.
        loader(context, view, model, placeholder, placeholder);
    }

    public static void loader(Context context, ImageView view, Object model, int placeholder, int error) {
        loader(context, view, model, RequestOptions.placeholderOf(placeholder).error(error));
    }

    public static void loaderCircle(Context context, ImageView view, Object model) {
        loader(context, view, model, RequestOptions.circleCropTransform());
    }

    public static void loaderCircle(Context context, ImageView view, Object model, int placeholder) {
        loaderCircle(context, view, model, placeholder, placeholder);
    }

    public static void loaderCircle(Context context, ImageView view, Object model, int placeholder, int error) {
        loader(context, view, model, RequestOptions.circleCropTransform().placeholder(placeholder).error(error));
    }

    public static void loaderSize(Context context, ImageView view, Object model, int size) {
        // overrideOf(size) decodes at size x size pixels whatever the view's size.
        loader(context, view, model, RequestOptions.overrideOf(size));
    }

    /** Center-cropped with corners of radiusDp dp. */
    public static void loaderRound(Context context, ImageView view, Object model, int radiusDp, int placeholder) {
        // Checked here too, because the density below is read from the context before loader can
        // check it.
        if (context == null) {
            return;
        }
        // 8 dp at density 2.75 gives 22 px; the floor of 1 keeps radiusDp 0 usable by
        // RoundedCorners, which needs a positive radius.
        int radius = Math.max(1, (int) (radiusDp * context.getResources().getDisplayMetrics().density));
        // CenterCrop runs first, so the corners are rounded on the cropped shape that fills the
        // view.
        loader(context, view, model, new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius))
                .placeholder(placeholder));
    }

    /** Loads the picture as the view's background. */
    public static void loaderBackground(Context context, View view, Object model) {
        RequestManager manager = with(context);
        if (manager == null || view == null) {
            return;
        }
        // A custom target because into(ImageView) sets the image, not the background; it is bound
        // to the view, so a newer load on the same view replaces it.
        manager.load(model).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // Glide clears the resource before reusing its bitmap, so the background must let
                // go of it; with no placeholder option the value is null, which removes the
                // background.
                view.setBackground(placeholder);
            }
        });
    }

    /** Cancels the view's load and frees its picture; a null view is ignored. */
    public static void clearImageView(Context context, View view) {
        RequestManager manager = with(context);
        if (manager != null && view != null) {
            manager.clear(view);
        }
    }
}
