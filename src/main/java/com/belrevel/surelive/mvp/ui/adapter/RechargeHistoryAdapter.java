/*
 * Formats each recharge record into state, channel, amount and time texts; the base adapter starts
 * on an empty list.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RechargeResultProto;
import com.belrevel.surelive.VersionUtil;

import java.util.ArrayList;

/** Recharge records: state, channel, amount (money in fen) and time. */
public class RechargeHistoryAdapter extends BaseQuickAdapter<RechargeResultProto.RechargeRecord> {

    public RechargeHistoryAdapter() {
        super(R.layout.item_rearchge_history, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeResultProto.RechargeRecord item) {
        // Pay types 1, 2 and 3 name a channel; any other value leaves the channel blank.
        String channel = item.getPayType() == 1 ? "支付宝充值" : item.getPayType() == 2 ? "微信充值" : item.getPayType() == 3 ? "苹果充值" : "";
        // Only status 1 counts as paid; every other status shows as unpaid.
        helper.setText(R.id.tv_state, item.getStatus() == 1 ? "支付成功" : "未支付")
                .setText(R.id.tv_channel, channel)
                .setText(R.id.tv_money, (item.getMoney() / 100.0f) + "元")
                .setText(R.id.tv_time, VersionUtil.formatTime(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    }
}
