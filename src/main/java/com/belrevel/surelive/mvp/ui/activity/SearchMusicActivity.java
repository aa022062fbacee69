/*
 * Music search screen that, in initData, reads the search_music_type extra (0 when absent) into a
 * field and attaches a new MusicLibraryAdapter to the list through CustomManager. Nothing is
 * loaded or searched in either initData or loadData.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.app.widget.CanClearEditText;
import com.belrevel.surelive.mvp.ui.adapter.MusicLibraryAdapter;

public class SearchMusicActivity extends BaseActivity {

    @BindView(R.id.et_search)
    CanClearEditText etSearch;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private int searchMusicType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_music;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        searchMusicType = getIntent().getIntExtra("search_music_type", 0);

        recyclerView.setLayoutManager(new CustomManager(this));
        MusicLibraryAdapter adapter = new MusicLibraryAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData(Bundle savedInstanceState) {

    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }

}
