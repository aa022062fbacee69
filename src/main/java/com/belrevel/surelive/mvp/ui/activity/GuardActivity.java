/*
 * Switches between two fragments in fl_content through a FragmentSwitcher keyed by each tab's view
 * id. A fragment is created the first time its tab is chosen and then kept, so going back to a tab
 * shows the same instance. initData opens the first tab, and switchTab also restyles both tab
 * labels.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.surelive.BlankContract;
import com.belrevel.surelive.FragmentSwitcher;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.presenter.GuardPresenter;
import com.belrevel.surelive.mvp.ui.fragment.MyGuardFragment;

/** Guard relations in two tabs: the users I guard, and the users guarding me. */
public class GuardActivity extends BaseActivity<GuardPresenter> implements BlankContract.View2 {

    private FragmentSwitcher switcher;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guard;
    }

    @Override
    protected GuardPresenter createPresenter() {
        return new GuardPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        switcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.fl_content);
        findViewById(R.id.tv_my_guard).setOnClickListener(v -> switchTab(R.id.tv_my_guard));
        findViewById(R.id.tv_guard_me).setOnClickListener(v -> switchTab(R.id.tv_guard_me));
        switchTab(R.id.tv_my_guard);
    }

    private void switchTab(int tabId) {
        // The contains check is what stops a second fragment being added for the same tab.
        if (!switcher.contains(tabId)) {
            // Creates MyGuardFragment for tv_my_guard and GuardMeFragment for any other id.
            switcher.add(tabId == R.id.tv_my_guard ? new MyGuardFragment() : new GuardMeFragment(), tabId);
        }
        switcher.show(tabId);
        // The chosen label gets size 18 and the other 15, in sp by setTextSize's default unit. The
        // selected state lets drawables that depend on it change as well.
        for (int id : new int[]{R.id.tv_my_guard, R.id.tv_guard_me}) {
            ((TextView) findViewById(id)).setTextSize(id == tabId ? 18 : 15);
            findViewById(id).setSelected(id == tabId);
        }
    }
}
