/*
 * Binds daily guard sign-in rows, showing the day description, a received marker and the award
 * gift. The award is read from the `addAwards` string as "giftId,count". Its icon and name are
 * looked up asynchronously in the gift map from `StaticConfigRepository`. `setData` sets how many
 * leading rows count as received before it replaces the list.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.ListUtils;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GuardianTask;

import java.util.List;
import java.util.Map;

public class GuardSignAdapter extends BaseQuickAdapter<GuardianTask> {

    /**
     * Number of leading rows marked as received; 0 marks none.
     */
    private int receivedCount;

    public GuardSignAdapter() {
        super(R.layout.item_guard_sign);
    }

    @Override
    public void convert(BaseViewHolder helper, GuardianTask item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, GuardianTask item) {
        int position = holder.getLayoutPosition();
        holder.setText(R.id.tv_guard_sign_day, item.getDesc());

        ImageView giftView = holder.getView(R.id.iv_gift);

        String addAwards = item.getAddAwards();

        ImageView ivReceived = holder.getView(R.id.iv_gift_received);
        // With receivedCount 3, positions 0, 1 and 2 show the marker and the rest hide it.
        ivReceived.setVisibility(position <= receivedCount - 1 ? View.VISIBLE : View.GONE);

        final TextView nameView = holder.getView(R.id.tv_gift_name);
        // An empty awards string leaves the icon and name views as they were.
        if (!TextUtils.isEmpty(addAwards)) {
            // For "g1,2" the id is "g1" and item 1 is "2", so a found gift named "Rose" shows
            // "Rose*2".
            final String[] parts = addAwards.split(",");
            final String awardId = ListUtils.getItem(parts, 0);
            // Each bind subscribes again, and the result is written into the views captured at
            // bind time.
            StaticConfigRepository.getGiftListEntityMap()
                    .subscribe(new BaseObserver2<Map<String, GiftListEntity>>() {
                        @Override
                        public void onResult(Map<String, GiftListEntity> giftListEntityMap) {
                            GiftListEntity giftListEntity = giftListEntityMap.get(awardId);
                            if (giftListEntity != null) {
                                GlideManager.loader(mContext, giftView,
                                        AvatarUtils.giftUrl(giftListEntity.getGiftid(), giftListEntity.getAlterdatetime()));
                                nameView.setText(StringUtils.format("%s*%s", giftListEntity.getGiftname(), ListUtils.getItem(parts, 1)));
                            } else {
                                // An id missing from the map clears the name but leaves the icon
                                // view unchanged.
                                nameView.setText("");
                            }
                        }
                    });
        }
    }

    /**
     * The count is stored before setNewData so the rebinding it triggers sees the new value.
     */
    public void setData(int receivedCount, List<GuardianTask> list) {
        this.receivedCount = receivedCount;
        setNewData(list);
    }
}
