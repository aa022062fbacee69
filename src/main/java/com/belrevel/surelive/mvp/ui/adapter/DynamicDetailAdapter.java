/*
 * Binds comment builders to rows that show the author's avatar, name, time, like count and comment
 * text. The text is rendered as a reply naming the replied-to user when that user has a non-empty
 * ID, and through MoonUtil.identifyFaceExpression otherwise. Clicks on the like area and the
 * avatar go to the OnActionListener set through setOnActionListener. Recycled holders have their
 * avatar image cleared.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.App;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.CommentResultProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.app.chat.emoji.MoonUtil;

public class DynamicDetailAdapter extends BaseQuickAdapter<CommentResultProto.CommentList.Builder> {

    private Context context;

    /**
     * Receives like and avatar clicks; the clicks are ignored while it is null.
     */
    private OnActionListener listener;

    @Override
    public void convert(BaseViewHolder holder, CommentResultProto.CommentList.Builder item) {
        bindItem(holder, item);
    }

    public DynamicDetailAdapter(Context context) {
        super(R.layout.item_dynamic_detail);
        this.context = context;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    protected void bindItem(BaseViewHolder baseViewHolder, CommentResultProto.CommentList.Builder commentItem) {
        UserProto.UserBase beReplyUserInfo = commentItem.getBeReplyUserInfo();
        CommentResultProto.CommentVo commentVO = commentItem.getCommentVO();
        UserProto.UserBase userInfo = commentItem.getUserInfo();
        ImageView ivIcon = baseViewHolder.getView(R.id.iv_icon);
        String s = AvatarUtils.avatarUrl(userInfo);
        GlideManager.loaderCircle(context, ivIcon, s);
        // An empty issue time is replaced by "0" before parsing, so a missing time is formatted
        // from 0 instead of being passed to parseLong as an empty string.
        baseViewHolder.setText(R.id.tv_time, VersionUtil.formatTime(
                Long.parseLong(StringUtils.isEmpty(commentVO.getIssueTime()) ? "0" : commentVO.getIssueTime()), 2))
                .setText(R.id.tv_fabulous_count, commentVO.getLikes() + "")
                .setText(R.id.tv_name, StringUtils.nullToEmpty(userInfo.getNickName()));
        String userId = beReplyUserInfo.getUserId();
        TextView tvComment = baseViewHolder.getView(R.id.tv_comment);
        // A non-empty replied-to user ID sends the replied user's nickname along with the text to
        // dealingWithComment; a null or empty ID renders only the text, using the application
        // context.
        if (!(userId == null || userId.equals(""))) {
            String nickName = StringUtils.nullToEmpty(beReplyUserInfo.getNickName());
            MoonUtil.dealingWithComment(context, tvComment, nickName, StringUtils.nullToEmpty(commentVO.getWord()));
        } else {
            MoonUtil.identifyFaceExpression(App.getContext(), tvComment, StringUtils.nullToEmpty(commentVO.getWord()), 0);
        }
        ImageView ivFabulous = baseViewHolder.getView(R.id.iv_fabulous);
        // The like icon's selected state follows getIsLike for this comment.
        ivFabulous.setSelected(commentVO.getIsLike());
        TextView tvFabulousCount = baseViewHolder.getView(R.id.tv_fabulous_count);

        //点赞
        baseViewHolder.getView(R.id.ll_fabulous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The count view and icon are passed along with the item, so the listener can
                    // update them in place.
                    listener.onLikeClick(tvFabulousCount, ivFabulous, commentItem);
                }
            }
        });
        baseViewHolder.getView(R.id.iv_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(userInfo.getUserId());
                }
            }
        });

    }

    /**
     * Clears the avatar when a holder is recycled, so the view releases its image before it is
     * reused.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        releaseImage(holder);
    }

    /**
     * 处理图片的回收
     *
     * @param baseViewHolder
     */
    public void releaseImage(@NonNull BaseViewHolder baseViewHolder) {
        ImageView ivIcon = baseViewHolder.getView(R.id.iv_icon);
        GlideManager.clearImageView(context, ivIcon);
    }

    /**
     * Callbacks from comment rows; this adapter calls onLikeClick and onAvatarClick from its click
     * handlers.
     */
    public interface OnActionListener {

        /**
         * 点赞
         */
        void onLikeClick(TextView tvFabulous, ImageView ivFabulous, CommentResultProto.CommentList.Builder commentItem);

        void onCommentClick(CommentResultProto.CommentVo commentVO, UserProto.UserBase userInfo);

        void onCommentLongClick(CommentResultProto.CommentVo commentVO, UserProto.UserBase userInfo, View view, int position);

        void onAvatarClick(String userId);
    }
}
