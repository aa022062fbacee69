/*
 * Binds CarList items into dress-up shop cells and tracks a single selected cell by layout
 * position. Each bind sets the name, an animation badge, the image and a selection frame. It then
 * writes one of three price lines: the remaining time when count and remaining time are both
 * positive, a fixed label when gifttype is 2, or a price for a default rental period that is
 * chosen once and stored on the item. Cells alternate their horizontal margins by position parity.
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
import com.belrevel.surelive.mvp.model.entity.staticentity.CarList;

import java.util.ArrayList;

public class DressCarAdapter extends BaseQuickAdapter<CarList> {

    /**
     * Layout position of the selected cell, or -1 when none; bindItem compares it with
     * getLayoutPosition.
     */
    private int selectedPosition = -1;

    @Override
    public void convert(BaseViewHolder holder, CarList item) {
        bindItem(holder, item);
    }

    public DressCarAdapter() {
        super(R.layout.item_dress_goods, new ArrayList<>());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh is used because both the previously and the newly selected cells must
        // redraw their frame.
        notifyDataSetChanged();
    }

    protected void bindItem(BaseViewHolder baseViewHolder, CarList carList) {

        RelativeLayout rlDress = baseViewHolder.getView(R.id.rl_dress);

        baseViewHolder.setText(R.id.goods_name, carList.getCarname());

        if (carList.getPictype() == 2) {
            baseViewHolder.setVisible(R.id.iv_anim, true);
        } else {
            baseViewHolder.setVisible(R.id.iv_anim, false);
        }

        // The image URL is built by AvatarUtils from the car ID and its alteration time.
        String url = AvatarUtils.carUrl(carList.getCarid(), carList.getAlterdatetime());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.image);
        GlideManager.loader(mContext, imageView,url);

        ImageView select = (ImageView) baseViewHolder.getView(R.id.iv_select);

        if (selectedPosition == baseViewHolder.getLayoutPosition()) {
            select.setImageResource(R.mipmap.bg_dress_select_big);
        } else {
            // Resource 0 clears a frame that a reused view holder may still show.
            select.setImageResource(0);
        }

        // Count and remaining time must both be positive to show the remaining time; otherwise the
        // row shows either the gift label or a purchase price.
        if (carList.getNum() > 0 && carList.getRemainTime() > 0 ) {
            baseViewHolder.setVisible(R.id.goods_select, true);
            baseViewHolder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.txt_common));
            baseViewHolder.setText(R.id.tv_price, Html.fromHtml(mContext.getString(R.string.buy_goods_remain_time) + VersionUtil.formatRemainTime(carList.getRemainTime())));
        } else {
            baseViewHolder.setVisible(R.id.goods_select, false);
            if (carList.getGifttype() == 2) {
                baseViewHolder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.main_color));
                baseViewHolder.setText(R.id.tv_price, "活动获取");
            } else {
                // 设置默认购买时间
                if (carList.getDefaultTimeType() == -1){
                    // The default period is picked only while it is still -1: the 1-day price if
                    // it is positive, else the 7-day price if positive, else type 1. For example,
                    // onedayprice 0 and sevendayprice 50 store 3 and show "50金币/7天". Storing the
                    // choice on the item keeps later binds from recomputing it.
                    if (carList.getOnedayprice() > 0){
                        carList.setDefaultTimeType(0);
                    } else if(carList.getSevendayprice() > 0) {
                        carList.setDefaultTimeType(3);
                    } else {
                        carList.setDefaultTimeType(1);
                    }
                }
                if (carList.getDefaultTimeType() == 0){
                    baseViewHolder.setText(R.id.tv_price, carList.getOnedayprice()+"金币/1天");
                } else if(carList.getDefaultTimeType() == 3){
                    baseViewHolder.setText(R.id.tv_price, carList.getSevendayprice()+"金币/7天");
                }else {
                    baseViewHolder.setText(R.id.tv_price,carList.getCoinyear()+ "金币/30天");
                }
                baseViewHolder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.main_color));
            }
        }

        // Even positions get 6dp left and 3dp right; odd positions get the reverse. For example,
        // position 3 has remainder 1 and gets 3dp left and 6dp right.
        int pstion = baseViewHolder.getLayoutPosition() % 2;
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rlDress.getLayoutParams();
        if (pstion == 0) {
            linearLayoutParams.setMargins(DensityUtils.dpToPx(6.0f), 0, DensityUtils.dpToPx(3.0f), 0);
        } else {
            linearLayoutParams.setMargins(DensityUtils.dpToPx(3.0f), 0, DensityUtils.dpToPx(6.0f), 0);
        }
        rlDress.setLayoutParams(linearLayoutParams);
    }

    /**
     * Notifies a change for each index in the data, so every row rebinds.
     */
    public void refreshAll(CarList carList) {
        for (int i = 0; i < getData().size(); i++) {
            notifyItemChanged(i);
        }
    }
}
