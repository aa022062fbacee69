/*
 * Shows blacklisted users in the user-row layout, one row each with nickname, an "ID:" line and a
 * circular avatar. appendList adds a page to the end of the list.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.content.Context;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.UserProto;

import java.util.List;

/** Blacklisted users: avatar, nickname and id. */
public class BlackListAdapter extends BaseQuickAdapter<UserProto.UserBase> {

    public BlackListAdapter(Context context) {
        super(R.layout.item_user_row);
        // The context is stored because convert passes it to the avatar loader.
        mContext = context;
    }

    public void appendList(List<UserProto.UserBase> list) {
        // New users go to the end, and the users already shown stay in place.
        addData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserProto.UserBase item) {
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_desc, "ID:" + item.getUserId());
        AvatarUtils.loadCircleAvatar(mContext, helper.getView(R.id.iv_avatar), item);
    }
}
