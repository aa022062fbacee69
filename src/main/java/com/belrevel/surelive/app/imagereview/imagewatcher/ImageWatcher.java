/*
 * Starts hidden; show records the URI list, picks the start index from the tapped thumbnail and
 * brings the viewer up on top, and showAt loads each picture through the ImageLoader into one
 * ImageView. The tap and long-press handlers read the shared uris and position fields, so they
 * rely on show having run first.
 */
package com.belrevel.surelive.app.imagereview.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belrevel.surelive.ImageLoader;

import java.util.List;

/**
 * Full-screen picture viewer laid over a screen: shows the tapped picture, a tap moves to the next
 * one and closes after the last, a long press goes to the listener.
 */
public class ImageWatcher extends FrameLayout {

    public interface OnImageWatchListener {
        void onImageAction(ImageView imageView, Uri uri, int position);
    }

    private final ImageView imageView;
    private final ImageLoader loader;
    private OnImageWatchListener listener;
    private List<Uri> uris;
    private int position;

    public ImageWatcher(Context context, ImageLoader loader) {
        super(context);
        this.loader = loader;
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(v -> {
            // With 3 pictures at position 1, a tap shows index 2; a tap at index 2 closes the
            // viewer.
            if (position + 1 < uris.size()) {
                showAt(position + 1);
            } else {
                dismiss();
            }
        });
        imageView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onImageAction(imageView, uris.get(position), position);
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    public void setOnImageWatchListener(OnImageWatchListener listener) {
        this.listener = listener;
    }

    /** Opens at the picture whose thumbnail was tapped among the row's thumbnails. */
    public void show(ImageView clicked, SparseArray<ImageView> thumbnails, List<Uri> uris) {
        if (uris == null || uris.isEmpty()) {
            return;
        }
        this.uris = uris;
        int index = thumbnails == null ? -1 : thumbnails.indexOfValue(clicked);
        // The thumbnail's key in the SparseArray is taken as its picture index, clamped to the
        // last URI: a thumbnail under key 4 with 2 URIs opens index 1, and an unknown thumbnail or
        // a null array opens index 0.
        showAt(index < 0 ? 0 : Math.min(thumbnails.keyAt(index), uris.size() - 1));
        setVisibility(VISIBLE);
        // bringToFront puts the viewer above sibling views added after it.
        bringToFront();
    }

    private void showAt(int index) {
        position = index;
        loader.load(getContext(), uris.get(index), imageView);
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    public void dismiss() {
        setVisibility(GONE);
        // Dropping the drawable lets the shown picture be released while the viewer is hidden.
        imageView.setImageDrawable(null);
    }
}
