/*
 * Plays full-screen gifts one at a time from a FIFO queue; showGift enqueues a gift and starts
 * next() only when nothing is showing. next() takes the head and reports onGiftShown. A gift with
 * a flash module goes to a lazily created FlashGiftAnimator, whose onFlashCompleted advances the
 * queue. Any other gift gets a full-screen ImageView that a delayed post removes. Both paths end
 * in finished(), which reports onGiftReady and pulls the next gift. release() drops the animator,
 * queue, listener and activity, which stops the chain.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.mvp.model.entity.FlashModuleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen gifts one after another: a flash effect through FlashGiftAnimator, or the gift's
 * animation picture over the whole screen for SHOW_MS. The listener hears when each starts and
 * when it has ended.
 */
public class ScreenGiftView implements FlashGiftAnimator.FlashCallback {
    static final long SHOW_MS = 3000;

    public interface ScreenGiftListener {
        void onGiftShown(GiftBannerMessage message, boolean shown);

        void onGiftReady(GiftBannerMessage message);
    }

    private Activity activity;
    private ViewGroup screen;
    private FlashGiftAnimator flash;
    private ScreenGiftListener listener;
    /**
     * Used without locking. The delayed step runs on the main thread, so showGift should be called
     * there too.
     */
    private final List<GiftBannerMessage> queue = new ArrayList<>();
    /**
     * Null means idle; showGift checks it to decide whether to start.
     */
    private GiftBannerMessage showing;

    public ScreenGiftView(Activity activity) {
        this.activity = activity;
        screen = activity.findViewById(android.R.id.content);
    }

    public void setListener(ScreenGiftListener listener) {
        this.listener = listener;
    }

    public void showGift(GiftBannerMessage message) {
        queue.add(message);
        if (showing == null) {
            next();
        }
    }

    private void next() {
        // After release(), activity is null, so the chain stops here and pending gifts are
        // dropped.
        if (activity == null || queue.isEmpty()) {
            showing = null;
            return;
        }
        showing = queue.remove(0);
        if (listener != null) {
            listener.onGiftShown(showing, true);
        }
        // A flash gift moves on only through onFlashCompleted; onFlashCleared does not advance the
        // queue.
        if (showing.getFlashModule() != null) {
            if (flash == null) {
                flash = new FlashGiftAnimator(activity, screen);
                flash.setListener(this);
            }
            flash.show(showing.getFlashModule());
            return;
        }
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        screen.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A message without a gift passes a null URL to the loader, and the empty view still stays
        // for SHOW_MS.
        String animation = showing.getGift() == null ? null : AvatarUtils.giftAnimationUrl(showing.getGift().getAnimationname());
        GlideManager.loader(activity, image, animation);
        // Fires even after release(). It removes the view and calls finished(), which sees a null
        // listener and then a null activity, so nothing more shows.
        image.postDelayed(() -> {
            screen.removeView(image);
            finished();
        }, SHOW_MS);
    }

    private void finished() {
        // Kept before next() overwrites showing.
        GiftBannerMessage done = showing;
        if (listener != null && done != null) {
            listener.onGiftReady(done);
        }
        next();
    }

    @Override
    public void onFlashCompleted(FlashModuleEntity entity) {
        finished();
    }

    @Override
    public void onFlashCleared() {
    }

    public void release() {
        if (flash != null) {
            flash.release();
            flash = null;
        }
        queue.clear();
        listener = null;
        activity = null;
    }
}
