/*
 * Banner library image loader that picks the picture URL by item type and loads it with Glide.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.widget.ImageView;

import com.belrevel.surelive.mvp.model.entity.staticentity.CommonBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomBanner;
import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner's picture into a page: a room banner on the home page, a common one in the wallet.
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object item, ImageView imageView) {
        // Anything that is not a CommonBanner is cast to RoomBanner, so any other item type throws
        // ClassCastException.
        String picture = item instanceof CommonBanner ? ((CommonBanner) item).getPictureurl() : ((RoomBanner) item).getPictureurl();
        Glide.with(context).load(picture).into(imageView);
    }
}
