/*
 * Lists music for selection, with search, pull-to-refresh and paging through
 * MusicLibraryPresenter. Every request calls loadMusicList with the current keyword and either
 * null for a first page or the id of the last loaded item for the next page. The refreshing flag
 * records which kind of request was sent, so showMusicList knows whether to replace the list or
 * append to it. A picked item is handed to the hosting MusicLibraryActivity.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.MusicContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.app.widget.ClearEditText;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.belrevel.surelive.mvp.model.entity.staticentity.MusicList;
import com.belrevel.surelive.mvp.presenter.MusicLibraryPresenter;
import com.belrevel.surelive.mvp.ui.activity.MusicLibraryActivity;
import com.belrevel.surelive.mvp.ui.adapter.MusicLibraryAdapter;

import java.io.File;
import java.util.List;

public class MusicLibraryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MusicContract.MusicView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_layout)
    LoadingFrameLayout loadingFrameLayout;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;

    private MusicLibraryAdapter adapter;
    /**
     * Keyword sent with every request, load-more included, so paging stays within the current
     * search; an empty keyword means no filter.
     */
    private String searchKeyword = "";
    /**
     * True while the pending request is for a first page, false for load-more; showMusicList reads
     * it.
     */
    private boolean refreshing = true;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_music_library;
    }

    protected MusicLibraryPresenter createPresenter() {
        return new MusicLibraryPresenter(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    public static MusicLibraryFragment newInstance() {
        return new MusicLibraryFragment();
    }

    @Override
    public void initView(View view) {
        loadingFrameLayout.setEmptyContent(R.drawable.default_music, "曲库还没音乐");
        flSearch.setVisibility(View.VISIBLE);
        adapter = new MusicLibraryAdapter();
        CustomManager layoutManager = new CustomManager(getSafeContext());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a new first-page request. Returning false leaves
                // the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = etSearch.getText().toString().trim();
                    showLoading();
                    refreshing = true;
                    ((MusicLibraryPresenter) presenter).loadMusicList(searchKeyword, null);
                }
                return false;
            }
        });

        swipeRefreshLayout.setOnRefreshListener(this);


        adapter.setOnMusicSelectedListener(new MusicLibraryAdapter.OnMusicSelectedListener() {
            @Override
            public void onMusicSelected(MusicList list, File localFile) {

                // The host must be a MusicLibraryActivity or the cast throws. Nothing happens when
                // there is no activity or no item.
                MusicLibraryActivity activity = (MusicLibraryActivity) getActivity();
                if (list == null || activity == null) {
                    return;
                }
                activity.selectMusic(list);
                // Redraws all rows so the selection change is shown.
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requires at least one loaded item, since get(size - 1) on an empty list throws.
                refreshing = false;
                // the next page starts after the id of the last loaded item
                ((MusicLibraryPresenter) presenter).loadMusicList(searchKeyword, adapter.getData().get(adapter.getData().size() - 1).getId());
            }
        }, recyclerView);

    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onVisible() {
        // Each time the fragment becomes visible, the list reloads from the first page with no
        // keyword.
        onRefresh();
    }


    @Override
    public void showMusicList(List<MusicList> list) {
        // Both the refresh spinner and the load-more indicator are stopped first, whatever the
        // result.
        swipeRefreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        if (list == null || list.size() == 0) {
            // An empty reply shows the empty state on a first page; on load-more it calls
            // loadMoreEnd instead.
            if (refreshing) {
                // empty state
                loadingFrameLayout.setState(4);
                recyclerView.setVisibility(View.GONE);
            } else {
                adapter.loadMoreEnd(true);
            }
            return;
        }

        if (refreshing) {
            // content state
            loadingFrameLayout.setState(5);
            recyclerView.setVisibility(View.VISIBLE);
            // Old rows are dropped only for a first page. For example, a refresh returning 20
            // items replaces the list, and a following page of 20 grows it to 40.
            adapter.getData().clear();
        }

        adapter.addData(list);
    }

    @Override
    public void setPlaybackProgress(float percent) {
    }

    @Override
    public void onRefresh() {
        if (presenter == null) {
            return;
        }
        // Clears the keyword so a refresh lists unfiltered music, even though the search box text
        // is left as it is.
        searchKeyword = "";
        refreshing = true;
        ((MusicLibraryPresenter) presenter).loadMusicList(searchKeyword, null);
    }
}
