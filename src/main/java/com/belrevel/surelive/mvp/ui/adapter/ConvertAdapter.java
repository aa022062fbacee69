/*
 * Binds each Recharge option to a row that shows its gold-shell amount and its price.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.model.entity.staticentity.Recharge;

public class ConvertAdapter extends BaseQuickAdapter<Recharge> {

    @Override
    public void convert(BaseViewHolder holder, Recharge item) {
        bindItem(holder, item);
    }

    public ConvertAdapter(Context mContext) {
        super(R.layout.item_convert_wallet);
        // The context is stored in the base adapter's mContext field rather than in a field of
        // this class.
        this.mContext = mContext;
    }

    protected void bindItem(BaseViewHolder baseViewHolder, Recharge o) {
        TextView tvDesc = baseViewHolder.getView(R.id.tv_desc);
        TextView tvPrice = baseViewHolder.getView(R.id.tv_price);
        tvDesc.setText(o.getGoldShell());
        // The price gets a currency sign before it and a yuan suffix after it, e.g. price 6 shows
        // "¥6元".
        tvPrice.setText("¥"+ o.getPrice() + "元");
    }
}
