/*
 * Shows one page of a text emoji grid: up to 27 emoji strings from a shared list starting at
 * offset, followed by a delete cell. A tap sends the emoji string and its local position to
 * OnEmojiClickListener, or sends "/DEL" for the delete cell. The delete cell is always the last
 * position, whether or not the page is full.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class EmojiAdapter extends BaseAdapter {

    private List<String> emojis;
    //每一页最多有27个表格+一个删除按钮
    private int offset;
    private Context context;
    private OnEmojiClickListener clickListener;

    public EmojiAdapter(Context context, List<String> emj, int offset) {
        this.context = context;
        this.emojis = emj;
        this.offset = offset;
    }

    @Override
    public int getCount() {
        // Adds one cell for delete after the emojis. For example, with 60 emojis, offset 54 gives
        // min(6, 27) + 1 = 7 cells, and offset 0 gives 28.
        return Math.min(emojis.size() - offset, 27) + 1;
    }

    @Override
    public Object getItem(int position) {
        return getEmoji(position);
    }

    public String getEmoji(int position) {
        return emojis.get(offset + position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the absolute list index rather than the local position.
        return offset + position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.emoji_item, null);
            holder = new ViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.tv_emoji);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final int index = offset + position;
        // the delete button stays visible on a page that is not full
        if (index >= emojis.size() && position != getCount() - 1) {
            return convertView;
        }
        // The last position is tested first, so it shows the delete icon even when its index lies
        // past the end of the list.
        if (position == getCount() - 1) {
            Drawable d = ContextCompat.getDrawable(context, R.mipmap.chat_emoji_del);
            // setCompoundDrawables draws nothing without bounds, so they are set here to the
            // drawable's minimum size.
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            holder.label.setCompoundDrawables(d, null, null, null);
        } else {
            final String emoji = emojis.get(index);
            if (emoji == null) {
                return convertView;
            }
            holder.label.setText(emoji);
        }

        // Rebound on every bind so the handler captures this cell's position and index.
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                        if (position == getCount() - 1) {
                            clickListener.onEmojiClick("/DEL", position);
                        } else {
                            // Reads the list when the tap happens, so it reports whatever string
                            // is at that index at that moment.
                            String content = emojis.get(index);
                            clickListener.onEmojiClick(content, position);
                        }
                    }
                }
        });

        return convertView;
    }

    public void setOnEmojiClickListener(OnEmojiClickListener l) {
        this.clickListener = l;
    }

    class ViewHolder {
        public TextView label;
    }

    public static interface OnEmojiClickListener {
        void onEmojiClick(String emoji, int position);
    }
}
