/*
 * Turns each pay-option id into a text row. On every bind it asks the BalanceProvider for the
 * balance text and the availability of the two convert options. Alipay and WeChat rows are always
 * enabled, and any id other than the three known ones is treated as the guild convert row. A
 * disabled row only has its title greyed here; this adapter blocks no click.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.graphics.Color;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.R;

/**
 * Ways to pay for a recharge, one row id (R.id.recharge_*) per item. Convert rows show the
 * balance and turn grey when it does not cover the chosen option.
 */
public class RechargeTypeAdapter extends BaseQuickAdapter<Integer> {

    public interface BalanceProvider {
        boolean canConvertGold();

        boolean canConvertWallet();

        String getBalanceText();

        String getWalletText();
    }

    private final BalanceProvider provider;

    /**
     * The provider must not be null, because the convert rows call it on every bind.
     */
    public RechargeTypeAdapter(BalanceProvider provider) {
        super(R.layout.item_text_row);
        this.provider = provider;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        String title;
        String content = "";
        boolean enabled = true;
        if (item == R.id.recharge_alipay) {
            title = "支付宝支付";
        } else if (item == R.id.recharge_wechat) {
            title = "微信支付";
        } else if (item == R.id.recharge_convert) {
            title = "钱包兑换";
            content = provider.getWalletText();
            enabled = provider.canConvertWallet();
        } else {
            title = "公会兑换";
            content = provider.getBalanceText();
            enabled = provider.canConvertGold();
        }
        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_content, content)
                .setTextColor(R.id.tv_title, enabled ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
    }
}
