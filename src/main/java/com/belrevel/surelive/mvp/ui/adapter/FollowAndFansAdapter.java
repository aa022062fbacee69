/*
 * Binds a user row for the follow and fans lists, showing name, age, avatar and gender styling.
 * The `type` passed at construction switches the row between nickname mode and a room-name mode
 * that also shows an animated live badge.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserProto;

/**
 * 关注和粉丝列表的适配器
 */
public class FollowAndFansAdapter extends BaseQuickAdapter<UserProto.UserInfo2> {

    /**
     * When 4, rows show the room name instead of the nickname and display the live badge.
     */
    private int type;
    /**
     * Used for avatar loading and for resolving the gender text colours.
     */
    private Context context;

    public FollowAndFansAdapter(Context context,int type) {
        super(R.layout.item_follow_and_fans);
        this.type = type;
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, UserProto.UserInfo2 item) {
        bindItem(helper,item);
    }

    protected void bindItem(BaseViewHolder helper, UserProto.UserInfo2 item){
        // Age is turned into text by string concatenation, so 0 shows as "0".
        helper.setText(R.id.tv_room_name, StringUtils.toDisplayText(type == 4 ? item.getRoomName() : item.getNickName()))
                .setText(R.id.tv_age,""+item.getAge());

        ImageView avatar = helper.getView(R.id.iv_avatar);
        AvatarUtils.loadCircleAvatar(context,avatar,item);

        //设置性别
        if (item.getSex() == 1){
            helper.setImageResource(R.id.iv_gender,R.mipmap.men)
                    .setBackgroundRes(R.id.ll_age,R.drawable.bg_empty_r50_blue)
                    .setTextColor(R.id.tv_age, context.getResources().getColor(R.color.color_man));
        }else{
            helper.setImageResource(R.id.iv_gender,R.mipmap.women)
                    .setBackgroundRes(R.id.ll_age,R.drawable.bg_empty_r50_pink)
                    .setTextColor(R.id.tv_age, context.getResources().getColor(R.color.color_pink));
        }

        // The cast requires the live icon's background to be an AnimationDrawable; any other
        // background type throws ClassCastException here.
        if (type == 4){
            helper.setVisible(R.id.rl_is_living,true);
            //启动动画
            ImageView imageView = helper.getView(R.id.iv_is_living);
            AnimationDrawable background = (AnimationDrawable) imageView.getBackground();
            background.start();
        }
    }
}
