/*
 * Shows a fixed explanation text from the string resources in a dialog that ignores outside taps
 * and closes only from its confirm button.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class GrabExplainDialog extends BaseDialog {

    private TextView contentText;

    public GrabExplainDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_grab_explain;
    }


    @Override
    protected void initViews() {
        setRootView(findViewById(R.id.root_view));
        contentText = findViewById(R.id.tv_notice_content);
        setOutsideCancelable(false);
        String explain = getContext().getString(R.string.txt_grab_explain);
        setContent(explain);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListeners() {
        View sure = findViewById(R.id.tv_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Returns silently if called before initViews has found the text view. Because initViews sets
     * the resource text through this method, a later call replaces that text.
     */
    public void setContent(String rule) {
        if (contentText == null) {
            return;
        }
        contentText.setText(rule);
    }
}
