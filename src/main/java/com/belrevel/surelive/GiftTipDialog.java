/*
 * Bottom-sheet prompt that offers two preset gifts for one user and closes itself when a countdown
 * runs out. The constructor binds the views and starts the countdown. bind fills in the profile
 * and the first two GiftTipConfig entries, then attaches the click handlers. Picking an option
 * stops the countdown and checks the stored coin balance against price times count. It then either
 * opens a RechargeDialog for the shortfall, or marks the gift as sent, reports it through
 * GiftTipListener and dismisses. dismiss reports a close reason from the shared timedOut and sent
 * flags, unless a gift was sent.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.mvp.model.entity.GiftTipInfo;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftTipConfig;
import com.belrevel.surelive.mvp.ui.activity.UserInfoActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

/**
 * <p>礼物Tip</p>
 */
public class GiftTipDialog extends BaseDialogView {

    /**
     * Set only when the countdown emits a value at or below zero; dismiss reads it to report
     * reason "4".
     */
    private boolean timedOut = false;
    /**
     * Set by sendGift just before it dismisses, so dismiss skips its "3" report; the chosen option
     * type has already been reported.
     */
    private boolean sent = false;
    /**
     * Null until bind runs. While it is null, dismiss reports nothing and the follow and avatar
     * handlers are never attached.
     */
    private UserProto.UserInfo2 userInfo;
    private ImageView avatarView;
    private LinearLayout followButton;
    private TextView followText;
    private TextView nameText;
    private ImageView sexIcon;
    private TextView ageText;
    private TextView cityText;
    private TextView constellationText;
    private TextView descText;
    private FrameLayout option1Layout;
    private ImageView option1Pic;
    private TextView option1Count;
    private TextView option1Name;
    private TextView option1Price;
    private FrameLayout option2Layout;
    private ImageView option2Pic;
    private TextView option2Count;
    private TextView option2Name;
    private TextView option2Price;
    /**
     * Kept so that picking an option or closing can stop the countdown. Otherwise a zero tick
     * after an option was picked would set timedOut and close the dialog while a RechargeDialog is
     * pending.
     */
    private Disposable countdownDisposable;
    private ImageView followIcon;
    /**
     * A new RechargeDialog is created each time the balance falls short; this field only holds the
     * latest one.
     */
    private RechargeDialog insufficientCoinDialog;
    private RechargeDialog.RechargeListener coinDialogListener;

    public GiftTipDialog(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        avatarView = contentView.findViewById(R.id.iv_gift_tip_avatar);
        followButton = contentView.findViewById(R.id.ll_gift_tip_add);
        followIcon = contentView.findViewById(R.id.iv_gift_tip_add);
        followText = contentView.findViewById(R.id.tv_gift_tip_add);
        nameText = contentView.findViewById(R.id.tv_gift_tip_name);
        sexIcon = contentView.findViewById(R.id.iv_gift_tip_sex);
        ageText = contentView.findViewById(R.id.tv_gift_tip_age);
        cityText = contentView.findViewById(R.id.tv_gift_tip_city);
        constellationText = contentView.findViewById(R.id.tv_gift_tip_constellation);
        descText = contentView.findViewById(R.id.tv_gift_tip_description);
        option1Layout = contentView.findViewById(R.id.fl_gift_tip_option1);
        option1Pic = contentView.findViewById(R.id.iv_gift_tip_option1_pic);
        option1Count = contentView.findViewById(R.id.tv_gift_tip_option1_count);
        option1Name = contentView.findViewById(R.id.tv_gift_tip_option1_name);
        option1Price = contentView.findViewById(R.id.tv_gift_tip_option1_price);
        option2Layout = contentView.findViewById(R.id.fl_gift_tip_option2);
        option2Pic = contentView.findViewById(R.id.iv_gift_tip_option2_pic);
        option2Count = contentView.findViewById(R.id.tv_gift_tip_option2_count);
        option2Name = contentView.findViewById(R.id.tv_gift_tip_option2_name);
        option2Price = contentView.findViewById(R.id.tv_gift_tip_option2_price);

        // The countdown starts here, during construction, so it is already running before bind or
        // show are called.
        startCountdown();
    }

    private void startCountdown() {
        // Each emitted value is treated as remaining time, and the first value at or below zero
        // dismisses. onSubscribe captures the Disposable so cancelCountdown can stop the stream.
        CountdownTimer.countdown(10).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                countdownDisposable = d;
            }

            @Override
            public void onResult(Integer result) {
                if (result <= 0) {
                    timedOut = true;
                    dismiss();
                }
            }
        });
    }

    /**
     * After disposal the field is cleared, so later calls from the other option or from dismiss do
     * nothing.
     */
    private void cancelCountdown() {
        if (countdownDisposable != null) {
            if (!countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
                countdownDisposable = null;
            }
        }
    }

    @Override
    public void dismiss() {
        // report the close reason: "4" when the countdown ran out, "3" when closed without sending
        if (userInfo != null) {
            // A sent gift already reported its option type in sendGift, so no reason is sent here
            // in that case.
            if (timedOut) {
                if (listener != null) {
                    listener.onDismissed(userInfo.getUserId(), "4");
                }
            } else {
                if (!sent) {
                    if (listener != null) {
                        listener.onDismissed(userInfo.getUserId(), "3");
                    }
                }
            }
        }
        // Every close path stops the countdown, so a later tick cannot call dismiss on a closed
        // dialog.
        cancelCountdown();
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift_tip;
    }

    @Override
    protected void setWindowParams(Window window) {
        // Full screen width, height of the content, anchored to the bottom edge.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @Override
    protected void setWindowAnimation(Window window) {
        window.setWindowAnimations(R.style.Dialog_Bottom_StyleAnim);
    }

    @Override
    protected boolean cancelable() {
        return true;
    }

    @Override
    protected boolean canceledOnTouchOutside() {
        return true;
    }

    /**
     * A missing user, fewer than two configs or a null gift map returns before any view is
     * touched. The layout then keeps its defaults and neither option gets a handler. When only the
     * configs or the map are missing, userInfo is already set, so dismiss still reports for that
     * user. Only config entries 0 and 1 are used.
     */
    public void bind(GiftTipInfo info) {
        userInfo = info.getUserInfo();
        if (userInfo == null) {
            return;
        }
        List<GiftTipConfig> giftTipConfigList = info.getGiftTipConfigList();
        if (giftTipConfigList == null || giftTipConfigList.size() < 2) {
            return;
        }
        Map<String, GiftListEntity> giftMap = info.getGiftMap();
        if (giftMap == null) {
            return;
        }
        GlideManager.loaderCircle(getContext(), avatarView, AvatarUtils.avatarUrl(userInfo));
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfoActivity.start(getContext(), userInfo.getUserId(), 2);
            }
        });
        // A friend status of 2 shows the followed label and background, hides the plus icon and
        // attaches no click handler. Any other status gets the follow handler instead.
        boolean hasFollow = userInfo.getFriendStatus() == 2;
        followText.setText(getContext().getResources().getString(hasFollow ? R.string.txt_has_follow : R.string.txt_follow));
        followButton.setBackgroundResource(hasFollow ? R.drawable.shape_weak_purple_r8 : R.drawable.shape_btn_a92fffto7015ff);
        if (!hasFollow) {
            followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onFollow(userInfo.getUserId(), StringUtils.nullToEmpty(userInfo.getNickName()));
                    }
                }
            });
        } else {
            followIcon.setVisibility(View.GONE);
        }
        nameText.setText(StringUtils.nullToEmpty(userInfo.getNickName()));
        // Sex 1 picks the male icon; every other value picks the female icon.
        sexIcon.setBackgroundResource(userInfo.getSex() == 1 ? R.mipmap.icon_gift_tip_sex_man : R.mipmap.icon_gift_tip_sex_women);
        ageText.setText(MessageFormat.format("{0}岁", userInfo.getAge()));
        String position = userInfo.getPosition();
        // An empty position or constellation falls back to a fixed placeholder text.
        cityText.setText(StringUtils.isEmpty(position)?"未知城市":position);
        String constellation = userInfo.getConstellation();
        constellationText.setText(StringUtils.isEmpty(constellation)?"未知星座":constellation);
        GiftTipConfig config0 = giftTipConfigList.get(0);
        descText.setText(config0.getDesc());
        // If the gift is missing from the map, the picture stays unloaded but the count, name and
        // price are still shown. The click handler then returns without sending.
        GiftListEntity entity = giftMap.get(config0.getGiftid());
        if (entity != null) {
            GlideManager.loader(getContext(), option1Pic, AvatarUtils.giftUrl(entity.getGiftid(), entity.getAlterdatetime()));
        }
        option1Count.setText(MessageFormat.format("x{0}", config0.getNum()));
        option1Name.setText(config0.getName());
        // The shown price is price times count, for example price 20 and num 3 show 60; the
        // product is formed from the two config values before being stored as a long.
        long coinCount = config0.getPrice() * config0.getNum();
        option1Price.setText(StringUtils.format("%s金币", new Object[]{String.valueOf(coinCount)}));
        option1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping the countdown first keeps the dialog open while a RechargeDialog may
                // appear. The chosen option gets the highlighted background and the other gets the
                // plain one. The entity is looked up again at click time.
                cancelCountdown();
                option1Layout.setBackgroundResource(R.drawable.shape_btn_a92fffto7015ff);
                option2Layout.setBackgroundResource(R.drawable.shape_btn_f2f2f2toe1e1e1);
                GiftListEntity entity = giftMap.get(config0.getGiftid());
                if (entity == null) {
                    return;
                }
                // Type "1" marks the first option in the onDismissed report; the second option
                // uses "2".
                sendGift(entity, config0, userInfo, "1");
            }
        });
        GiftTipConfig config1 = giftTipConfigList.get(1);
        GiftListEntity entity1 = giftMap.get(config1.getGiftid());
        if (entity1 != null) {
            GlideManager.loader(getContext(), option2Pic, AvatarUtils.giftUrl(entity1.getGiftid(), entity1.getAlterdatetime()));
        }
        option2Count.setText(MessageFormat.format("x{0}", config1.getNum()));
        option2Name.setText(config1.getName());
        long coinCount1 = config1.getPrice() * config1.getNum();
        option2Price.setText(StringUtils.format("%s金币", new Object[]{String.valueOf(coinCount1)}));
        option2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelCountdown();
                option1Layout.setBackgroundResource(R.drawable.shape_btn_f2f2f2toe1e1e1);
                option2Layout.setBackgroundResource(R.drawable.shape_btn_a92fffto7015ff);
                GiftListEntity entity = giftMap.get(config1.getGiftid());
                if (entity == null) {
                    return;
                }
                sendGift(entity, config1, userInfo, "2");
            }
        });
    }

    /**
     * Compares the balance from UserPrefs with num times price. For example, a balance of 50
     * against 3 gifts at 20 gives a total of 60. A RechargeDialog asking for at least 10 then
     * opens and this dialog stays open with its countdown already stopped. Otherwise sent is set
     * before dismiss, onDismissed gets the option type and onGiftSent gets the gift and count.
     */
    private void sendGift(GiftListEntity entity, GiftTipConfig config, UserProto.UserInfo2 userInfo, String type) {
        int giftNum = config.getNum();
        int giftPrice = config.getPrice();
        long myBalance = UserPrefs.getCoinBalance();
        long giftTotalPrice = giftNum * giftPrice;
        if (myBalance < giftTotalPrice) {
            showInsufficientCoinDialog(giftTotalPrice - myBalance);
            return;
        }
        sent = true;
        if (listener != null) {
            listener.onDismissed(userInfo.getUserId(), type);
        }
        if (listener != null) {
            listener.onGiftSent(entity, userInfo.getUserId(), config.getNum());
        }
        dismiss();
    }

    /**
     * Applies the same followed look that bind uses for friend status 2: hidden plus icon,
     * followed label and the weak background.
     */
    public void resetFollowState() {
        followIcon.setVisibility(View.GONE);
        followText.setText(getContext().getResources().getString(R.string.txt_has_follow));
        followButton.setBackgroundResource(R.drawable.shape_weak_purple_r8);
    }

    /**
     * Creation goes through an Observable with RxSchedulers.applySchedulers, so the RechargeDialog
     * is built and shown from the observer. The shortfall becomes its minimum amount. The listener
     * is attached only if one was set.
     */
    private void showInsufficientCoinDialog(long needCoin) {
        Observable.just("").compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<String>() {
            @Override
            public void onResult(String result) {
                insufficientCoinDialog = new RechargeDialog(getContext());
                insufficientCoinDialog.setMinGold(needCoin);
                if (coinDialogListener != null) {
                    insufficientCoinDialog.setRechargeListener(coinDialogListener);
                }
                insufficientCoinDialog.show();
            }
        });
    }

    public void setCoinDialogListener(RechargeDialog.RechargeListener listener) {
        this.coinDialogListener = listener;
    }

    /**
     * Receives follow taps, close reasons and sent gifts. Every call site checks it for null, so
     * leaving it unset only silences these reports.
     */
    private GiftTipListener listener;

    public void setListener(GiftTipListener listener) {
        this.listener = listener;
    }

    /**
     * onDismissed receives "1" or "2" for a chosen option, "3" for a close without sending, and
     * "4" for a timeout.
     */
    public interface GiftTipListener {
        void onFollow(String userId, String nickName);
        void onDismissed(String userId, String type);
        void onGiftSent(GiftListEntity gift, String userId, int num);
    }
}
