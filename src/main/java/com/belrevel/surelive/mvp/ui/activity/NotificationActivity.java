/*
 * Switches between two notification fragments in one container, creating each one on its first
 * show and then only hiding or showing it. Fragments are tagged by index, so after recreation
 * initView finds the ones the fragment manager restored and sets their type again.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.ui.fragment.NotificationFragment;

/** Interaction notifications: the comment list and the like list, one tab each. */
public class NotificationActivity extends BaseActivity {
    private static final String FRAGMENT_TAG_PREFIX = "notification_tab_";
    /**
     * Index 0 is the comment tab and 1 the like tab; an entry stays null until its tab is first
     * shown.
     */
    private final NotificationFragment[] fragments = new NotificationFragment[2];
    private View[] tabs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tabs = new View[]{findViewById(R.id.tv_tab_comment), findViewById(R.id.tv_tab_like)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
            fragments[i] = (NotificationFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_PREFIX + i);
            if (fragments[i] != null) {
                // Restored fragments get the same type that showTab gives new ones.
                fragments[i].setType(i == 0 ? NotificationFragment.TYPE_COMMENT : NotificationFragment.TYPE_LIKE);
            }
        }
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == index);
            // Only the chosen tab is created here; a tab not yet visited stays null and is
            // skipped.
            if (i == index && fragments[i] == null) {
                fragments[i] = new NotificationFragment();
                fragments[i].setType(i == 0 ? NotificationFragment.TYPE_COMMENT : NotificationFragment.TYPE_LIKE);
                transaction.add(R.id.fl_content, fragments[i], FRAGMENT_TAG_PREFIX + i);
            } else if (fragments[i] != null) {
                if (i == index) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.hide(fragments[i]);
                }
            }
        }
        // Runs the transaction synchronously and does not throw if the activity state has already
        // been saved.
        transaction.commitNowAllowingStateLoss();
    }
}
