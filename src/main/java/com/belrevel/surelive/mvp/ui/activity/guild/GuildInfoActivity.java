/*
 * Shows the user's guild and offers two ways out. initView starts the load. showAnchorInfo takes
 * the user's family id, where a null info or 0 means no guild, and asks for that guild's detail;
 * showGuildDetail prints the detail and only then reveals both buttons. The buttons send guildId,
 * which is set only in showAnchorInfo. A finished quit request closes the screen, and of the quit
 * error codes only the pending-review one produces a message.
 */
package com.belrevel.surelive.mvp.ui.activity.guild;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.GuildInfoContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.mvp.presenter.GuildInfoPresenter;

/** The user's guild, with asking to quit (reviewed by the head) or quitting at once. */
public class GuildInfoActivity extends BaseActivity<GuildInfoPresenter> implements GuildInfoContract.View2 {
    /** Reply code: a quit request is already waiting for review. */
    private static final int QUIT_PENDING = 69;
    private TextView tvContent;
    private String guildId;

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
        ((TextView) findViewById(R.id.tv_title)).setText("我的公会");
        tvContent = findViewById(R.id.tv_content);
        Button quit = findViewById(R.id.btn_sure);
        quit.setText("申请退出");
        // guildId is read at click time, after showAnchorInfo has filled it.
        quit.setOnClickListener(v -> presenter.requestQuitGuild(guildId));
        Button force = findViewById(R.id.btn_cancel);
        force.setText("强制退出");
        force.setOnClickListener(v -> presenter.forceQuitGuild(guildId));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        presenter.loadGuildMembers();
    }

    @Override
    public void showAnchorInfo(AnchorInfoResponse.AnchorInfo info) {
        if (info == null || info.getFamily() == 0) {
            tvContent.setText("你还没有加入公会");
            return;
        }
        // For example, family 1234 gives guildId "1234", and the detail is then requested with
        // flag 1.
        guildId = String.valueOf(info.getFamily());
        presenter.loadGuildInfo(guildId, 1);
    }

    @Override
    public void showGuildDetail(AnchorInfoResponse.GuildDetail item) {
        // A null detail changes neither the text nor the buttons' visibility.
        if (item == null) {
            return;
        }
        tvContent.setText(item.getName() + "（ID：" + item.getFamilyId() + "，" + item.getMembers() + "人）");
        findViewById(R.id.btn_sure).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_cancel).setVisibility(View.VISIBLE);
    }

    @Override
    public void onGuildRequestDone() {
        finish();
    }

    @Override
    public void showQuitError(int code) {
        // Other error codes are not shown to the user.
        if (code == QUIT_PENDING) {
            ToastUtil.show("退出申请正在审核中");
        }
    }
}
