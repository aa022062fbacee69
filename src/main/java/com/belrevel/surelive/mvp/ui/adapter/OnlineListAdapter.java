/*
 * Binds online users to rows with their id, relative login time and avatar, and registers the live
 * badge as a child click. The badge shows only when roomStatus is non-zero and roomId is
 * non-empty.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.content.Context;
import android.text.format.DateUtils;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.mvp.model.entity.user.OnLineUserInfoVo;

import java.util.List;

/** Online users: avatar, id, login time and, for a user in a live room, the live badge (child click). */
public class OnlineListAdapter extends BaseQuickAdapter<OnLineUserInfoVo> {

    public OnlineListAdapter(Context context) {
        super(R.layout.item_online_user);
        mContext = context;
    }

    public void appendData(List<OnLineUserInfoVo> users) {
        // Appends the users after the current ones and keeps the existing rows.
        addData(users);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnLineUserInfoVo item) {
        helper.setText(R.id.tv_name, "ID:" + item.getUserId())
                .setText(R.id.tv_desc, item.getLoginTime() > 0 ? DateUtils.getRelativeTimeSpanString(item.getLoginTime()) : "")
                .setGone(R.id.ll_is_living, item.getRoomStatus() != 0 && StringUtils.isNotEmpty(item.getRoomId()))
                .addOnClickListener(R.id.ll_is_living);
        AvatarUtils.loadCircleAvatar(mContext, helper.getView(R.id.iv_avatar), item);
    }
}
