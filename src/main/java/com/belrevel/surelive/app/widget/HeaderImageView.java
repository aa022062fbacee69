/*
 * Circular avatar with an optional frame image drawn over it. The avatar comes from a URL, a
 * resource, or an object handed to AvatarUtils. The frame is shown or hidden by applyHeadFrame.
 * loadHeadFrame first asks StaticConfigRepository whether frames are shown for a given type, while
 * setHeadFrame shows the frame directly. Both skip work when the id equals the last applied
 * headFrameId. Padding from attributes is applied to the frame container once, when the views are
 * built.
 */
package com.belrevel.surelive.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.mvp.model.entity.user.GroupVo;

/**
 * 是否显示头像框的控件
 */

public class HeaderImageView extends FrameLayout {
    private ImageView avatarView;
    private FrameLayout frameContainer;
    private ImageView frameView;

    /**
     * Last id passed to applyHeadFrame, stored even when the frame ends up hidden. Used to skip
     * repeat loads of the same id.
     */
    private String headFrameId;

    private int paddingAll = 0;
    private int paddingLeft = 0;
    private int paddingRight = 0;
    private int paddingTop = 0;
    private int paddingBottom = 0;

    public HeaderImageView(Context context) {
        super(context);
        initViews();
    }

    public HeaderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HeaderImageView, defStyleAttr, 0);
        // Styleable index 1 is a padding for all sides; indices 2, 3, 4 and 0 are left, right, top
        // and bottom. Missing attributes read as 0.
        paddingAll = array.getDimensionPixelSize(1, 0);
        paddingLeft = array.getDimensionPixelSize(2, 0);
        paddingRight = array.getDimensionPixelSize(3, 0);
        paddingTop = array.getDimensionPixelSize(4, 0);
        paddingBottom = array.getDimensionPixelSize(0, 0);
        array.recycle();
        initViews();
    }

    public HeaderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_header, this, true);
        avatarView = (ImageView) findViewById(R.id.iv_header_11);
        frameContainer = (FrameLayout) findViewById(R.id.fl_header);
        frameView = (ImageView) findViewById(R.id.iv_head_frame);
        frameView.setVisibility(GONE);
        // 设置头像和边框的padding
        if (paddingAll != 0) {
            frameContainer.setPadding(paddingAll, paddingAll, paddingAll, paddingAll);
        } else {
            frameContainer.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * An empty URL leaves the current avatar in place rather than clearing it.
     */
    public void setAvatarUrl(String url) {
        // 使用url
        if (avatarView != null && StringUtils.isNotEmpty(url)) {
            GlideManager.loaderCircle(getContext(), avatarView, url);
        }
    }

    public void setPublicMessageUrl(String url) {
        // 使用url
        if (avatarView != null && StringUtils.isNotEmpty(url)) {
            // Unlike setAvatarUrl, the bitmap is decoded at 100x100 pixels and shows the default
            // head icon while loading and on failure.
            RequestOptions options = RequestOptions.circleCropTransform()
                    .error(R.mipmap.default_head_icon).override(100, 100)
                    .placeholder(R.mipmap.default_head_icon);
            Glide.with(getContext())
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(avatarView);
        }
    }

    public void setAvatarUrl(Object avatar) {
        if (avatarView == null || avatar == null) {
            return;
        }
        // GroupVo avatars go through their own loader, and every other non-null object is handed
        // to the circle loader.
        if (avatar instanceof GroupVo) {
            AvatarUtils.loadGroupAvatar(getContext(), avatarView, (GroupVo) avatar);
        } else {
            AvatarUtils.loadCircleAvatar(getContext(), avatarView, avatar);
        }
    }

    // 设置头像图片
    public void setImageResource(int resId) {
        if (avatarView != null && resId != 0) {
            GlideManager.loaderCircle(getContext(), avatarView, resId);
        }
    }

    // 设置头像背景
    public void setHeadBackground(int resId) {
        if (avatarView != null) {
            // 0 removes the background, whereas setImageResource ignores 0.
            if (resId == 0) {
                avatarView.setBackground(null);
            } else {
                avatarView.setBackgroundResource(resId);
            }
        }
    }

    public void applyHeadFrame(String headFrameId, boolean isShow) {
        if (frameView == null) {
            return;
        }
        this.headFrameId = headFrameId;
        if (isShow && StringUtils.isNotEmpty(headFrameId)) {
            frameView.setVisibility(View.VISIBLE);
            // The frame URL is built from the id and a fixed "456" argument, then loaded into the
            // overlay image.
            String url = AvatarUtils.avatarBoxUrl(headFrameId, "456");
            GlideManager.loader(getContext(), frameView, url);
        } else {
            frameView.setVisibility(View.GONE);
        }
    }


    public void loadHeadFrame(final String headFrameId, int type) {
        // Nothing happens when the id equals the last applied one. The stored id only changes when
        // the async answer arrives, so two quick calls with the same new id both send a request.
        if (!TextUtils.equals(headFrameId, this.headFrameId)) {
            if (StringUtils.isEmpty(headFrameId)) {
                applyHeadFrame(headFrameId, false);
            } else {
                StaticConfigRepository.isAvatarBoxShown(type).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<Boolean>() {
                    @Override
                    public void onResult(Boolean isShow) {
                        // The config answer decides visibility. A false answer still records the
                        // id, so later calls with that id are skipped.
                        applyHeadFrame(headFrameId, isShow);
                    }
                });
            }
        }
    }

    public String getHeadFrameId() {
        return headFrameId;
    }

    /**
     * Shows the frame without the config check that loadHeadFrame performs.
     */
    public void setHeadFrame(String headFrameId) {
        if (!TextUtils.equals(headFrameId, this.headFrameId)) {
            applyHeadFrame(headFrameId, true);
        }
    }

    public void clearImage(Context context) {
        GlideManager.clearImageView(context, avatarView);
    }


    /**
     * Targets the frame overlay, not the avatar image.
     */
    public void setImageDrawable(Drawable drawable) {
        if (frameView != null) {
            frameView.setImageDrawable(drawable);
        }
    }
}
