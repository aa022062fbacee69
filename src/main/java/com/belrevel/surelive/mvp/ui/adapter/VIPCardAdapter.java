/*
 * Binds VIP card items into a list: each item is cast to CardProto.VipCardInfo, and bindCard
 * passes its card type and room id to the GoldCardView under card_view in the row.
 */
package com.belrevel.surelive.mvp.ui.adapter;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.R;
import com.belrevel.surelive.CardProto;
import com.belrevel.surelive.app.widget.GoldCardView;

/**
 * 金卡 item
 */
public class VIPCardAdapter extends BaseQuickAdapter{

    /**
     * The row layout comes from the caller, so it must contain a GoldCardView with the id
     * card_view or bindCard fails.
     */
    public VIPCardAdapter(int layoutResId){
        super(layoutResId);
    }
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        final CardProto.VipCardInfo gameUser = (CardProto.VipCardInfo)item;
        bindCard(helper, gameUser);
    }

    protected void bindCard(BaseViewHolder helper, CardProto.VipCardInfo gameUser) {
        GoldCardView cardContainer = helper.getView(R.id.card_view);
        cardContainer.setCardType(gameUser.getType());
        cardContainer.setRoomId(gameUser.getRoomId());
    }
}
