package com.belrevel.surelive.mvp.ui.adapter;

import com.belrevel.surelive.PoiItem;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.R;

/** Places found by a search: name and address. */
public class POIAdapter extends BaseQuickAdapter<PoiItem> {

    public POIAdapter() {
        super(R.layout.item_text_row);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getSnippet());
    }
}
