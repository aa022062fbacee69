/*
 * Binds withdrawal records, showing the amount, time, status label and payout channel. Both the
 * numeric status and the pay type are mapped to fixed text.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.widget.TextView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.R;
import com.belrevel.surelive.VersionUtil;

import java.util.ArrayList;

/**
 * 提现记录adapter
 */
public class GetCashAdapter extends BaseQuickAdapter<AnchorInfoResponse.CashRecord> {
    public GetCashAdapter() {
        // Starts with an empty backing list, so the adapter holds no rows until data is set.
        super(R.layout.item_rearchge_history, new ArrayList<AnchorInfoResponse.CashRecord>());
    }

    @Override
    public void convert(BaseViewHolder helper, AnchorInfoResponse.CashRecord item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, AnchorInfoResponse.CashRecord item) {
        // The amount is divided by 100 as a float and printed with Java's float formatting, so
        // 1050 shows as "10.5元" and 1000 as "10.0元".
        helper.setText(R.id.tv_money, (item.getMoney() / 100.0f) + "元")
                .setText(R.id.tv_time, VersionUtil.formatTime(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        TextView tvState = helper.getView(R.id.tv_state);
        // Statuses 5, 6, 9 and 11 share the in-review label, and 8 and 14 share the rejected
        // label. Any unlisted status leaves whatever text the view already had.
        switch (item.getStatus()) {
            case 5:
            case 6:
            case 9:
            case 11://审核中
                tvState.setText("审核中");
                break;
            case 1:
                tvState.setText("已到账");
                break;
            case 10://提现失败
                tvState.setText("提现失败");
                break;
            case 2://请求失败
                tvState.setText("请求失败");
                break;
            case 3:
                tvState.setText("失败");
                break;
            case 7://已过期
                tvState.setText("已过期");
                break;
            case 4://系统处理中
                tvState.setText("系统处理中");
                break;
            case 14:
                tvState.setText("审核不通过");
                break;
            case 13:
                tvState.setText("实名信息不一致");
                break;
            case 12:
                tvState.setText("提现账号不存在");
                break;
            case 8:
                tvState.setText("审核不通过");
                break;
        }

        TextView tvChannel = helper.getView(R.id.tv_channel);
        // Only pay types 1 to 3 set a channel label; any other value leaves the view's existing
        // text.
        switch (item.getPayType()) {
            case 1://支付宝
                tvChannel.setText("转入支付宝");
                break;
            case 2://微信
                tvChannel.setText("转入微信钱包");
                break;
            case 3://苹果
                tvChannel.setText("转入苹果钱包");
                break;
        }
    }
}
