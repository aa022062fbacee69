/*
 * Shows a fixed tips layout with one button that closes it; there is no data to load.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class LevelUpgradeTipsDialog extends BaseDialog {

    private TextView sureButton;

    public LevelUpgradeTipsDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_dialog_level_upgrade_tips;
    }

    @Override
    protected void initViews() {
        sureButton = findViewById(R.id.tv_sure);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListeners() {
        // The null check lets a layout without the button still show, but such a dialog then has
        // no button that closes it.
        if (sureButton != null) {
            sureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
