/*
 * Shows one page of at most eight gifts from a gift panel list, binding each row's icon, name,
 * count badge, price text, label badge and selected look. The constructor slices the full list
 * starting at startIndex, and getItemId adds startIndex back so ids stay unique across pages. The
 * selection is kept both as the chosen gift and as its row position: bindGift rebuilds the
 * position from the gift id, and a click moves it and rebinds the old and new rows. The free
 * gift's countdown is read from GiftPanelView.freeGiftCooldown while binding, and updateCountDown
 * only triggers a rebind of row 0.
 */
package com.belrevel.surelive.app.view.liveroom.gift;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.R;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.FreeGiftTipDialog;
import com.belrevel.surelive.GiftPanelView;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftLabel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.ui.view.GiftLabelView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GiftListEntity> {

    /**
     * Adapter row of the selected gift, or -1 when none is known; it is set again in bindGift when
     * a row's gift id matches selectedGift.
     */
    private int selectedPosition = -1;
    private Context context;
    private int startIndex;
    private GiftListEntity selectedGift;
    private List<GiftLabel> giftLabels = new ArrayList<>();
    private OnGiftSelectListener onGiftSelectListener;
    private FreeGiftTipDialog freeGiftTipDialog;
    private String freeGiftId = "G101";
    private int highlightColor = Color.parseColor("#FF5D7E");
    private int normalColor = Color.parseColor("#FFFFFF");
    /**
     * 0 shows the free-gift countdown on the first page, 1 loads treasure-box icons, and any other
     * value uses a different price suffix for gift type 3.
     */
    private int mode;
    /**
     * A single shared instance, so only the selected row's icon runs it and other rows clear it
     * when bound.
     */
    private final Animation selectAnimation;
    /**
     * Pads minutes and seconds to two digits, e.g. 5 becomes "05".
     */
    private DecimalFormat countFormat = new DecimalFormat("00");

    public GiftAdapter(Context context, List<GiftListEntity> data, int startIndex, int mode) {
        super(R.layout.item_gift_panel);
        int dataSize = data.size();
        int pageSize = 8;
        // With 20 gifts and startIndex 16, step is min(4, 8) = 4 and the page holds items 16 to
        // 19; with startIndex 24, step is -4 and is clamped to 0 below.
        int step = Math.min(dataSize - startIndex, pageSize);
        step = step < 0 ? 0 : step;
        int endIndex = Math.min(startIndex + step, dataSize);
        this.context = context;
        // Clamping to endIndex keeps subList valid past the end: startIndex 24 with 20 gifts gives
        // subList(20, 20), an empty page.
        this.startIndex = Math.min(startIndex, endIndex);
        this.mode = mode;
        selectAnimation = AnimationUtils.loadAnimation(context, R.anim.animation_gift);
        replaceData(data.subList(this.startIndex, endIndex));
    }

    public void setFreeGiftId(String freeGiftId) {
        this.freeGiftId = freeGiftId;
    }

    public void setSelectedGift(GiftListEntity selectedGift) {
        this.selectedGift = selectedGift;
        // The position is reset and every row rebound, so bindGift finds the row whose gift id
        // matches and stores it again.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedGift = null;
        int oldPosition = selectedPosition;
        selectedPosition = -1;
        // Only the previously selected row is refreshed; it then binds as unselected because
        // selectedGift is null.
        notifyItemChanged(oldPosition);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftListEntity item) {
        bindGift(helper, item);
    }

    protected void bindGift(BaseViewHolder helper, GiftListEntity item) {
        ImageView ivGift = helper.getView(R.id.iv_gift);
        ImageView ivMoneyIcon = helper.getView(R.id.iv_money_icon);
        TextView tvGiftCount = helper.getView(R.id.tv_gift_count);
        TextView tvGiftName = helper.getView(R.id.tv_gift_name);
        TextView tvMoney = helper.getView(R.id.tv_money);
        LinearLayout contentView = helper.getView(R.id.ll_gift_content);
        GiftLabelView giftLabeView = helper.getView(R.id.gift_label);
        int position = helper.getAdapterPosition();
        int count = item.getCount();
        String giftId = item.getGiftid();
        String selectId = selectedGift == null ? "" : selectedGift.getGiftid();// 是否选中
        int price = item.getPrice();// 价格
        int giftType = item.getGifttype();
        String iconUrl = AvatarUtils.giftUrl(giftId, item.getAlterdatetime());// 图标
        String name = item.getGiftname();// 礼物名称
        int giftlabelid = item.getGiftlabelid();// 礼物标签id
        boolean isShowLabel = false;
        if (mode == 0) {
            // The free gift is only recognized on the page that starts at index 0.
            if (startIndex == 0 && giftId.equals(freeGiftId)) {// 是否是免费礼物
                if (GiftPanelView.freeGiftCooldown > 0) {// 赠送倒计时
                    // The cooldown is split into minutes and seconds, e.g. 125 gives "02" and "05"
                    // for the format string.
                    long size1 = GiftPanelView.freeGiftCooldown / 60;
                    long size2 = GiftPanelView.freeGiftCooldown % 60;
                    String levelStr = String.format(context.getString(R.string.txt_free_gift_count_down), countFormat.format(size1), countFormat.format(size2));
                    tvMoney.setText(levelStr);
                } else {// 免费礼物赠送
                    tvMoney.setText(context.getString(R.string.txt_free_gift_give_enable));
                }
                tvMoney.setTextColor(highlightColor);
            } else {// 普通礼物显示金币数
                tvMoney.setText(String.format("%s\u91d1\u5e01", String.valueOf(price)));
                tvMoney.setTextColor(normalColor);
            }
        } else if (mode == 1) {// 宝箱和普通礼物都显示金币
            iconUrl = AvatarUtils.treasureBoxUrl(giftId, item.getAlterdatetime());// 图标
            tvMoney.setText(String.format("%s\u91d1\u5e01", String.valueOf(price)));
            tvMoney.setTextColor(normalColor);
        } else {
            if (3 == giftType) {// 礼物人气显示
                tvMoney.setText(String.format("%s\u4eba\u6c14", String.valueOf(price)));
                tvMoney.setTextColor(normalColor);
            } else {// 宝箱和普通礼物都显示金币
                tvMoney.setText(String.format("%s\u91d1\u5e01", String.valueOf(price)));
                tvMoney.setTextColor(normalColor);
            }
        }
        // The count badge is hidden for zero or negative counts and always for the free gift.
        if (count > 0 && !giftId.equals(freeGiftId)) {// 数量
            tvGiftCount.setVisibility(View.VISIBLE);
        } else {
            tvGiftCount.setVisibility(View.GONE);
        }
        tvGiftCount.setText(String.valueOf(count));// 数量
        tvGiftName.setText(name);// 名字

        // A row is unselected when no gift is chosen, the chosen id is empty, or the ids differ;
        // this styling runs after the mode branch and sets tvMoney's color again.
        if (selectedGift == null || !StringUtils.isNotEmpty(selectId) || !selectId.equals(giftId)) {// 是否选中
            contentView.setBackgroundResource(0);
            ivMoneyIcon.setBackgroundResource(R.mipmap.iv_money_icon_gray);
            tvMoney.setTextColor(context.getResources().getColor(R.color.color_999999));
            tvGiftName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // Binding the matching row is what restores selectedPosition after setSelectedGift or
            // a rebind.
            selectedPosition = position;
            contentView.setBackgroundResource(R.mipmap.bg_gift_select);
            ivMoneyIcon.setBackgroundResource(R.mipmap.iv_money_icon_gold);
            tvMoney.setTextColor(context.getResources().getColor(R.color.main_color));
            tvGiftName.setTextColor(context.getResources().getColor(R.color.main_color));
        }

        GlideManager.loaderSize(context, ivGift, iconUrl, 130);// 图标
        // position is captured at bind time, so the listener works with the row index from this
        // row's last bind.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the row that is already selected skips the state change but still
                // reports to the listener below.
                if (selectedPosition != position) {
                    if (giftId.equals(freeGiftId) &&
                            GiftPanelView.freeGiftCooldown > 0) {
                        // The tip dialog is created once, placed at the first clicked view's
                        // window location, and reused on later clicks.
                        if (freeGiftTipDialog == null) {
                            int[] location = new int[2];
                            v.getLocationInWindow(location);
                            int x = location[0];
                            int y = location[1];
                            freeGiftTipDialog = new FreeGiftTipDialog(context);
                            freeGiftTipDialog.setLocation(x, y);
                        }
                        freeGiftTipDialog.show();
                    }
                    int oldPosition = selectedPosition;
                    selectedPosition = position;
                    selectedGift = item;
                    // Both rows are rebound: the old one loses its highlight and animation, the
                    // new one gains them.
                    notifyItemChanged(oldPosition);
                    notifyItemChanged(selectedPosition);
                }
                if (onGiftSelectListener != null) {// 礼物选择
                    onGiftSelectListener.onGiftSelected(item);
                }
            }
        });

        // The first label whose id equals the gift's label id is shown; with no match the badge is
        // hidden below.
        for (int i = 0, size = giftLabels.size(); i < size; i++) {// 礼物标签显示
            GiftLabel label = giftLabels.get(i);
            if (label.getId() == giftlabelid) {
                isShowLabel = true;
                giftLabeView.setVisibility(View.VISIBLE);
                giftLabeView.setLabel(label);
                break;
            }
        }

        if (!isShowLabel) {
            giftLabeView.setVisibility(View.GONE);
        }

        if (position == selectedPosition && selectAnimation != null) {// 动画
            // Starting only when none is attached keeps the animation from restarting on every
            // rebind of the selected row.
            if (ivGift.getAnimation() == null) {
                ivGift.startAnimation(selectAnimation);
            }
        } else {
            ivGift.clearAnimation();
        }
    }

    @Override
    public long getItemId(int position) {
        // Offsets by the page start so ids differ between pages, e.g. row 3 of the page starting
        // at 8 gets id 11.
        return startIndex + position;
    }

    public void updateCountDown(long recentCoolDownTime) {
        // Only row 0 of the page starting at index 0 is refreshed, with the remaining cooldown as
        // payload; other pages and empty pages do nothing.
        if (startIndex == 0 && getData().size() > 0) {
            notifyItemChanged(0, recentCoolDownTime);
        }
    }

    public void setOnGiftSelectListener(OnGiftSelectListener listener) {
        onGiftSelectListener = listener;
    }

    public void setGiftLabels(List<GiftLabel> labels) {
        // The list is kept by reference and every row is rebound so the badges reflect it.
        giftLabels = labels;
        notifyDataSetChanged();
    }

    public interface OnGiftSelectListener {
        void onGiftSelected(GiftListEntity item);
    }
}
