/*
 * Renders a sectioned VIP list in which each VIPRankVo's item type picks both the layout
 * registered in the constructor and the branch taken in convert. Header rows show the section
 * description and empty-section rows a fixed no-VIP text. Holder rows show the user's nickname and
 * total contribution with a blank rank. Avatar taps go to an OnlineMemberListener set after
 * construction.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import com.belrevel.common.base.adapter.BaseMultiItemQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.OnlineMemberListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;
import com.belrevel.surelive.mvp.model.entity.user.VIPRankVo;

/** A room's VIP card holders by section: headers (type 1), empty sections (2) and holders (0, avatar opens the user). */
public class LiveRoomVipRankListAdapter extends BaseMultiItemQuickAdapter<VIPRankVo> {
    private OnlineMemberListener userClickListener;

    public LiveRoomVipRankListAdapter() {
        // Types 1 and 2 share the text row layout and differ only in which text view convert
        // fills.
        super(null);
        addItemType(0, R.layout.item_rank_row);
        addItemType(1, R.layout.item_text_row);
        addItemType(2, R.layout.item_text_row);
    }

    public void setUserClickListener(OnlineMemberListener listener) {
        userClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, VIPRankVo item) {
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tv_title, item.getDes());
                break;
            case 2:
                helper.setText(R.id.tv_content, "暂无贵宾");
                break;
            default:
                UserBaseVo user = item.getUserBase();
                helper.setText(R.id.tv_rank, "")
                        .setText(R.id.tv_name, user.getNickName())
                        .setText(R.id.tv_desc, "贡献 " + item.getTotalContribute());
                AvatarUtils.loadCircleAvatar(mContext, helper.getView(R.id.iv_user_icon), user);
                // The listener is read at tap time, so one set after binding still receives
                // clicks; the user's id is passed together with true.
                helper.getView(R.id.iv_user_icon).setOnClickListener(v -> {
                    if (userClickListener != null) {
                        userClickListener.onMemberClick(user.getUserId(), true);
                    }
                });
                break;
        }
    }
}
