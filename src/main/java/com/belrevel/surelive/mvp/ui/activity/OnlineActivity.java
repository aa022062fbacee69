/*
 * Hosts the online users fragment on a page with a back button.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.ui.fragment.OnlineFragment;

/** The online users list on a page of its own. */
public class OnlineActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_online;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // it, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new OnlineFragment()).commit();
        }
    }
}
