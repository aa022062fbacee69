/*
 * Queues server-wide gift broadcast messages and shows them one at a time as animated banners
 * attached to an Activity's content frame. setMessage enqueues a message and starts the chain when
 * it is idle. showGift picks the host Activity, then routes by message type or bundle contents to
 * a builder that inflates a layout, fills HTML or spanned text whose icons load remotely, and
 * starts animations. When a banner's scroll or marquee animation ends, the banner is removed and
 * the next message is polled, so bannerView, contentView, pendingQueue and isQueueRunning are
 * shared state that every path must leave consistent. Callers register an OnBannerClickListener
 * for taps and call release when finished.
 */
package com.belrevel.surelive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.rastermill.WebpSequenceDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.widget.SingleLinesTextView;
import com.belrevel.surelive.mvp.model.entity.staticentity.CuteNumberManager;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 全服礼物播报管理
 */

public class GiftBannerManager {
    /**
     * The android.R.id.content frame of activity; banners are added to and removed from this view,
     * so it has to change together with activity.
     */
    private ViewGroup contentView;
    private Activity activity;
    /**
     * The banner currently attached, or null; each show path detaches the previous one before
     * inflating a new one, so this manager keeps at most one banner on screen.
     */
    private View bannerView;
    /**
     * True only when built with a fixed Activity; when false, showGift moves the banner host to
     * the current top Activity of ActivityStack before each message.
     */
    private boolean isGlobalContext = false;
    /**
     * Messages waiting to be shown, oldest first. The one on screen has already been taken out by
     * pollNext, so the list is empty while a banner shows and nothing else waits.
     */
    private List<GiftBannerMessage> pendingQueue = new ArrayList<>();
    /**
     * Set when a message starts showing and cleared only when pollNext finds nothing left;
     * setMessage relies on it so a second display chain is never started while one is running.
     */
    private boolean isQueueRunning = false;
    private OnBannerClickListener onBannerClickListener;
    /**
     * Static, so it is shared by every manager instance: set true right after a banner is added to
     * a content frame and false when a banner is removed.
     */
    public static boolean isShowing = false;

    //动画
    private Interpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * The enter animation eases in and out, while scroll and marquee animations use this
     * constant-speed interpolator so the text moves evenly.
     */
    private Interpolator linearInterpolator = new LinearInterpolator();

    /**
     * Follows the top Activity: it attaches to ActivityStack's top Activity now, and showGift may
     * move to a newer top Activity before each message.
     */
    public GiftBannerManager() {
        isGlobalContext = false;
        // 取得栈顶的Activity
        activity = ActivityStack.getInstance().getTopActivity();

        // 取得Activity的内容视图
        contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(
                android.R.id.content);
    }

    /**
     * 固定在指定Activity上显示的礼物播报管理
     *
     * @param globalContext 承载播报的Activity
     */
    public GiftBannerManager(Activity globalContext) {
        // Pinned mode: showGift never switches activity, so banners stay on this Activity's
        // content frame until release clears it.
        isGlobalContext = true;
        this.activity = globalContext;
        // 取得Activity的内容视图
        contentView = (ViewGroup) globalContext.getWindow().getDecorView().findViewById(
                android.R.id.content);
    }

    /**
     * Enqueues and starts showing only when idle. Trace: with an empty queue, adding A gives size
     * 1 and isQueueRunning false, so A is polled and shown; adding B while A shows gives size 1
     * but isQueueRunning true, so B waits until A's end handling polls it.
     */
    public void setMessage(GiftBannerMessage message2) {
        pendingQueue.add(message2);

        // The size check alone is not enough because pollNext empties the list while a banner
        // shows; isQueueRunning tells an idle queue apart from one that is mid-display.
        if (pendingQueue.size() == 1 && !isQueueRunning) {
            isQueueRunning = true;
            showGift(pollNext());
        }

    }

    /**
     * 显示礼物
     */
    private void showGift(GiftBannerMessage message2) {

        // A null message shows nothing; dismissAndNext clears any leftover banner and either
        // advances to the next message or marks the queue idle.
        if (message2 == null) {

            dismissAndNext();
            return;
        }
        //尝试切换activity
        if (!isGlobalContext) {
            // Only in follow mode: if a different, still-alive Activity is on top, the banner
            // moves there so it appears over the screen the user is looking at.
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            if (activity != topActivity && ActivityStack.isAlive(topActivity)) {


                //先移除当前的,回收资源
                if (contentView != null && bannerView != null) {
                    // The old banner is detached from the old Activity's frame first; otherwise it
                    // would stay attached there after contentView is switched.
                    contentView.removeView(bannerView);
                    bannerView = null;
                    isShowing = false;
                }

                // Re-reads the top Activity and its content frame; every banner built after this
                // point is added to the new frame.
                activity = ActivityStack.getInstance().getTopActivity();
                contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(
                        android.R.id.content);


            }
        }

        //grab 播报
        if (message2.getType() == 3) {

            // Type 3 uses its own background and layout, so it skips the shared runway download
            // below.
            showGrabBroadcast(message2);
            return;
        }
        // A bundle gift lists its member gift ids in getInclude separated by commas, e.g.
        // "101,102"; an include without a comma, such as "101", falls through to the single-gift
        // path.
        if (message2.getGiftInfo() != null) {
            String groupList = message2.getGiftInfo().getInclude();
            //礼包礼物
            if (StringUtils.isNotEmpty(groupList) && groupList.contains(",")) {
                showDihuangBanner(message2);
                return;
            }
        }

        //显示礼物播放(背景为webp动画)
        Observable<WebpSequenceDrawable> publicWebpObservable = ImageDownloader.download(
                AvatarUtils.publicWebpAnimVersionUrl("bibo_server_runway", 16))
                .map(WebpSequenceDrawable::createInfiniteLoop);

        // Downloads the shared "bibo_server_runway" background from AvatarUtils and decodes it as
        // an endlessly looping WebP before a builder is chosen; AnimationEndListener destroys that
        // drawable when the banner's scroll ends.
        publicWebpObservable.compose(RxSchedulers.<WebpSequenceDrawable>applySchedulers())
                .subscribe(new BaseObserver2<WebpSequenceDrawable>() {
                    @Override
                    public void onResult(WebpSequenceDrawable resource) {
                        // Type 1 builds its sentence locally from gift fields, type 4 shows
                        // egg-smashing prizes as image spans, and type 5 shows the HTML carried in
                        // the message.
                        switch (message2.getType()) {
                            case 1:
                                showGiftPlay(message2, resource);
                                break;
                            case 4:
                                showGiftText(message2, resource);
                                break;
                            case 5:
                                showGiftPlayAlt(message2, resource);
                                break;
                        }
                    }

                    @Override
                    public void handleErrorCode(int code, String errorMsg) {
                        super.handleErrorCode(code, errorMsg);
                        // A failed download skips this message and moves on, so one broken
                        // background does not stall the queue.
                        dismissAndNext();
                    }
                });
    }

    /**
     * 显示礼物
     */
    private void showGiftPlay(GiftBannerMessage message2, WebpSequenceDrawable resource) {

        // activity is null after release; returning here leaves the banner unshown.
        if (activity == null) {
            return;
        }
        //礼物播报消息
        //                (房间名)房间里(土豪昵称)土豪给(主播昵称)送了(数量)个(礼物名称)x(次数)
        //礼物图片地址
        String giftUrl = AvatarUtils.giftUrl(message2.getGiftInfo().getGiftid(), message2.getGiftInfo().getAlterdatetime());

        // Detaches a banner still attached from an earlier message before a new one is inflated.
        if (bannerView != null && bannerView.getParent() != null) {

            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            bannerView = null;
        }
        bannerView = View.inflate(activity, R.layout.layout_all_service_gift_play,
                null);

        ImageView iv_image = bannerView.findViewById(R.id.iv_image);
        // The text view is created in code rather than taken from the layout, and added to rl_gun
        // below.
        SingleLinesTextView ml_borad_cast = new SingleLinesTextView(activity);
        ml_borad_cast.setGravity(Gravity.CENTER_VERTICAL);

        ml_borad_cast.setTextColor(Color.WHITE);
        ml_borad_cast.setSingleLine(true);
        ml_borad_cast.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout rl_gun = bannerView.findViewById(R.id.rl_gun);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params2.gravity = Gravity.CENTER_VERTICAL;
        // The banner is 100dp tall, placed 40dp below the top of the content frame, and as wide as
        // its content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp(100));
        layoutParams.topMargin = DensityUtils.dp(40);

        bannerView.setLayoutParams(layoutParams);
        ml_borad_cast.setLayoutParams(params2);
        // The looping WebP runway is the banner background.
        iv_image.setImageDrawable(resource);


        // Builds the sentence from escaped names. Example: room "R", sender "S", receiver "T",
        // count 2, gift "G", times 3 gives "R房间里S土豪给T送了2个Gx3"; an empty room name drops the "R房间里"
        // prefix. The gift name itself is not passed through htmlText.
        String string = (StringUtils.isEmpty(message2.getRoomName()) ? "" : htmlText(message2.getRoomName()) + "房间里") +
                htmlText(message2.getSenderName()) + "土豪给" + htmlText(message2.getReceiverName()) + "送了" + message2.getCount() + "个"
                + message2.getGiftInfo().getGiftname() + "x" + message2.getTimes();

        // The gift picture is added as an HTML img tag so the ImageGetter below resolves it when
        // the text is parsed.
        string += " <img src='" + giftUrl + "'>";

        // Html.fromHtml calls the getter once per img tag while parsing; it gets back an empty
        // drawable right away and the bitmap fills it in later.
        ml_borad_cast.setText(Html.fromHtml(string, source -> {
            return loadIconDrawableSized(ml_borad_cast, source);
        }, null));
        rl_gun.addView(ml_borad_cast);

        // The banner is attached before the animators start, so they act on a view that is in the
        // hierarchy.
        contentView.addView(bannerView);
        isShowing = true;
        AnimatorSet enterAnimator = createEnterAnimator(bannerView);
        enterAnimator.start();

        final AnimatorSet jumpMarquee = createScrollAnimator(ml_borad_cast);
        // When the scroll animation ends, AnimationEndListener removes this banner, advances the
        // queue and destroys the WebP background.
        jumpMarquee.addListener(new AnimationEndListener(iv_image, resource));
        jumpMarquee.start();
        // Taps on the text row report the message's room id to the registered listener, if any.
        rl_gun.setOnClickListener(view -> {
            onLayoutClick(message2, view);
        });

    }

    /**
     * Passes the value through StringUtils.nullToEmpty and then TextUtils.htmlEncode, so
     * characters such as < and & in user-supplied names appear as text rather than being read as
     * markup by Html.fromHtml.
     */
    private static String htmlText(String value) {
        return TextUtils.htmlEncode(StringUtils.nullToEmpty(value));
    }

    /**
     * Returns a placeholder drawable at once for Html.fromHtml, starts a Glide bitmap load, and
     * when the bitmap arrives stores a scaled copy in the placeholder and re-sets the text so the
     * span is drawn with it. If the Activity has finished, the placeholder stays empty.
     */
    private Drawable loadIconDrawableSized(SingleLinesTextView text, String source) {
        ScaledBitmapDrawable drawable = new ScaledBitmapDrawable();
        if (!ActivityUtil.isFinished(activity)) {
            // Asks Glide for a 120x100 target size before the manual scaling below.
            RequestOptions options = RequestOptions.overrideOf(120, 100);
            Glide.with(activity).asBitmap().apply(options).load(source).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    scaleBitmap(resource, transition);
                }

                public void scaleBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    // 计算宽度缩放比例
                    float scale = 120.0F / resource.getWidth();
                    // 创建一个Matrix
                    Matrix matrix = new Matrix();
                    // Scales to 120 px wide, keeping the aspect ratio: a 240x200 bitmap gives
                    // scale 0.5 and a 120x100 copy, a 60x50 one gives 2.0. Bounds are then fixed
                    // at 120x100 whatever height results.
                    matrix.postScale(scale, scale);
                    Bitmap newBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                    drawable.bitmap = newBitmap;
                    drawable.setBounds(0, 0, 120, 100);
                    text.invalidate();
                    // Setting the same text again makes the TextView lay out its spans again with
                    // the now filled drawable; invalidate only redraws.
                    text.setText(text.getText());
                }
            });
        }
        return drawable;
    }

    /**
     * Forwards a tap on the banner as the message's room id; nothing happens when no listener is
     * set.
     */
    private void onLayoutClick(GiftBannerMessage message2, View view) {

        if (onBannerClickListener != null) {
            onBannerClickListener.onGiftClick(message2.getRoomId());
        }
    }

    /**
     * 显示礼物
     */
    private void showGiftPlayAlt(GiftBannerMessage message2, WebpSequenceDrawable resource) {

        // Same banner as showGiftPlay, but the text is the message's own getMessageHtml, and icons
        // go through loadIconDrawable, which sets no Glide size override.
        if (activity == null) {
            return;
        }
        if (bannerView != null && bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            bannerView = null;
        }
        bannerView = View.inflate(activity, R.layout.layout_all_service_gift_play,
                null);

        ImageView iv_image = bannerView.findViewById(R.id.iv_image);
        SingleLinesTextView ml_borad_cast = new SingleLinesTextView(activity);
        ml_borad_cast.setGravity(Gravity.CENTER_VERTICAL);

        ml_borad_cast.setTextColor(Color.WHITE);
        ml_borad_cast.setSingleLine(true);
        ml_borad_cast.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout rl_gun = bannerView.findViewById(R.id.rl_gun);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params2.gravity = Gravity.CENTER_VERTICAL;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp(100));
        layoutParams.topMargin = DensityUtils.dp(40);

        bannerView.setLayoutParams(layoutParams);
        ml_borad_cast.setLayoutParams(params2);
        iv_image.setImageDrawable(resource);

        ml_borad_cast.setText(Html.fromHtml(message2.getMessageHtml(), source -> {
            return loadIconDrawable(ml_borad_cast, source);
        }, null));
        rl_gun.addView(ml_borad_cast);

        contentView.addView(bannerView);
        isShowing = true;
        AnimatorSet enterAnimator = createEnterAnimator(bannerView);
        enterAnimator.start();

        final AnimatorSet jumpMarquee = createScrollAnimator(ml_borad_cast);
        jumpMarquee.addListener(new AnimationEndListener(iv_image, resource));
        jumpMarquee.start();
        rl_gun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onBannerClickListener != null) {
                    onBannerClickListener.onGiftClick(message2.getRoomId());
                }
            }
        });
    }

    /**
     * Works like loadIconDrawableSized, but Glide decodes at its default size before the bitmap is
     * scaled to 120 px wide with 120x100 bounds.
     */
    private Drawable loadIconDrawable(SingleLinesTextView text, String source) {
        ScaledBitmapDrawable drawable = new ScaledBitmapDrawable();
        if (!ActivityUtil.isFinished(activity)) {
            Glide.with(activity).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    scaleBitmap(resource, transition);
                }

                public void scaleBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    // 计算宽度缩放比例
                    float scale = 120.0F / resource.getWidth();
                    // 创建一个Matrix
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    Bitmap newBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                    drawable.bitmap = newBitmap;
                    drawable.setBounds(0, 0, 120, 100);
                    text.invalidate();
                    text.setText(text.getText());
                }
            });
        }
        return drawable;
    }

    /**
     * 显示 grab 播报
     */
    private void showGrabBroadcast(final GiftBannerMessage message2) {

        // activity is null after release; no download is started then.
        if (activity == null) {
            return;
        }
        Observable<WebpSequenceDrawable> publicWebpObservable = ImageDownloader.download(
                AvatarUtils.publicWebpAnimVersionUrl("grab_broadcast_bg", 2))
                .map(new Function<InputStream, WebpSequenceDrawable>() {
                    @Override
                    public WebpSequenceDrawable apply(InputStream inputStream) throws Exception {
                        return WebpSequenceDrawable.createInfiniteLoop(inputStream);
                    }
                });

        // Download and decode run on the io scheduler, and the banner is built on the main thread,
        // because the views below may only be touched there.
        publicWebpObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<WebpSequenceDrawable>() {
                    @Override
                    public void handleErrorCode(int code, String errorMsg) {
                        super.handleErrorCode(code, errorMsg);
                        dismissAndNext();
                    }

                    @Override
                    public void onResult(WebpSequenceDrawable resource) {

                        //背景
                        if (bannerView != null && bannerView.getParent() != null) {
                            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                            // Detaches a banner still attached from an earlier message before the
                            // grab layout is inflated.
                            bannerView = null;
                        }
                        bannerView = View.inflate(activity, R.layout.layout_grab_broadcast,
                                null);
                        //文字内容
                        SingleLinesTextView messageView = new SingleLinesTextView(activity);
                        messageView.setTextColor(Color.WHITE);
                        messageView.setSingleLine(true);
                        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        // The grab layout provides a text row, two avatar slots, two prize images
                        // and a background image.
                        RelativeLayout rl_gun = bannerView.findViewById(R.id.rl_gun);
                        ImageView iv_avatar1 = bannerView.findViewById(R.id.iv_avatar1);
                        ImageView iv_avatar2 = bannerView.findViewById(R.id.iv_avatar2);
                        ImageView iv_grab1 = bannerView.findViewById(R.id.iv_grab1);
                        ImageView iv_grab2 = bannerView.findViewById(R.id.iv_grab2);
                        ImageView iv_image = bannerView.findViewById(R.id.iv_image);

                        iv_image.setImageDrawable(resource);

                        // The message is aligned to the bottom of rl_gun; the banner is 200dp tall
                        // with a 15dp left margin, unlike the 100dp runway banners.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp(200));
                        layoutParams.leftMargin = DensityUtils.dp(15);
                        bannerView.setLayoutParams(layoutParams);
                        messageView.setLayoutParams(params);
                        //加载头像
                        GlideManager.loaderCircle(activity, iv_avatar1, message2.getAvatar1());
                        GlideManager.loaderCircle(activity, iv_avatar2, message2.getAvatar2());
                        //礼物
                        GlideManager.loader(activity, iv_grab1, message2.getGrabImage1());

                        GlideManager.loader(activity, iv_grab2, message2.getGrabImage2());
                        //消息
                        messageView.setText(Html.fromHtml(message2.getMessageHtml(), new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(String source) {
                                ScaledBitmapDrawable drawable = new ScaledBitmapDrawable();
                                if (!ActivityUtil.isFinished(activity)) {
                                    // Grab icons are smaller than the runway ones: a 60x50 request
                                    // and 60x50 bounds.
                                    RequestOptions options = RequestOptions.overrideOf(60, 50);
                                    Glide.with(activity).asBitmap().apply(options).load(source).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            scaleBitmap(resource, transition);
                                        }

                                        public void scaleBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                            // 计算宽度缩放比例
                                            float scale = 60.0F / resource.getWidth();
                                            // 创建一个Matrix
                                            Matrix matrix = new Matrix();
                                            // Scales to 60 px wide: a 120x100 bitmap gives scale
                                            // 0.5 and a 60x50 copy.
                                            matrix.postScale(scale, scale);
                                            Bitmap newBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                                            drawable.bitmap = newBitmap;
                                            drawable.setBounds(0, 0, 60, 50);
                                            messageView.invalidate();
                                            // Re-setting the text lays the spans out again now
                                            // that the icon bitmap is filled.
                                            messageView.setText(messageView.getText());
                                        }
                                    });
                                }
                                return drawable;
                            }
                        }, null));


                        // The text view joins the banner and the banner joins the frame before the
                        // animations start.
                        rl_gun.addView(messageView);
                        contentView.addView(bannerView);
                        isShowing = true;
                        AnimatorSet enterAnimator = createEnterAnimator(bannerView);
                        enterAnimator.start();

                        // Uses the same 7.5 s scroll as the runway banners; when it ends the
                        // banner is removed and the queue advances.
                        final AnimatorSet jumpMarquee = createScrollAnimator(messageView);
                        jumpMarquee.addListener(new AnimationEndListener(iv_image, resource));
                        jumpMarquee.start();
                        rl_gun.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (onBannerClickListener != null) {
                                    onBannerClickListener.onGiftClick(message2.getRoomId());
                                }
                            }
                        });

                    }
                });

    }

    /**
     * 显示砸蛋获得的礼物
     */
    private void showGiftText(GiftBannerMessage message2, WebpSequenceDrawable resource) {

        // Runs on the main thread because Glide's into() may only be called there.
        // loadGiftDrawables emits the prize images once, map turns them into spanned text, and
        // onResult builds the banner. A missing or failed image fails the stream and leads to
        // dismissAndNext.
        Observable.create((ObservableOnSubscribe<List<Drawable>>) emitter -> loadGiftDrawables(message2, emitter)).subscribeOn(AndroidSchedulers.mainThread())
                .map(drawables -> buildGiftText(message2, drawables))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<SpannableString>() {
                    @Override
                    public void handleErrorCode(int code, String errorMsg) {
                        super.handleErrorCode(code, errorMsg);
                        // Any failure, including an empty id list or a failed prize image, skips
                        // this message.
                        dismissAndNext();
                    }
                    @Override
                    public void onResult(SpannableString ms) {

                        //背景
                        if (bannerView != null && bannerView.getParent() != null) {
                            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                            // Detaches a banner still attached from an earlier message before
                            // inflating a new one.
                            bannerView = null;
                        }
                        bannerView = View.inflate(activity, R.layout.layout_all_service_gift_play,
                                null);

                        ImageView iv_image = bannerView.findViewById(R.id.iv_image);
                        SingleLinesTextView ml_borad_cast = new SingleLinesTextView(activity);

                        ml_borad_cast.setTextColor(Color.WHITE);
                        ml_borad_cast.setSingleLine(true);
                        ml_borad_cast.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        LinearLayout rl_gun = bannerView.findViewById(R.id.rl_gun);

                        // The text is wrap-content high with a 6dp top margin, unlike the
                        // match-parent rows of the other runway banners.
                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params2.gravity = Gravity.CENTER_VERTICAL;
                        params2.topMargin = DensityUtils.dp(6);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp(100));
                        layoutParams.topMargin = DensityUtils.dp(40);


                        bannerView.setLayoutParams(layoutParams);
                        ml_borad_cast.setLayoutParams(params2);
                        iv_image.setImageDrawable(resource);

                        // The spans already carry their image drawables, so no ImageGetter is
                        // needed here.
                        ml_borad_cast.setText(ms);
                        rl_gun.addView(ml_borad_cast);

                        contentView.addView(bannerView);
                        isShowing = true;
                        AnimatorSet enterAnimator = createEnterAnimator(bannerView);
                        enterAnimator.start();

                        final AnimatorSet jumpMarquee = createScrollAnimator(ml_borad_cast);
                        jumpMarquee.addListener(new AnimationEndListener(iv_image, resource));
                        jumpMarquee.start();
                        rl_gun.setOnClickListener(view -> onLayoutClick(message2, view));
                    }

                    private void onLayoutClick(GiftBannerMessage message2, View view) {
                        if (onBannerClickListener != null) {
                            onBannerClickListener.onGiftClick(message2.getRoomId());
                        }
                    }
                });

    }

    /**
     * Loads one drawable per gift id and emits the whole list once, when every load has finished.
     * An empty id list fails immediately, and any failed load fails the stream.
     */
    private void loadGiftDrawables(GiftBannerMessage message2, ObservableEmitter<List<Drawable>> emitter) throws Exception {
        final List<Drawable> drawables = new ArrayList<>();
        final List<String> imgUrls = message2.getGiftIds();
        if (imgUrls.isEmpty()) {
            // Without this check no load would start and the stream would never emit, leaving the
            // queue waiting.
            emitter.onError(new IllegalStateException("no gift ids"));
            return;
        }
        for (int i = 0, size = imgUrls.size(); i < size; i++) {
            // Gift ids are turned into image URLs with an empty second argument to
            // AvatarUtils.giftUrl.
            Glide.with(activity).load(AvatarUtils.giftUrl(imgUrls.get(i), "")).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // Drawables are added in the order the loads finish. With 3 ids, the third
                    // completion makes the sizes match and the list is emitted; no onComplete
                    // follows.
                    drawables.add(resource);
                    if (drawables.size() == imgUrls.size()) {
                        emitter.onNext(drawables);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // Errors are sent only while the subscriber still listens, so a second failed
                    // load after disposal is dropped.
                    if (!emitter.isDisposed()) {
                        emitter.onError(new IllegalStateException("gift image failed"));
                    }
                }
            });
        }
    }

    /**
     * Builds "恭喜<name>在砸蛋中获得" followed by one 9-character placeholder per drawable, colours the
     * name, and covers each placeholder with an ImageSpan of its drawable.
     */
    private SpannableString buildGiftText(GiftBannerMessage msg, List<Drawable> drawables) throws Exception {
        // Style 2 colours the lucky name with color_FF8AA7; any other style uses color_B7B2FF.
        int resId = msg.getStyle() == 2 ? R.color.color_FF8AA7 : R.color.color_B7B2FF;
        final String giftTitle = "恭喜" + StringUtils.nullToEmpty(msg.getLuckyName()) + "在砸蛋中获得";
        StringBuilder giftTextBuilder = new StringBuilder();
        for (int i = 0, size = drawables.size(); i < size; i++) {
            giftTextBuilder.append("[礼物x]").append("    ");
        }
        SpannableString ms = new SpannableString(giftTitle + giftTextBuilder);
        // The name starts after the two characters of "恭喜", so it spans [2, 2 + name length); a
        // null name gives the empty range [2, 2).
        int start = 2;
        int end = start + StringUtils.nullToEmpty(msg.getLuckyName()).length();
        ms.setSpan(new ForegroundColorSpan(activity.getResources().getColor(resId)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (int i = 0, size = drawables.size(); i < size; i++) {
            Drawable drawable = drawables.get(i);
            // 每个礼物占位文字替换为礼物图片
            int vStart = giftTitle.length() + "[礼物x]    ".length() * i;
            // Each slot is "[礼物x]" plus four spaces, 9 characters in all. With name "Ann" the
            // title is 11 characters, so drawable 0 covers [11, 20) and drawable 1 covers [20,
            // 29).
            int vEnd = vStart + "[礼物x]    ".length();
            // Each prize image is shown at 60x50 pixels, whatever its own size.
            drawable.setBounds(0, 0, 60, 50);
            ms.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), vStart, vEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ms;
    }


    /**
     * 显示礼包礼物
     */
    private void showDihuangBanner(GiftBannerMessage message2) {

        // activity is null after release; no lookup is started then.
        if (activity == null) {
            return;
        }
        // Holders filled inside the zip callback and read in onResult; codes[0] is the sender's
        // display number and codes[1] the receiver's, empty when none is found.
        final List<GiftListEntity> giftList = new ArrayList<>();
        final String[] codes = {"", ""};
        // Waits for both static tables, the display-number list and the gift map, then fills
        // giftList and codes in one pass on the io scheduler.
        Observable.zip(StaticConfigRepository.getCuteNumberManagers(), StaticConfigRepository.getGiftListEntityMap(),
                new BiFunction<List<CuteNumberManager>, Map<String, GiftListEntity>, Object>() {
                    @Override
                    public Object apply(List<CuteNumberManager> cuteNumberManagers, Map<String, GiftListEntity> giftListEntityMap) throws Exception {
                        String groupList = message2.getGiftInfo().getInclude();
                        if (StringUtils.isNotEmpty(groupList)) {
                            // For include "101,102" the loop looks up ids 101 and 102 in the gift
                            // map; an id not in the map adds a null entry.
                            String[] groupListArray = groupList.split(",");
                            if (groupListArray.length > 0) {
                                for (int i = 0; i < groupListArray.length; i++) {
                                    //查询礼物信息

                                    giftList.add(giftListEntityMap.get(groupListArray[i]));
                                }
                            }
                        }
                        if (cuteNumberManagers != null) {

                            for (int i = 0; i < cuteNumberManagers.size(); i++) {
                                // Matches sender and receiver ids against each entry; when several
                                // entries match, the last one wins because the loop does not stop.
                                if (message2.getSenderId().equals(cuteNumberManagers.get(i).getSociatynumber())) {
                                    codes[0] = cuteNumberManagers.get(i).getCutenumber();
                                }
                                if (message2.getReceiverId().equals(cuteNumberManagers.get(i).getSociatynumber())) {
                                    codes[1] = cuteNumberManagers.get(i).getCutenumber();
                                }
                            }
                        }
                        // A non-null result, so onResult's null check passes whenever the zip
                        // succeeds.
                        return "";
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<Object>() {
                    @Override
                    public void handleErrorCode(int code, String errorMsg) {
                        super.handleErrorCode(code, errorMsg);
                        dismissAndNext();
                    }
                    @Override
                    public void onResult(Object o) {
                        // Skips the message when no bundle members were looked up. Entries that
                        // came back null still count toward the size here.
                        if (o == null || giftList.size() == 0) {
                            dismissAndNext();
                            return;
                        }

                        if (bannerView != null && bannerView.getParent() != null) {

                            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                            bannerView = null;
                        }

                        // Bundle banners use their own layout: a small avatar, a text row and a
                        // clickable header.
                        bannerView = View.inflate(activity, R.layout.layout_dialog_dihuang2,
                                null);
                        ImageView iv_avatar = bannerView.findViewById(R.id.iv_avatar_small);
                        RelativeLayout rl_des = bannerView.findViewById(R.id.rl_des);
                        RelativeLayout rl_head = bannerView.findViewById(R.id.rl_head);

                        SingleLinesTextView ml_borad_cast = new SingleLinesTextView(activity);
                        ml_borad_cast.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        ml_borad_cast.setTextColor(activity.getResources().getColor(R.color.white));
                        rl_des.addView(ml_borad_cast);
                        // Only the header area forwards taps as the message's room id.
                        rl_head.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (onBannerClickListener != null) {
                                    onBannerClickListener.onGiftClick(message2.getRoomId());
                                }
                            }
                        });
                        //加载头像
                        GlideManager.loader(activity, iv_avatar, message2.getSenderAvatar(), R.mipmap.default_head_icon);
                        // Builds one img tag per known member gift; null entries from missing map
                        // ids are skipped.
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < giftList.size(); i++) {

                            if (giftList.get(i) == null) continue;
                            sb.append(" <img src='" + AvatarUtils.giftUrl((giftList.get(i)).getGiftid(), (giftList.get(i)).getAlterdatetime()) + "'>");
                        }

                        // The announcement names sender and receiver, each ID falling back to the
                        // raw user id when no display number was found, shows getPrice() divided
                        // by 10 as the 元 amount, and repeats the sentence after two em spaces with
                        // the room name and the member gift icons.
                        String text = "前方高能！" +
                                "超神帝皇 " + htmlText(message2.getSenderName()) + " (ID:" +
                                (StringUtils.isNotEmpty(codes[0]) ? codes[0] : message2.getSenderId()) +
                                ") " + "给 " + htmlText(message2.getReceiverName()) + " (ID:" + (StringUtils.isNotEmpty(codes[1]) ? codes[1] : message2.getReceiverId())
                                + ") " + "送出了价值 " + message2.getGiftInfo().getPrice() / 10 + " 元的帝皇套，豪掷千金，闪耀全服&emsp;&emsp;" +
                                htmlText(message2.getRoomName()) + "房间里" +
                                "超神帝皇" +
                                htmlText(message2.getSenderName()) + "(ID:" + (StringUtils.isNotEmpty(codes[0]) ? codes[0] : message2.getSenderId()) + ")" +
                                "给" + htmlText(message2.getReceiverName()) + " (ID:" + (StringUtils.isNotEmpty(codes[1]) ? codes[1] : message2.getReceiverId()) + ")" + " 送了" + message2.getCount() + "个" + sb.toString() +
                                "x1";

                        ml_borad_cast.setText(Html.fromHtml(text, source -> {
                            // Same 60x50 icon loading and re-layout as the grab banner.
                            ScaledBitmapDrawable drawable = new ScaledBitmapDrawable();
                            if (!ActivityUtil.isFinished(activity)) {
                                RequestOptions options = RequestOptions.overrideOf(60, 50);
                                Glide.with(activity).asBitmap().apply(options).load(source).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        scaleBitmap(resource, transition);
                                    }

                                    public void scaleBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                        // 计算宽度缩放比例
                                        float scale = 60.0F / resource.getWidth();
                                        // 创建一个Matrix
                                        Matrix matrix = new Matrix();
                                        matrix.postScale(scale, scale);
                                        Bitmap newBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                                        drawable.bitmap = newBitmap;
                                        drawable.setBounds(0, 0, 60, 50);
                                        ml_borad_cast.invalidate();
                                        ml_borad_cast.setText(ml_borad_cast.getText());
                                    }
                                });
                            }
                            return drawable;
                        }, null));

                        // No enter animation is used here; the avatar is made visible once the
                        // banner is attached.
                        contentView.addView(bannerView);
                        isShowing = true;
                        iv_avatar.setVisibility(View.VISIBLE);


                        // A 23 s marquee that moves the whole line across the screen, unlike the
                        // fixed 7.5 s scroll of other banners.
                        final AnimatorSet jumpMarquee = createMarqueeAnimator(ml_borad_cast);
                        jumpMarquee.start();


                        // This path handles its own end instead of AnimationEndListener, since it
                        // has no WebP to destroy; the listener is added right after start, before
                        // the animation can finish.
                        jumpMarquee.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Does nothing if the banner was already cleared, for example by a
                                // switch of host Activity.
                                if (bannerView != null) {

                                    // The next message is taken before the banner is removed, so
                                    // the decision between continuing and going idle rests on the
                                    // queue as it stands now.
                                    final GiftBannerMessage nextMessage = pollNext();
                                    ml_borad_cast.setText(null);
                                    contentView.removeView(bannerView);
                                    bannerView = null;
                                    isShowing = false;
                                    if (nextMessage != null) {
                                        // Waits on CountdownTimer.countdown(1L) before showing the
                                        // next message, and shows it whether the timer completes
                                        // or fails.
                                        Observable<Long> longObservable = CountdownTimer.countdown(1L);
                                        longObservable.subscribe(new LoggingObserver<Long>() {

                                            @Override
                                            public void onError(Throwable e) {
                                                showGift(nextMessage);

                                            }

                                            @Override
                                            public void onComplete() {
                                                showGift(nextMessage);

                                            }
                                        });
                                    } else {
                                        // Nothing left, so the queue goes idle and the next
                                        // setMessage starts a new chain.
                                        isQueueRunning = false;
                                    }
                                }
                            }
                        });

                    }
                });
    }

    /**
     * Removes the current banner if one is attached, then shows the next queued message or, when
     * none is left, marks the queue idle. Every error path and the end of every non-bundle banner
     * comes through here.
     */
    private void dismissAndNext() {
        if (bannerView != null && contentView != null) {
            contentView.removeView(bannerView);
            bannerView = null;
            isShowing = false;
        }
        final GiftBannerMessage message2 = pollNext();
        if (message2 != null) {
            // showGift may call back here for a null message, so a run of skipped messages drains
            // the queue one after another.
            showGift(message2);
        } else {
            isQueueRunning = false;
        }
    }

    /**
     * 获取队列中下一个元素，队列元素出队
     */
    private synchronized GiftBannerMessage pollNext() {
        // Removes and returns the head of the queue, or null when it is empty; synchronized on the
        // manager instance.
        GiftBannerMessage message2 = null;
        if (pendingQueue.size() != 0) {
            message2 = pendingQueue.get(0);
            pendingQueue.remove(0);
        }
        return message2;
    }

    /**
     * 创建飘窗进入动效
     */
    private AnimatorSet createEnterAnimator(View view) {

        // The banner slides from 25dp to 10dp to the right of its place over 500 ms; translationY
        // stays at 0.
        ObjectAnimator bannerEnterX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, DensityUtils.dp(25), DensityUtils.dp(10));
        ObjectAnimator bannerEnterY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, 0f, 0f);
        // Alpha keyframes are evenly spaced, so the banner is fully opaque after the first
        // quarter, about 125 ms, and stays so.
        ObjectAnimator bannerShowUp = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f, 1f, 1f, 1f);
        AnimatorSet enterAnimatorSet = new AnimatorSet();
        enterAnimatorSet.setDuration(500);
        enterAnimatorSet.setInterpolator(accelerateInterpolator);
        enterAnimatorSet.playTogether(bannerEnterX, bannerShowUp, bannerEnterY);
        enterAnimatorSet.setTarget(view);
        return enterAnimatorSet;
    }

    /**
     * 创建滚动动效
     */
    private AnimatorSet createScrollAnimator(View view) {
        // The text starts 180dp to the right, reaches its place halfway through and ends 180dp to
        // the left; with the set's 5000 ms duration it is in place at 2500 ms.
        ObjectAnimator bannerMarqueeX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, DensityUtils.dp(180), 0, -DensityUtils.dp(180));
        ObjectAnimator bannerEnterY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, 0f, 0f);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 1f, 1f);

        ObjectAnimator bannerQuitX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -DensityUtils.dp(180), -DensityUtils.dp(360));
        // The exit then carries the text from -180dp to -360dp in 2500 ms.
        bannerQuitX.setDuration(2500);
        AnimatorSet jumpAnimatorSet = new AnimatorSet();
        // A duration set on the AnimatorSet overrides those of its children, so all three run for
        // 5000 ms.
        jumpAnimatorSet.setDuration(5000);
        jumpAnimatorSet.playTogether(bannerMarqueeX, alphaAnimator, bannerEnterY);
        jumpAnimatorSet.setTarget(view);
        AnimatorSet animatorSet = new AnimatorSet();
        // Scroll then exit, 7500 ms in total; listeners on this outer set fire only after both
        // have run.
        animatorSet.playSequentially(jumpAnimatorSet, bannerQuitX);
        animatorSet.setInterpolator(linearInterpolator);
        return animatorSet;
    }

    /**
     * Moves the text from the right screen edge until its last character has gone a full screen
     * width past the left edge, taking 23 s whatever the text length.
     */
    private AnimatorSet createMarqueeAnimator(View view) {
        // MeasureSpec value 0 is UNSPECIFIED with size 0, so the view reports the full width of
        // its single line, not a width clipped to the parent.
        view.measure(0, 0);
        int finalWidth = view.getMeasuredWidth();
        // Example: with a screen 1080 px wide and text 3000 px wide, translationX runs from 1080
        // to -4080, 5160 px in 23 s, about 224 px per second; longer text therefore moves faster.
        ObjectAnimator bannerMarqueeX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, DensityUtils.screenWidth, -(finalWidth + DensityUtils.screenWidth));
        ObjectAnimator bannerEnterY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, 0f);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 1f);

        AnimatorSet jumpAnimatorSet = new AnimatorSet();
        jumpAnimatorSet.setDuration(23000);
        jumpAnimatorSet.playTogether(bannerMarqueeX, alphaAnimator, bannerEnterY);
        jumpAnimatorSet.setTarget(view);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(jumpAnimatorSet);
        animatorSet.setInterpolator(linearInterpolator);
        return animatorSet;
    }

    public void setPaused(boolean paused) {

    }

    /**
     * End handling for runway and grab banners: it is given the background image view and its WebP
     * drawable when the scroll animation is built.
     */
    class AnimationEndListener extends AnimatorListenerAdapter {
        private WebpSequenceDrawable resource;
        private ImageView iv_image;

        public AnimationEndListener(ImageView iv_image, WebpSequenceDrawable resource) {

            this.resource = resource;
            this.iv_image = iv_image;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Clears the image first, so the view no longer holds the drawable that is destroyed
            // below.
            iv_image.setImageDrawable(null);
            iv_image = null;
            // Removes the banner and shows the next message or marks the queue idle.
            dismissAndNext();
            if (resource != null) {
                // The WebP was created as an infinite loop, so it is destroyed here once its
                // banner is gone.
                resource.destroy();
            }
        }
    }

    /**
     * Receives the room id of the message whose banner was tapped.
     */
    public interface OnBannerClickListener {
        void onGiftClick(String roomId);
    }

    /**
     * Pass null to stop forwarding taps; banners built earlier read this field when they are
     * tapped, so the change applies to them as well.
     */
    public void setClickListener(OnBannerClickListener onBannerClickListener) {

        this.onBannerClickListener = onBannerClickListener;
    }


    /**
     * Drops the Activity and click listener; after this the show paths that check activity return
     * without attaching a banner.
     */
    public void release() {

        activity = null;
        setClickListener(null);
        onBannerClickListener = null;
    }
}
