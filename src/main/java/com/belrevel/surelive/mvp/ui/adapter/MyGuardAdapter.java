/*
 * Binds guard items to rows and derives the section titles from each row's neighbour in mData, not
 * from separate header items. The title counts come from setGuardCounts and are read only at bind
 * time, so they must be set before the rows are bound, or the rows must be refreshed afterwards.
 * Avatar, live badge and upgrade button are child clicks for the host.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;

/**
 * Users the current user guards. The first active and the first expired row carry a section
 * title with the counts; avatar, live badge and upgrade button are child clicks.
 */
public class MyGuardAdapter extends BaseQuickAdapter<GuardProto.GuardItem> {
    private int activeCount;
    private int expiredCount;

    public MyGuardAdapter() {
        super(R.layout.item_my_guard);
    }

    public void setGuardCounts(int active, int expired) {
        activeCount = active;
        expiredCount = expired;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuardProto.GuardItem item) {
        int position = mData.indexOf(item);
        boolean expired = item.getIsOverTime() != 0;
        // A title shows on the first row and wherever the expired flag differs from the row above.
        // For items active, active, expired, expired, rows 0 and 2 carry titles.
        boolean first = position == 0 || (mData.get(position - 1).getIsOverTime() != 0) != expired;
        helper.setGone(R.id.tv_title, first)
                .setText(R.id.tv_title, expired ? "已过期(" + expiredCount + ")" : "守护中(" + activeCount + ")")
                .setText(R.id.tv_name, "ID:" + item.getUserId())
                .setText(R.id.tv_guard_upgrade, expired ? "续费" : "升级")
                .setGone(R.id.rl_live_status, StringUtils.isNotEmpty(item.getRoomId()))
                .addOnClickListener(R.id.iv_avatar)
                .addOnClickListener(R.id.rl_live_status)
                .addOnClickListener(R.id.tv_guard_upgrade);
        GlideManager.loaderCircle(mContext, helper.getView(R.id.iv_avatar), AvatarUtils.resolveAvatarUrl(item.getUserId(), 0, ""));
    }
}
