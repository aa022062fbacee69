package com.belrevel.surelive;

import android.content.Context;
import android.widget.ImageView;

import com.belrevel.surelive.mvp.model.entity.staticentity.RoomBanner;
import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a room banner's picture into a page of the home banner.
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object item, ImageView imageView) {
        Glide.with(context).load(((RoomBanner) item).getPictureurl()).into(imageView);
    }
}
