/*
 * Shows the anchor's current guild status and a list of guilds to sign with. initView asks the
 * presenter for the current guild and for the first page of guilds, and the presenter answers
 * through showFamily and showAnchorList. Tapping a row submits a signing request for that guild's
 * id. On success the submission screen opens and this one closes.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.SignGuildContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.presenter.SignGuildPresenter;
import com.belrevel.surelive.mvp.ui.activity.guild.SubmissionActivity;

import java.util.List;

/** Lists the guilds an anchor can sign with; tapping one signs, and the submission page follows. */
public class SignGuildActivity extends BaseActivity<SignGuildPresenter> implements SignGuildContract.View2 {
    private TextView tvContent;
    /**
     * Created along with the activity instance, so it already exists when initView attaches it and
     * sets its click listener.
     */
    private final BaseQuickAdapter<AnchorInfoResponse.AnchorItem> adapter =
            new BaseQuickAdapter<AnchorInfoResponse.AnchorItem>(R.layout.item_text_row) {
                @Override
                protected void convert(BaseViewHolder helper, AnchorInfoResponse.AnchorItem item) {
                    helper.setText(R.id.tv_title, item.getName()).setText(R.id.tv_content, "ID：" + item.getFamilyId());
                }
            };

    @Override
    public int getLayoutId() {
        return R.layout.activity_anchor_form;
    }

    @Override
    protected SignGuildPresenter createPresenter() {
        return new SignGuildPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("签约公会");
        tvContent = findViewById(R.id.tv_content);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The second argument to submitSign is always 0 here.
        adapter.setOnItemClickListener((a, view, position) -> presenter.submitSign(adapter.getItem(position).getFamilyId(), 0));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        presenter.loadFamily();
        // true requests a refresh, so the first page replaces any existing rows instead of
        // appending.
        presenter.loadAnchorList(true, 0);
    }

    @Override
    public void showFamily(int family) {
        // A family of 0 means no guild is signed, and a prompt is shown; any other value is shown
        // as the signed guild, so 12 displays the signed text followed by 12.
        tvContent.setText(family == 0 ? "选择要签约的公会" : "已签约公会：" + family);
    }

    @Override
    public void showAnchorList(boolean refresh, List<AnchorInfoResponse.AnchorItem> list) {
        // A null list leaves the current rows unchanged.
        if (list == null) {
            return;
        }
        if (refresh) {
            adapter.replaceData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void onSignSuccess() {
        // Finishes after opening the next screen, so back from the submission page does not return
        // here.
        openActivity(SubmissionActivity.class);
        finish();
    }
}
