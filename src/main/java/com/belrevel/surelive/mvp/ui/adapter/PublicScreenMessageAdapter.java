/*
 * Renders the chat list of a live room as a multi-type adapter that builds each row's text, image
 * spans and click targets from a SendMessageEntity. New messages enter through addData, which caps
 * the list by dropping the oldest half once it grows past 100 items. convert switches on the
 * item's view type and fills the row's layout, often loading images with Glide or Rx and patching
 * the text once they arrive. Several fields hold state shared by every row: the ids of the day's
 * ranking users, the room and family ids, a click listener and cached animated guardian medals.
 * The room owner is expected to call the setters before rows bind and to call destroyAdapter last,
 * since that releases the medals, the data list and the context.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.rastermill.WebpSequenceDrawable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belrevel.common.base.adapter.BaseMultiItemQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.TextViewTarget;
import com.belrevel.surelive.app.chat.emoji.EmojiManager;
import com.belrevel.surelive.app.widget.HeaderImageView;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.OnlineMemberListener;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.EmojiIconHelper;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.DensityUtils;
import com.belrevel.surelive.CenteredImageSpan;
import com.belrevel.surelive.ScaledBitmapDrawable;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.ImageDownloader;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.mvp.model.entity.SendMessageEntity;
import com.belrevel.surelive.mvp.model.entity.SendUserEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GrabHatConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.GuardianLevel;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;
import com.belrevel.surelive.mvp.ui.activity.UserInfoActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;

/**
 * The item type passed to the base class is SendMessageEntity, whose getType value picks one of
 * the layouts registered in the constructor.
 */
public class PublicScreenMessageAdapter extends BaseMultiItemQuickAdapter<SendMessageEntity> {
    private String familyId;

    /**
     * Maps each message type number to its row layout; types 3 and 18 share one layout but convert
     * fills it in different ways.
     */
    public PublicScreenMessageAdapter() {
        super(new ArrayList<>());
        addItemType(1, R.layout.item_public_screen_message);
        addItemType(2, R.layout.item_public_screen_message_tips);
        addItemType(3, R.layout.item_public_screen_message_local);
        addItemType(18, R.layout.item_public_screen_message_local);
        addItemType(4, R.layout.item_public_screen_message_gift);
        addItemType(5, R.layout.item_public_screen_matching_suc);
        addItemType(7, R.layout.item_public_screen_message_image);
        addItemType(8, R.layout.item_public_screen_message_update_contribute);
        addItemType(9, R.layout.item_public_screen_message_enterroom);
        addItemType(10, R.layout.item_public_screen_message_enterroom_car);
        addItemType(11, R.layout.item_public_screen_message_follow);
        addItemType(12, R.layout.item_public_screen_message_bingo);
        addItemType(13, R.layout.item_public_screen_grab_upgrade);
        addItemType(14, R.layout.item_public_screen_message_heiba);
        addItemType(15, R.layout.item_public_screen_big_emoji);
        addItemType(16, R.layout.item_public_screen_message_notic);
        addItemType(17, R.layout.item_public_screen_message_history_division);
    }

    /**
     * Appends one message, then trims the list so it never grows without bound; any failure while
     * trimming is printed and swallowed, so the new item stays added.
     */
    @Override
    public void addData(@NonNull SendMessageEntity data) {
        LogUtils.log("messageAdapter-------------------------------->" + data.toString() + "\n-------currentThread-->" + Thread.currentThread().getName());
        super.addData(data);
        try {
            // Trimming only starts when the size passes 100, and it keeps everything from index 50
            // on. For example, 101 items become the newest 51, so the list swings between about 51
            // and 101 entries.
            if (getData().size() > 100) {
                List<SendMessageEntity> orderDetailsItems = getData();
                orderDetailsItems = new ArrayList<>(orderDetailsItems.subList(50, orderDetailsItems.size()));
                // The whole list is replaced instead of removing 50 rows one by one, so the view
                // refreshes in a single step.
                replaceData(orderDetailsItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards straight to addData, so messages added here are trimmed in the same way.
     */
    public void addMessage(SendMessageEntity message, boolean isVisable) {
        addData(message);
    }

    /**
     * Keeps at most one divider row near the newest messages: the loop walks back from the last
     * item to index 1, removes the first type 17 entry it meets, and then a new divider is
     * appended at the end.
     */
    public void addHistoryDivision() {
        for (int i = getData().size() - 1; i > 0; i--) {
            if (getData().get(i) == null) {
                continue;
            }
            SendMessageEntity msgItemBean = getData().get(i);
            if (msgItemBean.getType() == 17) {
                remove(i);
                break;
            }
        }
        // The divider is a plain type 17 entity whose content is fixed text; convert shows it as
        // is, with no formatting.
        SendMessageEntity msgItemBean = new SendMessageEntity(17);
        msgItemBean.setContent("以下是新消息");
        addData(msgItemBean);
    }

    @Override
    protected void convert(BaseViewHolder holder, SendMessageEntity item) {
        String content = item.getContent();
        SendUserEntity sender = item.getSender();

        TextView tvMsg = holder.getView(R.id.tv_message);
        switch (holder.getItemViewType()) {
            case 1:
                // Ordinary chat line: the label is one string made of an optional ranking tag
                // token, a level token, the nickname, a colon and the formatted content, and spans
                // are added on top of it.
                if (sender != null) {
                    String currentUserId = item.getSender().getUserId();
                    StringBuilder stringBuilderName = new StringBuilder();
                    // The ranking checks form an if-else chain, so a user who holds several titles
                    // only gets the first matching tag, in the order world contribution, world
                    // charm, room contribution, room charm.
                    if (currentUserId.equals(worldContributeUserId)) {
                        stringBuilderName.append("[today_bibo_contribute]").append(" ");
                    } else if (currentUserId.equals(worldCharmUserId)) {
                        stringBuilderName.append("[today_bibo_charm]").append(" ");
                    } else if (currentUserId.equals(roomContributeUserId)) {
                        stringBuilderName.append("[today_room_contribute]").append(" ");
                    } else if (currentUserId.equals(roomCharmUserId)) {
                        stringBuilderName.append("[today_room_charm]").append(" ");
                    }
                    //name
                    String nickName = StringUtils.nullToEmpty(sender.getNickName());
                    stringBuilderName.append("[bibo_rich_lv]").append(" ");
                    //用于变色的nickName的起始位置
                    int start = stringBuilderName.length();
                    stringBuilderName.append(nickName);
                    stringBuilderName.append(":  ");
                    //用于变色的nickName的终止位置
                    int end = stringBuilderName.length();
                    stringBuilderName.append(VersionUtil.formatContent(content));
                    SpannableString ss = new SpannableString(stringBuilderName.toString());

                    // The emoji pattern is run over the whole built string, so the tag tokens and
                    // any emoji codes in the user's text are all turned into ImageSpans whenever
                    // EmojiIconHelper returns a drawable for the matched text; the sender's
                    // contribute level is passed in to pick that drawable.
                    final Matcher matcher = EmojiManager.getPattern().matcher(stringBuilderName.toString());
                    while (matcher.find()) {
                        final int start1 = matcher.start();
                        final int end1 = matcher.end();
                        String emoji = stringBuilderName.toString().substring(start1, end1);


                        Drawable drawable = EmojiIconHelper.getEmojiDrawable(mContext, emoji, item.getSender().getContributeLv());

                        if (drawable != null) {
                            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                            ss.setSpan(span, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }


                    int strColorId;
                    // Sex value 2 gets the woman colour and every other value, unknown included,
                    // gets the man colour.
                    if (sender.getSex() == 2) {
                        strColorId = R.color.woman_color;
                    } else {
                        strColorId = R.color.man_color;
                    }
                    NickNameSpan nickNameSpan = new NickNameSpan(sender.getUserId(), strColorId);
                    ss.setSpan(nickNameSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // LinkMovementMethod is needed for the NickNameSpan to get taps; without it,
                    // the ClickableSpan would draw but never fire.
                    tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
                    tvMsg.setText(ss);

                    // The new-user background shows only when a family id is set, the sender is
                    // flagged new and the signed-in user is roomUserId. roomUserId starts as null,
                    // so the badge stays hidden until setFamilyAndUserId is called.
                    holder.setVisible(R.id.rl_new_user_bg, StringUtils.isNotEmpty(familyId) && sender.isNewUser() && UserSession.getCurrentUserId().equals(roomUserId));
                }
                // Runs even when sender is null; setMedalInfo then returns early.
                setMedalInfo(holder, item);
                break;
            case 2:
                // Tip rows are trusted HTML from the message content, shown without images.
                tvMsg.setText(Html.fromHtml(content));
                break;
            case 3:
                // Html.fromHtml asks for every image at once and needs a Drawable right away, so
                // an empty ScaledBitmapDrawable is handed back now and filled in later by Glide.
                tvMsg.setText(Html.fromHtml(content, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        ScaledBitmapDrawable uriDrawable = new ScaledBitmapDrawable();
                        // Glide is asked for a 60x50 bitmap, and the result is then scaled so its
                        // width is exactly 60 pixels.
                        RequestOptions options = RequestOptions.overrideOf(60, 50);
                        Glide.with(mContext).asBitmap().apply(options)
                                .load(source).into(new TextViewTarget(tvMsg) {
                            @Override
                            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                                applyBitmap((Bitmap) resource, transition);
                            }

                            public void applyBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Scale factor that brings the width to 60; for a 120-pixel-wide
                                // result the ratio is 0.5. The bounds below are then fixed at
                                // 60x50 whatever the height.
                                float ratio = 60.0F / resource.getWidth();
                                Matrix matrix = new Matrix();
                                matrix.postScale(ratio, ratio);
                                Bitmap scaledBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(),
                                        resource.getHeight(), matrix, true);
                                uriDrawable.bitmap = scaledBitmap;
                                uriDrawable.setBounds(0, 0, 60, 50);
                                tvMsg.invalidate();
                                // Setting the same text again makes the TextView lay out its spans
                                // once more, so the image that came in late takes its new bounds
                                // instead of the empty size.
                                tvMsg.setText(tvMsg.getText());
                            }
                        });


                        return uriDrawable;
                    }
                }, null));
                break;

            case 7:
                // Image message: sender name, level and titles come from setUserInfo, and taps on
                // the picture go to the adapter's child-click listener.
                setUserInfo(holder, item);
                ImageView ivImage = holder.getView(R.id.iv_image);
                holder.addOnClickListener(R.id.iv_image);
                // The message content holds the image reference, and AvatarUtils turns it into the
                // URL that Glide loads.
                String imageUrl = AvatarUtils.publicImageUrl(content, true);
                Glide.with(mContext).load(imageUrl).into(ivImage);
                break;
            case 4:
                // Gift rows without a box id need only the gift picture; with a box id, the box
                // image is also loaded and both are drawn into the same line.
                if (StringUtils.isEmpty(item.getBoxId())) {
                    Observable<Drawable> observable = getDrawableForGlide(item.getGiftPicUrl());
                    // If the load fails and Glide gives no error drawable, the observable
                    // completes with no value, onResult never runs and the row keeps whatever text
                    // it had before.
                    observable.subscribe(new SimpleObserver<Drawable>() {
                        @Override
                        public void onResult(Drawable drawable) {
                            setGiftMessage(drawable, null, item, tvMsg);
                        }
                    });
                } else {
                    Observable<Drawable> observable1 = getDrawableForGlide(item.getGiftPicUrl());
                    Observable<Drawable> observable2 = getDrawableForGlide(AvatarUtils.treasureBoxFileUrl(item.getBoxId()));
                    // zip emits only when both loads have produced a drawable, so the line is
                    // drawn once, with both images, and not at all if either load completes with
                    // nothing.
                    Observable.zip(observable1, observable2,
                            (drawable1, drawable2) -> Arrays.asList(drawable1, drawable2))
                            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new SimpleObserver<List<Drawable>>() {
                                @Override
                                public void onResult(List<Drawable> drawables) {
                                    // Guards against a short list before indexing; index 0 is the
                                    // gift drawable and index 1 the box drawable, in the order
                                    // they were zipped.
                                    if (drawables == null || drawables.size() < 2) {
                                        return;
                                    }
                                    setGiftMessage(drawables.get(0), drawables.get(1), item, tvMsg);
                                }
                            });

                }
                break;
            case 5: {
                // Match-success row: userBaseVo1 fills the man name and avatar and userBaseVo2 the
                // second name and the woman avatar; neither object is null-checked here, so both
                // must be set for this type.
                UserBaseVo userBaseVo1 = item.getUserBaseVo1();
                UserBaseVo userBaseVo2 = item.getUserBaseVo2();

                ImageView ivWomanAvatar = holder.getView(R.id.iv_woman_avatar);
                ImageView ivManAvatar = holder.getView(R.id.iv_man_avatar);

                holder.setText(R.id.tv_man_name, StringUtils.nullToEmpty(userBaseVo1.getNickName()));
                String headUrl = AvatarUtils.resolveAvatarUrl(userBaseVo1.getUserId(), userBaseVo1.getLogoTime(), userBaseVo1.getThirdIconurl());
                GlideManager.loaderCircle(mContext, ivManAvatar, headUrl, R.mipmap.default_head_icon);

                holder.setText(R.id.tv_name2, StringUtils.nullToEmpty(userBaseVo2.getNickName()));
                headUrl = AvatarUtils.resolveAvatarUrl(userBaseVo2.getUserId(), userBaseVo2.getLogoTime(), userBaseVo2.getThirdIconurl());
                GlideManager.loaderCircle(mContext, ivWomanAvatar, headUrl, R.mipmap.default_head_icon);

                // Each avatar opens that user's profile page; the listeners capture this item's
                // users and are set again on every bind, so recycled rows never keep an old
                // target.
                ivManAvatar.setOnClickListener(v -> UserInfoActivity.start(mContext, userBaseVo1.getUserId(), 2));

                ivWomanAvatar.setOnClickListener(v -> UserInfoActivity.start(mContext, userBaseVo2.getUserId(), 2));
                break;
            }
            case 8:
                SendUserEntity user = item.getSender();
                // levelType 1 means a charm level-up; any other value is treated as a contribution
                // level-up, which decides the verb, the level read and the icon set.
                int levelType = item.getLevelType();
                if (user != null) {
                    String namePre = "恭喜 " + user.getNickName() + (levelType == 1 ? " 被宠为 " : " 升级为 ");
                    int iconLevel = levelType == 1 ? user.getCharmLv() : user.getContributeLv();
                    CenteredImageSpan imageSpan = new CenteredImageSpan(mContext, levelType == 1 ? EmojiIconHelper.getCharmIcon(iconLevel) : EmojiIconHelper.getRichIcon(iconLevel),
                            DensityUtils.dp(31f), DensityUtils.dp(15));
                    // Two spaces are put between the prefix and the content; the first holds the
                    // level icon and the second starts the highlighted content.
                    String intro = namePre + "  " + content;
                    SpannableString ss = new SpannableString(intro);
                    // The icon span covers exactly one character, the first space, at
                    // [namePre.length, namePre.length + 1).
                    ss.setSpan(imageSpan, namePre.length(), namePre.length() + "  ".length() - 1, 0);

                    int strColorId;
                    if (user.getSex() == 2) {
                        strColorId = R.color.color_FF8AA7;
                    } else {
                        strColorId = R.color.color_B7B2FF;
                    }
                    // The nickname colour starts at offset 3 because the fixed prefix before the
                    // name is three characters long, including its trailing space.
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(strColorId)), 0 + 3, 0 + 3 + user.getNickName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The second colour runs from the space after the icon to the end, so it
                    // covers the level text in content.
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FADC4D)), namePre.length() + "  ".length() - 1, intro.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvMsg.setText(ss);
                }
                break;
            case 9:
                // Enter-room row: the sender is used without a null check, so this type needs a
                // sender. The welcome button and the text itself are both sent to the child-click
                // listener.
                ImageView ivRichLevel = holder.getView(R.id.iv_rich_level);
                GlideManager.loader(mContext, ivRichLevel, EmojiIconHelper.getRichIcon(sender.getContributeLv()));
                holder.setText(R.id.tv_message, Html.fromHtml(content))
                        .setVisible(R.id.welcome, item.isShowWelcome())
                        .addOnClickListener(R.id.tv_message)
                        .addOnClickListener(R.id.welcome);
                setMedalInfo(holder, item);
                break;
            case 12:
                // Same late-loading image scheme as type 3, but with a plain SimpleTarget; each
                // image in the HTML is fitted to a 60-pixel width and 60x50 bounds once it
                // arrives.
                tvMsg.setText(Html.fromHtml(content, source -> {
                    ScaledBitmapDrawable uriDrawable = new ScaledBitmapDrawable();
                    RequestOptions options = RequestOptions.overrideOf(60, 50);
                    Glide.with(mContext).asBitmap().apply(options)
                            .load(source).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            float ratio = 60.0F / resource.getWidth();
                            Matrix matrix = new Matrix();
                            matrix.postScale(ratio, ratio);
                            Bitmap scaledBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(),
                                    resource.getHeight(), matrix, true);
                            uriDrawable.bitmap = scaledBitmap;
                            uriDrawable.setBounds(0, 0, 60, 50);
                            tvMsg.invalidate();
                            tvMsg.setText(tvMsg.getText());
                        }
                    });
                    return uriDrawable;
                }, null));
                break;
            case 13:
                // Grab-upgrade row: a fixed background image, then each user's round avatar and
                // name, each shown only if that user object is present.
                UserBaseVo userBaseVo1 = item.getUserBaseVo1();
                UserBaseVo userBaseVo2 = item.getUserBaseVo2();
                ImageView ivAvatar1 = holder.getView(R.id.iv_avatar1);
                ImageView ivAvatar2 = holder.getView(R.id.iv_avatar2);
                ImageView ivMatching = holder.getView(R.id.iv_matching);
                String matchPngUrl = AvatarUtils.publicPngUrl("bg_public_grab_upgrade.png");
                LogUtils.log("---------->" + matchPngUrl);
                GlideManager.loader(mContext, ivMatching, matchPngUrl);
                if (userBaseVo1 != null) {
                    AvatarUtils.loadCircleAvatar(mContext, ivAvatar1, userBaseVo1);
                    holder.setText(R.id.tv_name1, StringUtils.nullToEmpty(userBaseVo1.getNickName()));
                }
                if (userBaseVo2 != null) {
                    AvatarUtils.loadCircleAvatar(mContext, ivAvatar2, userBaseVo2);
                    holder.setText(R.id.tv_name2, StringUtils.nullToEmpty(userBaseVo2.getNickName()));
                }

                GrabHatConfig grabHat1, grabHat2;
                // Both hat slots read the same GrabHatConfig. The first slot shows the buff hat id
                // when the item is flagged buffed and the base hat id otherwise, while the second
                // slot always shows the base hat id.
                grabHat1 = item.getGrabHat();
                grabHat2 = item.getGrabHat();
                if (grabHat1 != null) {
                    ImageView ivGrab1 = holder.getView(R.id.iv_grab1);
                    String matchPngUrl2 = AvatarUtils.hatPngUrl(item.isHatBuff() ? grabHat1.getBuffHatId() : grabHat1.getHatId(), 3);
                    GlideManager.loader(mContext, ivGrab1, matchPngUrl2);
                }
                if (grabHat2 != null) {
                    ImageView ivGrab2 = holder.getView(R.id.iv_grab2);
                    String matchPngUrl1 = AvatarUtils.hatPngUrl(grabHat2.getHatId(), 3);
                    GlideManager.loader(mContext, ivGrab2, matchPngUrl1);
                }
                break;
            case 10:
                // Car-entry row: each image source in the HTML is passed through
                // AvatarUtils.carUrl before loading, then scaled and set in place as in the other
                // HTML image types.
                Spanned spanned1 = Html.fromHtml(content, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        ScaledBitmapDrawable uriDrawable = new ScaledBitmapDrawable();
                        RequestOptions options = RequestOptions.overrideOf(60, 50);
                        Glide.with(mContext).asBitmap().apply(options)
                                .load(AvatarUtils.carUrl(source, "")).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                float ratio = 60.0F / resource.getWidth();
                                Matrix matrix = new Matrix();
                                matrix.postScale(ratio, ratio);
                                Bitmap scaledBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(),
                                        resource.getHeight(), matrix, true);
                                uriDrawable.bitmap = scaledBitmap;
                                uriDrawable.setBounds(0, 0, 60, 50);
                                tvMsg.invalidate();
                                tvMsg.setText(tvMsg.getText());

                            }
                        });
                        return uriDrawable;
                    }
                }, null);
                ivRichLevel = holder.getView(R.id.iv_rich_level);
                // Unlike type 9, this layout is null-checked for both the level view and the
                // sender before the rich-level icon is loaded.
                if (ivRichLevel != null && sender != null) {
                    GlideManager.loader(mContext, ivRichLevel, EmojiIconHelper.getRichIcon(sender.getContributeLv()));
                }
                holder.setText(R.id.tv_message, spanned1)
                        .setVisible(R.id.welcome, item.isShowWelcome())
                        .addOnClickListener(R.id.tv_message)
                        .addOnClickListener(R.id.welcome);
                setMedalInfo(holder, item);
                break;
            case 11:
                // Follow-prompt row: the round avatar comes from the sender's head URL, the
                // background from a fixed public image, and taps on rl_follow go to the
                // child-click listener.
                sender = item.getSender();
                if (sender != null) {
                    ImageView ivHead = holder.getView(R.id.iv_head);
                    RelativeLayout rlFollow = holder.getView(R.id.rl_follow);
                    GlideManager.loaderCircle(mContext, ivHead, sender.getHeadUrl(), R.mipmap.default_head_icon);
                    GlideManager.loaderBackground(mContext, rlFollow, AvatarUtils.publicPngUrl("bg_live_follow.png"));
                    holder.addOnClickListener(R.id.rl_follow);

                }
                break;
            case 14:
                tvMsg.setText(Html.fromHtml(content, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        // The img source here is an Android resource id written as a decimal
                        // number; a non-numeric source makes Integer.parseInt throw while the row
                        // binds.
                        int resId = Integer.parseInt(source);
                        int dp20 = DensityUtils.dp(20);
                        Drawable drawable = mContext.getResources().getDrawable(resId);
                        // Every inline icon in this type is forced to a 20dp square, whatever its
                        // own size.
                        drawable.setBounds(0, 0, dp20, dp20);
                        return drawable;
                    }
                }, null));
                break;
            case 15:
                setUserInfo(holder, item);
                ImageView ivBigEmoji = holder.getView(R.id.iv_big_emoji);
                // The big emoji bitmap is loaded at a size of 100 into a row that otherwise looks
                // like a normal chat line.
                GlideManager.loaderSize(mContext, ivBigEmoji, item.getBigEmojiBitmap(), 100);
                break;
            case 18:
                tvMsg.setText(Html.fromHtml(content, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        // As in type 14, the img source is parsed as a resource id, but the icons
                        // are sized 31x15dp, the same size as the level icon in type 8.
                        int resId = Integer.parseInt(source);
                        Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), resId, null);
                        drawable.setBounds(0, 0, DensityUtils.dp(31f), DensityUtils.dp(15));
                        return drawable;
                    }
                }, null));
                // Tapping the text passes the box id to the member listener with true, but only
                // when a listener is set and the item has a box id.
                tvMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String boxId = item.getBoxId();
                        if (userInfoInterface != null && StringUtils.isNotEmpty(boxId)) {
                            userInfoInterface.onMemberClick(boxId, true);
                        }
                    }
                });
                break;
            case 16:
                // Notice rows run the text through the same formatting as ordinary chat content,
                // but add no spans.
                tvMsg.setText(VersionUtil.formatContent(content));
                break;
            case 17:
                tvMsg.setText(content);
                break;
            default:
                break;
        }
    }

    private Observable<Drawable> getDrawableForGlide(String url) {
        // Wraps a single Glide load in an Observable that emits at most one drawable and then
        // completes. Both subscribe and observe run on the main thread, because Glide must start
        // its into() call on the main thread and the result changes views.
        return Observable.create((ObservableOnSubscribe<Drawable>) emitter -> {
            // Each drawable is requested at 60x50, which keeps gift and box icons small enough to
            // sit inline in the text.
            RequestOptions options = RequestOptions.overrideOf(60, 50);
            Glide.with(mContext).load(url)
                    .apply(options)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (emitter != null) {
                                emitter.onNext(resource);
                                emitter.onComplete();
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // On failure Glide's error drawable is emitted if there is one;
                            // otherwise the stream completes empty, so subscribers get no
                            // onResult.
                            if (emitter != null) {
                                if (errorDrawable != null) {
                                    emitter.onNext(errorDrawable);
                                }
                                emitter.onComplete();
                            }
                        }
                    });
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the gift sentence and its spans; giftDrawable must be non-null, and boxDrawable is
     * null for gifts without a box.
     */
    private void setGiftMessage(@NonNull Drawable giftDrawable, Drawable boxDrawable, SendMessageEntity item, TextView tvMsg) {
        SendUserEntity sender1 = item.getSender();
        SendUserEntity receiver = item.getReceiver();
        // Missing sender or receiver leaves a single space as the name and an empty user id, so
        // the span offsets below still fall inside the string.
        String name1 = " ";
        String name2 = " ";
        String senderUserId = "";
        String receiverUserId = "";
        if (sender1 != null) {
            //名字会变色的span
            name1 = StringUtils.nullToEmpty(sender1.getNickName()) + " ";
            senderUserId = sender1.getUserId();
        }
        if (receiver != null) {
            //名字会变色的span
            name2 = StringUtils.nullToEmpty(receiver.getNickName()) + " ";
            receiverUserId = receiver.getUserId();
        }

        String intro;
        // A group count above 1 uses the per-group wording with both counts; otherwise the plain
        // gift count is used.
        if (item.getGroupNum() > 1) {
            //连击礼物
            intro = name1 + "给" + name2 + "送了" + item.getGiftNum() + "组x" + item.getGroupNum() + "的";
        } else {
            intro = name1 + "给" + name2 + "送了" + item.getGiftNum() + "个 ";
        }
        // Two trailing spaces act as the slot for an image; only the first of them is replaced by
        // the ImageSpan.
        String message = intro + "  ";
        String giftPrefix;

        // With a box, the message grows by a second text part and a second two-space slot.
        // giftPrefix then ends just before that second slot, while intro still marks the first
        // slot.
        if (boxDrawable != null) {
            giftPrefix = message + ", 爆出了 ";
            message = giftPrefix + "  ";
        } else {
            giftPrefix = intro;
        }
        //新建一个可以添加属性的文本对象
        SpannableString ss = new SpannableString(message);
        // Worked offsets for sender "A" and receiver "B": name1 is "A " (length 2), so the first
        // span covers [0, 2); the second starts at 3 to skip the one-character connector and
        // covers [3, 5), which is "B ".
        ss.setSpan(new AccentSpan(senderUserId), 0, name1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AccentSpan(receiverUserId), name1.length() + 1, name1.length() + 1 + name2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设定图片的大小
        giftDrawable.setBounds(0, 0, giftDrawable.getMinimumWidth(), giftDrawable.getMinimumHeight());
        // The gift icon goes in the slot right after giftPrefix: the first slot when there is no
        // box, the second slot when there is one.
        ss.setSpan(new ImageSpan(giftDrawable, ImageSpan.ALIGN_BASELINE), giftPrefix.length(), giftPrefix.length() + "  ".length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (boxDrawable != null) {
            boxDrawable.setBounds(0, 0, boxDrawable.getMinimumWidth(), boxDrawable.getMinimumHeight());
            // The box icon takes the first slot, right after intro, so in a box line it appears
            // before the gift icon.
            ss.setSpan(new ImageSpan(boxDrawable, ImageSpan.ALIGN_BASELINE), intro.length(), intro.length() + "  ".length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvMsg.setText(ss);
    }

    /**
     * Releases what the adapter holds; call it only when the list is torn down, since later binds
     * would find mContext and mData null.
     */
    public void destroyAdapter() {
        // The medal animations are destroyed as well as dropped, and setMedalInfo treats a
        // destroyed drawable as missing.
        if (screen_guard_ten != null) {
            screen_guard_ten.destroy();
            screen_guard_ten = null;
        }
        if (screen_guard_twenty != null) {
            screen_guard_twenty.destroy();
            screen_guard_twenty = null;
        }
        if (screen_guard_thirty != null) {
            screen_guard_thirty.destroy();
            screen_guard_thirty = null;
        }
        if (today_sure_charm != null) {
            today_sure_charm = null;
        }
        if (today_sure_contribute != null) {
            today_sure_contribute = null;
        }
        if (mData != null) {
            mData.clear();
            mData = null;
        }

        // Dropping the listener stops name and box taps from reaching the room after teardown.
        userInfoInterface = null;

        if (mContext != null) {
            mContext = null;
        }
    }

    /**
     * Animated medal drawables shared by all rows, one per guardian icon level. setWebpImage fills
     * them and setMedalInfo reuses them, so a level is downloaded once and then shown in every row
     * that needs it.
     */
    private WebpSequenceDrawable screen_guard_ten, screen_guard_twenty, screen_guard_thirty, today_sure_charm, today_sure_contribute;

    /**
     * Shows the guardian medal, level and name for guardian senders and hides the medal view for
     * everyone else; layouts without v_medal are left untouched.
     */
    private void setMedalInfo(BaseViewHolder holder, @NonNull SendMessageEntity item) {
        SendUserEntity sender = item.getSender();
        if (sender == null) {
            return;
        }
        View vMedal = holder.getView(R.id.v_medal);
        if (sender.isGuardian()) {
            if (vMedal != null) {
                vMedal.setVisibility(View.VISIBLE);
                ImageView ivMedal = holder.getView(R.id.iv_medal);

                // The guardian level is looked up asynchronously (IO, then the main thread), so
                // the medal image shows up after the row has already been drawn.
                StaticConfigRepository.getGuardianLevelById(sender.getGuardianLv()).compose(RxSchedulers.ioMain()).subscribe(new BaseObserver2<GuardianLevel>() {
                    @Override
                    public void onResult(GuardianLevel guardianLevel) {
                        if (guardianLevel == null) {
                            return;
                        }
                        String keyName = "";
                        // Only icon levels 10, 20 and 30 have a medal; any other level leaves
                        // keyName empty and setWebpImage returns without loading anything.
                        switch (guardianLevel.getIconLevel()) {
                            case 10:
                                // A cached drawable that is not yet destroyed is reused and
                                // restarted, with no new download.
                                if (screen_guard_ten != null && !screen_guard_ten.isDestroyed()) {
                                    ivMedal.setImageDrawable(screen_guard_ten);
                                    screen_guard_ten.start();
                                    return;
                                } else {
                                    keyName = "screen_guard_ten";
                                }
                                break;
                            case 20:
                                if (screen_guard_twenty != null && !screen_guard_twenty.isDestroyed()) {
                                    ivMedal.setImageDrawable(screen_guard_twenty);
                                    screen_guard_twenty.start();
                                    return;
                                } else {
                                    keyName = "screen_guard_twenty";
                                }
                                break;
                            case 30:
                                if (screen_guard_thirty != null && !screen_guard_thirty.isDestroyed()) {
                                    ivMedal.setImageDrawable(screen_guard_thirty);
                                    screen_guard_thirty.start();
                                    return;
                                } else {
                                    keyName = "screen_guard_thirty";
                                }
                                break;
                        }

                        LogUtils.log("---------------------------setWebpImage-" + keyName);
                        setWebpImage(ivMedal, keyName);
                    }
                });
                // Level number and name are set right away, without waiting for the lookup; an
                // empty guardian name falls back to the default string resource.
                holder.setText(R.id.tv_guard_level, String.valueOf(sender.getGuardianLv()));

                String finalGuardianName1 = sender.getGuardianName();
                holder.setText(R.id.tv_guardian_name, TextUtils.isEmpty(finalGuardianName1) ? mContext.getString(R.string.txt_guard_default_guardian_name) : StringUtils.nullToEmpty(finalGuardianName1));

            }
        } else {
            if (vMedal != null) {
                vMedal.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Downloads the animated WebP for a medal key, caches it in the matching field, and shows and
     * starts it in the given view; an empty key does nothing.
     */
    public void setWebpImage(ImageView ivWebp, String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        ImageDownloader.loadWebp(AvatarUtils.publicWebpAnimUrl(key)).compose(RxSchedulers.ioMain()).subscribe(new BaseObserver2<WebpSequenceDrawable>() {
            @Override
            public void onResult(WebpSequenceDrawable webpSequenceDrawable) {
                // Only the three known medal keys are cached; any other key is shown but never
                // stored, so it would be downloaded again next time.
                switch (key) {
                    case "screen_guard_ten":
                        screen_guard_ten = webpSequenceDrawable;
                        break;
                    case "screen_guard_twenty":
                        screen_guard_twenty = webpSequenceDrawable;
                        break;
                    case "screen_guard_thirty":
                        screen_guard_thirty = webpSequenceDrawable;
                        break;
                }

                // The drawable may have been destroyed by destroyAdapter while the download was
                // running; in that case it is stored but not shown.
                if (!webpSequenceDrawable.isDestroyed()) {
                    ivWebp.setImageDrawable(webpSequenceDrawable);
                    webpSequenceDrawable.start();
                }

            }
        });
    }

    /**
     * Clears every image view a row layout might contain, so a recycled holder never briefly shows
     * another message's avatar, icon or medal. Each lookup may find no such view in the current
     * layout.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        HeaderImageView ivAvatar = holder.getView(R.id.iv_avatar);
        if (ivAvatar != null) {
            ivAvatar.clearImage(mContext);
        }
        ImageView ivImage = holder.getView(R.id.iv_rich_level);
        GlideManager.clearImageView(mContext, ivImage);

        ImageView ivRoomKing = holder.getView(R.id.iv_room_king);
        GlideManager.clearImageView(mContext, ivRoomKing);

        ImageView ivWordKing = holder.getView(R.id.iv_word_king);
        // The world-title view is set with a plain resource, not through Glide, so it is cleared
        // by hand instead.
        if (ivWordKing != null) {
            ivWordKing.setImageDrawable(null);
        }

        ImageView ivMedal = holder.getView(R.id.iv_medal);
        GlideManager.clearImageView(mContext, ivMedal);

        ImageView ivGrab1Head = holder.getView(R.id.iv_grab1);
        GlideManager.clearImageView(mContext, ivGrab1Head);

        ImageView ivGrab2Head = holder.getView(R.id.iv_grab2);
        // The second hat view is cleared by hand and also through Glide, so both a plain drawable
        // and a pending Glide request are removed.
        if (ivGrab2Head != null) {
            ivGrab2Head.setImageDrawable(null);
        }
        GlideManager.clearImageView(mContext, ivGrab2Head);

        ImageView ivAvatar1 = holder.getView(R.id.iv_avatar1);
        GlideManager.clearImageView(mContext, ivAvatar1);

        ImageView ivAvatar2 = holder.getView(R.id.iv_avatar2);
        GlideManager.clearImageView(mContext, ivAvatar2);

        ImageView ivHead = holder.getView(R.id.iv_head);
        GlideManager.clearImageView(mContext, ivHead);

        ImageView ivShowImage = holder.getView(R.id.iv_image);
        GlideManager.clearImageView(mContext, ivShowImage);

        ImageView iv_woman_avatar = holder.getView(R.id.iv_woman_avatar);
        GlideManager.clearImageView(mContext, iv_woman_avatar);

        ImageView iv_man_avatar = holder.getView(R.id.iv_man_avatar);
        GlideManager.clearImageView(mContext, iv_man_avatar);

        RelativeLayout rlFollow = holder.getView(R.id.rl_follow);
        if (rlFollow != null) {
            rlFollow.setBackground(null);
        }
    }

    /**
     * Shared sender header for image and big-emoji rows: long-press on the content and tap on the
     * name go to the adapter listeners, and name colour, level icon and title icon follow the
     * sender.
     */
    private void setUserInfo(BaseViewHolder holder, SendMessageEntity item) {
        SendUserEntity sender = item.getSender();
        holder.addOnLongClickListener(R.id.rl_message_content)
                .addOnClickListener(R.id.tv_user_name);
        ImageView ivRichLevel = holder.getView(R.id.iv_rich_level);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        ImageView ivRoomKing = holder.getView(R.id.iv_room_king);
        ImageView ivWordKing = holder.getView(R.id.iv_word_king);
        if (sender != null) {
            String nickName = StringUtils.nullToEmpty(sender.getNickName());
            String currentUserId = sender.getUserId();
            // Same new-user test as the plain chat row: family id set, sender flagged new,
            // signed-in user equal to roomUserId.
            holder.setVisible(R.id.rl_new_user_bg, StringUtils.isNotEmpty(familyId) && sender.isNewUser() && UserSession.getCurrentUserId().equals(roomUserId));
            int strColorId;
            if (sender.getSex() == 2) {
                strColorId = R.color.woman_color;
            } else {
                strColorId = R.color.man_color;
            }
            tvUserName.setTextColor(mContext.getResources().getColor(strColorId));
            tvUserName.setText(nickName);
            GlideManager.loader(mContext, ivRichLevel, EmojiIconHelper.getRichIcon(sender.getContributeLv()));

            // The title order matches the tag order in the plain chat row. World titles use the
            // word-king view with a local image, room titles use the room-king view through Glide,
            // and only one of the two is visible at a time.
            if (currentUserId.equals(worldContributeUserId)) {
                ivRoomKing.setVisibility(View.GONE);
                ivWordKing.setVisibility(View.VISIBLE);
                ivWordKing.setImageResource(R.mipmap.today_sure_contribute);
            } else if (currentUserId.equals(worldCharmUserId)) {
                ivRoomKing.setVisibility(View.GONE);
                ivWordKing.setVisibility(View.VISIBLE);
                ivWordKing.setImageResource(R.mipmap.today_sure_charm);
            } else if (currentUserId.equals(roomContributeUserId)) {
                ivRoomKing.setVisibility(View.VISIBLE);
                ivWordKing.setVisibility(View.GONE);
                GlideManager.loader(mContext, ivRoomKing, R.mipmap.today_room_contribute);
            } else if (currentUserId.equals(roomCharmUserId)) {
                ivRoomKing.setVisibility(View.VISIBLE);
                ivWordKing.setVisibility(View.GONE);
                GlideManager.loader(mContext, ivRoomKing, R.mipmap.today_room_charm);
            } else {
                ivRoomKing.setVisibility(View.GONE);
                ivWordKing.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the family id and room user id that the new-user badge test reads; rows already bound
     * only change when they bind again.
     */
    public void setFamilyAndUserId(String familyId, String roomUserId) {
        this.familyId = familyId;
        this.roomUserId = roomUserId;
    }

    /**
     * Index of the last item, which is -1 when the list is empty.
     */
    public int getBottomDataPosition() {
        return getItemCount() - 1;
    }

    /**
     * Ids of the day's top contributor and top charm user in the room and site-wide. They start as
     * empty strings, and every bound row compares its sender id against them.
     */
    private String roomContributeUserId = "";
    private String worldContributeUserId = "";
    private String roomCharmUserId = "";
    private String worldCharmUserId = "";
    /**
     * Starts as null until setFamilyAndUserId runs; String.equals(null) is false, so the new-user
     * badge stays hidden until then.
     */
    private String roomUserId;

    /**
     * Stores the room and site-wide top-contributor ids; only rows bound after this call show the
     * new tags.
     */
    public void setContributeId(String roomId, String worldId) {
        this.roomContributeUserId = roomId;
        this.worldContributeUserId = worldId;
    }

    /**
     * Stores the room and site-wide top-charm ids, which are read the same way as the contributor
     * ids.
     */
    public void setCharmId(String roomId, String worldId) {
        this.roomCharmUserId = roomId;
        this.worldCharmUserId = worldId;
    }

    /**
     * Gets nickname taps from chat lines and box taps from type 18 rows; it may be null, and both
     * callers check before using it.
     */
    private OnlineMemberListener userInfoInterface;

    public void setUserInfoInterface(OnlineMemberListener userInfoInterface) {
        this.userInfoInterface = userInfoInterface;
    }

    /**
     * Clickable span for the sender and receiver names in gift lines; it paints them in one fixed
     * colour with no underline.
     */
    class AccentSpan extends ClickableSpan {
        private String userId;

        public AccentSpan(String userId) {
            this.userId = userId;
        }

        @Override
        public void onClick(@NonNull View widget) {
            StringUtils.isNotEmpty(userId);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The parent call sets up the default link style, then the colour and underline are
            // overridden.
            super.updateDrawState(ds);
            ds.setColor(mContext.getResources().getColor(R.color.color_b7b2ff)); // 颜色
            ds.setUnderlineText(false); // 去掉下划线
        }
    }


    /**
     * Clickable span for the nickname in a chat line; it carries the user id and the colour
     * resource picked from the sender's sex.
     */
    class NickNameSpan extends ClickableSpan {
        private String userId;
        private int colorRes;

        public NickNameSpan(String userId, int strColorId) {
            this.userId = userId;
            this.colorRes = strColorId;
        }

        /**
         * The tap is logged with the widget's full text, then the user id is passed to the member
         * listener with true if both the id and the listener are present.
         */
        @Override
        public void onClick(@NonNull View widget) {
            if (widget instanceof TextView) {
                LogUtils.log("---NickNameTextView--->" + ((TextView) widget).getText().toString());
            }
            if (StringUtils.isNotEmpty(userId)) {
                if (userInfoInterface != null) {
                    userInfoInterface.onMemberClick(userId, true);
                }
            }
        }

        /**
         * Paints the name in its colour resource with no underline, so the clickable name keeps
         * the sex colour instead of the link style.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(mContext.getResources().getColor(colorRes)); // 颜色
            ds.setUnderlineText(false); // 去掉下划线
        }
    }
}
