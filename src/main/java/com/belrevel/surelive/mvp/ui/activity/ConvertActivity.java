/*
 * Lists conversion options and lets the user spend an earnings balance on one of them, in a mode
 * chosen by the convert_type extra. Type 0 converts the user's own earnings. Type 2 also shows an
 * id-check panel, and a target id must be accepted there before any option can be picked. The
 * presenter reports a balance in hundredths through showBalance or showRechargeInfo, the options
 * through showRechargeOptions, and the id check through showRechargeError and showRechargeLoading,
 * which set checkStatus. Picking an option hands off to BindPhoneActivity, whose
 * RESULT_CONVERT_SUCCESS result brings up the success dialog.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.DialogBuilder;
import com.belrevel.surelive.KeyboardHeightObserver;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ConvertContract;
import com.belrevel.surelive.SimpleTextWatcher;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.mvp.model.entity.staticentity.Recharge;
import com.belrevel.surelive.mvp.presenter.ConvertPresenter;
import com.belrevel.surelive.mvp.ui.adapter.ConvertAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class ConvertActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ConvertContract.View2 {

    private ConvertAdapter adapter;
    /**
     * Balance in whole units (the presenter's value divided by 100), compared against an option's
     * price in onItemClick.
     */
    private float balance;
    /**
     * Mode from the intent: 0 for own earnings, 2 for conversion to a checked id; any other value
     * skips both the presenter request and the check panel.
     */
    private int convertType;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_convert)
    TextView tvConvert;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_convert_type_des)
    TextView tvTypeDes;
    /**
     * Amount of the option last picked, kept so showSuccessDialog can quote it once the conversion
     * result comes back.
     */
    private String goldShell;

    protected ConvertPresenter newPresenter() {
        return new ConvertPresenter(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_convert;
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ConvertActivity.class);
        intent.putExtra("convert_type", type);
        context.startActivity(intent);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.txt_convert_wallet);
        // initData and onResume both branch on convertType, so this read must happen before them;
        // a missing extra falls back to 0.
        convertType = getIntent().getIntExtra("convert_type", 0);
        adapter = new ConvertAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new CustomManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Types 0 and 2 issue the same presenter request, and only type 2 also inflates the
        // id-check panel. The option list is loaded for every type.
        switch (convertType) {
            case 0:
                tvTypeDes.setText("当前可兑换收益（元）");
                ((ConvertPresenter) presenter).getContacts();
                break;
            case 2:
                initCheckView();
                tvTypeDes.setText("当前可兑换收益（元）");
                ((ConvertPresenter) presenter).getContacts();
                break;
        }
        ((ConvertPresenter) presenter).loadRechargeList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (presenter == null)
            return;
        // In type 2 an option can only be picked once the id check has been accepted (checkStatus
        // 2); 0 means not yet checked and 1 means the id was rejected.
        if (convertType == 2) {
            if (checkStatus == 0) {
                ToastUtil.show("充值id未校验，请检验!");
                return;
            }
            if (checkStatus == 1) {
                ToastUtil.show("充值id有误");
                return;
            }
        }
        Recharge recharge = this.adapter.getItem(position);
        if (recharge != null) {
            long price = 0;
            // A price that fails to parse leaves price at 0, so the balance check below lets that
            // option through.
            try {
                price = Long.valueOf(recharge.getPrice());
            } catch (Exception e) {
            }
            // balance is a float in whole units and price a long; for example, a balance of 12.34
            // against a price of 20 shows the insufficient toast, worded by mode.
            if (balance < price) {
                if (convertType == 0) {
                    ToastUtil.show("收益不足");
                } else {
                    ToastUtil.show("公会收益不足");
                }
                return;
            }
            String id = recharge.getId();
            // invitationId is only ever set inside the type 2 check panel, so in type 0 it is
            // still null when passed on.
            goldShell = recharge.getGoldShell();
            BindPhoneActivity.startCoinConvert(this, id, convertType, invitationId);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the presenter request made in initData for types 0 and 2 each time the screen
        // resumes, such as after returning from BindPhoneActivity.
        switch (convertType) {
            case 0:
                ((ConvertPresenter) presenter).getContacts();
                break;
            case 2:
                ((ConvertPresenter) presenter).getContacts();
                break;
        }
    }

    private void showSuccessDialog() {
        String msg = "";
        // In type 2 the message names the target id and the goldShell amount saved when the option
        // was picked.
        if (convertType == 2) {
            msg = "兑换成功，已向id：" + invitationId + "充值" + goldShell + "金币";
        } else {
            msg = getResources().getString(R.string.txt_convert_wallet_success_tip);
        }
        new DialogBuilder.AlertBuilder(getContext())
                .setMessage(msg)
                .setPositiveButton("我知道了", (DialogBuilder.OnClickListener) null)
                .show();
    }


    @Override
    public void showBalance(Long balance) {
        // Hundredths are turned into units and shown with two decimals: 1234 becomes 12.34 and 5
        // becomes 0.05.
        this.balance = balance / 100f;
        DecimalFormat format = new DecimalFormat("0.00");
        tvConvert.setText(format.format(this.balance));
    }

    @Override
    public void showRechargeInfo(AnchorInfoResponse.AnchorInfo data) {
        // The displayed text is built from the integer balance rather than the float, so no float
        // rounding reaches the screen.
        this.balance = data.getBalance() / 100f;
        String balance = String.valueOf(data.getBalance());
        StringBuilder builder = new StringBuilder(balance);
        // pad small amounts so there are always two decimal digits
        while (builder.length() < 3) {
            builder.insert(0, "0");
        }
        // The point goes before the last two digits: 5 pads to "005" and becomes "0.05", while
        // 1234 becomes "12.34".
        int length = builder.length();
        builder.insert(length - 2, ".");
        String result = builder.toString();
        tvConvert.setText(result);
    }

    @Override
    public void showRechargeOptions(List<Recharge> rechargeList) {
        adapter.replaceData(rechargeList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the result code is checked, not requestCode, so any activity started from here that
        // returns this code shows the dialog.
        if (resultCode == BindPhoneActivity.RESULT_CONVERT_SUCCESS) {
            showSuccessDialog();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // hide the keyboard when the user touches outside the focused input
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // hideKeyBoard runs only when shouldHideKeyboard approves, and the touch is consumed
            // only when both return true.
            if (shouldHideKeyboard(v, ev) && hideKeyBoard(v.getWindowToken())) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Id-check state read by onItemClick: 0 not checked, 1 rejected, 2 accepted.
     */
    private int checkStatus = 0;
    private TextView nicknameView;
    private String invitationId;

    private void initCheckView() {
        ViewStub viewStub = findViewById(R.id.vStub_guild_check);
        viewStub.setVisibility(View.VISIBLE);
        EditText invitationCode = findViewById(R.id.et_invitation_code);
        TextView checkID = findViewById(R.id.tv_checkID);
        nicknameView = findViewById(R.id.tv_check_nickname);

        invitationCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit invalidates the previous check: the status goes back to 0, the nickname
                // is cleared, and the check button is enabled only while the box holds text.
                boolean enable = !TextUtils.isEmpty(invitationCode.getText().toString());
                checkID.setClickable(enable);
                checkID.setBackgroundResource(enable ? R.drawable.shape_main_btn : R.drawable.shape_btn_unclick);
                checkStatus = 0;
                nicknameView.setText("");
            }
        });

        checkID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is captured when the button is tapped; a later edit resets checkStatus
                // through the watcher, so another check is needed.
                invitationId = invitationCode.getText().toString();
                ((ConvertPresenter) presenter).loadContacts(invitationId);
            }
        });

        // setOnClickListener above made the button clickable, so it is switched off here. The
        // setText call below then runs the watcher, which turns it back on when the user id is not
        // empty.
        checkID.setClickable(false);
        invitationId = UserSession.getUserId();
        invitationCode.setText(invitationId);
        // These two lines must follow setText, because the watcher it triggers clears the nickname
        // and sets checkStatus to 0. Here the user's own id is restored as already accepted.
        nicknameView.setText(UserPrefs.getNickname());
        checkStatus = 2;
        KeyboardHeightObserver.observe(this, new KeyboardHeightObserver.Listener() {
            @Override
            public void onKeyboardHidden(int height) {
                // If the box is empty when the keyboard closes, the user's own id is restored as
                // the accepted target. The steps follow the same order as initCheckView so that
                // the watcher's reset is overwritten.
                if (TextUtils.isEmpty(invitationCode.getText().toString())) {
                    invitationId = UserSession.getUserId();
                    invitationCode.setText(invitationId);
                    nicknameView.setText(UserPrefs.getNickname());
                    checkStatus = 2;
                    // Moves the cursor to the end of the restored id.
                    invitationCode.setSelection(invitationId.length());
                }
            }

            @Override
            public void onKeyboardShown(int height) {

            }
        });
    }

    @Override
    public void showRechargeError(String nickName) {
        // Marks the id as accepted and shows the given nickname in the normal text colour.
        checkStatus = 2;
        nicknameView.setText(nickName);
        nicknameView.setTextColor(getResources().getColor(R.color.color_black_333333));
    }

    @Override
    public void showRechargeLoading() {
        // Marks the id as rejected, so onItemClick refuses options until another check is
        // accepted.
        checkStatus = 1;
        nicknameView.setText("输入id有误");
        nicknameView.setTextColor(getResources().getColor(R.color.red));
    }
}
