/*
 * Shows a static screen with a fixed title and no presenter or data loading; the confirm button
 * and the back icon both just close it.
 */
package com.belrevel.surelive.mvp.ui.activity.guild;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.R;

public class SubmissionActivity extends BaseActivity<BasePresenter> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_sure)
    Button btnSure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submission;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("签约公会");
        // btn_sure also gets a listener from the @OnClick binding below, and whichever listener is
        // set last stays on the view; both paths only call finish().
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null because this screen has no presenter logic of its own.
        return null;
    }


    @OnClick({R.id.btn_sure, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Falls through, so a tap on either the back icon or the confirm button closes the
            // screen.
            case R.id.iv_back:
            case R.id.btn_sure:
                finish();
                break;
        }
    }
}
