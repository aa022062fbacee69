/*
 * Shows a user's gift list in a four-column grid. loadData asks the presenter for the list using
 * the user id from the arguments, and the presenter answers through showGiftList, which replaces
 * the adapter data or shows the empty view. sortGifts reorders the loaded list with
 * GiftSortComparator for a given sort type and redraws the grid.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.GiftSortComparator;
import com.belrevel.surelive.R;
import com.belrevel.surelive.GiftContract;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.presenter.UserGiftPresenter;
import com.belrevel.surelive.mvp.ui.adapter.GiftItemAdapter;

import java.util.Collections;
import java.util.List;

public class UserGiftFragment extends BaseFragment implements GiftContract.View2 {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LoadingFrameLayout emptyView;

    private GiftItemAdapter giftAdapter;
    private String userId;

    @Override
    public BasePresenter newPresenter() {
        return createPresenter();
    }

    public static UserGiftFragment newInstance(String userId) {
        UserGiftFragment fragment = new UserGiftFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_gift;
    }

    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            // userId stays null when no arguments were given, and loadData then sends that null.
            userId = getArguments().getString("userId");
        }
        // Four gifts per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getHostActivity(), 4));
        giftAdapter = new GiftItemAdapter();
        recyclerView.setAdapter(giftAdapter);
        emptyView.setEmptyContent(R.drawable.default_gift, "");
    }

    @Override
    public void loadData() {
        ((UserGiftPresenter) presenter).loadGiftList(userId);
    }

    protected UserGiftPresenter createPresenter() {
        return new UserGiftPresenter(this);
    }

    @Override
    public void showGiftList(List<GiftListEntity> gifts) {
        // A null or empty list shows the empty view and leaves the adapter data as it was.
        if (gifts == null || gifts.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setState(4);
            return;
        }
        emptyView.setVisibility(View.GONE);
        // Replaces any earlier list rather than appending to it.
        giftAdapter.setNewData(gifts);
    }

    @Override
    public void showCpResult(UserProto.CpResult cpResult) {

    }

    /**
     * Sorts the adapter's list with the comparator for sortType, then notifies the adapter so the
     * grid redraws in the new order. It needs the view to exist, because giftAdapter is set in
     * initView.
     */
    public void sortGifts(int sortType) {
        Collections.sort(giftAdapter.getData(), new GiftSortComparator(sortType));
        giftAdapter.notifyDataSetChanged();
    }
}
