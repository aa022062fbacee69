/*
 * Adapter for DragSortGridView. It shows LocalMedia items in R.layout.item_feedback_media tiles
 * with the delete icon always hidden. When the grid reports a drag from one position to another,
 * it moves that item within the list and redraws. Items of pic type 1 show a drawable resource;
 * all others are loaded from their path through GlideManager.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.pictureselector.entity.LocalMedia;
import com.belrevel.surelive.app.widget.DragSortGridView;

import java.util.ArrayList;
import java.util.List;

/** Profile pictures in a grid (the add tile shows its icon); a drag moves a picture within the list. */
public class DragGridAdapter extends BaseAdapter implements DragSortGridView.DragAdapter {
    private final Context context;
    private List<LocalMedia> items = new ArrayList<>();

    public DragGridAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<LocalMedia> items) {
        // Keeps the caller's list itself, not a copy. Moves made by onItemMoved show up in the
        // caller's list, and outside changes need another notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onItemMoved(int from, int to) {
        // Remove-then-insert: moving from 0 to 2 in [A,B,C,D] gives [B,C,A,D]. An index outside
        // the list throws IndexOutOfBoundsException.
        items.add(to, items.remove(from));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public LocalMedia getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when it is moved.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView, so both branches below must set the image or a recycled tile would
        // keep the previous picture.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_feedback_media, parent, false);
        LocalMedia item = items.get(position);
        ImageView image = view.findViewById(R.id.iv_image);
        view.findViewById(R.id.iv_delete).setVisibility(View.GONE);
        if (item.getPicType() == 1) {
            // The Glide clear comes before setImageResource on a recycled view, where a path-based
            // load for an earlier item may still be pending.
            GlideManager.clearImageView(context, image);
            image.setImageResource(item.getResource());
        } else {
            GlideManager.loader(context, image, item.getPath());
        }
        return view;
    }
}
