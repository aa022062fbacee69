/*
 * Shows a feedback's picture list, where items with picType 1 are the add tile and all the others
 * are picked pictures. A tap on the add tile calls onAddClick. A picture's delete mark removes
 * that item from the adapter and then calls onMediaRemoved, so the screen can react to the new
 * count.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.content.Context;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.pictureselector.entity.LocalMedia;
import com.belrevel.surelive.R;

/**
 * Pictures attached to a feedback. The "add" tile (picType 1) asks for more pictures; a picture's
 * delete mark removes it from the list and reports the removal.
 */
public class FeedbackAdapter extends BaseQuickAdapter<LocalMedia> {

    public interface OnMediaActionListener {
        void onAddClick();

        void onMediaRemoved();
    }

    private OnMediaActionListener listener;

    public FeedbackAdapter(Context context) {
        super(R.layout.item_feedback_media);
        mContext = context;
    }

    public void setOnMediaActionListener(OnMediaActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // Only the add tile has no delete mark.
        boolean addTile = item.getPicType() == 1;
        helper.setGone(R.id.iv_delete, !addTile);
        if (addTile) {
            // Rows are recycled, so the image view is cleared through GlideManager before the
            // tile's drawable is set.
            GlideManager.clearImageView(mContext, helper.getView(R.id.iv_image));
            helper.setImageResource(R.id.iv_image, item.getResource());
        } else {
            GlideManager.loader(mContext, helper.getView(R.id.iv_image), item.getPath());
        }
        helper.getView(R.id.iv_image).setOnClickListener(v -> {
            // Taps on ordinary pictures do nothing.
            if (addTile && listener != null) {
                listener.onAddClick();
            }
        });
        helper.getView(R.id.iv_delete).setOnClickListener(v -> {
            // The index is looked up at click time, because earlier removals shift positions. If
            // the item is already gone, indexOf returns -1 and nothing is removed.
            int position = mData.indexOf(item);
            if (position >= 0) {
                remove(position);
                if (listener != null) {
                    listener.onMediaRemoved();
                }
            }
        });
    }
}
