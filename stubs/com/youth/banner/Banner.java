// Stand-in for youth banner's Banner under the shrunk method names the code calls: shows the items page by page.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belrevel.surelive.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.Collections;
import java.util.List;

public class Banner extends FrameLayout {
    private final ImageView imageView;
    private ImageLoader imageLoader;
    private OnBannerClickListener clickListener;
    private List<?> items = Collections.emptyList();
    private boolean autoPlay;
    private int delayTime = 2000;
    private int position;
    private final Runnable nextPage = () -> {
        position = (position + 1) % items.size();
        showPage();
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(v -> {
            if (clickListener != null && !items.isEmpty()) {
                clickListener.onBannerClick(position);
            }
        });
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    /** Sets the items to show. */
    public void b(List<?> images) {
        items = images;
    }

    /** Turns auto play on or off. */
    public void a(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Sets the time each page stays, in ms. */
    public void a(int delayTime) {
        this.delayTime = delayTime;
    }

    public void a(OnBannerClickListener listener) {
        clickListener = listener;
    }

    /** Starts from the first page. */
    public void a() {
        d();
        position = 0;
        showPage();
    }

    /** Stops turning pages. */
    public void d() {
        removeCallbacks(nextPage);
    }

    /**
     * Pages change without swipe or slide animation, unlike the library's pager.
     */
    private void showPage() {
        if (items.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        imageLoader.displayImage(getContext(), items.get(position), imageView);
        if (autoPlay && items.size() > 1) {
            postDelayed(nextPage, delayTime);
        }
    }
}
