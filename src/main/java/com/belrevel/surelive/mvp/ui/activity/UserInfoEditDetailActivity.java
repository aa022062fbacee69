/*
 * Edits a single profile or group field picked by the integer "type" extra: 0 nickname, 1 birth
 * date, 2 personal signature, 3 group name. initView reads the launch extras, shows only the
 * matching section and sets the title. The save button calls saveField. Birth date returns at once
 * through setResult. The other three fields go to the presenter's checkSensitiveWords under a
 * string tag. The presenter answers through the View2 callbacks. onSaveResult matches the tag and
 * either finishes with the value or, for group names, starts a second submit whose answer arrives
 * in onGroupNameSaved.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.DatePicker;
import com.belrevel.surelive.UserInfoEditDetailContract;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.app.widget.CanClearEditText;
import com.belrevel.surelive.mvp.presenter.UserInfoEditDetailPresenter;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class UserInfoEditDetailActivity extends BaseActivity implements UserInfoEditDetailContract.View2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_nickname)
    CanClearEditText etNickname;
    @BindView(R.id.ll_edit_nickname)
    LinearLayout llEditNickname;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_birth_date)
    LinearLayout llBirthDate;
    @BindView(R.id.et_personal_sign)
    EditText etPersonalSign;
    @BindView(R.id.tv_txt_count)
    TextView tvTxtCount;
    @BindView(R.id.ll_personal_sign)
    LinearLayout llPersonalSign;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_group_name)
    EditText etGroupName;
    @BindView(R.id.rl_group_name)
    RelativeLayout rlGroupName;
    @BindView(R.id.tv_text_count)
    TextView tvTextCount;
    /**
     * Read from the "type" extra in initView and switched on again in saveField, so both methods
     * must agree on the same 0–3 meanings.
     */
    private int editType;
    /**
     * Only set for type 3; onSaveResult refuses to submit a group name while it is empty.
     */
    private String groupId;
    /**
     * Only appears in the group-name counter label, e.g. a 5-character name shows "5/12".
     */
    private static final int MAX_TEXT_LENGTH = 12;
    private String initialBirthday;//初始化生日,用来设置默认选项
    private String selectedBirthday;//存储从DatePicker中选择完毕后的生日
    /**
     * Rewrites the signature counter after each edit as length over a fixed 40, e.g. "hello" shows
     * "5/40".
     */
    private TextWatcher signWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            tvTxtCount.setText(s.toString().length() + "/40");
        }
    };
    private TextWatcher groupNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The constant is concatenated into the pattern, so "{0}/12" is formatted with the
            // current length on every change.
            tvTextCount.setText(MessageFormat.format("{0}/" + MAX_TEXT_LENGTH, s.toString().length()));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_edit_detail;
    }

    protected UserInfoEditDetailPresenter createPresenter() {
        return new UserInfoEditDetailPresenter(this);
    }

    @Override
    public BasePresenter getPresenter() {
        // Returns whatever createPresenter builds; the activity later casts the inherited
        // presenter field to UserInfoEditDetailPresenter.
        return createPresenter();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Defaults that cases 1–3 overwrite; a missing "type" extra reads as 0 and so keeps the
        // nickname mode.
        tvTitle.setText("昵称");
        tvRight.setText("保存");
        if (getIntent() != null) {
            // A missing "age" extra shows 0.
            int age = getIntent().getIntExtra("age", 0);
            tvAge.setText(String.valueOf(age));
            editType = getIntent().getIntExtra("type", 0);
            switch (editType) {
                //编辑昵称
                case 0:
                    llEditNickname.setVisibility(View.VISIBLE);
                    rlGroupName.setVisibility(View.GONE);
                    String nickname = getIntent().getStringExtra("nickname");
                    etNickname.setText(nickname);
                    // Puts the cursor after the prefilled nickname.
                    etNickname.setSelection(etNickname.getText().toString().length());
                    rlGroupName.setVisibility(View.GONE);
                    break;
                //编辑生日
                case 1:
                    llBirthDate.setVisibility(View.VISIBLE);
                    rlGroupName.setVisibility(View.GONE);
                    // Kept only to preselect the picker; the saved value comes from
                    // selectedBirthday, so opening and saving without picking shows the empty-date
                    // toast.
                    initialBirthday = getIntent().getStringExtra("birthday");
                    tvTitle.setText("出生日期");
                    rlGroupName.setVisibility(View.GONE);
                    break;
                //编辑个性签名
                case 2:
                    llPersonalSign.setVisibility(View.VISIBLE);
                    rlGroupName.setVisibility(View.GONE);
                    tvTitle.setText("个性签名");
                    rlGroupName.setVisibility(View.GONE);
                    break;

                case 3:
                    groupId = getIntent().getStringExtra("groupId");
                    rlGroupName.setVisibility(View.VISIBLE);
                    llPersonalSign.setVisibility(View.GONE);
                    llBirthDate.setVisibility(View.GONE);
                    llEditNickname.setVisibility(View.GONE);
                    tvTitle.setText("修改群昵称");
                    tvRight.setTextColor(getResources().getColor(R.color.color_7e2aff));
                    // StringUtils.safeText is applied before setText, and the counter is seeded
                    // once here because the watcher only fires on later edits.
                    String group_name = StringUtils.safeText(getIntent().getStringExtra("group_name"));
                    etGroupName.setText(group_name);
                    etGroupName.setSelection(etGroupName.getText().toString().length());
                    etGroupName.addTextChangedListener(groupNameWatcher);
                    tvTextCount.setText(MessageFormat.format("{0}/" + MAX_TEXT_LENGTH, etGroupName.getText().toString().length()));
                    break;

            }
        }
        // Attached whatever the type, so the signature counter updates even when its section is
        // not shown.
        etPersonalSign.addTextChangedListener(signWatcher);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Bound by the library to these three ids; the switch dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ll_birth_date})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                saveField();
                break;
            case R.id.ll_birth_date:
                showBirthDatePicker();
                break;
        }
    }

    private void saveField() {//保存个人资料
        switch (editType) {
            case 0:
                // Trimmed first, so a nickname of only spaces counts as empty.
                String nickName = etNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    Toast.makeText(this, "昵称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((UserInfoEditDetailPresenter) presenter).checkSensitiveWords("nickname", nickName);
                break;
            case 1:
                if (TextUtils.isEmpty(selectedBirthday)) {
                    Toast.makeText(this, "请选择日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Birth date skips the presenter and returns the "yyyy-MM-dd" string under
                // "save_user_data".
                Intent intent = new Intent();
                intent.putExtra("save_user_data", selectedBirthday);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case 2:
                String sign = VersionUtil.sanitize(etPersonalSign.getText().toString().trim());
                // An empty signature returns without any message or save.
                if (TextUtils.isEmpty(sign)) {
                    return;
                }
                ((UserInfoEditDetailPresenter) presenter).checkSensitiveWords("personal_sign", sign);
                break;
            case 3:
                // Trimmed and passed through VersionUtil.sanitize before the emptiness check, so
                // text that reduces to nothing shows the toast.
                String group_name = VersionUtil.sanitize(etGroupName.getText().toString().trim());
                if (TextUtils.isEmpty(group_name)) {
                    ToastUtil.show("群名称不能为空");
                    return;
                }
                ((UserInfoEditDetailPresenter) presenter).checkSensitiveWords("group_name", group_name);
                break;
        }
    }

    @Override
    public void showSensitiveWarning(String tag, boolean isSensitive, Map<String, String> data) {
        // Shows the same warning whatever the tag or data; the screen stays open so the user can
        // edit and save again.
        ToastUtil.show(R.string.txt_sensitive_word);
    }

    @Override
    public void onSaveResult(String tag, int code, String errMsg) {
        // The errMsg argument is what is put into the result extra for the matching tag.
        if ("nickname".equals(tag)) {
            Intent intent = new Intent();
            intent.putExtra("nickname", errMsg);
            setResult(RESULT_OK, intent);
            finish();
        } else if ("personal_sign".equals(tag)) {
            Intent intent = new Intent();
            intent.putExtra("personal_sign", errMsg);
            setResult(RESULT_OK, intent);
            finish();
        } else if ("group_name".equals(tag)) {
            // Group names need a second round trip: submitDetailEdit sends the checked text with
            // groupId, and the loading indicator stays until onGroupNameSaved hides it.
            if (StringUtils.isEmpty(groupId)) return;
            ((UserInfoEditDetailPresenter) presenter).submitDetailEdit(groupId, errMsg);
            showLoading();
        }
    }

    @Override
    public void onGroupNameSaved(String groupName) {
        hideLoading();
        Intent intent = new Intent();
        intent.putExtra("group_name", groupName);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showBirthDatePicker() {
        DatePicker picker = new DatePicker(this, DatePicker.Mode.YEAR_MONTH_DAY);
        Calendar now = Calendar.getInstance();
        // Spans the current year minus 100 up to the current year, so a current year N allows
        // N-100 through N, 101 years in all.
        picker.setYearRange(
            now.get(Calendar.YEAR) - 100 /* 起始年 */,
            now.get(Calendar.YEAR) /* 结束年 */
        );
        //若有初始化生日,则让DatePicker直接跳转到初始化生日
        try {
            // Any exception while parsing or applying the initial birthday is caught and only
            // printed, leaving the picker at its own default selection.
            Date initialDate = VersionUtil.parseDate(initialBirthday, "yyyy-MM-dd");
            picker.setSelectedDate(initialDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        picker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                Calendar c = Calendar.getInstance();
                c.get(Calendar.YEAR);
                c.setTime(date);
                c.get(Calendar.YEAR);
                // Formats with the same "yyyy-MM-dd" pattern used to parse initialBirthday, so a
                // returned value can be fed back in on a later edit.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                selectedBirthday = simpleDateFormat.format(date);
                // The age label is refreshed from the picked date right away, before anything is
                // saved.
                tvAge.setText("" + VersionUtil.getAge(selectedBirthday));
            }
        });
        picker.show();
    }
}
