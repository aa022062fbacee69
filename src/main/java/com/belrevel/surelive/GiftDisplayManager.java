/*
 * Routes incoming gift messages to their displays: three bottom runways plus the barrage for small
 * gifts, a full-screen view for large gifts and flash or box modules, and a combo view for gifts
 * whose include field holds commas. dispatchGift is the entry point. While a combo is showing, new
 * messages are parked in pendingGifts, and onComboFinished feeds them back through dispatchGift.
 * When all runways are busy, runway messages wait in waitingGifts until onRunwayIdle takes the
 * oldest. Display callbacks arrive through the implemented listener interfaces and are passed on
 * to the GiftListener.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belrevel.surelive.mvp.model.GiftMusicModel;
import com.belrevel.surelive.mvp.model.entity.FlashModuleEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一管理普通礼物队列
 */

public class GiftDisplayManager implements GiftBarrage.BarrageListener, ScreenGiftView.ScreenGiftListener, ComboGiftView.ComboListener, GiftRunway.RunwayListener {
    private Activity activity;
    private RelativeLayout rootLayout;
    private LinearLayout giftContainer;

    /**
     * First-in, first-out queue of runway-bound messages held while all three runways are busy.
     * Only showOnRunway adds to it, and only pollWaitingGift takes from its head.
     */
    private List<GiftBannerMessage> waitingGifts = new ArrayList<>();
    /**
     * Filled while the combo view is showing; drainPendingGifts empties it in arrival order after
     * the combo finishes.
     */
    private List<GiftBannerMessage> pendingGifts = new ArrayList<>();//等待中的礼物

    private ScreenGiftView screenGiftView;

    private GiftRunway centerRunway;
    private GiftRunway leftRunway;
    private GiftRunway rightRunway;

    /**
     * Created lazily in tryComboGift and released and nulled in onComboFinished, so each combo
     * gets a fresh view.
     */
    private ComboGiftView comboView;

    private GiftBarrage barrage;
    private GiftMusicModel musicModel;

    private GiftListener listener;

    /**
     * All three runways share rootLayout and report idle to this object; the barrage is bound to
     * giftContainer and set not to loop.
     */
    public GiftDisplayManager(Activity activity, RelativeLayout rootLayout, LinearLayout giftContainer) {
        musicModel = new GiftMusicModel();
        this.activity = activity;
        this.rootLayout = rootLayout;
        this.giftContainer = giftContainer;

        //全屏礼物
        screenGiftView = new ScreenGiftView(activity);
        screenGiftView.setListener(this);

        //底部跑道
        centerRunway = new GiftRunway(activity, rootLayout, GiftRunway.RunwayPosition.CENTER);
        leftRunway = new GiftRunway(activity, rootLayout, GiftRunway.RunwayPosition.LEFT);
        rightRunway = new GiftRunway(activity, rootLayout, GiftRunway.RunwayPosition.RIGHT);
        centerRunway.setListener(this);
        leftRunway.setListener(this);
        rightRunway.setListener(this);

        barrage = new GiftBarrage(activity);
        barrage.bindContainer(giftContainer, 10).setLoop(false).setConfig(new BarrageConfig());

        barrage.setStyle(0);
        barrage.setListener(this);
    }

    /**
     * Each display is released and nulled once; the null checks make a second call harmless. The
     * barrage is stopped before it is released.
     */
    public void release() {
        setListener(null);
        listener = null;
        if (screenGiftView != null) {
            screenGiftView.release();
            screenGiftView = null;
        }
        if (centerRunway != null) {
            centerRunway.release();
            centerRunway = null;
        }
        if (leftRunway != null) {
            leftRunway.release();
            leftRunway = null;
        }
        if (rightRunway != null) {
            rightRunway.release();
            rightRunway = null;
        }
        if (comboView != null) {
            comboView.release();
            comboView = null;
        }
        if (barrage != null) {
            barrage.stop();
            barrage.release();
            barrage = null;
        }
        if (musicModel != null) {
            musicModel.release();
            musicModel = null;
        }

        activity = null;
        rootLayout = null;
        giftContainer = null;
    }


    /**
     * 区分礼物类型，分发到控制队列
     */
    public void dispatchGift(GiftBannerMessage chatBean) {
        // A null message is ignored.
        if (chatBean == null) {
            return;
        }
        // Messages with neither a box nor a flash module go through the plain-gift path: combo
        // check, parking while a combo shows, then showtype 1 to barrage and runway, 2 to full
        // screen, and any other showtype by gifttype (5, 3 or 0 to barrage and runway, 1 to full
        // screen, anything else shows nothing). For example, showtype 0 with gifttype 3 lands on a
        // runway. Messages with a box or flash module go full screen unless a combo is showing.
        if (chatBean.getBox() == null && chatBean.getFlashModule() == null) {
            if (chatBean.getGift() != null) {
                if (tryComboGift(chatBean)) {
                    return;
                }

                if (comboView != null && comboView.isShowing()) {
                    pendingGifts.add(chatBean);
                    return;
                }

                GiftListEntity mGiftEntity = chatBean.getGift();
                if (mGiftEntity.getShowtype() == 1) {
                    // 普通小礼物,显示底部跑道以及弹幕
                    barrage.addGift(chatBean);
                    showOnRunway(chatBean);
                } else if (mGiftEntity.getShowtype() == 2) {
                    // 全屏大礼物
                    showOnScreen(chatBean);
                } else {
                    if (chatBean.getGift().getGifttype() == 5 || chatBean.getGift().getGifttype() == 3
                            || chatBean.getGift().getGifttype() == 0) {
                        //显示底部跑道以及弹幕
                        barrage.addGift(chatBean);
                        showOnRunway(chatBean);
                    }
                    if (chatBean.getGift().getGifttype() == 1) {
                        //显示全屏
                        showOnScreen(chatBean);
                    }
                }
            }
        } else {

            if (comboView != null && comboView.isShowing()) {
                pendingGifts.add(chatBean);
                return;
            }
            showOnScreen(chatBean);
        }

        // 先显示礼物动画，再播放礼物音效
        GiftListEntity mGiftEntity = chatBean.getGift();
        if (mGiftEntity != null && "1".equals(mGiftEntity.getIsvoice())) {
            musicModel.play(mGiftEntity.getGiftid());
        }
    }

    public void stopMusic() {
        musicModel.stop();
    }

    public void setMusicEnabled(boolean enable) {
        musicModel.setEnabled(enable);
    }

    /**
     * Returns true when the message was consumed by the combo path. A gift counts as a combo when
     * include contains a comma: "3,5" splits into 2 parts and is shown in the combo view and the
     * barrage. An include of just "," splits into zero parts, so the method returns false and the
     * message continues as a plain gift. The combo view is created even for non-combo gifts.
     */
    private boolean tryComboGift(GiftBannerMessage chatBean) {
        if (comboView == null) {
            comboView = new ComboGiftView(activity, rootLayout, giftContainer);
            comboView.setListener(this);
        }

        String include = chatBean.getGift().getInclude();
        if (StringUtils.isNotEmpty(include) && include.contains(",")) {
            String[] includes = include.split(",");
            if (comboView.isShowing()) {
                pendingGifts.add(chatBean);
                return true;
            } else if (includes.length > 0) {
                comboView.showGift(chatBean);
                if (barrage != null) {
                    barrage.showGift(chatBean, false);
                }
                return true;
            }
        }

        return false;
    }

    private void showOnScreen(GiftBannerMessage chatBean) {
        screenGiftView.showGift(chatBean);
    }

    /**
     * A busy runway already showing the same sender, receiver and gift id receives the message, so
     * repeats stack on one runway. Otherwise the first idle runway wins, in the order center,
     * left, right, and if none is idle the message waits. Example: with center showing A to B gift
     * 7, another A to B gift 7 goes to center, while A to C gift 7 goes to left if left is idle.
     */
    private void showOnRunway(GiftBannerMessage chatBean) {
        if (centerRunway.isBusy()
                && chatBean.getSenderId().equals(centerRunway.getSenderId())
                && chatBean.getReceiverId().equals(centerRunway.getReceiverId())
                && chatBean.getGift().getGiftid().equals(centerRunway.getGiftId())) {
            Logger.log("********追加到跑道1");
            centerRunway.addGift(chatBean);
        } else if (leftRunway.isBusy()
                && chatBean.getSenderId().equals(leftRunway.getSenderId())
                && chatBean.getReceiverId().equals(leftRunway.getReceiverId())
                && chatBean.getGift().getGiftid().equals(leftRunway.getGiftId())) {
            Logger.log("********追加到跑道2");
            leftRunway.addGift(chatBean);
        } else if (rightRunway.isBusy()
                && chatBean.getSenderId().equals(rightRunway.getSenderId())
                && chatBean.getReceiverId().equals(rightRunway.getReceiverId())
                && chatBean.getGift().getGiftid().equals(rightRunway.getGiftId())) {
            Logger.log("********追加到跑道3");
            rightRunway.addGift(chatBean);
        } else if (!centerRunway.isBusy()) {
            Logger.log("********添加到跑道1");
            centerRunway.addGift(chatBean);
        } else if (!leftRunway.isBusy()) {
            Logger.log("********添加到跑道2");
            leftRunway.addGift(chatBean);
        } else if (!rightRunway.isBusy()) {
            Logger.log("********添加到跑道3");
            rightRunway.addGift(chatBean);
        } else {
            Logger.log("********追加队列");
            waitingGifts.add(chatBean);
        }
    }

    /**
     * Returns and removes the head of waitingGifts, or null when it is empty.
     */
    private synchronized GiftBannerMessage pollWaitingGift() {
        GiftBannerMessage gift = null;
        if (waitingGifts.size() != 0) {
            gift = waitingGifts.get(0);
            waitingGifts.remove(0);
        }
        return gift;
    }

    @Override
    public void onRunwayIdle(GiftRunway runway) {
        GiftBannerMessage gift = pollWaitingGift();
        if (gift != null && gift.getItems() != null) {
            if (gift.getItems().size() != 0) {
                showOnRunway(gift);
            }
        }
    }

    @Override
    public void onQueueIdle() {
        if (listener != null) {
            listener.onQueueIdle();
        }
    }

    @Override
    public void onComboDismissed(GiftBannerMessage chatBean) {
    }

    /**
     * The end is reported to the listener first. A box flash module is cleared and the message
     * dispatched again, so dispatchGift then routes it by its box and gift fields. A full-screen
     * gift is added to the barrage only after its animation is ready.
     */
    @Override
    public void onGiftReady(GiftBannerMessage chatBean) {
        if (listener != null) {
            listener.onGiftEnded(chatBean);
        }

        if (chatBean != null && chatBean.getFlashModule() != null) {
            // 触发动效
            if (FlashGiftAnimator.isDongxiaoBox(chatBean.getFlashModule().getType())) {
                // 宝箱
                chatBean.setFlashModule((FlashModuleEntity) null);
                dispatchGift(chatBean);
            }
        } else if (chatBean != null && chatBean.getGift() != null
                && (chatBean.getGift().getShowtype() == 2 || chatBean.getGift().getGifttype() == 1)) {
            // 全屏大礼物
            barrage.showGift(chatBean, false);
        }
    }

    @Override
    public void onGiftShown(GiftBannerMessage chatBean, boolean shown) {
        //礼物播放时的回调
        if (listener != null) {
            listener.onGiftStarted(chatBean);
        }
    }

    /**
     * Nulling comboView lets the isShowing checks pass during the drain, and the next combo gets a
     * new view.
     */
    @Override
    public void onComboFinished(GiftBannerMessage chatBean) {
        if (comboView != null) {
            comboView.release();
            comboView = null;
        }
        drainPendingGifts();
    }

    /**
     * Dispatches the head, then removes it, and recurses only when that message was not a combo
     * (include without a comma); a combo stops the drain until its own onComboFinished. Pending
     * [plain, plain, combo, plain] dispatches the first three and leaves the last. Recursion under
     * synchronized works because Java monitors are reentrant.
     */
    private synchronized void drainPendingGifts() {
        if (pendingGifts.size() != 0) {
            GiftBannerMessage gift = pendingGifts.get(0);
            if (gift != null) {
                dispatchGift(gift);
                pendingGifts.remove(0);

                String include = gift.getGift() != null ? gift.getGift().getInclude() : null;
                if (StringUtils.isEmpty(include) || !include.contains(",")) {
                    drainPendingGifts();
                }
            }
        }
    }

    public void setListener(GiftListener listener) {
        this.listener = listener;
    }

    /**
     * onGiftStarted comes from onGiftShown, onGiftEnded from onGiftReady, and onQueueIdle is
     * passed on unchanged.
     */
    public interface GiftListener {
        void onQueueIdle();

        void onGiftStarted(GiftBannerMessage chatBean);

        void onGiftEnded(GiftBannerMessage chatBean);
    }
}
