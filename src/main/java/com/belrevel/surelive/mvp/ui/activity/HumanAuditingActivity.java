/*
 * Shows the name and ID number passed in as extras, then, when the button is tapped, posts them as
 * a certification request through a BaseModel. The request runs under
 * RxSchedulers.applySchedulers, and a BaseObserver2 receives the answer; its onResult shows a
 * toast and closes the screen. The screen reuses the activity_anchor_form layout and makes its
 * btn_sure visible with its own label.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.ConfigProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.mvp.model.base.BaseModel;

/** Sends the name and id number checked on the certification form for manual review. */
public class HumanAuditingActivity extends BaseActivity {
    /**
     * Created together with the activity and released in onDestroy.
     */
    private final BaseModel model = new BaseModel();

    @Override
    public int getLayoutId() {
        return R.layout.activity_anchor_form;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String realName = getIntent().getStringExtra("realName");
        String idCard = getIntent().getStringExtra("idCard");
        ((TextView) findViewById(R.id.tv_title)).setText("人工审核");
        ((TextView) findViewById(R.id.tv_content)).setText("姓名：" + realName + "\n身份证号：" + idCard);
        Button submit = findViewById(R.id.btn_sure);
        submit.setVisibility(View.VISIBLE);
        submit.setText("提交审核");
        // The extras are captured once at setup, so the request sends exactly the values that are
        // displayed.
        submit.setOnClickListener(v -> submit(realName, idCard));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    private void submit(String realName, String idCard) {
        // Both values go into the request builder unchanged; nothing is trimmed or validated here.
        model.<Object>request(ConfigProto.PostUserCertificationRequest.newBuilder().setRealName(realName).setIdCard(idCard).build())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> result) {
                        ToastUtil.show("已提交，审核人员会在3个工作日内审核");
                        finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The model is released before the activity's own teardown.
        model.onDestroy();
        super.onDestroy();
    }
}
