/*
 * Shows each MusicList item as a single text row whose title is the item's getId value; no click
 * handling is attached here.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.model.entity.staticentity.MusicList;

/** Songs kept on the device. */
public class LocalMusicLibraryAdapter extends BaseQuickAdapter<MusicList> {

    public LocalMusicLibraryAdapter() {
        super(R.layout.item_text_row);
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicList item) {
        helper.setText(R.id.tv_title, item.getId());
    }
}
