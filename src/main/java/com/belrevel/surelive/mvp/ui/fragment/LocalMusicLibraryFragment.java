/*
 * Shows the device's local music as a list on the music library screen and lets the user pick a
 * track. initView sets up the list and its empty state, then calls onRefresh, which asks
 * MusicLibraryPresenter to load local music. Results arrive through showMusicList, which stops the
 * refresh spinner and switches between the empty state and the filled list. A tapped row is passed
 * to the hosting MusicLibraryActivity, so the fragment only works inside that activity.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.loading.LoadingFrameLayout;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.MusicContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.belrevel.surelive.mvp.model.entity.staticentity.MusicList;
import com.belrevel.surelive.mvp.presenter.MusicLibraryPresenter;
import com.belrevel.surelive.mvp.ui.activity.MusicLibraryActivity;
import com.belrevel.surelive.mvp.ui.adapter.LocalMusicLibraryAdapter;

import java.util.List;

public class LocalMusicLibraryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        MusicContract.MusicView {


    private LocalMusicLibraryAdapter adapter;

    @BindView(R.id.loading_layout) LoadingFrameLayout loadingFrameLayout;
    @BindView(R.id.fl_search) FrameLayout flSearch;
    @BindView(R.id.swipe_refresh_layout) VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;


    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public static LocalMusicLibraryFragment newInstance() {
        return new LocalMusicLibraryFragment();
    }

    @Override
    public void initView(View view) {
        // Sets the image and message for the empty state, which showMusicList shows when no music
        // is found.
        loadingFrameLayout.setEmptyContent(R.drawable.default_music, "曲库还没音乐，快去热门推荐看看吧");
        // The layout's search bar is hidden in this fragment.
        flSearch.setVisibility(View.GONE);
        adapter = new LocalMusicLibraryAdapter();
        recyclerView.setLayoutManager(new CustomManager(getFragmentContext()));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(this);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter field rather than the callback's parameter; a null item
                // is handled by the check below.
                MusicList musicList = LocalMusicLibraryFragment.this.adapter.getItem(position);
                // The cast expects MusicLibraryActivity as host, and any other host throws
                // ClassCastException; getActivity returns null once the fragment is detached.
                MusicLibraryActivity activity = (MusicLibraryActivity) getActivity();
                if (musicList == null || activity == null) {
                    return;
                }
                activity.selectMusic(musicList);
                // Redraws every row after a pick, so rows that depend on the current selection
                // update.
                LocalMusicLibraryFragment.this.adapter.notifyDataSetChanged();
            }
        });

        // Starts the first load immediately, so the list fills without a pull gesture.
        onRefresh();
    }

    /**
     * Redraws all rows without reloading data, for callers outside the fragment.
     */
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPlaybackProgress(float playbackProgress) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_music_library;
    }

    /**
     * createPresenter delegates here, so a subclass can override this to supply another presenter.
     */
    protected MusicLibraryPresenter newPresenter() {
        return new MusicLibraryPresenter(this);
    }

    @Override
    public void showMusicList(List<MusicList> list) {
        // Stopped before the branch, so the spinner ends for both an empty and a filled result.
        swipeRefreshLayout.setRefreshing(false);
        // A null list and an empty list both show the empty state; the adapter keeps its old data
        // in that branch.
        if (list == null || list.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            loadingFrameLayout.setState(4);
        } else {
            loadingFrameLayout.setState(5);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setNewData(list);
        }
    }

    @Override
    public void onRefresh() {
        // With no presenter the pull gesture loads nothing.
        if (presenter == null) {
            return;
        }
        ((MusicLibraryPresenter) presenter).loadLocalMusic();
    }


    @Override
    public void onFragmentVisible() {

    }
}
