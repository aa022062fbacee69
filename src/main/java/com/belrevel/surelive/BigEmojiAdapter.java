/*
 * Shows one page of up to ten big emoji cells in a grid, taken from a shared RecreationConfig list
 * starting at a fixed offset. Each cell shows the item's name and an image that Glide loads from a
 * URL built from the item's flash name plus ".png". A tap on the cell's content area passes that
 * item to the registered OnGiftClickListener. The listener can be set after views are bound,
 * because each click reads the field when it happens.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belrevel.surelive.mvp.model.entity.staticentity.RecreationConfig;

import java.util.List;

public class BigEmojiAdapter extends BaseAdapter {

    private List<RecreationConfig> gifts;
    /**
     * Index in gifts of this page's first cell; local position p maps to gifts[offset + p].
     */
    private int offset;
    private Context context;
    private OnGiftClickListener clickListener;

    public BigEmojiAdapter(Context context, List<RecreationConfig> gifts, int offset) {
        this.context = context;
        this.gifts = gifts;
        this.offset = offset;
    }

    @Override
    public int getCount() {
        // Caps the page at ten cells. For example, with 23 items, offset 20 gives min(3, 10) = 3
        // cells and offset 0 gives 10.
        return Math.min(gifts.size() - offset, 10);
    }

    @Override
    public Object getItem(int position) {
        return getGift(position);
    }

    public RecreationConfig getGift(int position) {
        return gifts.get(offset + position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the absolute list index, so ids stay distinct across pages that share one list.
        return offset + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Views are inflated once and their children cached in a ViewHolder stored as the tag, so
        // a recycled view skips the findViewById lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_big_emoji_panel, null);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.iv_gift);
            holder.name = (TextView) convertView.findViewById(R.id.tv_gift_name);
            holder.content = convertView.findViewById(R.id.ll_gift_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final int index = offset + position;
        // An index past the end of the list returns the view without rebinding it.
        if (index >= gifts.size()) {
            return convertView;
        }
        final RecreationConfig bean = gifts.get(index);
        if (bean == null) {
            return convertView;
        }
        holder.name.setText(bean.getName());
        if (context != null) {
            Glide.with(context).load(AvatarUtils.recreationUrl(bean.getFlashName() + ".png"))
                    .apply(new RequestOptions()
                            .error(R.mipmap.chat_default_img_failed)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存到SD卡、不缓存执行转换后的图片
                            .dontAnimate()
                    )
                    .into(holder.image);
        }
        Logger.e("大表情" + AvatarUtils.recreationUrl(bean.getFlashName() + ".png"));
        // A new click listener is attached on every bind and captures this position's bean, so a
        // recycled view never reports the item it showed before.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onGiftClick(bean);
                }
            }
        });
        return convertView;
    }

    public void setOnGiftClickListener(OnGiftClickListener l) {
        this.clickListener = l;
    }

    /**
     * Caches the three child views of one cell so that rebinding only sets their content.
     */
    class ViewHolder {
        public ImageView image;
        public TextView name;
        public LinearLayout content;
    }

    public interface OnGiftClickListener {
        void onGiftClick(RecreationConfig bean);
    }
}
