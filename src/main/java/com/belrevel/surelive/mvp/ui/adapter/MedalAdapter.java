/*
 * Loads one medal image per item into the iv_medal view of a layout chosen by the caller, so that
 * layout must contain iv_medal.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.model.entity.staticentity.Medal;

/** Medal icons in a row. */
public class MedalAdapter extends BaseQuickAdapter<Medal> {

    public MedalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Medal item) {
        // The image url is built from both the medal id and its update date.
        GlideManager.loader(mContext, helper.getView(R.id.iv_medal), AvatarUtils.medalUrl(item.getMedalid(), item.getUpdatedate()));
    }
}
