/*
 * Plays a full-screen Flash animation for a gift effect inside a host container, replacing one
 * texture in the animation with a per-gift PNG. show passes the entity to loadFlash, which maps
 * the effect type to an animation folder and a texture category, looks for the gift PNG under
 * external storage, and either plays at once or downloads the PNG on an IO thread first.
 * FlashDownloadCallback resumes on the main thread and calls playFlash. playFlash builds a texture
 * view, inserts it below a visible gift panel or banner, and bindEventCallback removes the view on
 * STOP. Finished playback, empty names, an empty gift id and download errors all report
 * onFlashCompleted to the listener, so a caller can move on to its next effect.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.flashanimation.view.FlashDataParser;
import com.shenqi.app.client.flash.component.RCTFlashTextureView;
import com.belrevel.common.http.download.DownHelper;
import com.belrevel.common.http.download.DownloadCallBack;
import com.belrevel.surelive.mvp.model.entity.FlashModuleEntity;
import com.belrevel.surelive.mvp.model.enums.FlashModuleType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Flash礼物动画
 */
public class FlashGiftAnimator {
    /**
     * Default texture category, kept by the 520 and 1314 effects; it becomes the type argument of
     * playFlash, where it names the original texture "<type>.png" that gets replaced.
     */
    private static final String BANZHUAN_DIR = "banzhuan";

    /**
     * Category for the three treasure-box effects, so playFlash replaces "brick.png" in their
     * animations.
     */
    private static final String BRICK_DIR = "brick";
    /**
     * Category used only by the grab-gift-rain effect.
     */
    private static final String BIANBIAN_DIR = "bianbian";

    /**
     * True for exactly the three treasure-box types; GiftDisplayManager uses this to decide
     * whether a finished message carrying a flash module is dispatched again.
     */
    public static boolean isDongxiaoBox(FlashModuleType flashType) {
        return (flashType == FlashModuleType.DONGXIAO_BOGOLDENBOX
                || flashType == FlashModuleType.DONGXIAO_GOLDENBOX
                || flashType == FlashModuleType.DONGXIAO_SILVERBOX);
    }

    /**
     * activity and container are cleared by release; loadFlash and playFlash check both and return
     * silently when either is null, without reporting completion. listener may be null and is
     * checked at each use.
     */
    private Activity activity;
    private ViewGroup container;
    private FlashCallback listener;

    /**
     * After this, a download that finishes later reaches playFlash and shows nothing. The listener
     * field is left as it is.
     */
    public void release() {
        if (container != null) {
            container = null;
        }
        if (activity != null) {
            activity = null;
        }
    }

    public FlashGiftAnimator(Activity activity, ViewGroup parent) {
        this.activity = activity;
        this.container = parent;
    }

    public void show(FlashModuleEntity entity) {
        loadFlash(entity);
    }

    /**
     * The view is built full size and centered but not attached here. playFlash reads it back at
     * once with get() and keeps it in a local until addView gives the container a strong
     * reference; until then the weak reference alone would not keep it alive.
     */
    private WeakReference<RCTFlashTextureView> createTextureView() {

        RCTFlashTextureView textureView = new RCTFlashTextureView(activity);
        WeakReference<RCTFlashTextureView> textureViewRef = new WeakReference<>(textureView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        textureView.setLayoutParams(params);
        return textureViewRef;
    }

    /**
     * Must run after the view is in the container, because the STOP handler casts getParent() to
     * ViewGroup to detach it. The weak reference lets the handler skip cleanup if the view has
     * already been collected.
     */
    private void bindEventCallback(final WeakReference<RCTFlashTextureView> textureViewRef, FlashModuleEntity entity) {
        textureViewRef.get().setEventCallback(new FlashDataParser.IFlashViewEventCallback() {
            @Override
            public void onEvent(FlashDataParser.FlashViewEvent event, FlashDataParser.FlashViewEventData ext) {
                Logger.print("removeFlashTextureView onEvent" + event.name());
                // Only STOP leads to cleanup; every other event is just logged.
                if (event == FlashDataParser.FlashViewEvent.STOP) {
                    final RCTFlashTextureView view = textureViewRef.get();
                    if (view != null) {
                        // Cleanup runs on the view's message queue 50 ms after the event instead
                        // of inside the event callback. Order inside: the view's host teardown,
                        // then the listener with this entity, then removal from the parent.
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.log("-------------------------------------------------removeFlashTextureView");
                                view.onHostDestroy();
                                if (listener != null) {
                                    listener.onFlashCompleted(entity);
                                }
                                ((ViewGroup) view.getParent()).removeView(view);
                            }
                        }, 50);
                    }
                }
            }
        });
    }

    /**
     * Type-to-folder table, for example DONGXIAO_GOLDENBOX gives folder "goldenbox" and category
     * "brick". A type not listed leaves folderName null; resolveFlashPath returns "" for it, and
     * the guard below ends with onFlashCompleted and nothing played.
     */
    private void loadFlash(final FlashModuleEntity entity) {

        if (activity != null && container != null) {

            String dirCategory = BANZHUAN_DIR;//文件区分
            String folderName = null; //文件夹下文件名
            if (entity.getType() == FlashModuleType.DONGXIAO_520) {//520动效
                folderName = "520dongxiao";
            } else if (entity.getType() == FlashModuleType.DONGXIAO_1314) {//1314动效
                folderName = "1314dongxiao";
            } else if (entity.getType() == FlashModuleType.DONGXIAO_BOGOLDENBOX) {//铂金宝箱
                folderName = "bogoldenbox";
                dirCategory = BRICK_DIR;
            } else if (entity.getType() == FlashModuleType.DONGXIAO_GOLDENBOX) {//黄金宝箱
                folderName = "goldenbox";
                dirCategory = BRICK_DIR;
            } else if (entity.getType() == FlashModuleType.DONGXIAO_SILVERBOX) {//白银宝箱
                folderName = "silverbox";
                dirCategory = BRICK_DIR;
            } else if (entity.getType() == FlashModuleType.DONGXIAO_GRAB_GIFT_RAIN) {//抢礼物雨
                folderName = "liwuyu";
                dirCategory = BIANBIAN_DIR;
            }
            // Copies that never get reassigned, so the anonymous classes and FlashDownloadCallback
            // below can capture them; folderName and dirCategory are reassigned and could not be
            // captured.
            String flashName = folderName;
            String type = dirCategory;
            String flashUrl = resolveFlashPath(flashName);
            if (StringUtils.isEmpty(flashName) || StringUtils.isEmpty(flashUrl)) {
                if (listener != null) {
                    listener.onFlashCompleted(entity);
                }
                return;
            }

            // Cache path is "<external storage>/flashAnims/<flashName>", for example
            // ".../flashAnims/goldenbox"; the PNG in it is named by gift id, so gift id "88" gives
            // "88.png", the same name playFlash uses as the replacement texture.
            String folderPath = FlashDataParser.getExternalStorageDirectory(activity)
                    + "/flashAnims/" + flashName;
            AppFileUtil.createDir(folderPath);

            //比较本地是否存在
            final File pngFile = new File(folderPath, entity.getGiftId() + ".png");
            // Only the PNG is looked for locally; the animation zip is handed to the texture view
            // as a URL in playFlash.
            boolean hasFlash = AppFileUtil.isFileExist(pngFile);
            if (hasFlash) {
                playFlash(flashUrl, flashName, type, entity);
            } else {
                // Moves the download start to an IO thread. The download source is
                // entity.getGiftUrl(), written to pngFile. The subscriber ignores the File
                // returned by map; success and failure arrive through FlashDownloadCallback
                // instead.
                Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .map(new Function<String, File>() {
                            @Override
                            public File apply(String s) throws Exception {
                                return downloadFlash(s);
                            }

                            public File downloadFlash(String url) throws Exception {

                                DownHelper.getInstance().onHandleIntent(entity.getGiftUrl(), pngFile,
                                        new FlashDownloadCallback(flashUrl, flashName, type, entity));
                                return new File("");
                            }
                        })
                        .subscribe(new BaseObserver2<File>() {
                            @Override
                            public void onResult(File file) {
                            }

                            @Override
                            public void handleErrorCode(int code, String errStr) {

                            }
                        });
            }

        }
    }

    /**
     * The three known groups all resolve the same way, through
     * AvatarUtils.publicFlashZipUrl(flashName). Any other name, including null, yields "", which
     * loadFlash treats as nothing to play.
     */
    @android.support.annotation.NonNull
    private String resolveFlashPath(String flashName) {
        String flashUrl ;

        if("520dongxiao".equals(flashName) || "1314dongxiao".equals(flashName)){
            flashUrl = AvatarUtils.publicFlashZipUrl(flashName);
        }else if("bogoldenbox".equals(flashName) || "goldenbox".equals(flashName) || "silverbox".equals(flashName)){
            flashUrl = AvatarUtils.publicFlashZipUrl(flashName);
        }else if("liwuyu".equals(flashName)){
            flashUrl = AvatarUtils.publicFlashZipUrl(flashName);
        }else{
            flashUrl = "";
        }
        return flashUrl;
    }

    /**
     * This holds what playFlash needs once the download ends. onCompleted switches to the main
     * thread before touching views. onError logs and then reports onFlashCompleted for that
     * entity on the main thread.
     */
    class FlashDownloadCallback implements DownloadCallBack {
        /**
         * Captured at construction so the callback can call playFlash on the outer instance once
         * the download ends.
         */
        String flashUrl;
        String flashName;
        String type;
        FlashModuleEntity entity;

        public FlashDownloadCallback(String flashUrl, String flashName, String type, FlashModuleEntity entity) {
            this.flashUrl = flashUrl;
            this.flashName = flashName;
            this.type = type;
            this.entity = entity;
        }

        /**
         * playFlash checks activity and container again, so a release during the download means
         * nothing is shown and no completion is reported.
         */
        @Override
        public void onCompleted(File event) {
            LogUtils.log(event.getAbsolutePath());
            //线程变换
            Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new BaseObserver2<String>() {
                        @Override
                        public void onResult(String s) {
                            playFlash(flashUrl, flashName, type, entity);
                        }

                        @Override
                        public void handleErrorCode(int code, String errStr) {

                        }
                    });
        }

        @Override
        public void onError(String url, Throwable e) {
            e.printStackTrace();
            LogUtils.log("------------------->" + url);
            Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new BaseObserver2<String>() {
                        @Override
                        public void onResult(String s) {
                            if (listener != null) {
                                listener.onFlashCompleted(entity);
                            }
                        }

                        @Override
                        public void handleErrorCode(int code, String errStr) {

                        }
                    });
        }

        /**
         * Progress is ignored.
         */
        @Override
        public void onProgress(int progress) {

        }
    }

    /**
     * Each callback reads this field when it fires, so a listener set after show still receives
     * completions for effects already running.
     */
    public void setListener(FlashCallback listener) {
        this.listener = listener;
    }

    /**
     * Steps in order: configure the view (zip URL, animation name, frame range), register the
     * texture swap, insert it into the container, run reactPropSetup, then bind the STOP handler.
     * The texture view is created before the gift id check; on an empty id it is dropped
     * unattached and completion is reported at once.
     */
    private void playFlash(String flashUrl, String flashName, String type, FlashModuleEntity entity) {
        if (activity != null && container != null) {
            ArrayList<String> animNames = new ArrayList<>();
            animNames.add(flashName);
            final WeakReference<RCTFlashTextureView> textureViewRef = createTextureView();
            RCTFlashTextureView textureView = textureViewRef.get();

            if (StringUtils.isEmpty(entity.getGiftId())) {
                if (listener != null) {
                    listener.onFlashCompleted(entity);
                }
                return;
            }

            textureView.setFlashZipUrl(flashUrl);
            textureView.setAnimName(animNames);
            textureView.setFlashName(animNames);
            // The same 0 and -1 pair is passed to RelpaceTextureVo below, so the texture swap
            // covers the same frame range that is played.
            textureView.setFromIndex(0);
            textureView.setToIndex(-1);
            textureView.stopWithIndex(-1);

            // Texture swap: with type "brick" and gift id "88", "brick.png" in the animation is
            // replaced by "88.png", the file loadFlash found or downloaded.
            String originTextureName = type + ".png";
            String textureName = entity.getGiftId() + ".png";

            FlashDataParser.RelpaceTextureVo vo = new FlashDataParser.RelpaceTextureVo(
                    flashName,//动画名称
                    0,
                    -1,
                    originTextureName,
                    textureName);
            List<FlashDataParser.RelpaceTextureVo> listReplaceTexture = new ArrayList<>();
            listReplaceTexture.add(vo);
            textureView.replaceFrameTexture(listReplaceTexture);

            // Starts at the top of the child order and steps down once for each overlay flag that
            // is set. With 5 children and both flags set, the view goes in at index 3, beneath the
            // top two children.
            int index = container.getChildCount();
            if (GiftPanelView.isPanelVisible) {
                index--;
            }
            if (GiftBannerManager.isShowing) {
                index--;
            }
            container.addView(textureView, index);
            // reactPropSetup runs after addView, and bindEventCallback after that, so the STOP
            // handler finds the container as the parent.
            textureView.reactPropSetup();
            bindEventCallback(textureViewRef, entity);

            LogUtils.log("flashUrl = " + flashUrl + "-------->,giftName = " + entity.getGiftId());
        }
    }

    public interface FlashCallback {
        void onFlashCompleted(FlashModuleEntity entity);

        void onFlashCleared();
    }
}
