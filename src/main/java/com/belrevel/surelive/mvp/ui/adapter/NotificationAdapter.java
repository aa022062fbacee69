/*
 * Binds comment or like notices and chooses the action text from the type fixed at construction:
 * NotificationFragment.TYPE_COMMENT gives the comment text, and any other type gives the like
 * text. The nickname and avatar come from the item's note user. An avatar tap passes that user's
 * id to the OnUserClickListener when one is set.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.content.Context;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.NotificationEntity;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.ui.fragment.NotificationFragment;

/** Comment or like notices: who did it (avatar opens the user) and what. */
public class NotificationAdapter extends BaseQuickAdapter<NotificationEntity.NotificationItem> {

    public interface OnUserClickListener {
        void onUserClick(String userId);
    }

    private final int type;
    private OnUserClickListener userClickListener;

    public NotificationAdapter(Context context, int type) {
        super(R.layout.item_user_row);
        // mContext is assigned from the argument here rather than left to the base adapter.
        mContext = context;
        this.type = type;
    }

    public void setOnUserClickListener(OnUserClickListener listener) {
        userClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationEntity.NotificationItem item) {
        helper.setText(R.id.tv_name, item.getNoteUserInfo().getNickName())
                .setText(R.id.tv_desc, type == NotificationFragment.TYPE_COMMENT ? "评论了你的动态" : "赞了你的动态");
        AvatarUtils.loadCircleAvatar(mContext, helper.getView(R.id.iv_avatar), item.getNoteUserInfo());
        helper.getView(R.id.iv_avatar).setOnClickListener(v -> {
            if (userClickListener != null) {
                userClickListener.onUserClick(item.getNoteUserInfo().getUserId());
            }
        });
    }
}
