/*
 * Binds exchange records to rows that show the gold amount, a type label looked up in the nested
 * ConvertType enum, and the creation time formatted as "yyyy-MM-dd HH:mm:ss".
 */
package com.belrevel.surelive.mvp.ui.adapter;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.R;
import com.belrevel.surelive.VersionUtil;

public class ConvertRecordAdapter extends BaseQuickAdapter<AnchorInfoResponse.ConvertRecord> {

    @Override
    public void convert(BaseViewHolder holder, AnchorInfoResponse.ConvertRecord item) {
        bindItem(holder, item);
    }

    public ConvertRecordAdapter() {
        super(R.layout.item_convert_record);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, AnchorInfoResponse.ConvertRecord o) {
        baseViewHolder.setText(R.id.tv_money, o.getGoldShell()+ "金币")
                .setText(R.id.tv_balance, "兑换类型:" + ConvertType.findTypeName(o.getType()))
                .setText(R.id.tv_time, VersionUtil.formatTime(o.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Maps the numeric record types 1 to 4 to their display labels.
     */
    enum ConvertType {
        MASTER_INCOME(1, "主播收益兑换"),
        RED_PACKET_INCOME(2, "红包收益兑换"),
        GUILD_INCOME(3, "公会收益兑换"),
        PRESIDENT_INCOME(4, "会长收益兑换");

        int type;
        String typeName;

        ConvertType(int type, String typeName) {
            this.type = type;
            this.typeName = typeName;
        }

        /**
         * Scans values() in order and returns the label of the first constant with a matching
         * code. An unknown code such as 7 returns null, which the caller's string concatenation
         * shows as "null".
         */
        static String findTypeName(int type) {
            ConvertType[] types = ConvertType.values();
            for (ConvertType mType: types) {
                if (mType.type == type) {
                    return mType.typeName;
                }
            }
            return null;
        }
    }
}
