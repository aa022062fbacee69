/*
 * Plays a two-stage animated WebP overlay for a GiftBannerMessage user in a window at the top of
 * the screen that takes no touches or focus. show() downloads two WebP files in parallel with
 * Observable.zip. The first is decoded to play once and the second to loop forever, and the first
 * is played. The user's avatar appears 500 ms later. When the first stage finishes it is
 * destroyed, the loop takes its place, a circle image starts rotating and the listener is told.
 * dismiss() and releaseDrawables() both recycle the three image views.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.content.Context;
import android.support.rastermill.WebpSequenceDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.belrevel.common.http.glide.GlideManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DihuangDialog extends BaseDialog {
    private ImageView avatarView;
    private ImageView dihuangView;
    private ImageView dihuangCircleView;

    /**
     * Supplies the avatar URL and is passed back to the listener, so setUser must be called before
     * show().
     */
    private GiftBannerMessage user;
    private DihuangFinishedListener listener;

    public interface DihuangFinishedListener {
        void onAnimationFinished(GiftBannerMessage user);
    }

    public DihuangDialog(Context context) {
        super(context);
    }

    public void setUser(GiftBannerMessage user) {
        this.user = user;
    }

    @Override
    protected void initView() {

        avatarView = findViewById(R.id.iv_avatar);
        dihuangView = findViewById(R.id.iv_dihuang);
        dihuangCircleView = findViewById(R.id.iv_dihuang1);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Assigning flags replaces any flags already on the window rather than adding to them.
        // FLAG_NOT_TOUCHABLE lets touches pass through to the screen underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.dimAmount = 0.1F;
        layoutParams.gravity = Gravity.TOP;

        getWindow().setAttributes(layoutParams);
        setCancelableOutside(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void show() {
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing()) {
                return;
            }
        }
        super.show();

        // Loading starts only after the window is shown, and show() returns early if the owning
        // Activity is finishing.
        loadAnimations();
    }

    @Override
    public void dismiss() {
        // Clears the rotation before recycling dihuangCircleView so the view is not left
        // animating.
        avatarView.setVisibility(View.INVISIBLE);
        ImageRecycler.recycle(avatarView);
        ImageRecycler.recycle(dihuangView);

        if (dihuangCircleView != null) {
            dihuangCircleView.clearAnimation();
        }

        ImageRecycler.recycle(dihuangCircleView);
        super.dismiss();
    }

    private void startRotateAnimation() {
        Animation animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.img_rotate_animation1);
        animation2.setInterpolator(new LinearInterpolator());
        dihuangCircleView.startAnimation(animation2);
    }


    private void loadAnimations() {
        ImageDownloader imageDownloader = new ImageDownloader();

        // zip emits only when both downloads have produced a stream. If either fails, neither
        // stage is shown.
        Observable.zip(imageDownloader.download(AvatarUtils.publicWebpAnimVersionUrl("dihuang_webp1",2)),
                imageDownloader.download(AvatarUtils.publicWebpAnimVersionUrl("dihuang_webp2",2)),
                new BiFunction<InputStream, InputStream, List<WebpSequenceDrawable>>() {
            @Override
            public List<WebpSequenceDrawable> apply(InputStream inputStream1, InputStream inputStream2) throws Exception {
                // The stream from the first URL becomes list index 0 and plays once, which is what
                // lets its finished listener fire. The second stream becomes index 1 and loops.
                WebpSequenceDrawable webpSequenceDrawable2 = WebpSequenceDrawable.create(inputStream1, 1);
                WebpSequenceDrawable webpSequenceDrawable1 = WebpSequenceDrawable.createInfiniteLoop(inputStream2);
                List<WebpSequenceDrawable> list = new ArrayList<WebpSequenceDrawable>();
                list.add(webpSequenceDrawable2);
                list.add(webpSequenceDrawable1);
                return list;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<List<WebpSequenceDrawable>>() {
            @Override
            public void onResult(final List<WebpSequenceDrawable> drawables) {
                dihuangView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                dihuangView.setImageDrawable(drawables.get(0));

                // The avatar is revealed 500 ms after the first stage starts, layered with the
                // playing animation.
                avatarView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != avatarView) {
                            avatarView.setVisibility(View.VISIBLE);
                            GlideManager.loader(getContext(), avatarView, user.getAvatar(), R.mipmap.default_head_icon);
                        }
                    }
                }, 500);

                drawables.get(0).setOnFinishedListener(new WebpSequenceDrawable.OnFinishedListener() {
                    @Override
                    public void onFinished(WebpSequenceDrawable webpSequenceDrawable) {
                        //去掉进驾动画
                        if (webpSequenceDrawable != null && !webpSequenceDrawable.isDestroyed()) {
                            // Destroys the finished one-shot drawable only if it is still live
                            // before it is swapped out.
                            webpSequenceDrawable.destroy();
                        }

                        // The looping stage replaces the one-shot stage in the same view, and the
                        // rotating circle image is added alongside it.
                        dihuangView.setImageDrawable(drawables.get(1));
                        GlideManager.loader(getContext(), dihuangCircleView, AvatarUtils.publicPngUrl("bg_dihuang_circles.png"));
                        startRotateAnimation();

                        // The listener is notified when the first stage ends, not when the dialog
                        // is dismissed.
                        if (listener != null) {
                            listener.onAnimationFinished(user);
                        }
                    }
                });

            }

        });
    }

    public void setListener(DihuangFinishedListener listener) {
        this.listener = listener;
    }

    public void releaseDrawables() {
        ImageRecycler.recycle(avatarView);
        // A WebpSequenceDrawable still in dihuangView is destroyed before the view is recycled.
        if (dihuangView != null && dihuangView.getDrawable() instanceof WebpSequenceDrawable) {
            ((WebpSequenceDrawable) dihuangView.getDrawable()).destroy();
        }

        ImageRecycler.recycle(dihuangView);
        if (dihuangCircleView != null) {
            dihuangCircleView.clearAnimation();
        }
        ImageRecycler.recycle(dihuangCircleView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_dialog_dihuang;
    }
}
