/*
 * Binds guard ranking rows. The row's layout position decides the rank styling: the first three
 * rows get medal badges and coloured avatar rings, and later rows get a numeric index. Margins are
 * reset on every bind so a recycled view never keeps the styling of its previous rank. The avatar
 * is loaded through `GlideManager`, and `onViewRecycled` clears it again through `clearAvatar`.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.VersionUtil;

public class GuardRankingListAdapter extends BaseQuickAdapter<GuardProto.GuardRank> {

    /**
     * Zero-based list positions of the three medal ranks.
     */
    private static final int RANK_GOLD = 0, RANK_SILVER = 1, RANK_COPPER = 2;

    public GuardRankingListAdapter() {
        super(R.layout.item_guard_ranking_list);
    }

    @Override
    public void convert(BaseViewHolder helper, GuardProto.GuardRank item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, GuardProto.GuardRank item) {
        // Rank is taken from the row's position in the list, not from any field of the item.
        int position = holder.getLayoutPosition();
        TextView tvIndex = holder.getView(R.id.tv_index);
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);

        GlideManager.loaderCircle(mContext, ivAvatar, AvatarUtils.avatarUrl(item.getBase()));
        // Only positions 0 to 2 get a badge and a ring; the default branch sets background 0 to
        // drop any ring left from a recycled top-three view.
        switch (position) {
            case RANK_GOLD:
                tvIndex.setBackgroundResource(R.mipmap.icon_guard_level_gold);
                ivAvatar.setBackgroundResource(R.drawable.shape_bg_ffc700_circle);
                break;
            case RANK_SILVER:
                tvIndex.setBackgroundResource(R.mipmap.icon_guard_level_silver);
                ivAvatar.setBackgroundResource(R.drawable.shape_bg_c2c0d0_circle);
                break;
            case RANK_COPPER:
                tvIndex.setBackgroundResource(R.mipmap.icon_guard_level_copper);
                ivAvatar.setBackgroundResource(R.drawable.shape_bg_e2ae8c_circle);
                break;
            default:
                ivAvatar.setBackgroundResource(0);
                break;
        }

        ConstraintLayout.LayoutParams tvParams = (ConstraintLayout.LayoutParams) tvIndex.getLayoutParams();
        ConstraintLayout.LayoutParams avatarParam = (ConstraintLayout.LayoutParams) ivAvatar.getLayoutParams();
        // From position 3 on, the index shows position + 1 (position 3 reads "4") with wider
        // margins, and the badge background is removed.
        if (position > 2) {
            tvParams.setMargins(VersionUtil.dp2px(22), 0, 0, 0);
            avatarParam.setMargins(VersionUtil.dp2px(25), 0, 0, 0);
            tvIndex.setText(String.valueOf(position + 1));
            tvIndex.setBackgroundDrawable(null);
        } else {
            // Top-three rows show no text because the medal image carries the rank.
            tvParams.setMargins(VersionUtil.dp2px(15), 0, 0, 0);
            avatarParam.setMargins(VersionUtil.dp2px(20), 0, 0, 0);
            tvIndex.setText("");
        }
        // The params are set back on each view so the changed margins are applied.
        tvIndex.setLayoutParams(tvParams);
        ivAvatar.setLayoutParams(avatarParam);

        holder.setText(R.id.tv_nickname, StringUtils.toDisplayText(item.getBase().getNickName()));
        holder.setText(R.id.tv_intimate_value, String.valueOf(item.getIntimacy()));
    }

    /**
     * Hands the avatar view to GlideManager.clearImageView so a recycled holder does not keep the
     * previous image.
     */
    public void clearAvatar(@NonNull BaseViewHolder holder) {
        GlideManager.clearImageView(mContext, holder.getView(R.id.iv_avatar));
    }

    /**
     * Clears the avatar each time a holder is recycled.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        clearAvatar(holder);
    }
}
