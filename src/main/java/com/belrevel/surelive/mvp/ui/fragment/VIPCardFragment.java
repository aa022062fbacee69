/*
 * Lists the VIP cards of a given user in a horizontal strip whose root stays hidden until a
 * non-empty list arrives. setUserId fetches the cards through VIPModel, and showVipList fills the
 * adapter and toggles visibility. The model lives as long as the fragment and is torn down in
 * onDestroy.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.CardProto;
import com.belrevel.surelive.VipCardContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.mvp.model.VIPModel;
import com.belrevel.surelive.mvp.ui.adapter.VIPCardAdapter;

import java.util.List;

/** The VIP cards a user holds, shown on the profile page; hidden when there are none. */
public class VIPCardFragment extends BaseFragment implements VipCardContract.View2 {

    /**
     * One model instance per fragment, released in onDestroy before super runs.
     */
    private final VIPModel model = new VIPModel();
    private VIPCardAdapter adapter;
    private View root;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_card;
    }

    @Override
    public void initView(View view) {
        root = view;
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new VIPCardAdapter(R.layout.item_vip_card);
        recyclerView.setAdapter(adapter);
        // The root starts out hidden, so a user with no cards, or one whose fetch never returns,
        // sees no empty strip.
        root.setVisibility(View.GONE);
    }

    public void setUserId(String userId) {
        model.fetchVipList(userId)
                .compose(RxSchedulers.<JsonResultModel<CardProto.VIPListResult>>applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<CardProto.VIPListResult>>() {
                    @Override
                    public void onResult(JsonResultModel<CardProto.VIPListResult> result) {
                        // A response with no data leaves the strip as it was; setUserId can be
                        // called again to fetch afresh.
                        if (result.getData() != null) {
                            showVipList(result.getData().getListList());
                        }
                    }
                });
    }

    @Override
    public void showVipList(List<CardProto.VipCardInfo> cards) {
        // A result arriving before initView is dropped, because the adapter does not exist yet.
        if (adapter == null) {
            return;
        }
        adapter.setNewData(cards);
        root.setVisibility(cards.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        super.onDestroy();
    }
}
