/*
 * Binds gift log rows, showing the time, "gift name*count" and the sender's nickname and avatar.
 * Gift names come from a gift catalogue, and user details come from a separate user list matched
 * to rows by position. Both are filled by `addGifts` and `addUsers` and emptied by `clear`. Avatar
 * clicks are reported through an `OnAvatarListener`, passing the sender id taken from the log item
 * itself.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

import java.util.ArrayList;
import java.util.List;

public class GiftHistoryAdapter extends BaseQuickAdapter<BagProto.GiftLog> {

    /**
     * Host callbacks; within this adapter only onAvatarClick is invoked.
     */
    public interface OnAvatarListener {
        void loadAvatar(String userId, final  ImageView imageView, final TextView nickName);
        void onAvatarClick(String userId);
    }
    /**
     * Gift catalogue searched for each row's gift name; appended to, never deduplicated.
     */
    private List<GiftListEntity> gifts = new ArrayList<>();
    /**
     * User details indexed by row position, so entry i describes the sender of row i.
     */
    private List<UserProto.UserInfo2> users = new ArrayList<>();

    public GiftHistoryAdapter(Context mContext) {
        super(R.layout.item_seen, new ArrayList<BagProto.GiftLog>());
        // Stores the context in the inherited field so binding can use it for avatar loading.
        this.mContext = mContext;
    }

    private OnAvatarListener listener;

    public void setListener(OnAvatarListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, BagProto.GiftLog item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, final BagProto.GiftLog item) {
        helper.setText(R.id.tv_official_time, VersionUtil.formatTime(item.getLogDate(), "yyyy-MM-dd HH:mm:ss"));

        // Scans the whole catalogue without stopping, so if an id appears twice the last match
        // sets the text; a gift named "Rose" with num 3 shows "Rose*3", and no match leaves the
        // text unset.
        for (int i = 0; i < gifts.size(); i++) {
            GiftListEntity gift = gifts.get(i);
            String giftid = item.getGiftId();
            if (giftid.equals(gift.getGiftid())){
                String giftName = gift.getGiftname();
                int count = item.getNum();
                helper.setText(R.id.tv_official_message_detail, giftName + "*" + count);
            }
        }

        ImageView imageView = helper.getView(R.id.iv_official);
        TextView nickName = helper.getView(R.id.tv_official_message);

        // Rows whose position has no user entry yet keep their previous nickname and avatar.
        if (helper.getLayoutPosition() >= 0 && helper.getLayoutPosition() < users.size()) {
            UserProto.UserInfo2 userInfo2 = users.get(helper.getAdapterPosition());
            nickName.setText(StringUtils.toDisplayText(userInfo2.getNickName()));
            AvatarUtils.loadCircleAvatar(mContext,imageView,userInfo2);
        }


        // The click reports the sender id from the log item, not from the users list.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(item.getSendUserBase().getUserId());
                }
            }
        });
    }

    /**
     * Appends to the catalogue; null is ignored and rows already bound are not refreshed.
     */
    public void addGifts(List<GiftListEntity> gifts) {
        if (gifts == null) {
            return;
        }
        this.gifts.addAll(gifts);


    }

    /**
     * Appends in response order, which must line up with the log rows for the position lookup to
     * pick the right user.
     */
    public void addUsers(UserProto.UserInfoResponse response) {
        if (response == null || response.getListList() == null) {
            return;
        }
        this.users.addAll(response.getListList());
    }

    /**
     * Replaces both lists with new empty ones; the log rows and the views already bound are left
     * unchanged.
     */
    public void clear(){
        users = new ArrayList<>();
        gifts = new ArrayList<>();
    }
}
