/*
 * Searches for one guild by a typed id and applies to join it. The search button trims the input,
 * refuses an empty id with a toast and asks the presenter for that guild. showGuildDetail either
 * stores the match in found, prints it and shows the apply button, or clears found and hides the
 * button. Applying sends found's family id. Once the presenter reports the request done,
 * ExamineActivity opens in its reviewing state and this screen closes.
 */
package com.belrevel.surelive.mvp.ui.activity.guild;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.GuildInfoContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.mvp.presenter.GuildInfoPresenter;

/** Finds a guild by its id and applies to join it; the application then waits for review. */
public class SearchGuildActivity extends BaseActivity<GuildInfoPresenter> implements GuildInfoContract.View2 {
    private TextView tvContent;
    private EditText etInput;
    private Button btnSure;
    private AnchorInfoResponse.GuildDetail found;

    @Override
    public int getLayoutId() {
        return R.layout.activity_anchor_form;
    }

    @Override
    protected GuildInfoPresenter createPresenter() {
        return new GuildInfoPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("搜索公会");
        tvContent = findViewById(R.id.tv_content);
        etInput = findViewById(R.id.et_input);
        etInput.setVisibility(View.VISIBLE);
        etInput.setHint("输入公会ID");
        // The layout's cancel button is reused as the search button.
        Button btnSearch = findViewById(R.id.btn_cancel);
        btnSearch.setVisibility(View.VISIBLE);
        btnSearch.setText("搜索");
        btnSearch.setOnClickListener(v -> {
            String id = etInput.getText().toString().trim();
            if (StringUtils.isEmpty(id)) {
                ToastUtil.show("请输入公会ID");
                return;
            }
            presenter.loadGuildInfo(id, 0);
        });
        btnSure = findViewById(R.id.btn_sure);
        btnSure.setText("申请加入");
        // found is read when the button is clicked, so the id sent is that of the latest match
        // shown.
        btnSure.setOnClickListener(v -> presenter.submitGuildApplication(found.getFamilyId(), "", 0, 0));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void showGuildDetail(AnchorInfoResponse.GuildDetail item) {
        // A reply with an empty family id counts as not found. For example, searching an unknown
        // id and getting a blank detail back prints the not-found text and hides the apply button.
        found = item == null || StringUtils.isEmpty(item.getFamilyId()) ? null : item;
        tvContent.setText(found == null ? "未找到该公会" : found.getName() + "（ID：" + found.getFamilyId() + "，" + found.getMembers() + "人）");
        btnSure.setVisibility(found == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onGuildRequestDone() {
        // The next screen is told the application is under review. This screen then closes, so
        // back does not return to the search.
        startActivity(new Intent(this, ExamineActivity.class).putExtra("state", ExamineActivity.STATE_REVIEWING));
        finish();
    }

    @Override
    public void showAnchorInfo(AnchorInfoResponse.AnchorInfo info) {
    }

    @Override
    public void showQuitError(int index) {
    }
}
