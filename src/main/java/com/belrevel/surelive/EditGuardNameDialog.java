/*
 * Edits a short guard name and strips every character outside the CJK range U+4E00–U+9FA5 as the
 * user types. A counter shows the trimmed length against 3. initData pre-fills the field from
 * defaultTitle, so setDefaultTitle must be called before initData runs. Confirm passes the raw
 * field text to the listener without dismissing. Cancel dismisses and then notifies its listener.
 * show() opens the soft keyboard 300 ms after the window appears.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.belrevel.surelive.app.widget.ClearEditText;

public class EditGuardNameDialog extends BaseDialog {
    private static final String CHINESE_ONLY_PATTERN = "[^\u4e00-\u9fa5]"; // 仅保留中文字符

    private TextView negativeView, positiveView;
    private ClearEditText inputView;
    private TextView numView;
    private CancelListener negativeListener;
    private ConfirmListener confirmListener;
    private String defaultTitle;

    public EditGuardNameDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_dialog_edit_guard_name;
    }

    @Override
    protected void initView() {
        negativeView = findViewById(R.id.tv_negative);
        positiveView = findViewById(R.id.tv_positive);
        inputView = findViewById(R.id.et_input_title);
        numView = findViewById(R.id.tv_edit_num);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removes every character outside U+4E00–U+9FA5, so "ab中文1" becomes "中文".
                String tags = removeMatches("[^\u4e00-\u9fa5]", s.toString());
                // The watcher is detached while the text is replaced, so the replace() call does
                // not re-enter afterTextChanged. It is reattached straight after.
                inputView.removeTextChangedListener(this);
                s.replace(0, s.length(), tags.trim());
                inputView.addTextChangedListener(this);
                // Shows the trimmed length over 3, so "中文" displays "2/3". The field itself is not
                // cut off here.
                numView.setText(s.toString().trim().length() + "/3");
            }

            private String removeMatches(String regex, String str) {
                return str.replaceAll(regex, "");
            }

        });
        setCancelableOutside(false);
    }

    @Override
    protected void initData() {
        if (inputView != null) {
            // An empty or null defaultTitle leaves the field blank. Otherwise the title goes
            // through StringUtils.toDisplayText, and the watcher then filters it too.
            inputView.setText(TextUtils.isEmpty(defaultTitle) ? "" : StringUtils.toDisplayText(defaultTitle));
        }
    }

    @Override
    protected void initListener() {
        if (negativeView != null) {
            negativeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (negativeListener != null) negativeListener.onCancel();
                }
            });
        }
        if (positiveView != null) {
            positiveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog stays open on confirm. The listener decides whether to dismiss,
                    // for example after checking inputTxt.
                    if (confirmListener != null) {
                        String inputTxt = inputView != null ? inputView.getText().toString() : "";
                        confirmListener.onConfirm(inputTxt);
                    }
                }
            });
        }
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    @Override
    public void show() {
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing()) {
                return;
            }
        }
        super.show();
        // Waits 300 ms after showing so the window is attached before the keyboard is requested.
        inputView.postDelayed(new Runnable() {
            @Override
            public void run() {
                VersionUtil.showSoftInput(getContext(), inputView);
            }
        }, 300);
    }

    public void setNegativeListener(CancelListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void onConfirm(String inputTxt);
    }

    public interface CancelListener {
        void onCancel();
    }
}
