/*
 * Builds the watcher for an activity and adds it, full size, to the activity's content frame at
 * creation, then forwards listener, show and dismiss calls to it.
 */
package com.belrevel.surelive.app.imagereview.imagewatcher;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrevel.surelive.ImageLoader;

import java.util.List;

/** Puts an ImageWatcher over an activity's content. */
public class ImageWatcherHelper {

    private final ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageLoader loader) {
        watcher = new ImageWatcher(activity, loader);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static ImageWatcherHelper create(Context activity, ImageLoader loader) {
        // The context is cast to Activity, so any other context fails with ClassCastException.
        return new ImageWatcherHelper((Activity) activity, loader);
    }

    public ImageWatcherHelper setOnImageWatchListener(ImageWatcher.OnImageWatchListener listener) {
        watcher.setOnImageWatchListener(listener);
        return this;
    }

    public void show(ImageView clicked, SparseArray<ImageView> thumbnails, List<Uri> uris) {
        watcher.show(clicked, thumbnails, uris);
    }

    /** Closes the viewer; false when it was not open. */
    public boolean dismiss() {
        // Visibility is read before dismiss hides the view, so the result tells whether anything
        // was actually closed.
        boolean showing = watcher.isShowing();
        watcher.dismiss();
        return showing;
    }
}
