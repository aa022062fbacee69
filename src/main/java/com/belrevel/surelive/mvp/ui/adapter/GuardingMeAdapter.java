/*
 * Lists the user's guardians in the user-row layout, showing a rank number and nickname, an
 * intimacy line, an LV level and a circular avatar.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.content.Context;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.R;

/** Guardians of the user, ranked: avatar, nickname, intimacy and guard level. */
public class GuardingMeAdapter extends BaseQuickAdapter<GuardProto.GuardRank> {

    public GuardingMeAdapter(Context context) {
        super(R.layout.item_user_row);
        // The context is stored because convert loads avatars with it.
        mContext = context;
    }

    /**
     * With one header, the first row is at layout position 1, so it shows 1 - 1 + 2 = 2.
     */
    @Override
    protected void convert(BaseViewHolder helper, GuardProto.GuardRank item) {
        // The first rank is in the header, so row n shows rank n + 2.
        helper.setText(R.id.tv_name, (helper.getLayoutPosition() - getHeaderLayoutCount() + 2) + "  " + item.getBase().getNickName())
                .setText(R.id.tv_desc, "亲密度 " + item.getIntimacy())
                .setText(R.id.tv_action, "LV" + item.getLevel());
        AvatarUtils.loadCircleAvatar(mContext, helper.getView(R.id.iv_avatar), item.getBase());
    }
}
