/*
 * Renders each income flow record as one row showing the gift text, the sender's nickname and
 * avatar, the split mode, the amount earned and the time. The `convert` method hands each record
 * to `bindRecord`, which builds the gift text from either a guard purchase or a named gift. Gift
 * names come from a catalogue list that the host supplies through `setGiftList`. Until that list
 * is set, gift names show as empty.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.ListUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

import java.text.DecimalFormat;
import java.util.List;

public class FlowRecordAdapter extends BaseQuickAdapter<AnchorInfoResponse.FlowRecord> {
    /**
     * Two fixed decimal places: a recv of 1234 formats as "12.34", and a recv of 5 formats as
     * "0.05".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("##0.00");
    /**
     * Catalogue used only to look up gift names by id; it is null until setGiftList is called.
     */
    private List<GiftListEntity> giftList;

    public FlowRecordAdapter() {
        super(R.layout.item_flow_record);
    }

    @Override
    public void convert(BaseViewHolder helper, AnchorInfoResponse.FlowRecord item) {
        bindRecord(helper, item);
    }

    protected void bindRecord(BaseViewHolder helper, AnchorInfoResponse.FlowRecord item) {
        // A null record leaves the recycled row's previous contents in place.
        if (item == null) {
            return;
        }
        String giftId = item.getGiftId();
        StringBuilder content = new StringBuilder();

        // For an id such as "Guard_30", split gives ["Guard", "30"], item 1 is "30", and the
        // content becomes "守护*30天".
        if (!TextUtils.isEmpty(giftId) && giftId.startsWith("Guard_")) {
            //是开通守护
            String[] items = giftId.split("_");
            content.append("守护");
            content.append("*");
            content.append(ListUtils.getItem(items, 1));
            content.append("天");
        } else {
            // For a gift named "X" with group 2 and count 5 the content is "X*2*5"; an unknown id
            // yields an empty name, giving "*2*5".
            content.append(getGiftName(giftId));
            content.append("*");
            content.append(item.getGroupNum());
            content.append("*");
            content.append(item.getGiftNum());
        }

        // recv is divided by 100 before formatting, so 1234 is shown as "+12.34元".
        helper.setText(R.id.tv_content, content)
                .setText(R.id.tv_nickName, StringUtils.toDisplayText(item.getSendUserBase().getNickName()))
                .setText(R.id.tv_divide_mode, getDivideModeName(item.getRoomAnchorRate()))
                .setText(R.id.tv_flow, "+" + decimalFormat.format(item.getRecv() / 100.0f) + "元")
                .setText(R.id.tv_time, VersionUtil.formatTime(item.getCreateTime(), "yyyy-MM-dd HH:mm"));

        UserProto.UserBase base = item.getSendUserBase();
        GlideManager.loaderCircle(mContext, (ImageView) helper.getView(R.id.iv_head),
                AvatarUtils.resolveAvatarUrl(base.getUserId(), base.getLogoTime(), base.getThirdIconurl()));
    }

    /**
     * Linear scan returning the first entry whose id equals giftId; a null catalogue, a null
     * giftId or no match all return an empty string.
     */
    private String getGiftName(String giftId) {
        if (giftList == null) {
            return "";
        }
        for (int i = 0, size = giftList.size(); i < size; i++) {
            if (giftList.get(i).getGiftid().equals(giftId)) {
                return giftList.get(i).getGiftname();
            }
        }
        return "";
    }

    /**
     * Stores the caller's list as given; rows already bound keep their old text until they are
     * rebound.
     */
    public void setGiftList(List<GiftListEntity> giftList) {
        this.giftList = giftList;
    }

    /**
     * 分成模式
     *
     * @param totalRecv 房间主播分成比例
     * @return 分成模式名称
     */
    private String getDivideModeName(int totalRecv) {
        // Maps the anchor share rate to a label: 80, 50, 100 and 0 have names, and every other
        // value, -1 included, gives an empty label.
        switch (totalRecv) {
            case 80:
                return "二八分成";
            case 50:
                return "五五分成";
            case 100:
                return "不分成";
            case 0:
                return "全分成";
            case -1:
                return "";
            default:
                return "";
        }
    }
}
