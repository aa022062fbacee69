/*
 * Shows a non-cancelable notice dialog with a confirm button that closes it. The notice text is
 * formatted through VersionUtil.formatText when the views are bound.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NoticeDialog extends BaseDialog {
    private TextView noticeText;
    private String notice;

    public NoticeDialog(Context context, String notice) {
        super(context);
        this.notice = notice;
    }

    @Override
    protected void initView() {
        setRootView(findViewById(R.id.root_view));
        noticeText = findViewById(R.id.tv_notice_content);
        setDialogCancelable(false);
        setNoticeText(VersionUtil.formatText(notice));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No callback runs; the button only closes the dialog.
                dismiss();
            }
        });
    }

    public void setNoticeText(String notice) {
        // Does nothing until initView has bound noticeText, so earlier calls are dropped rather
        // than stored. The constructor's notice is the one applied in initView.
        if (noticeText == null) {
            return;
        }
        noticeText.setText(notice);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_notice;
    }
}
