/*
 * Binds room members to rows with nickname, avatar, an owner mark and an invited mark. A tap on
 * any row goes through the item click listener installed by the constructor. The owner mark
 * depends on createId, set by the constructor or setRoomInfo, and the invited mark depends on the
 * invited and filtering flags and the room type. None of the setters refresh rows, so their effect
 * shows only on the next bind.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.OnlineMemberListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.model.entity.user.MemberInfoVo;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

import java.util.List;

/**
 * Members online in a room: avatar, nickname, the owner's mark and, in a video room after a
 * one-key invite (and while no filter is on), the invited mark. A tap opens the member's card.
 */
public class OnlineMemberAdapter extends BaseQuickAdapter<MemberInfoVo> {
    private final int roomType;
    private String createId;
    private boolean invited;
    private boolean filtering;
    private OnlineMemberListener listener;

    /** belongId names the screen that hosts the list (R.id.belong_*). */
    public OnlineMemberAdapter(int roomType, int belongId, String roomId, String createId) {
        super(R.layout.item_user_row);
        this.roomType = roomType;
        this.createId = createId;
        // The handler reads listener at tap time, so setOnlineMemberListener may be called after
        // construction; a null item or a null listener makes the tap do nothing.
        setOnItemClickListener((adapter, view, position) -> {
            MemberInfoVo member = getItem(position);
            if (listener != null && member != null) {
                listener.onMemberClick(member.getBase().getUserId(), true);
            }
        });
    }

    public void setRoomInfo(String roomId, String createId) {
        this.createId = createId;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    public void setFilter(int filterType, int filterValue, boolean filterFlag) {
        filtering = filterFlag;
    }

    public void setOnlineMemberListener(OnlineMemberListener listener) {
        this.listener = listener;
    }

    public void appendMembers(List<MemberInfoVo> members) {
        addData(members);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberInfoVo item) {
        UserBaseVo user = item.getBase();
        // The mark needs all three conditions: invited set, filtering off, and roomType equal to
        // R.id.belong_video_room.
        boolean showInvited = invited && !filtering && roomType == R.id.belong_video_room;
        helper.setText(R.id.tv_name, user.getNickName())
                .setText(R.id.tv_desc, user.getUserId().equals(createId) ? "房主" : "")
                .setText(R.id.tv_action, showInvited ? "已邀请" : "");
        AvatarUtils.loadCircleAvatar(mContext, helper.getView(R.id.iv_avatar), user);
    }
}
