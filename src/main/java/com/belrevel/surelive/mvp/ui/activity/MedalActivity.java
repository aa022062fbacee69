/*
 * Loads the user's medals from MedalModel into a four-column grid, and taps then wear or remove
 * them. Whether a medal is worn is stored only in each Medal's select flag inside the adapter's
 * data. wornIds and showWorn both read that flag, so there is no separate count to keep in step.
 * Every accepted tap sends the full list of worn ids to equipMedals and rewrites the worn-names
 * line.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.MedalContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.mvp.model.MedalModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.Medal;
import com.belrevel.surelive.mvp.ui.adapter.MedalAdapter;

import java.util.ArrayList;
import java.util.List;

/** The medals the user owns; tapping one wears or takes it off, at most MAX_WORN at a time. */
public class MedalActivity extends BaseActivity implements MedalContract.MedalView {

    /**
     * Upper bound on medals worn at once, used both for the check in toggle and for the toast
     * text.
     */
    private static final int MAX_WORN = 3;

    private final MedalModel model = new MedalModel();
    private MedalAdapter adapter;
    private TextView tvWorn;
    private TextView tvEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_medal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvWorn = findViewById(R.id.tv_worn);
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new MedalAdapter(R.layout.item_mine_medal);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> toggle(adapter.getItem(position)));
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // Whatever list arrives replaces the grid through showMedalList.
        model.fetchMedalList().subscribe(new BaseObserver2<List<Medal>>() {
            @Override
            public void onResult(List<Medal> medals) {
                showMedalList(medals);
            }
        });
    }

    @Override
    public void showMedalList(List<Medal> medals) {
        adapter.setNewData(medals);
        // The empty text shows only for an empty list; any medal hides it.
        tvEmpty.setVisibility(medals.isEmpty() ? View.VISIBLE : View.GONE);
        showWorn();
    }

    private void toggle(Medal medal) {
        // Counted before the flip. With three worn, tapping a fourth shows the toast and changes
        // nothing, while tapping one of the three is always allowed.
        List<String> worn = wornIds();
        if (!medal.isSelect() && worn.size() >= MAX_WORN) {
            ToastUtil.show("最多佩戴" + MAX_WORN + "枚勋章");
            return;
        }
        medal.setSelect(!medal.isSelect());
        // Recomputed after the flip, so the server gets the new state: removing one of three worn
        // medals sends the remaining two ids.
        model.equipMedals(wornIds());
        showWorn();
    }

    private List<String> wornIds() {
        List<String> ids = new ArrayList<>();
        for (Medal medal : adapter.getData()) {
            if (medal.isSelect()) {
                ids.add(medal.getMedalid());
            }
        }
        return ids;
    }

    private void showWorn() {
        StringBuilder names = new StringBuilder("佩戴中：");
        for (Medal medal : adapter.getData()) {
            if (medal.isSelect()) {
                names.append(medal.getMedalname()).append(' ');
            }
        }
        // trim drops the space after the last name. With nothing worn, only the prefix remains.
        tvWorn.setText(names.toString().trim());
    }

    @Override
    protected void onDestroy() {
        // The model is released before the activity's own teardown.
        model.release();
        super.onDestroy();
    }
}
