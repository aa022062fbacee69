/*
 * Loads each item, an image url, into the iv_image view of an item_image row; no click handling is
 * attached here.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.R;

/** The user's photos, one image url per item. */
public class UserBannerAdapter extends BaseQuickAdapter<String> {

    public UserBannerAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideManager.loader(mContext, helper.getView(R.id.iv_image), item);
    }
}
