/*
 * Three tabs switch between fragments in fl_content through a FragmentSwitcher keyed by the tab's
 * view id, and each fragment is created on its first selection. All of them receive the head url
 * and user id from the extras. The rich tab uses RichLevelFragment, and the other two share
 * LevelDescriptionFragment with a type number: 1 for charm and 3 for user.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.surelive.FragmentSwitcher;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.ui.fragment.LevelDescriptionFragment;
import com.belrevel.surelive.mvp.ui.fragment.RichLevelFragment;

/** The user's charm, rich and user levels with their tables, one tab each. */
public class LevelDescriptionActivity extends BaseActivity {

    private FragmentSwitcher switcher;
    private String headUrl;
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_level_description;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        headUrl = getIntent().getStringExtra("user_head_url");
        userId = getIntent().getStringExtra("user_id");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        switcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.fl_content);
        for (int id : new int[]{R.id.tv_charm_lv, R.id.tv_rich_lv, R.id.tv_user_lv}) {
            // Each listener passes its own view's id, so one lambda serves all three tabs.
            findViewById(id).setOnClickListener(v -> switchTab(v.getId()));
        }
        switchTab(R.id.tv_charm_lv);
    }

    private void switchTab(int tabId) {
        // The first tap on tv_user_lv creates LevelDescriptionFragment.newInstance(3, headUrl,
        // userId); later taps only show that same instance.
        if (!switcher.contains(tabId)) {
            switcher.add(tabId == R.id.tv_rich_lv ? RichLevelFragment.newInstance(headUrl, userId)
                    : LevelDescriptionFragment.newInstance(tabId == R.id.tv_charm_lv ? 1 : 3, headUrl, userId), tabId);
        }
        switcher.show(tabId);
        // Only the text size marks the chosen tab here: 18 for the chosen one and 15 for the
        // others.
        for (int id : new int[]{R.id.tv_charm_lv, R.id.tv_rich_lv, R.id.tv_user_lv}) {
            ((TextView) findViewById(id)).setTextSize(id == tabId ? 18 : 15);
        }
    }
}
