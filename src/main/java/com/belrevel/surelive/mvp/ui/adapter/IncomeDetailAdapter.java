/*
 * Binds income records into the recharge-history row layout, showing the description, the amount
 * in yuan with a "+" sign, and the formatted creation time.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.R;
import com.belrevel.surelive.VersionUtil;

import java.util.ArrayList;

/** Income records: what it came from, amount (money in fen) and time. */
public class IncomeDetailAdapter extends BaseQuickAdapter<AnchorInfoResponse.IncomeRecord> {

    public IncomeDetailAdapter() {
        // The list starts empty, and records are added later.
        super(R.layout.item_rearchge_history, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorInfoResponse.IncomeRecord item) {
        // The state field is blanked because income rows have none. Money is divided by 100 as a
        // float, so 1250 fen shows "+12.5元" and 1200 shows "+12.0元".
        helper.setText(R.id.tv_state, "")
                .setText(R.id.tv_channel, item.getDesc())
                .setText(R.id.tv_money, "+" + (item.getMoney() / 100.0f) + "元")
                .setText(R.id.tv_time, VersionUtil.formatTime(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
    }
}
