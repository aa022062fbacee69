/*
 * Shows a list of users, one item_prohibition row each, with a round avatar and the nickname.
 * convert casts each item to UserProto.UserBase and hands it to bindUserInfo, which loads the
 * avatar through GlideManager with the default head icon as placeholder. When RecyclerView
 * recycles a row, onViewRecycled clears that avatar so a reused row does not keep the previous
 * user's picture while the next one loads.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.tencent.imsdk.TIMMessage;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.R;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.UserProto;

import java.util.List;

/**
 * item_prohibition
 */

public class UserProhibitionAdapter extends BaseQuickAdapter{
    private Context context;
    private List<TIMMessage> messages;

    public UserProhibitionAdapter(Context context){
        super(R.layout.item_prohibition);
        this.context = context;
    }

    public void setMessages(List<TIMMessage> messages){
        this.messages = messages;
    }
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every item must be a UserProto.UserBase; any other type throws ClassCastException here.
        final UserProto.UserBase user = (UserProto.UserBase) item;
        bindUserInfo(helper, user);
    }

    protected void bindUserInfo(BaseViewHolder helper, UserProto.UserBase user) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        GlideManager.loaderCircle(
                context, ivAvatar
                , AvatarUtils.avatarUrl(user)
                , R.mipmap.default_head_icon);
        helper.setText(R.id.tv_name,user.getNickName());
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Holders come from BaseQuickAdapter, so the cast to BaseViewHolder matches what this
        // adapter creates.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        clearAvatar(baseViewHolder);
    }

    public void clearAvatar(@NonNull BaseViewHolder baseViewHolder){
        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        GlideManager.clearImageView(context,ivAvatar);
    }
}
