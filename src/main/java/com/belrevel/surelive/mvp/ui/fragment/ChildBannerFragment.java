/*
 * Shows a horizontal row of tabs, each backed by an Integer id, and opens DynamicSquareActivity or
 * OnlineActivity when the matching tab is tapped. createPresenter delegates to buildPresenter, and
 * loadData asks that presenter to updateTabVisibility. showTagList receives the id list and hands
 * it to the adapter. The adapter only exists once initView has run, so showTagList depends on
 * initView being called first.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ChildBannerContract;
import com.belrevel.surelive.mvp.presenter.ChildBannerPresenter;
import com.belrevel.surelive.mvp.ui.activity.DynamicSquareActivity;
import com.belrevel.surelive.mvp.ui.activity.OnlineActivity;
import com.belrevel.surelive.mvp.ui.adapter.MessageTabAdapter;

import java.util.List;

public class ChildBannerFragment extends BaseFragment implements ChildBannerContract.View2 {

    /**
     * 界面元素
     */
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MessageTabAdapter messageTabAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square_head;
    }

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void initView(View rootView) {
        messageTabAdapter = new MessageTabAdapter();
        // The strip scrolls sideways, and items are laid out left to right because the last
        // argument is false.
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(messageTabAdapter);

        messageTabAdapter.setOnItemClickListener(((adapter, view, position) -> {
            Integer nameId = messageTabAdapter.getItem(position);
            // Unboxing a null id in the switch would throw a NullPointerException, so a null id is
            // skipped; ids matching neither case are also ignored.
            if (nameId == null) return;
            switch (nameId) {
                case R.id.message_tab_dynamic:
                    openActivity(DynamicSquareActivity.class);
                    break;
                case R.id.message_tab_online:
                    openActivity(OnlineActivity.class);
                    break;
            }

        }));
    }

    /**
     * The cast holds because buildPresenter is declared to return a ChildBannerPresenter.
     */
    @Override
    public void loadData() {
        ((ChildBannerPresenter) presenter).updateTabVisibility();
    }

    /**
     * This is protected so a subclass can supply its own ChildBannerPresenter without breaking the
     * cast in loadData.
     */
    protected ChildBannerPresenter buildPresenter() {
        return new ChildBannerPresenter(this);
    }

    @Override
    public void showTagList(List<Integer> tagItems) {
        // A null or empty list leaves the tabs already shown in place instead of clearing them.
        if (tagItems == null || tagItems.size() == 0) {
            return;
        }

        messageTabAdapter.setNewData(tagItems);
    }

}
