/*
 * Binds each chat message of one conversation into a list row; the constructor maps every integer
 * item type (1 to 24) to a layout. convert casts each item to Message and hands it to bindItem.
 * bindItem does the shared work (time header, avatars, left or right placement, bubble background,
 * send status, long click), then dispatches on the view type to a per-type binder. Sender profiles
 * are cached in userInfoMap and fetched when missing; each fetch result calls notifyDataSetChanged
 * so rows re-bind with the profile. bindItem stores each row's holder on its Message, which lets
 * updateMessageStatus later refresh the status icons and image thumbnails of a sent message in
 * place.
 */
package com.belrevel.surelive.app.chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.media.ExifInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMSoundElem;
import com.belrevel.common.base.adapter.BaseMultiItemQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.App;
import com.belrevel.surelive.R;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.CertProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.app.chat.emoji.MoonUtil;
import com.belrevel.surelive.app.chat.model.CustomMessage;
import com.belrevel.surelive.app.chat.model.GroupMemberChangeMessage;
import com.belrevel.surelive.app.chat.model.Message;
import com.belrevel.surelive.app.chat.model.VoiceMessage;
import com.belrevel.surelive.app.widget.HeaderImageView;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.JsonUtil;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.NetworkUtil;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.AppFileUtil;
import com.belrevel.surelive.AudioPlayer;
import com.belrevel.surelive.DensityUtils;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.DateUtil;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.DataVersionStore;
import com.belrevel.surelive.AppConstants;
import com.belrevel.surelive.MessageDialog;
import com.belrevel.surelive.mvp.model.UserCertificationModel;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;
import com.belrevel.surelive.mvp.model.entity.BeckoningMsgEntity;
import com.belrevel.surelive.mvp.model.entity.EntryGroupEntity;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.model.entity.OfficialMsgEntity;
import com.belrevel.surelive.mvp.model.entity.OpenRoomEntity;
import com.belrevel.surelive.mvp.model.entity.ShareLiveEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.TrueWrods;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;
import com.belrevel.surelive.mvp.ui.activity.BindPhoneActivity;
import com.belrevel.surelive.mvp.ui.activity.DynamicDetailActivity;
import com.belrevel.surelive.mvp.ui.activity.UserInfoActivity;
import com.belrevel.surelive.mvp.ui.activity.chat.ChatActivity;
import com.belrevel.surelive.mvp.ui.activity.liveroom.CertificationActivity;
import com.belrevel.surelive.mvp.ui.view.GroupTipView;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 聊天消息的adapter
 */
public class MessageAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Fixed at construction; only Group conversations add the nickname long-press to the left
     * avatar in bindItem.
     */
    private TIMConversationType conversationType;
    /**
     * Several click handlers (follow, share live, group invite, nickname long-press) call this
     * without a null check, so it must be set before those rows can be tapped.
     */
    private ActionListener actionListener;

    //保存用户信息，等待刷新头像
    private Map<String, UserBaseVo> userInfoMap;
    //自己的头像
    private String myAvatarUrl;
    //自己的头像框
    private String myHeadFrameId;
    //我的性别
    private int userSex;
    //对方的关注状态
    private int followState = 2;
    //为true时屏蔽掉下一次的点击事件
    public static Boolean suppressNextClick = false;
    /**
     * Uuid of the last sound element whose playback was requested; playVoice compares it with the
     * clicked element to decide between stopping and starting playback.
     */
    private String playingUuid;
    /**
     * Receives long presses on message content, image thumbnails and audio bubbles, together with
     * the row position.
     */
    private ItemLongClickListener longClickListener;
    /**
     * Receives taps on the alert icon of a message, together with a resend type chosen per view
     * type in bindItem.
     */
    private ItemAlertListener alertListener;

    /**
     * Source of the profile fetches in loadUserBaseVo; release() destroys it and sets it to null,
     * so no row may be bound after release.
     */
    private CommonUserInfoModel userInfoModel = new CommonUserInfoModel();
    /**
     * Used only by checkCertification, which reads the user's certification status before opening
     * a web page.
     */
    private UserCertificationModel certificationModel = new UserCertificationModel();
    /**
     * Weak references, so a collected dialog is rebuilt on its next show call instead of being
     * kept alive by the adapter.
     */
    private WeakReference<MessageDialog> notCertifiedDialog = null;
    private WeakReference<MessageDialog> unbindPhoneDialog = null;
    /**
     * Held strongly and built once, then reused for every later auditing prompt.
     */
    private MessageDialog auditDialog;
    //触摸位置的信息
    private int touchX;
    /**
     * Written by the touch listener on each message body and read through getTouchPosition; touchX
     * is adjusted there, so neither value is a raw touch coordinate.
     */
    private int touchY;

    /**
     * Indexed by option position 0 to 4 in bindTrueWordOption; its five entries match the five
     * option slots that bindTrueWords can fill.
     */
    private static final int[] optionIcons = new int[]{
            R.mipmap.icon_true_words_open_a,
            R.mipmap.icon_true_words_open_b,
            R.mipmap.icon_true_words_open_c,
            R.mipmap.icon_true_words_open_d,
            R.mipmap.icon_true_words_open_e
    };


    /**
     * 加载用户信息
     *
     * @param userId
     * @return
     */
    private UserBaseVo loadUserBaseVo(String userId) {

        // Created lazily, because setUserInfoMap may have supplied a map (or null) before the
        // first bind.
        if (userInfoMap == null) {
            userInfoMap = new HashMap<>();
        }
        // A cache hit is returned at once. On a miss this call returns null and starts an
        // asynchronous fetch. Nothing records a pending request, so every bind of the same unknown
        // sender issues another fetch until the first response fills the map.
        UserBaseVo userBaseVo = userInfoMap.get(userId);
        if (userBaseVo == null) {
            //fetch userInfo from server
            userInfoModel.fetchUserProfile(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver2<JsonResultModel<UserProto.ProhibitionListResult>>() {
                        @Override
                        public void onResult(JsonResultModel<UserProto.ProhibitionListResult> model) {
                            // An empty response leaves the cache unchanged and triggers no
                            // refresh, so the row keeps its placeholder avatar until its next
                            // bind.
                            if (model.getData() == null) {
                                return;
                            }
                            // Each returned profile is stored under its own userId, not under the
                            // requested id. notifyDataSetChanged after the loop re-binds every
                            // row, and the repeated loadUserBaseVo calls then find the profile.
                            for (int i = 0; i < model.getData().getListCount(); i++) {
                                UserBaseVo userBaseVo = UserConvert.userBase2UserBaseVo(model.getData().getList(i));
                                userInfoMap.put(userBaseVo.getUserId(), userBaseVo);
                            }
                            //通知刷新
                            notifyDataSetChanged();
                        }
                    });
        }

        // Callers must handle null, which means the profile is not yet known.
        return userBaseVo;
    }

    /**
     * Replaces the cache with the caller's map. Later fetch results are written into this same
     * map, so the caller sees them too.
     */
    public void setUserInfoMap(Map<String, UserBaseVo> userInfoMap) {
        this.userInfoMap = userInfoMap;
    }

    /**
     * Own avatar, head frame and sex are read from preferences once here, so later changes to them
     * only show in a new adapter. The item types registered below must match the item types the
     * Message items report.
     */
    public MessageAdapter(List<Message> messages, TIMConversationType type) {
        super(messages);
        this.conversationType = type;
        //文本
        addItemType(1, R.layout.chat_message_item_text);
        //音频
        addItemType(2, R.layout.chat_message_item_audio);
        //图片
        addItemType(3, R.layout.chat_message_item_picture);
        // Type 4 shares the plain text layout and is bound exactly like type 1.
        addItemType(4, R.layout.chat_message_item_text);
        // 真心话
        addItemType(5, R.layout.chat_message_item_true_words_two);
        // Types 5 to 8 are the true-words layouts. isTrueWordType groups them for bubble
        // background choice and bindTrueWords fills them.
        addItemType(6, R.layout.chat_message_item_true_words_three);
        addItemType(7, R.layout.chat_message_item_true_words_four);
        addItemType(8, R.layout.chat_message_item_true_words_five);
        // Type 9 is text bound from the message summary and resent with the custom resend type.
        addItemType(9, R.layout.chat_message_item_text);
        //礼物
        addItemType(10, R.layout.chat_message_item_gift);
        //开房邀请
        addItemType(11, R.layout.chat_message_item_open_room_invite);
        // 提示
        addItemType(12, R.layout.chat_message_item_tip);
        //个人名片
        addItemType(13, R.layout.chat_message_item_person_card);
        //官方消息
        addItemType(14, R.layout.chat_message_item_text);
        // Types 14 and 15 both use the text layout; 15 also highlights part of the text and makes
        // the content clickable through bindOfficialAction.
        addItemType(15, R.layout.chat_message_item_text);
        // Type 16 adds a title and picture, bound by bindOfficialPic.
        addItemType(16, R.layout.chat_message_item_text_and_pic);
        //小秘书消息
        addItemType(17, R.layout.chat_message_item_text);
        // Types 17 to 19 mirror the official types 14 to 16 but show the secretary icon as both
        // avatars.
        addItemType(18, R.layout.chat_message_item_text);
        addItemType(19, R.layout.chat_message_item_text_and_pic);
        // 分享直播
        addItemType(20, R.layout.chat_message_item_share_live);
        // 招呼
        addItemType(21, R.layout.chat_message_item_beckoning);
        // 群聊提示
        addItemType(22, R.layout.chat_message_item_group_tip);
        // 群公告
        addItemType(23, R.layout.chat_message_item_group_notice);
        // 群聊邀请
        addItemType(24, R.layout.chat_message_item_group_invite);

        // Captured for the right-hand avatar of every self message.
        myAvatarUrl = UserPrefs.getAvatarUrl();
        myHeadFrameId = UserPrefs.getHeadFrameId();
        userSex = UserPrefs.getSex();
    }

    /**
     * Every item in the data list must be a Message, or this cast throws.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (Message) o);
    }

    /**
     * 快速设置item中的各个控件的值
     *
     * @param holder
     * @param message
     */
    protected void bindItem(final BaseViewHolder holder, final Message message) {
        // 提示
        if (12 == holder.getItemViewType()) {
            // Tip rows show only the summary and return before the time header, avatars and status
            // handling.
            holder.setText(R.id.message_item_tip, message.getSummary());
            return;
        }
        // 招呼
        if (21 == holder.getItemViewType()) {
            // Beckoning rows read their data as JSON and also return early, so they get no time
            // header or avatar binding.
            CustomMessage customMessage = (CustomMessage) message;
            String data = customMessage.getData();
            BeckoningMsgEntity beckoningMsgEntity = JsonUtil.fromJson(data, BeckoningMsgEntity.class);
            // The tip text depends on who sent the message; the gift count is shown as "x"
            // followed by groupNum.
            holder.setText(R.id.tv_message, isSelfMessage(message) ?
                    mContext.getString(R.string.txt_self_beckoning_tips) : mContext.getString(R.string.txt_other_beckoning_tips))
                    .setText(R.id.tv_gift_num, "x" + beckoningMsgEntity.getGroupNum());
            // The gift icon URL is built from the gift id and its alter time.
            String urlStr = AvatarUtils.giftUrl(beckoningMsgEntity.getGiftId(), beckoningMsgEntity.getAlterdatetime());
            ImageView ivGiftIcon = holder.getView(R.id.iv_gift_icon);
            GlideManager.loader(mContext, ivGiftIcon, urlStr);
            // The follow button appears only on messages received from the other side.
            if (!isSelfMessage(message)) {
                holder.getView(R.id.tv_follow).setVisibility(View.VISIBLE);
                // followState 1 or 2 (2 is the field's default) shows the grey agreed label. Any
                // other value set through setFollowState shows the active label that calls
                // onFollowClick.
                if (followState == 2 || followState == 1) {
                    holder.setText(R.id.tv_follow, "已同意")
                            .setTextColor(R.id.tv_follow, mContext.getResources().getColor(R.color.color_999999));

                    // An empty listener is installed so that a recycled holder does not keep the
                    // onFollowClick listener from an earlier bind.
                    holder.getView(R.id.tv_follow).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {
                    holder.setText(R.id.tv_follow, "同意")
                            .setTextColor(R.id.tv_follow, mContext.getResources().getColor(R.color.main_color));

                    holder.getView(R.id.tv_follow).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            actionListener.onFollowClick();
                        }
                    });
                }
            } else {
                // Hidden for own messages, since only the receiver can agree.
                holder.getView(R.id.tv_follow).setVisibility(View.GONE);
            }
            return;
        }

        // 群公告
        if (23 == holder.getItemViewType()) {
            // Group notice rows show the raw custom data string as text and skip all shared layout
            // work.
            TextView tvGroupNotice = holder.getView(R.id.tv_group_notice);
            CustomMessage customMessage = (CustomMessage) message;
            String data = customMessage.getData();
            tvGroupNotice.setText(data);
            return;
        }

        // Every type except the person card (13) gets the time header. Rows at layout positions 0
        // and 1 always show it. Later rows show it only when at least 300 seconds have passed
        // since the item at layoutPosition - 1. In the helper's usage throughout this class,
        // setGone with true shows the view and false hides it.
        if (13 != holder.getItemViewType()) {

            //添加时间显示
            if (holder.getLayoutPosition() > 1) {
                //本条消息
                Message currentMsg = message;
                //上一条消息
                Message preMsg = (Message) getItem(holder.getLayoutPosition() - 1);
                // A missing previous item hides the header.
                if (preMsg != null) {
                    TIMMessage preTIMMsg = preMsg.getMessage();
                    if (preTIMMsg != null) {
                        //间隔5分钟以上显示一次时间
                        long l = currentMsg.getMessage().timestamp() - preTIMMsg.timestamp();
                        // Timestamps are in seconds, so 60 * 5 is five minutes. For example, a
                        // previous message at 1000 and a current one at 1299 give 299, so the
                        // header is hidden; at 1300 it is shown.
                        if (l >= 60 * 5) {
                            LogUtils.e("----------------------timestamp-->" + currentMsg.getMessage().timestamp());
                            holder.setGone(R.id.message_item_time, true);
                            // Seconds are multiplied by 1000L to get the milliseconds that Date
                            // expects, in long arithmetic.
                            holder.setText(R.id.message_item_time, DateUtil.formatChatTime(new Date(currentMsg.getMessage().timestamp() * 1000L)));
                        } else {
                            holder.setText(R.id.message_item_time, "");
                            holder.setGone(R.id.message_item_time, false);
                        }
                    }
                } else {
                    holder.setText(R.id.message_item_time, "");
                    holder.setGone(R.id.message_item_time, false);
                }
            } else {
                // Shown unconditionally for the first rows, which have no earlier message to
                // compare with.
                holder.setGone(R.id.message_item_time, true);
                holder.setText(R.id.message_item_time, DateUtil.formatChatTime(new Date(message.getMessage().timestamp() * 1000L)));
            }
        } else {
            //个人名片不显示时间
            holder.setText(R.id.message_item_time, "");
            // The person card layout never shows the time header.
            holder.setGone(R.id.message_item_time, false);
        }

        // Group tip rows keep the time header but return before avatars and bubbles. Unparsable
        // data leaves the tip view as it was.
        if (22 == holder.getItemViewType()) {
            GroupTipView groupTipView = (GroupTipView) holder.getView(R.id.group_tip_view);
            GroupMemberChangeMessage memberChangeMessage = JsonUtil.fromJson(((CustomMessage) message).getData(), GroupMemberChangeMessage.class);
            if (memberChangeMessage != null) {
                groupTipView.setTip(memberChangeMessage.getOperator(), memberChangeMessage.getInfo(), memberChangeMessage.getAction());
            }
            return;
        }
        // Tapping the left avatar reports the sender's id. The official and secretary binders
        // later clear this listener.
        final HeaderImageView portraitLeft = holder.getView(R.id.message_item_portrait_left);
        portraitLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onUserClick(message.getSender());
                }
            }
        });
        // The right avatar always belongs to the current user, so it reports the session's own id.
        final HeaderImageView portraitRight = holder.getView(R.id.message_item_portrait_right);
        portraitRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onUserClick(UserSession.getUserId());
                }
            }
        });

        // May be null on the first bind of an unknown sender; the fetch result then re-binds the
        // row.
        UserBaseVo userBaseVo = loadUserBaseVo(message.getSender());
        // The profile is captured at bind time. If it was null, the long press is consumed with no
        // action until the row is bound again.
        if (conversationType == TIMConversationType.Group)
            portraitLeft.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (userBaseVo != null) {
                        actionListener.onNicknameLongPress(StringUtils.safeString(userBaseVo.getNickName()));
                    }
                    return true;
                }
            });
        //联系人头像
        if (userBaseVo != null) {
            // The left avatar is set only once the profile is known.
            portraitLeft.setAvatarUrl(AvatarUtils.avatarUrl(userBaseVo));
            portraitLeft.loadHeadFrame(userBaseVo.getHeadFrameId(), 8);
        }
        // The right avatar always shows the own avatar and frame read in the constructor.
        portraitRight.setAvatarUrl(myAvatarUrl);
        portraitRight.loadHeadFrame(myHeadFrameId, 8);
        // Stores the holder on the message so updateMessageStatus can reach this row later.
        // Recycling can make the stored holder stale, which updateMessageStatus checks for.
        message.setTagObject(holder);
        // 以下是对消息状态控制和各类消息展示的排版控制
        // 1.消息体背景
        // 2.消息体排版(左边还是右边)
        // 3.消息体内容填充

        // 1.MessageBody对象
        final LinearLayout messageBody = (LinearLayout) holder.getView(R.id.message_item_body);
        // contentContainer takes the bubble background for most types; true-word types put it on
        // contentText instead.
        ViewGroup contentContainer = (ViewGroup) holder.getView(R.id.message_item_content);
        ViewGroup contentText = (LinearLayout) holder.getView(R.id.message_item_content_text);
        final boolean isTrueWordType = isTrueWordType(holder.getItemViewType());
        // Self messages show the right avatar and align the body to the end. Gift, share live and
        // group invite rows keep their own background. For received messages only gift and share
        // live are exempt, so a received group invite gets the left bubble.
        if (isSelfMessage(message)) {
            // 2.1
            holder.setGone(R.id.message_item_portrait_left, false);
            holder.setGone(R.id.message_item_portrait_right, true);
            // 个人名片
            if (13 != holder.getItemViewType()) {
                // 个人消息/个人消息重发
                setGravity(messageBody, Gravity.END);
                // 2.2
                // 礼物特殊处理
                if (10 == holder.getItemViewType() || 20 == holder.getItemViewType()
                        || 24 == holder.getItemViewType()) {
                    // 不处理
                } else {
                    // Both bubble setters pick the true-word background when isTrueWordType is
                    // set.
                    setRightBubbleBackground(isTrueWordType, isTrueWordType ? contentText : contentContainer);
                }
            }
        } else {

            // 2.1
            holder.setGone(R.id.message_item_portrait_right, false);
            holder.setGone(R.id.message_item_portrait_left, true);
            // 个人名片
            if (13 != holder.getItemViewType()) {
                // 个人消息
                setGravity(messageBody, Gravity.START);
                // 2.2
                // 礼物特殊处理
                if (10 == holder.getItemViewType() || 20 == holder.getItemViewType()) {
                    // 不处理
                } else {
                    // Mirror of the self branch, with the left-hand backgrounds.
                    setLeftBubbleBackground(isTrueWordType, isTrueWordType ? contentText : contentContainer);
                }
            }
        }
        // 3
        // content内容控制
        final int index = isSelfMessage(message) ? 4 : 0;
        // The content container is placed at child index 4 of messageBody for self messages and at
        // index 0 otherwise, which puts it next to the matching avatar. It is only moved when it
        // is not already at that index, which matters because holders are recycled between both
        // sides.
        if (messageBody.getChildAt(index) != contentContainer) {
            messageBody.removeView(contentContainer);
            messageBody.addView(contentContainer, index);
        }

        // 根据消息状态控制进度条和警告图标的显示
        if (13 != holder.getItemViewType()) {
            if (shouldShowSendStatus(message)) {
                if (message.getMessage().status() == TIMMessageStatus.Sending) {
                    holder.setGone(R.id.message_item_progress, true).setGone(R.id.message_item_alert, false);
                } else if (message.getMessage().status() == TIMMessageStatus.SendSucc) {
                    holder.setGone(R.id.message_item_progress, false).setGone(R.id.message_item_alert, false);
                } else {
                    holder.setGone(R.id.message_item_progress, false).setGone(R.id.message_item_alert, true);
                }
            } else {
                holder.setGone(R.id.message_item_progress, false).setGone(R.id.message_item_alert, false);
            }
        } else {
            holder.setGone(R.id.message_item_progress, false).setGone(R.id.message_item_alert, false);
        }

        // Some layouts may have no view with this id, so the binders that take textView check it
        // for null first.
        final TextView textView = (TextView) holder.getView(R.id.nim_message_item_text_body);
        //长按消息内容
        contentContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    // The position is read when the press happens, so it stays correct after rows
                    // shift.
                    longClickListener.onItemLongClick(v, holder.getLayoutPosition());
                }
                return true;
            }
        });
        // The binder for each view type fills the type-specific views. Text-like types that can be
        // resent also get an alert handler, with the resend type that fits their content.
        switch (holder.getItemViewType()) {
            case 13:
                bindPersonCard(holder, message);
                break;
            // setOfficialAvatars clears both avatar click listeners set above and shows the
            // official icon on both sides.
            case 14:
                setOfficialAvatars(portraitLeft, portraitRight);
                bindText(message, textView, message.getSummary());
                break;
            case 16:
                setOfficialAvatars(portraitLeft, portraitRight);
                bindOfficialPic(holder, message, textView);
                break;
            // Secretary rows replace both avatars with the secretary icon and remove their click
            // listeners.
            case 19:
                setSecretaryAvatars(portraitLeft, portraitRight);
                bindOfficialPic(holder, message, textView);
                break;
            case 17:
                setSecretaryAvatars(portraitLeft, portraitRight);
                bindText(message, textView, message.getSummary());
                break;
            case 18:
                setSecretaryAvatars(portraitLeft, portraitRight);
                bindOfficialAction(holder, message, textView);
                break;
            case 4:
                bindText(message, textView, message.getText(mContext));
                bindAlertClick(holder, message, AppConstants.RESEND_TYPE_NORMAL);
                break;
            // All four true-word layouts share one binder, which fills as many option slots as the
            // question has.
            case 5:
            case 6:
            case 7:
            case 8:
                // 真心话
                bindTrueWords(holder, message, textView);
                bindAlertClick(holder, message, AppConstants.RESEND_TYPE_TRUE_WORDS);
                break;
            case 9:
                bindText(message, textView, message.getSummary());
                bindAlertClick(holder, message, AppConstants.RESEND_TYPE_CUSTOM);
                break;
            case 15:
                setOfficialAvatars(portraitLeft, portraitRight);
                bindOfficialAction(holder, message, textView);
                break;
            case 1:      // 文本消息
                // 消息内容
                bindText(message, textView, message.getText(mContext));
                bindAlertClick(holder, message, AppConstants.RESEND_TYPE_NORMAL);
                break;
            case 2:     // 语音消息
                // 消息内容
                bindAudio(holder, message);
                bindAlertClick(holder, message, AppConstants.RESEND_TYPE_NORMAL);
                break;
            case 3:     // 图片消息
                // 消息内容
                final ImageView thumbnail = (ImageView) holder.getView(R.id.message_item_thumb_thumbnail);
                thumbnail.setImageResource(R.mipmap.chat_image_default);
                // Images show without a bubble; the default image stays visible until a file is
                // bound.
                contentContainer.setBackgroundResource(0); // 去除气泡背景
                // Every image variant in the list is bound into the same thumbnail, so the last
                // bind to finish decides which file is shown. updateMessageStatus binds only the
                // Thumb variant.
                List<TIMImage> timImageList = ((TIMImageElem) Message.getTimElem(message.getMessage())).getImageList();
                for (TIMImage timImage : timImageList) {
                    final String uuid = timImage.getUuid();
                    boolean fileExist = AppFileUtil.exists(uuid);
                    if (fileExist) {
                        bindImageMessage(thumbnail, uuid, holder.getLayoutPosition());
                    } else {
                        // A missing file is downloaded to its cache path first. A failed download
                        // leaves the default image in place.
                        timImage.getImage(AppFileUtil.getPath(uuid), new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onSuccess() {
                                // The position is read when the download completes rather than at
                                // bind time.
                                bindImageMessage(thumbnail, uuid, holder.getLayoutPosition());
                            }
                        });
                    }
                }
                bindAlertClick(holder, message, AppConstants.RESEND_TYPE_NORMAL);
                break;
            // The gift binder sets avatar visibility itself; the alert tap resends with the custom
            // type.
            case 10:      // 礼物消息
                bindGift(holder, message);
                bindAlertClick(holder, message, AppConstants.RESEND_TYPE_CUSTOM);
                break;
            // Open room invites use the content container as their click target.
            case 11:  // 开房邀请消息
                bindOpenRoomInvite(holder, contentContainer, message, textView);
                break;
            case 20: // 分享直播消息
                // Share live data is parsed from JSON and used without a null check, so the
                // payload must parse.
                CustomMessage customMessage = (CustomMessage) message;
                String data = customMessage.getData();
                final ShareLiveEntity shareLive = JsonUtil.fromJson(data, ShareLiveEntity.class);
                String creatName = shareLive.getCreatName();
                creatName = StringUtils.safeString(creatName);
                // roomType 6 selects the alternative caption and shows the play icon at the same
                // time.
                if (shareLive.getRoomType() == 6) {
                    holder.setText(R.id.tv_room_name, "我正在bibo看" + StringUtils.safeString(creatName) + "相亲交友的直播");
                } else {
                    holder.setText(R.id.tv_room_name, "我正在bibo看" + StringUtils.safeString(creatName) + "的直播");
                }
                holder.getView(R.id.ll_share_live_room).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //加入直播间
                        actionListener.onShareLiveClick(shareLive.getRoomId());

                    }
                });
                ImageView ivLogo = holder.getView(R.id.iv_logo);
                holder.setVisible(R.id.iv_play, shareLive.getRoomType() == 6);
                // The substring "30/w/150/h/150" in the logo URL is replaced with "90/w/300/h/300"
                // before loading; URLs without it load unchanged.
                GlideManager.loader(mContext, ivLogo, shareLive.getShareLogo().replace("30/w/150/h/150", "90/w/300/h/300"));
                break;
            case 24:      // 群聊邀请消息
                // Group invite rows show the group logo, built from the group id and logo time, as
                // a circle.
                CustomMessage customMessage1 = (CustomMessage) message;
                String data1 = customMessage1.getData();
                final EntryGroupEntity entryGroupEntity = JsonUtil.fromJson(data1, EntryGroupEntity.class);
                ImageView ivLogo1 = holder.getView(R.id.iv_logo);

                String groupId = entryGroupEntity.getGroupId();
                long groupLogoTime = entryGroupEntity.getGroupLogoTime();
                String groupLogoUrl = AvatarUtils.groupHeadImageUrl(groupId, groupLogoTime);
                GlideManager.loaderCircle(mContext, ivLogo1, groupLogoUrl);
                // Only the receiver can act on an invite; a tap on one's own sent invite does
                // nothing.
                holder.getView(R.id.ll_group_invite).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isSelfMessage(message)) {
                            actionListener.onGroupInviteClick(entryGroupEntity.getGroupId());
                        }
                    }
                });

                // For a sent invite the invitee is the conversation peer. Their profile may still
                // be loading, and safeString covers the null nickname.
                final UserBaseVo inviteeVo = isSelfMessage(message) ? loadUserBaseVo(message.getMessage().getConversation().getPeer()) : null;
                // The labels, caption, label colour and arrow all switch between the sender's and
                // the receiver's view of the invite.
                holder.setText(R.id.tv_tags1, isSelfMessage(message) ? "已发送邀请" : "加入群聊")
                        .setText(R.id.tv_tags, isSelfMessage(message) ? "邀请进入群聊" : "邀请你进入群聊")
                        .setText(R.id.tv_room_name, isSelfMessage(message) ? "你邀请" + StringUtils.safeString(inviteeVo == null ? null : inviteeVo.getNickName()) + "加入" + StringUtils.safeString(entryGroupEntity.getGroupName()) : entryGroupEntity.getGroupInviterName() + "邀请你加入" + StringUtils.safeString(entryGroupEntity.getGroupName()))
                        .setTextColor(R.id.tv_tags1, mContext.getResources().getColor(isSelfMessage(message) ? R.color.color_999999 : R.color.main_color))
                        .setVisible(R.id.iv_next, !isSelfMessage(message));

                break;
        }
        // Records the touch point for getTouchPosition. Self messages fix x at 700 and other
        // messages shift x right by 100; for example, a touch at x 250 is stored as 350. Returning
        // false lets click and long-click handling continue.
        messageBody.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchX = (int) event.getX();
                if (isSelfMessage(message)) {
                    touchX = 700;
                } else {
                    touchX += 100;
                }
                touchY = (int) event.getY();
                return false;
            }
        });
    }

    /**
     * Draws the thumbnail onto a new bitmap of the same size and config, then draws a 45 by 45
     * pixel play icon centred on it.
     */
    private Bitmap overlayPlayIcon(Bitmap thumb) {
        // 解码资源文件成为 Bitmap
        Bitmap playIcon = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_play_big);

        // The icon is centre-cropped to 45 by 45 pixels, using Glide's bitmap pool.
        Bitmap playIconS = TransformationUtils.centerCrop(Glide.get(App.getInstance()).getBitmapPool(), playIcon, 45, 45);

        // 创建一个和原始缩略图相同大小的空白 Bitmap
        Bitmap overlayedBitmap = Bitmap.createBitmap(thumb.getWidth(), thumb.getHeight(), thumb.getConfig());
        // 创建 Canvas 将原始缩略图和播放按钮画在空白 Bitmap 上
        Canvas canvas = new Canvas(overlayedBitmap);
        canvas.drawBitmap(thumb, new Matrix(), null);
        // Centring uses integer halves. For example, a 200-pixel-wide thumbnail and a 45-pixel
        // icon give a left edge of 100 - 22 = 78.
        canvas.drawBitmap(playIconS, thumb.getWidth() / 2 - playIconS.getWidth() / 2, thumb.getHeight() / 2 - playIconS.getHeight() / 2, null);
        return overlayedBitmap;
    }

    /**
     * Clearing the listeners stops official rows from opening a profile when an avatar is tapped.
     */
    private void setOfficialAvatars(HeaderImageView portraitLeft, HeaderImageView portraitRight) {
        portraitLeft.setOnClickListener(null);
        portraitRight.setOnClickListener(null);
        portraitLeft.setImageResource(R.mipmap.official_msg);
        portraitRight.setImageResource(R.mipmap.official_msg);
    }

    /**
     * Same as setOfficialAvatars, but with the secretary icon.
     */
    private void setSecretaryAvatars(HeaderImageView portraitLeft, HeaderImageView portraitRight) {
        portraitLeft.setOnClickListener(null);
        portraitRight.setOnClickListener(null);
        portraitLeft.setImageResource(R.mipmap.icon_secretary_msg);
        portraitRight.setImageResource(R.mipmap.icon_secretary_msg);
    }

    /**
     * A custom string of exactly "9#" hides both send status icons in bindItem.
     */
    private boolean shouldShowSendStatus(Message message) {
        return !"9#".equals(message.getMessage().getCustomStr());
    }

    /**
     * Binds the alert icon to report the message, its resend type and its adapter position. The
     * position is read when tapped, and a missing alertListener makes the tap do nothing.
     */
    private void bindAlertClick(BaseViewHolder holder, Message message, int resendType) {
        holder.getView(R.id.message_item_alert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertListener == null) {
                    return;
                }
                int position = holder.getAdapterPosition();
                alertListener.onAlertClick(message, resendType, position);
            }
        });
    }

    /**
     * Chooses the left-hand background, using the true-word artwork for types 5 to 8.
     */
    private void setLeftBubbleBackground(boolean isTrueWordType, ViewGroup contentContainer) {
        if (isTrueWordType) {
            contentContainer.setBackgroundResource(R.mipmap.bg_chat_true_word_left);
        } else {
            contentContainer.setBackgroundResource(R.mipmap.bg_chat_bubble_left);
        }
    }

    /**
     * Right-hand counterpart of setLeftBubbleBackground.
     */
    private void setRightBubbleBackground(boolean isTrueWordType, ViewGroup contentContainer) {
        if (isTrueWordType) {
            contentContainer.setBackgroundResource(R.mipmap.bg_chat_true_word_right);
        } else {
            contentContainer.setBackgroundResource(R.mipmap.bg_chat_bubble_right);
        }
    }

    /**
     * Returns a new array holding the last recorded touch on any row, after the x adjustment made
     * in bindItem.
     */
    public int[] getTouchPosition() {
        return new int[]{touchX, touchY};
    }

    /**
     * 绑定消息内容-图片
     *
     * @param imageView
     * @param uuid
     * @param layoutPosition
     */
    private void bindImageMessage(ImageView imageView, final String uuid, final int layoutPosition) {
        // 设置图片布局
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the image size without loading its pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(AppFileUtil.getPath(uuid), options);
        int width = options.outWidth;
        int height = options.outHeight;
        int destWidth = 0;
        int destHeight = 0;
        // Square images get 100 by 100 dp, portrait ones 100 by 150 dp, and landscape ones 150 by
        // 100 dp. If the file cannot be decoded, both sizes are reported as -1 and the square
        // branch applies.
        if (width == height) {
            destWidth = DensityUtils.dp2px(100);
            destHeight = DensityUtils.dp2px(100);
        } else if (width < height) {
            destWidth = DensityUtils.dp2px(100);
            destHeight = DensityUtils.dp2px(150);
        } else if (width > height) {
            destWidth = DensityUtils.dp2px(150);
            destHeight = DensityUtils.dp2px(100);
        }
        // The thumbnail's size is set before the load, so the crop below fits the chosen box.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = destWidth;
        layoutParams.height = destHeight;
        imageView.setLayoutParams(layoutParams);
        //加载图片
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.chat_default_img_failed)
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(3)));
        // The local file is loaded centre-cropped with 3 dp rounded corners, and the failure image
        // is shown on error.
        GlideManager.loader(mContext, imageView, AppFileUtil.getPath(uuid), requestOptions);
        //查看大图
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // suppressNextClick is static, so one setting swallows the next image or audio tap
                // in any adapter and is then reset.
                if (suppressNextClick) {
                    suppressNextClick = false;
                    return;
                }
                List<String> path = new ArrayList<>();
                path.add(AppFileUtil.getPath(uuid));
                if (actionListener != null) {
                    // The full-size viewer receives a one-item list holding this file's path.
                    actionListener.onImagesClick(imageView, path);
                }
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    // This long press uses the position captured at bind time, not the position at
                    // the moment of the press.
                    longClickListener.onItemLongClick(v, layoutPosition);
                }
                return true;
            }
        });
    }

    /**
     * Every left or right decision in this class goes through this check.
     */
    private boolean isSelfMessage(Message message) {
        return message.isSelf();
    }

    /**
     * 获取最后一条信息的位置
     *
     * @return
     */
    public int getLastPosition() {
        // Counts header rows before the data. For example, 1 header and 10 messages give 10. With
        // no header and no messages the result is -1.
        return getHeaderLayoutCount() + mData.size() - 1;
    }

    /**
     * The view's parent must be a FrameLayout or the cast throws. The params are changed in place
     * with no new layout request, so the change applies on the next layout pass.
     */
    private void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
    }

    /**
     * The parent must be a LinearLayout. A 6 dp margin is put on the side the bubble aligns to:
     * right for own messages, left otherwise.
     */
    private void setBubbleAlign(View container, boolean isRight) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        int margin = AutoSizeUtils.dp2px(mContext, 6);
        if (!isRight) {
            layoutParams.setMargins(margin, 0, 0, 0);
            layoutParams.gravity = Gravity.START;
        } else {
            layoutParams.setMargins(0, 0, margin, 0);
            layoutParams.gravity = Gravity.END;
        }
    }

    /**
     * The 60 passed here is calcBubbleWidth's duration limit, not a width; durations above it get
     * the maximum width.
     */
    private void setAudioBubbleWidth(View bubbleView, long duration) {
        int minWidth = 60;
        int currentWidth = calcBubbleWidth(duration, minWidth);
        ViewGroup.LayoutParams layoutParams = bubbleView.getLayoutParams();
        Logger.e("currentBubbleWidth:" + currentWidth + "milliseconds:" + duration);
        layoutParams.width = currentWidth;
        bubbleView.setLayoutParams(layoutParams);
    }

    /**
     * 计算当前长度
     *
     * @param duration
     * @return
     */
    private int calcBubbleWidth(long duration, int minDuration) {
        // Width grows with duration along an arctangent curve, between 18.75% and 60% of the
        // screen width. On a 1080-pixel screen the range is 202 to 648. Duration 10 gives 202 +
        // 446 × 0.6366 × atan(1), about 425. Duration 60 gives about 601. Any duration above 60
        // jumps to 648, and zero or negative gives 202.
        int maxWidth = getMaxBubbleWidth();
        int minWidth = getMinBubbleWidth();
        int currentBubbleWidth;
        if (duration <= 0) {
            currentBubbleWidth = minWidth;
        } else if (duration > 0 && duration <= minDuration) {
            currentBubbleWidth = (int) ((maxWidth - minWidth) * 0.6366197723675814 * Math.atan(duration / 10d) + minWidth);
        } else {
            currentBubbleWidth = maxWidth;
        }
        // Clamps the result so it never leaves the range between the minimum and maximum widths.
        if (currentBubbleWidth < minWidth) {
            currentBubbleWidth = minWidth;
        } else if (currentBubbleWidth > maxWidth) {
            currentBubbleWidth = maxWidth;
        }

        return currentBubbleWidth;
    }

    /**
     * DensityUtils.screenWidth must be set before any audio row is bound, or both limits come out
     * as 0.
     */
    public static int getMaxBubbleWidth() {
        int screenWidth = DensityUtils.screenWidth;
        return (int) (screenWidth * 0.6);
    }

    /**
     * 18.75% of the screen width; for example, 1080 pixels gives 202.
     */
    public static int getMinBubbleWidth() {
        int screenWidth = DensityUtils.screenWidth;
        return (int) (screenWidth * 0.1875);
    }

    /**
     * 获取纠正旋转角度后的图片
     */
    private Bitmap decodeRotatedBitmap(final String filePath) {
        // A bounds-only pass reads the image size before choosing a sample size.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opt);
        int ow = opt.outWidth;
        int oh = opt.outHeight;

        // Width or height of zero or less means the bounds pass could not read the file; the
        // caller gets null instead of a bitmap.
        if (ow <= 0 || oh <= 0) {
            return null;
        }

        // The target box is 198 pixels on its longer side. For example, a 4000 by 3000 image gives
        // a target of 198 by 148.
        int maxSide = 99 * 2;
        int ew = maxSide;
        int eh = maxSide;
        if (ow > oh) {
            eh = oh * maxSide / ow;
        } else {
            ew = ow * maxSide / oh;
        }

        // The sample size doubles while both halved dimensions, divided by it, still exceed the
        // target. For 4000 by 3000 the halves 2000 and 1500 give 2, 4, 8 and then 16, at which
        // point 1500 / 16 = 93 is no longer above 148. The image is then decoded at about 250 by
        // 187.
        int sample = 1;
        if (oh > eh || ow > ew) {
            int hands = oh / 2;
            int handw = ow / 2;
            while (hands / sample > eh && handw / sample > ew) {
                sample *= 2;
            }
        }

        try {
            opt.inSampleSize = sample;
            opt.inJustDecodeBounds = false;

            Matrix matrix = new Matrix();

            Bitmap bitmap = BitmapFactory.decodeFile(filePath, opt);

            // Only EXIF orientations for 90 and 180 degrees rotate the image. Every other value,
            // including a missing tag (read as 1), leaves it unrotated.
            int mDegree = 0;
            ExifInterface exifInterface = new ExifInterface(filePath);
            int orien = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            switch (orien) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    mDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    mDegree = 90;
                    break;
                default:
                    break;
            }
            if (mDegree != 0)
                matrix.postRotate(mDegree);

            // Applies the rotation with filtering into a new bitmap; with no rotation the matrix
            // is the identity.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            return bitmap;

        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Tapping the sound that is already playing stops it and resets its animation to the first
     * frame. Any other tap downloads the sound into the audio cache, named by its uuid, and then
     * plays it.
     */
    private void playVoice(AnimationDrawable voicePlayAnimationDrawable, TIMSoundElem timSoundElem, final int layoutPosition) {
        if (AudioPlayer.getInstance().getMediaPlayer().isPlaying() && timSoundElem.getUuid().equals(playingUuid)) {
            //停止声音播放
            AudioPlayer.getInstance().getMediaPlayer().stop();
            voicePlayAnimationDrawable.stop();
            voicePlayAnimationDrawable.selectDrawable(0);
            // The stop listener is cleared so a later stop does not redraw this row again.
            AudioPlayer.getInstance().setOnPlayStopListener((AudioPlayer.OnPlayStopListener) null);
            // The payload 0 makes this a partial change notification for the row.
            notifyItemChanged(layoutPosition, 0);
        } else {
            final File cachePath = AppFileUtil.getDir(AppFileUtil.FileType.AUDIO);

            // Without an audio cache directory there is nowhere to download to, so nothing plays.
            if (cachePath == null) {
                return;
            }
            final File soundFile = new File(cachePath, timSoundElem.getUuid());
            // Recorded before the download finishes, so a second tap during the download takes the
            // start path again instead of stopping.
            playingUuid = timSoundElem.getUuid();
            //下载音频文件
            timSoundElem.getSoundToFile(soundFile.getAbsolutePath(), new TIMCallBack() {
                @Override
                public void onError(int code, String arg1) {
                    Logger.e("start" + arg1 + "----" + code);
                    //异常回调
                    voicePlayAnimationDrawable.stop();
                    voicePlayAnimationDrawable.selectDrawable(0);
                    ToastUtil.show(R.string.timeout_play_error);
                }

                @Override
                public void onSuccess() {
                    try {
                        // The downloaded file is played from a new stream; the animation starts
                        // right after playback is requested.
                        FileInputStream fis = new FileInputStream(soundFile);
                        // 播放语音
                        AudioPlayer.getInstance().play(fis);
                        //开始播放动画
                        voicePlayAnimationDrawable.start();
                        Logger.e("start");

                        //设置播放结束
                        AudioPlayer.getInstance().setOnPlayStopListener(new AudioPlayer.OnPlayStopListener() {
                            @Override
                            public void onStop() {
                                Logger.e("onStop");
                                voicePlayAnimationDrawable.stop();
                                voicePlayAnimationDrawable.selectDrawable(0);
                                //重新绘制
                                notifyItemChanged(layoutPosition, 0);
                                AudioPlayer.getInstance().setOnPlayStopListener((AudioPlayer.OnPlayStopListener) null);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 通过消息id，更新消息相关状态
     *
     * @param msg
     */
    public void updateMessageStatus(TIMMessage msg) {
        // Finds the row whose message id matches msg and refreshes its status icons and, for
        // images, its thumbnail. A null msg skips every item. The first match whose stored holder
        // is missing or stale ends the whole method.
        List<Message> mData = getData();
        for (Message message : mData) {
            // Items without a message or message id cannot match and are skipped.
            if (message == null || message.getMessage() == null || msg == null || message.getMessage().getMsgId() == null || !message.getMessage().getMsgId().equals(msg.getMsgId())) {
                continue;
            }
            BaseViewHolder holder = (BaseViewHolder) message.getTagObject();
            // No holder means the message has not been bound yet; bindItem will show the current
            // status when it is.
            if (holder == null) {
                return;
            }
            // The stored holder may since have been rebound to another row.
            if (holder.getAdapterPosition() - getHeaderLayoutCount() != mData.indexOf(message)) {
                return;
            }
            // For image messages still sending, the thumbnail is set to 100 by 100 dp and shows
            // the local file. Once sent, only the Thumb variant is bound, from the cache or after
            // a download.
            if (3 == holder.getItemViewType()) {

                // 图片消息
                TIMImageElem timImageElem = (TIMImageElem) Message.getTimElem(msg);
                final ImageView thumbnail = (ImageView) holder.getView(R.id.message_item_thumb_thumbnail);
                switch (msg.status()) {
                    case Sending:
                        int destWidth = DensityUtils.dp2px(100);
                        int destHeight = DensityUtils.dp2px(100);
                        ViewGroup.LayoutParams layoutParams = thumbnail.getLayoutParams();
                        layoutParams.width = destWidth;
                        layoutParams.height = destHeight;
                        thumbnail.setLayoutParams(layoutParams);
                        //加载图片 占位图加载
                        RequestOptions options2 = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(3)))
                                .error(R.mipmap.chat_default_img_failed)
                                .placeholder(R.mipmap.chat_image_default)
                                ;
                        // The Glide request completes asynchronously, so its result may replace
                        // the bitmap set on the next line.
                        GlideManager.loader(mContext, thumbnail, timImageElem.getPath(), options2);
                        // decodeRotatedBitmap returns null for an unreadable file, which clears
                        // the thumbnail.
                        thumbnail.setImageBitmap(decodeRotatedBitmap(timImageElem.getPath()));
                        break;
                    case SendSucc:
                        List<TIMImage> timImageList = timImageElem.getImageList();
                        for (TIMImage timImage : timImageList) {
                            if (timImage.getType() == TIMImageType.Thumb) {
                                final String uuid = timImage.getUuid();
                                boolean fileExist = AppFileUtil.exists(uuid);
                                if (fileExist) {
                                    //本地有缓存，直接显示
                                    bindImageMessage(thumbnail, uuid, holder.getLayoutPosition());
                                } else {
                                    timImage.getImage(AppFileUtil.getPath(uuid), new TIMCallBack() {
                                        @Override
                                        public void onError(int i, String s) {

                                        }

                                        @Override
                                        public void onSuccess() {
                                            // The position is read when the download completes.
                                            bindImageMessage(thumbnail, uuid, holder.getLayoutPosition());
                                        }
                                    });
                                }
                            }

                        }
                        break;
                    default:
                        break;
                }
            }

            // Uses the same status-to-icon mapping that bindItem applies.
            if (msg.status() == TIMMessageStatus.SendSucc) {
                holder.setGone(R.id.message_item_progress, false).setGone(R.id.message_item_alert, false);

            } else if (msg.status() == TIMMessageStatus.Sending) {
                holder.setGone(R.id.message_item_progress, true).setGone(R.id.message_item_alert, false);
            } else {
                holder.setGone(R.id.message_item_progress, false).setGone(R.id.message_item_alert, true);
            }
        }
    }

    /**
     * 绑定语音消息
     */
    private void bindAudio(final BaseViewHolder holder, final Message message) {
        final VoiceMessage voiceMessage = (VoiceMessage) message;
        // The duration shown followed by "s" is the same value that sets the bubble width.
        final long milliseconds = ((TIMSoundElem) Message.getTimElem(message.getMessage())).getDuration();
        final View bubbleView = holder.getView(R.id.message_item_audio_container);
        setAudioBubbleWidth(bubbleView, milliseconds);

        final TextView durationLabel = (TextView) holder.getView(R.id.message_item_audio_duration);
        durationLabel.setText(String.valueOf(milliseconds) + "s");

        final ImageView voicePlayAnimation = (ImageView) holder.getView(R.id.message_item_audio_playing_animation);
        final ImageView voiceReadCircle = (ImageView) holder.getView(R.id.message_item_audio_unread_indicator);

        // Own audio is aligned right with the duration label 30 dp in from the right edge;
        // received audio mirrors this on the left. The animation list set first is replaced by a
        // single static frame image, which is what an idle bubble shows.
        if (isSelfMessage(message)) {
            voicePlayAnimation.setBackgroundResource(R.drawable.nim_audio_animation_list_right);
            durationLabel.setTextColor(Color.parseColor("#333333"));
            FrameLayout.LayoutParams durationLayoutParams = (FrameLayout.LayoutParams) durationLabel.getLayoutParams();
            durationLayoutParams.rightMargin = DensityUtils.dp2px(30);
            durationLayoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            setGravity(voicePlayAnimation, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            bubbleView.setPadding(DensityUtils.dp2px(10), DensityUtils.dp2px(1), DensityUtils.dp2px(15), DensityUtils.dp2px(1));
            voicePlayAnimation.setBackgroundResource(R.mipmap.nim_audio_animation_list_right_3);
        } else {
            voicePlayAnimation.setBackgroundResource(R.drawable.nim_audio_animation_list_left);
            durationLabel.setTextColor(Color.parseColor("#333333"));
            FrameLayout.LayoutParams durationLayoutParams = (FrameLayout.LayoutParams) durationLabel.getLayoutParams();
            durationLayoutParams.leftMargin = DensityUtils.dp2px(30);
            durationLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            setGravity(voicePlayAnimation, Gravity.LEFT | Gravity.CENTER_VERTICAL);
            bubbleView.setPadding(DensityUtils.dp2px(15), DensityUtils.dp2px(1), DensityUtils.dp2px(10), DensityUtils.dp2px(1));
            voicePlayAnimation.setBackgroundResource(R.mipmap.nim_audio_animation_list_left_3);
        }

        // Repeats the status icon mapping from bindItem for audio rows.
        if (message.getMessage().status() == TIMMessageStatus.Sending) {
            holder.setGone(R.id.message_item_progress, true).setGone(R.id.message_item_alert, false);

        } else if (message.getMessage().status() == TIMMessageStatus.SendSucc) {
            holder.setGone(R.id.message_item_progress, false).setGone(R.id.message_item_alert, false);
        } else {
            holder.setGone(R.id.message_item_progress, false).setGone(R.id.message_item_alert, true);
        }
        // The unread dot shows only on received audio whose custom int is still 0.
        if (voiceMessage.getCustomInt() == 0 && !isSelfMessage(message)) {
            voiceReadCircle.setVisibility(View.VISIBLE);
        } else {
            voiceReadCircle.setVisibility(View.GONE);
        }
        bubbleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network check comes first, so an offline tap shows a toast and leaves
                // suppressNextClick unconsumed.
                if (!NetworkUtil.isConnected()) {
                    ToastUtil.show(R.string.txt_network_unavailable);
                    return;
                }
                if (suppressNextClick) {
                    suppressNextClick = false;
                    return;
                }

                TIMSoundElem timSoundElem = (TIMSoundElem) Message.getTimElem(message.getMessage());

                // The message is marked read (custom int 1) before playback; the dot disappears on
                // the row's next bind.
                voiceMessage.updataCustomInt(1); // 更新为已读

                // The animation list is set again because playVoice casts the background to
                // AnimationDrawable, and at rest the background is only a static frame.
                if (isSelfMessage(message)) {
                    voicePlayAnimation.setBackgroundResource(R.drawable.nim_audio_animation_list_right);
                } else {
                    voicePlayAnimation.setBackgroundResource(R.drawable.nim_audio_animation_list_left);
                }
                // The position passed is read at tap time; playVoice uses it to redraw the row
                // when playback stops.
                playVoice((AnimationDrawable) voicePlayAnimation.getBackground(), timSoundElem, holder.getLayoutPosition());
            }
        });
        bubbleView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {

                    longClickListener.onItemLongClick(v, holder.getLayoutPosition());
                }
                return true;
            }
        });
    }

    /**
     * Shows the question with fixed lead-in and closing lines, then fills up to five option slots
     * from the '#'-separated option string. For example, "A#B#C" fills slots one to three.
     * String.split drops trailing empty parts, so "A#B#" fills two. The option container aligns
     * right for own messages.
     */
    private void bindTrueWords(final BaseViewHolder holder, final Message message, TextView itemTextBody) {

        itemTextBody.setTextColor(Color.parseColor("#ffffff"));
        LinearLayout optionContainer = (LinearLayout) holder.getView(R.id.message_item_option);
        setBubbleAlign(optionContainer, isSelfMessage(message));

        CustomMessage customMessage = (CustomMessage) message;
        TrueWrods trueWrods = JsonUtil.fromJson(customMessage.getData(), TrueWrods.class);
        if (trueWrods == null) {
            return;
        }
        String question = "一起玩真心话吧~\n" +
                trueWrods.getQuestion() +
                "\n我先回答";
        // The question text goes through the emoji renderer with the application context.
        MoonUtil.identifyFaceExpression(App.getInstance().getApplicationContext(), itemTextBody, question, 0);
        String options = trueWrods.getOption();
        // With no options, only the question is shown.
        if (TextUtils.isEmpty(options)) {
            return;
        }
        String[] optionArray = options.split("#");
        if (optionArray.length == 0) {
            return;
        }
        FrameLayout optionOne = (FrameLayout) holder.getView(R.id.message_item_option_one);
        bindTrueWordOption(optionOne, message, 0, optionArray[0], trueWrods.getId());
        if (optionArray.length < 2) {
            return;
        }
        FrameLayout optionTwo = (FrameLayout) holder.getView(R.id.message_item_option_two);
        bindTrueWordOption(optionTwo, message, 1, optionArray[1], trueWrods.getId());
        if (optionArray.length < 3) {
            return;
        }

        FrameLayout optionThree = (FrameLayout) holder.getView(R.id.message_item_option_three);
        bindTrueWordOption(optionThree, message, 2, optionArray[2], trueWrods.getId());
        if (optionArray.length < 4) {
            return;
        }
        FrameLayout optionFour = (FrameLayout) holder.getView(R.id.message_item_option_four);
        bindTrueWordOption(optionFour, message, 3, optionArray[3], trueWrods.getId());
        if (optionArray.length < 5) {
            return;
        }
        FrameLayout optionFive = (FrameLayout) holder.getView(R.id.message_item_option_five);
        bindTrueWordOption(optionFive, message, 4, optionArray[4], trueWrods.getId());
    }

    /**
     * The option layout must have the icon as its first child and the text as its second.
     */
    private void bindTrueWordOption(FrameLayout option, Message message, int pos, final String option1, final String id) {
        ImageView optionIcon = (ImageView) option.getChildAt(0);
        TextView optionText = (TextView) option.getChildAt(1);
        optionText.setText(option1);
        UserBaseVo userBaseVo = loadUserBaseVo(message.getSender());
        // && binds tighter than ||, so the man background is used when an own message comes from a
        // user of sex 1, or a received message comes from a known sender of sex 1. Everything
        // else, including an unknown sender, gets the women background. The icon is chosen by
        // position in both cases.
        if (isSelfMessage(message) && userSex == 1 || !isSelfMessage(message) && userBaseVo != null && userBaseVo.getSex() == 1) {
            option.setBackgroundResource(R.drawable.bg_true_words_option_man);
            optionIcon.setBackgroundResource(optionIcons[pos]);
        } else {
            option.setBackgroundResource(R.drawable.bg_true_words_option_women);
            optionIcon.setBackgroundResource(optionIcons[pos]);
        }
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // The tap reports the option text and the question id.
                    actionListener.onOptionClick(option1, id);
                }
            }
        });
    }

    /**
     * Own text uses the main colour and received text dark grey; the text then goes through the
     * emoji renderer.
     */
    private void bindText(Message message, TextView itemTextBody, String text) {
        if (itemTextBody == null) {
            return;
        }

        if (isSelfMessage(message)) {
            itemTextBody.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            itemTextBody.setTextColor(Color.parseColor("#333333"));
        }
        //表情包识别
        MoonUtil.identifyFaceExpression(App.getInstance(), itemTextBody, text, 0);
    }

    /**
     * 礼物
     *
     * @param holder
     * @param message
     */
    private void bindGift(BaseViewHolder holder, final Message message) {
        //绑定对话方头像
        holder.getView(R.id.message_item_portrait_left).setVisibility(message.isSelf() ? View.GONE : View.VISIBLE);
        holder.getView(R.id.message_item_portrait_right).setVisibility(message.isSelf() ? View.VISIBLE : View.GONE);
        GiftListEntity giftListEntity = JsonUtil.fromJson(((CustomMessage) message).getData(), GiftListEntity.class);

        ImageView bodyImage = (ImageView) holder.getView(R.id.message_item_gift_iv);
        GlideManager.loader(mContext, bodyImage, AvatarUtils.giftUrl(giftListEntity.getGiftid(), giftListEntity.getAlterdatetime()), R.mipmap.default_user_info_banner, R.mipmap.default_user_info_banner);
        TextView itemTextBody = (TextView) holder.getView(R.id.message_item_gift_name_tv);
        TextView popularTv = (TextView) holder.getView(R.id.message_item_gift_increase_popular_tv);

        //显示内容
        SpannableString text = null;
        if (isSelfMessage(message)) {
            // The pink span starts right after the five-character lead-in. For example, a
            // two-character gift name is coloured over characters 5 to 7. The received version
            // below uses a six-character lead-in, so its span starts at 6.
            text = new SpannableString("送给TA\n" + giftListEntity.getGiftname());
            text.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_pink)), 5, 5 + giftListEntity.getGiftname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            popularTv.setVisibility(View.GONE);
        } else {
            text = new SpannableString("收到TA的\n" + giftListEntity.getGiftname());
            text.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_pink)), 6, 6 + giftListEntity.getGiftname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            popularTv.setVisibility(View.VISIBLE);
            // Only the receiver sees the popularity gain, which is the gift price.
            popularTv.setText(String.valueOf("人气值+" + giftListEntity.getPrice()));
        }

        itemTextBody.setText(text);
    }

    private void bindOpenRoomInvite(BaseViewHolder holder, ViewGroup contentContainer, Message message, TextView itemTextBody) {
        if (itemTextBody == null) {
            return;
        }
        ImageView roomImage = (ImageView) holder.getView(R.id.message_item_open_room_icon);

        if (isSelfMessage(message)) {
            itemTextBody.setTextColor(mContext.getResources().getColor(R.color.main_color));
            // Own invites pick the room icon by the user's sex (1 selects the man icon); received
            // invites always use the left icon.
            roomImage.setBackgroundResource(userSex == 1 ? R.mipmap.open_room_invite_right_man_icon : R.mipmap.open_room_invite_right_woman_icon);
        } else {
            itemTextBody.setTextColor(Color.parseColor("#333333"));
            roomImage.setBackgroundResource(R.mipmap.open_room_invite_left_icon);
        }
        CustomMessage customMessage = (CustomMessage) message;
        String data = customMessage.getData();

        final OpenRoomEntity openRoomEntity = JsonUtil.fromJson(data, OpenRoomEntity.class);
        // The tap first checks that both the creator and inviter ids are present. It then prefers
        // a stored room entry for that pair and falls back to the entity parsed from the message.
        // A payload that failed to parse only shows the invalid-room toast.
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openRoomEntity != null) {
                    String createId = openRoomEntity.getCreateId();
                    String inviterId = openRoomEntity.getInviterId();

                    if (TextUtils.isEmpty(createId) || TextUtils.isEmpty(inviterId)) {
                        ToastUtil.show(R.string.room_is_invalid);
                        return;
                    }
                    //尝试获取房间数据
                    OpenRoomEntity entity = DataVersionStore.getInstance().getOpenRoom(createId, inviterId);
                    if (actionListener != null) {
                        actionListener.onOpenRoomClick(entity == null ? openRoomEntity : entity);
                    }
                } else {
                    ToastUtil.show(R.string.room_is_invalid);
                }
            }
        });

        // The visible text is the message summary, not a field of the parsed room data.
        itemTextBody.setText(customMessage.getSummary());
    }


    /**
     * Person cards hide both avatars and show the shared user's avatar, nickname, age,
     * constellation and position, parsed from the message data. A tap reports the user id.
     */
    private void bindPersonCard(BaseViewHolder holder, final Message message) {
        //隐藏对话双方头像
        holder.getView(R.id.message_item_portrait_left).setVisibility(View.GONE);
        holder.getView(R.id.message_item_portrait_right).setVisibility(View.GONE);

        CustomMessage customMessage = (CustomMessage) message;
        String data = customMessage.getData();

        final UserBaseVo user = JsonUtil.fromJson(data, UserBaseVo.class);
        if (user == null) {
            return;
        }
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        GlideManager.loaderCircle(mContext, ivAvatar, AvatarUtils.avatarUrl(user), R.mipmap.default_user_info_banner, R.mipmap.default_user_info_banner);
        holder.setText(R.id.tv_nickname, StringUtils.safeString(user.getNickName()));

        holder.setText(R.id.tv_age, String.valueOf(user.getAge()));
        // An empty constellation is shown as the unknown-constellation label.
        holder.setText(R.id.tv_constellation, StringUtils.isEmpty(user.getConstellation()) ? "未知星座" : user.getConstellation());
        holder.setText(R.id.tv_address, user.getPosition());
        RelativeLayout rlPersonCard = holder.getView(R.id.rl_person_card);

        rlPersonCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onPersonCardClick(user.getUserId());
                }
            }
        });
    }

    /**
     * Colours the first occurrence of typeParam inside the summary in the main colour and makes
     * the content open the action from ext. For example, a summary "点击查看详情" with typeParam "查看" is
     * coloured over characters 2 to 4. If typeParam is empty or not found, the span covers 0 to 0
     * and has no visible effect.
     */
    private void bindOfficialAction(BaseViewHolder holder, Message message, TextView itemTextBody) {
        if (itemTextBody == null) {
            return;
        }
        final OfficialMsgEntity officialMsgEntity = JsonUtil.fromJson(((CustomMessage) message).getData(), OfficialMsgEntity.class);
        final OfficialMsgEntity.Ext ext = officialMsgEntity.getExt();
        String summary = message.getSummary();
        final String typeParam;
        // Without ext the row returns before setting text, and keeps whatever its recycled views
        // showed.
        if (ext == null) {
            return;
        }
        final int actionType = ext.getActionType();
        final String actionParam = ext.getActionParam();
        typeParam = ext.getTypeParam();
        int start;

        if (StringUtils.isEmpty(typeParam)) {
            start = -1;
        } else {
            start = summary.indexOf(typeParam);
        }
        int end;
        if (start == -1) {
            start = 0;
            end = 0;
        } else {
            end = start + typeParam.length();
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(summary);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemTextBody.setTextColor(Color.parseColor("#333333"));
        itemTextBody.setText(spannableStringBuilder);
        //绑定跳转链接
        FrameLayout content = holder.getView(R.id.message_item_content);
        // The action type and parameter are captured at bind time for the tap.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleJumpAction(actionType, actionParam);
            }
        });
    }

    /**
     * Here typeParam is an image path turned into a full URL, unlike bindOfficialAction, which
     * treats it as text to highlight. Any exception during binding is printed and leaves the row
     * partly bound.
     */
    private void bindOfficialPic(BaseViewHolder holder, final Message message, TextView itemTextBody) {
        try {
            final OfficialMsgEntity official = JsonUtil.fromJson(((CustomMessage) message).getData(), OfficialMsgEntity.class);
            final OfficialMsgEntity.Ext ext = official.getExt();
            if (ext == null) {
                return;
            }
            String title = ext.getTitle();
            final int actionType = ext.getActionType();
            final String actionParam = ext.getActionParam();
            String typeParam = ext.getTypeParam();
            holder.setText(R.id.nim_message_item_title, title);
            ImageView imageView = holder.getView(R.id.nim_message_item_text_pic);
            GlideManager.loader(mContext, imageView, AvatarUtils.hostPathUrl(typeParam), new RequestOptions().transform(new CenterCrop()));
            // The body text colour still depends on which side sent the message.
            bindText(message, itemTextBody, message.getSummary());
            //绑定跳转链接
            FrameLayout content = holder.getView(R.id.message_item_content);
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleJumpAction(actionType, actionParam);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a bound phone number, the bind prompt is shown. Otherwise the certification status
     * is fetched: no data shows the not-certified prompt, status 0 the auditing prompt, and status
     * 2 opens param as a web page. Any other status does nothing.
     */
    private void checkCertification(String param) {
        if (StringUtils.isEmpty(UserSession.getPhone())) {
            showUnbindPhoneDialog();
        } else {
            certificationModel.loadCertification().compose(RxSchedulers.ioMain()).subscribe(new BaseObserver2<JsonResultModel<CertProto.CertStatus>>() {
                @Override
                public void onResult(JsonResultModel<CertProto.CertStatus> model) {
                    CertProto.CertStatus entity1 = model.getData();
                    if (entity1 == null) {
                        showNotCertifiedDialog();
                        return;
                    }
                    if (entity1.getStatus() == 0) {
                        showAuditingDialog();
                    } else if (entity1.getStatus() == 2) {
                        String url = param;
                        WebViewActivity.start(mContext, new H5Entity(url));
                    }
                }
            });
        }
    }

    private void showNotCertifiedDialog() {
        // The dialog is rebuilt when it was never made or has been collected; its message is set
        // again on every show.
        if (notCertifiedDialog == null || notCertifiedDialog.get() == null) {
            MessageDialog messageDialog = new MessageDialog(mContext);
            messageDialog.setCancelButton("我知道了", null);
            messageDialog.setSureButton("去认证", new MessageDialog.MessageSureCallback() {
                @Override
                public void onSure() {
                    mContext.startActivity(new Intent(mContext, CertificationActivity.class)
                            .putExtra("state", 0));
                }
            });
            notCertifiedDialog = new WeakReference<>(messageDialog);
        }
        notCertifiedDialog.get().setMessage("未实名认证");
        notCertifiedDialog.get().show();
    }

    private void showAuditingDialog() {
        // The auditing dialog is built once and reused; its cancel button is hidden after each
        // show.
        if (auditDialog == null) {
            auditDialog = new MessageDialog(mContext, "审核中，请耐心等待~\n审核人员会在提交后的3个工作日内审核，并在小秘书通知审核结果。", null);
        }
        auditDialog.show();
        auditDialog.hideCancel();
    }

    private void showUnbindPhoneDialog() {
        // Same rebuild-on-collect pattern as showNotCertifiedDialog, leading to the phone binding
        // screen.
        if (unbindPhoneDialog == null || unbindPhoneDialog.get() == null) {
            MessageDialog messageDialog = new MessageDialog(mContext);
            messageDialog.setCancelButton("我知道了", null);
            messageDialog.setSureButton("去绑定", new MessageDialog.MessageSureCallback() {
                @Override
                public void onSure() {
                    BindPhoneActivity.startDefault(mContext);
                }
            });
            unbindPhoneDialog = new WeakReference<>(messageDialog);
        }
        unbindPhoneDialog.get().setMessage("未绑定手机号");
        unbindPhoneDialog.get().show();
    }

    private void handleJumpAction(int actionType, final String actionParam) {
        //action 1.实名 2.进房间 3-6.切换主页tab 7.h5页面 8.动态详情 9.个人空间
        switch (actionType) {
            // Action 1 first checks certification, then opens actionParam as a web page.
            case 1:
                //实名
                checkCertification(actionParam);
                break;
            // Actions 2 to 6 store their target in preferences, close the chat screen and post an
            // event for another screen to act on. mContext must be a ChatActivity or the cast
            // throws.
            case 2:
                UserPrefs.setJumpRoomId(actionParam);
                ((ChatActivity) mContext).finish();
                EventBus2.post(new EventMessage("JUMP_LIVE_ROOM"));
                break;
            // Actions 3 to 6 select tab actionType - 3; for example, action 5 stores tab 2.
            case 3: {
                UserPrefs.setJumpTab(0);
                ((ChatActivity) mContext).finish();
                EventBus2.post(new EventMessage("JUMP_TO_TAB"));
            }
            break;
            case 4: {
                UserPrefs.setJumpTab(1);
                ((ChatActivity) mContext).finish();
                EventBus2.post(new EventMessage("JUMP_TO_TAB"));
            }
            break;
            case 5: {
                UserPrefs.setJumpTab(2);
                ((ChatActivity) mContext).finish();
                EventBus2.post(new EventMessage("JUMP_TO_TAB"));
            }
            break;
            case 6: {
                UserPrefs.setJumpTab(3);
                ((ChatActivity) mContext).finish();
                EventBus2.post(new EventMessage("JUMP_TO_TAB"));
                break;
            }
            case 7: {
                // Action 7 opens actionParam directly as a web page, with no certification check.
                WebViewActivity.start(mContext, new H5Entity(actionParam));
                break;
            }
            case 8: {
                // Actions 8 and 9 pass actionParam to the detail screen and the profile screen.
                DynamicDetailActivity.launch(mContext, actionParam, 7);
                break;
            }
            case 9: {
                UserInfoActivity.start(mContext, actionParam, 6);
                break;
            }
            // Unknown action types do nothing.
            default:
                break;
        }
    }

    /**
     * Must be set before the rows whose handlers call the listener without a null check are
     * tapped.
     */
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setLongClickListener(ItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setAlertListener(ItemAlertListener alertListener) {
        this.alertListener = alertListener;
    }

    /**
     * Rebinds every row so beckoning rows redraw their follow button with the new state.
     */
    public void setFollowState(int followState) {
        this.followState = followState;
        notifyDataSetChanged();
    }

    /**
     * Drops the context and destroys the profile model. Nothing may be bound after this: binders
     * read mContext, and a profile cache miss would call the now null userInfoModel.
     */
    public void release() {

        if (mContext != null) {
            mContext = null;
        }
        if (userInfoModel != null) {
            userInfoModel.onDestroy();
            userInfoModel = null;
        }
    }

    /**
     * Types 5 to 8 are the true-words layouts with two to five options.
     */
    private boolean isTrueWordType(int itemViewType) {
        return itemViewType == 5
                || itemViewType == 6
                || itemViewType == 7
                || itemViewType == 8;
    }

    /**
     * Called from the alert icon with the message, its resend type and the adapter position at tap
     * time.
     */
    public interface ItemAlertListener {
        void onAlertClick(Message message, int resendType, int adapterPosition);
    }

    /**
     * Called for long presses on content, images and audio bubbles; the position is read at press
     * time, except for images, which use the position captured at bind time.
     */
    public interface ItemLongClickListener {
        void onItemLongClick(View v, int position);
    }

    /**
     * Implemented by the host to carry out every navigation and follow-up action a row can
     * trigger.
     */
    public interface ActionListener {
        void onImagesClick(ImageView imageView, List<String> path);

        void onOpenRoomClick(OpenRoomEntity openRoomEntity);

        void onUserClick(String userId);

        void onOptionClick(String option, String id);

        void onPersonCardClick(String userId);

        void onShareLiveClick(String roomId);

        void onGroupInviteClick(String groupId);

        void onFollowClick();

        void onNicknameLongPress(String nickname);
    }
}
