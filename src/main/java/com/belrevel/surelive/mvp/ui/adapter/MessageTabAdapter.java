/*
 * Maps each tab id to a title in a text row: the dynamic tab shows 动态广场, the online tab shows
 * 在线用户, and any other id shows an empty title.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.R;

/** Entry tabs of the square header; each item is a tab id (R.id.message_tab_*). */
public class MessageTabAdapter extends BaseQuickAdapter<Integer> {

    public MessageTabAdapter() {
        super(R.layout.item_text_row);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setText(R.id.tv_title, item == R.id.message_tab_dynamic ? "动态广场" : item == R.id.message_tab_online ? "在线用户" : "");
    }
}
