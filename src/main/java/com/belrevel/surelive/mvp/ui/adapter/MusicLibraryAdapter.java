/*
 * Lists library songs with the name as title and the singer as content, and turns a tap on the
 * whole row into an OnMusicSelectedListener call. The listener is read at tap time, and a tap
 * while none is set does nothing.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.model.entity.staticentity.MusicList;

import java.io.File;

/** Songs of the music library, by name and singer; a tap selects the song. */
public class MusicLibraryAdapter extends BaseQuickAdapter<MusicList> {

    public interface OnMusicSelectedListener {
        /** localFile is the downloaded copy, or null when there is none. */
        void onMusicSelected(MusicList list, File localFile);
    }

    private OnMusicSelectedListener listener;

    public MusicLibraryAdapter() {
        super(R.layout.item_text_row);
    }

    public void setOnMusicSelectedListener(OnMusicSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicList item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_content, item.getSinger());
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Always passes null as the local file, because this adapter does no download
                // lookup.
                listener.onMusicSelected(item, null);
            }
        });
    }
}
