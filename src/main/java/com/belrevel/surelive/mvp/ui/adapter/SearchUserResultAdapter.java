/*
 * Binds search hits to rows from each item's base user, showing the nickname, the id prefixed with
 * ID: and a circular avatar.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.UserProto;

/** Users found by a search: avatar, nickname and id. */
public class SearchUserResultAdapter extends BaseQuickAdapter<UserProto.UserSearchItem> {

    public SearchUserResultAdapter() {
        super(R.layout.item_user_row);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserProto.UserSearchItem item) {
        UserProto.UserBase base = item.getBase();
        helper.setText(R.id.tv_name, base.getNickName())
                .setText(R.id.tv_desc, "ID:" + base.getUserId());
        AvatarUtils.loadCircleAvatar(mContext, helper.getView(R.id.iv_avatar), base);
    }

    /**
     * Detaches the item click and load-more listeners, so the adapter no longer calls back into
     * the host.
     */
    public void onDestroy() {
        setOnItemClickListener(null);
        setOnLoadMoreListener(null);
    }
}
