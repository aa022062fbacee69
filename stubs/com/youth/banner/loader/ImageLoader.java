// Stand-in for youth banner's ImageLoader: puts one item's picture into a banner page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Lacks the library's createImageView, which there builds a plain ImageView for each page.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object item, ImageView imageView);
}
