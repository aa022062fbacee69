/*
 * Provides a screen where the user types an invite code and hands it to InviteCodePresenter.
 * initView loads the card background and styles the header white. The submit button forwards only
 * non-empty text, and the presenter reports success through onInviteCodeSubmitted, which shows a
 * toast and closes the screen.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.StatusBarUtils;
import com.belrevel.surelive.ImageUrlUtils;
import com.belrevel.surelive.InviteCodeContract;
import com.belrevel.surelive.mvp.presenter.InviteCodePresenter;

public class InviteCodeActivity extends BaseActivity
                                                             implements InviteCodeContract.InviteCodeView{

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_inviteCode)
    EditText etInviteCode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setTransparent(this);
        GlideManager.loader(getViewContext(),ivBg, ImageUrlUtils.getImageUrl("bg_card4.png"));
        ivBack.setImageResource(R.mipmap.icon_back_white);
        tvTitle.setText(R.string.txt_invite_code);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initData(Bundle findViewById) {

    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }


    /**
     * onSubmit casts mPresenter to InviteCodePresenter, so an override here must keep returning
     * that type.
     */
    protected InviteCodePresenter newPresenter() {
        return new InviteCodePresenter(this);
    }

    @OnClick(R.id.iv_back)
    protected void onBack() {
        finish();
    }


    @OnClick(R.id.tv_submit)
    protected void onSubmit() {
        // TextUtils.isEmpty checks only length, so an empty field is ignored silently while
        // whitespace-only input is still submitted.
        String inviteCode = etInviteCode.getText().toString();
        if (!TextUtils.isEmpty(inviteCode)) {
            ((InviteCodePresenter) mPresenter).submitInviteCode(inviteCode);
        }
    }

    @Override
    public void onInviteCodeSubmitted() {
        ToastUtil.show("填写成功");
        finish();
    }
}
