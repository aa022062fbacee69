/*
 * Binds gift catalogue entries, showing the icon, name and count, with the icon loaded by Glide
 * from a URL built from the gift id and its change time.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

public class GiftItemAdapter extends BaseQuickAdapter<GiftListEntity> {
    public GiftItemAdapter() {
        super(R.layout.item_gift_list);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftListEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, GiftListEntity item) {
        ImageView giftIcon = helper.getView(R.id.iv_gift_icon);
        // The URL includes the gift's alteration time, and dontAnimate turns off Glide's
        // transition when the image arrives.
        Glide.with(mContext).load(AvatarUtils.giftUrl(item.getGiftid(), item.getAlterdatetime()))
                .apply(new RequestOptions().dontAnimate())
                .into(giftIcon);

        // The count is turned into text by concatenation, so 0 shows as "0".
        helper.setText(R.id.tv_gift_name, item.getGiftname())
                .setText(R.id.tv_gift_count, item.getCount() + "");
    }
}
