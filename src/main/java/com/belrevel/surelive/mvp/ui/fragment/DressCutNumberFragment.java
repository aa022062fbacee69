/*
 * Shows only a fixed empty-state message and builds no presenter, since createPresenter returns
 * null. The empty content is set first, and the layout is switched to state 4 in a post delayed by
 * 100 ms. The loading layout is released in onDestroy, before the superclass teardown runs.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.view.View;

import butterknife.BindView;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.presenter.PersonalityDressPresenter;

public class DressCutNumberFragment extends BaseFragment {

    @BindView(R.id.no_data)
    LoadingFrameLayout loadingFrameLayout;

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dress_cut_number;
    }

    @Override
    public void initView(View view) {
        loadingFrameLayout.setEmptyContent(R.drawable.default_gift, "当前分类物品暂未上架\n详情可联系运营人员\n\n客服QQ：123456789");
        loadingFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingFrameLayout.setState(4);
            }
        }, 100);
    }

    @Override
    public void initData() {

    }

    protected PersonalityDressPresenter createPresenter(){
        return null;
    }

    @Override
    public void onDestroy() {
        loadingFrameLayout.release();
        super.onDestroy();
    }
}
