/*
 * Loads a picture from a Uri into an ImageView with Glide.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The picture loader handed to ImageWatcherHelper: shows a picture whole in the viewer.
 */
public class ImageLoader {

    public void load(Context context, Uri uri, ImageView view) {
        // fitCenterTransform scales the image to fit inside the view while keeping its aspect
        // ratio, so no part of it is cropped.
        Glide.with(context).load(uri).apply(RequestOptions.fitCenterTransform()).into(view);
    }
}
