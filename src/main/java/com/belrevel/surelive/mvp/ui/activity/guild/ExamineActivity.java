/*
 * Shows the standing of a guild application from the int "state" extra. STATE_REFUSED gives the
 * refusal text, and any other value, a missing extra included, gives the under-review text.
 */
package com.belrevel.surelive.mvp.ui.activity.guild;

import android.os.Bundle;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.surelive.R;

/** Shows where a guild application stands: under review (57) or refused (60). */
public class ExamineActivity extends BaseActivity {
    public static final int STATE_REVIEWING = 57;
    public static final int STATE_REFUSED = 60;

    @Override
    public int getLayoutId() {
        // Shares the guild form layout with the other guild screens; only its title and text are
        // filled here.
        return R.layout.activity_anchor_form;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("公会审核");
        int state = getIntent().getIntExtra("state", STATE_REVIEWING);
        ((TextView) findViewById(R.id.tv_content)).setText(state == STATE_REFUSED
                ? "公会拒绝了你的申请，可以重新搜索其他公会" : "申请已提交，请等待公会会长审核");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
