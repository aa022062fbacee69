/*
 * Shows a feedback's replies, with the reply text as the title and its date below, in the shared
 * text-row layout.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.PostProto;
import com.belrevel.surelive.R;

/** Replies to a feedback: text and date. */
public class FeedbackResponseAdapter extends BaseQuickAdapter<PostProto.Reply> {

    public FeedbackResponseAdapter() {
        super(R.layout.item_text_row);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostProto.Reply item) {
        helper.setText(R.id.tv_title, item.getReply()).setText(R.id.tv_content, item.getDate());
    }
}
