/*
 * Binds users who said hello to rows with nickname, slogan and a circular avatar, using the
 * context given to the constructor.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.content.Context;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.UserProto;

/** Users who said hello: avatar, nickname and slogan. */
public class SayHelloAdapter extends BaseQuickAdapter<UserProto.UserInfo2> {

    public SayHelloAdapter(Context context) {
        super(R.layout.item_user_row);
        // mContext is assigned here rather than left to the base adapter.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserProto.UserInfo2 item) {
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_desc, item.getSlogan());
        AvatarUtils.loadCircleAvatar(mContext, helper.getView(R.id.iv_avatar), item);
    }
}
