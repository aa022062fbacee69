/*
 * Binds AvatarBox frames into dress-up shop cells and tracks a single selected cell by layout
 * position. Each bind sets the name, an animation badge, the image and a small selection frame. It
 * then writes one of three price lines: the remaining time when count and remaining time are both
 * positive, a fixed label when gifttype is 2, or a price for a default period that is chosen once
 * and stored on the item. Horizontal margins cycle over every three positions.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.DensityUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.mvp.model.entity.staticentity.AvatarBox;

import java.util.ArrayList;

public class DressHeadFrameAdapter extends BaseQuickAdapter<AvatarBox> {

    /**
     * Layout position of the selected cell, or -1 when none; bindItem compares it with
     * getLayoutPosition.
     */
    private int selectedPosition = -1;

    @Override
    public void convert(BaseViewHolder holder, AvatarBox item) {
        bindItem(holder, item);
    }

    public DressHeadFrameAdapter() {
        super(R.layout.item_dress_goods, new ArrayList<>());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds everything so that both the old and the new selected cells update their frame.
        notifyDataSetChanged();
    }

    protected void bindItem(BaseViewHolder baseViewHolder, AvatarBox avatarBox) {

        baseViewHolder.setText(R.id.goods_name, avatarBox.getName());

        RelativeLayout rlDress = baseViewHolder.getView(R.id.rl_dress);
        if (avatarBox.getPictype() == 2) {
            baseViewHolder.setVisible(R.id.iv_anim, true);
        } else {
            baseViewHolder.setVisible(R.id.iv_anim, false);
        }

        // The image URL is built by AvatarUtils from the frame ID and its update time.
        String url = AvatarUtils.avatarBoxShopUrl(avatarBox.getAvatarboxid(), avatarBox.getUpdatetime());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.image);
        GlideManager.loader(mContext, imageView,url);

        ImageView select = (ImageView) baseViewHolder.getView(R.id.iv_select);

        if (selectedPosition == baseViewHolder.getLayoutPosition()) {
            select.setImageResource(R.mipmap.bg_dress_select_small);
        } else {
            // Resource 0 removes a frame that a reused view holder may still show.
            select.setImageResource(0);
        }


        // Both count and remaining time must be positive to show the remaining time; otherwise the
        // row falls through to the gift label or a price.
        if (avatarBox.getNum() > 0 && avatarBox.getRemainTime() > 0) {
            baseViewHolder.setVisible(R.id.goods_select, true);
            baseViewHolder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.txt_common));
            baseViewHolder.setText(R.id.tv_price, Html.fromHtml(mContext.getString(R.string.buy_goods_remain_time) + VersionUtil.formatRemainTime(avatarBox.getRemainTime())));
        } else {
            baseViewHolder.setVisible(R.id.goods_select, false);
            if (avatarBox.getGifttype() == 2) {
                baseViewHolder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.main_color));
                baseViewHolder.setText(R.id.tv_price, "活动获取");
            } else {
                // 设置默认购买时间
                if (avatarBox.getDefaultTimeType() == -1){
                    // A default period is chosen only while it is still -1: 0 if the 1-day price
                    // is positive, else 3 if the 7-day price is positive, else 1. For example,
                    // prices 0 and 0 store 1 and show getPrice with the 30-day label. The stored
                    // value is reused on later binds.
                    if (avatarBox.getOnedayprice() > 0){
                        avatarBox.setDefaultTimeType(0);
                    } else if(avatarBox.getSevendayprice() > 0) {
                        avatarBox.setDefaultTimeType(3);
                    } else {
                        avatarBox.setDefaultTimeType(1);
                    }
                }
                if (avatarBox.getDefaultTimeType() == 0){
                    baseViewHolder.setText(R.id.tv_price, avatarBox.getOnedayprice()+"金币/1天");
                } else if(avatarBox.getDefaultTimeType() == 3){
                    baseViewHolder.setText(R.id.tv_price, avatarBox.getSevendayprice()+"金币/7天");
                }else {
                    // Any type other than 0 or 3 falls back to getPrice with a 30-day label.
                    baseViewHolder.setText(R.id.tv_price,avatarBox.getPrice()+ "金币/30天");
                }
                baseViewHolder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.main_color));
            }
        }

        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rlDress.getLayoutParams();
        // Position mod 3 cycles through 0, 1 and 2: 6dp left and 3dp right, then 3dp on both
        // sides, then 3dp left and 6dp right. For example, position 5 leaves remainder 2 and gets
        // the 6dp right margin.
        int position = baseViewHolder.getLayoutPosition() % 3;
        if (position == 0) {
            linearLayoutParams.setMargins(DensityUtils.dpToPx(6.0f), 0, DensityUtils.dpToPx(3.0f), 0);
        } else if (position == 1) {
            linearLayoutParams.setMargins(DensityUtils.dpToPx(3.0f), 0, DensityUtils.dpToPx(3.0f), 0);
        } else {
            linearLayoutParams.setMargins(DensityUtils.dpToPx(3.0f), 0, DensityUtils.dpToPx(6.0f), 0);
        }

        rlDress.setLayoutParams(linearLayoutParams);
    }
}
