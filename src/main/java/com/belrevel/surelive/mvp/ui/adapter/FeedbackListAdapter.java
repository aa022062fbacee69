/*
 * Lists the user's feedbacks, one row each with the content, and a line of date plus a replied or
 * awaiting label. Each row rebuilds its own image strip from the comma-separated imgs keys. A tap
 * on a picture passes that row's views and URIs to the image listener. A tap on the row opens
 * FeedbackResponseActivity with the post's id and status.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.net.Uri;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.PostProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.mvp.ui.activity.FeedbackResponseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's feedbacks: text, pictures (imgs holds comma-separated keys; a tap opens the viewer),
 * date and state. A tap on a row opens its replies.
 */
public class FeedbackListAdapter extends BaseQuickAdapter<PostProto.Post> {

    public interface OnImageClickListener {
        void onImageClick(ImageView currentView, SparseArray<ImageView> records, List<Uri> uris);
    }

    private OnImageClickListener imageClickListener;

    public FeedbackListAdapter() {
        super(R.layout.item_feedback);
        // The row tap opens the replies screen with the post's id and its status.
        setOnItemClickListener((adapter, view, position) -> {
            PostProto.Post post = getItem(position);
            FeedbackResponseActivity.startFeedbackResponse(mContext, post.getId(), post.getStatus());
        });
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        imageClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PostProto.Post item) {
        // A status of 1 or more shows the replied label; 0 or less shows the awaiting label.
        helper.setText(R.id.tv_title, item.getContent())
                .setText(R.id.tv_content, item.getDate() + "  " + (item.getStatus() >= 1 ? "已回复" : "待回复"));
        LinearLayout images = helper.getView(R.id.ll_images);
        // Recycled rows still hold the previous post's images, so the strip is emptied first.
        images.removeAllViews();
        SparseArray<ImageView> records = new SparseArray<>();
        List<Uri> uris = new ArrayList<>();
        if (StringUtils.isNotEmpty(item.getImgs())) {
            // For example, "a,b" gives two images. When imgs is empty, no image is added.
            for (String key : item.getImgs().split(",")) {
                String url = AvatarUtils.adviseUrl(key);
                ImageView image = new ImageView(mContext);
                // Each image is a square a quarter of the screen width; on a 1080 px screen that
                // is 270 px.
                int size = images.getResources().getDisplayMetrics().widthPixels / 4;
                images.addView(image, new LinearLayout.LayoutParams(size, size));
                GlideManager.loader(mContext, image, url);
                // The key is the index the URI is about to take, so records and uris stay aligned.
                // The image at index 1 maps to the URI at index 1.
                records.put(uris.size(), image);
                uris.add(Uri.parse(url));
                image.setOnClickListener(v -> {
                    if (imageClickListener != null) {
                        imageClickListener.onImageClick(image, records, uris);
                    }
                });
            }
        }
    }
}
