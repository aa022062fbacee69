/*
 * Full-screen help dialog for the room hour rank. initViews fills two rich texts from string
 * resources through Html.fromHtml; the first ends in an inline image whose src is read as a
 * drawable resource id. The close icon only notifies the listener, while a tap on the root
 * dismisses the dialog and plays an exit animation.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RoomHourHelpDialog extends BaseDialog implements View.OnClickListener {

    private RelativeLayout rootLayout;
    private ImageView closeView;
    private RoomHourHelpDialogListener listener;

    public RoomHourHelpDialog(Context context) {
        super(context, R.style.double_dialog);
    }

    @Override
    void setupContentView(View contentView) {
        // Gives the base class the root layout rather than the view it received.
        super.setupContentView(rootLayout);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        setOutsideCancelable(true);
        rootLayout = findViewById(R.id.root_view);
        closeView = findViewById(R.id.iv_back);

        TextView labelText = findViewById(R.id.tv_label);
        TextView rule1 = findViewById(R.id.tv_room_hour_rank_rule1);
        // The image getter reads the img src as an int resource id and sizes the drawable to its
        // intrinsic bounds, because Html draws image spans at their set bounds.
        labelText.setText(Html.fromHtml(getContext().getString(R.string.txt_room_hour_rank_content) +
                " <img src='2131624435'", new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);
                Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), id, null);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;

            }
        }, null));

        // Adds a white-coloured conversion rule after the rule text.
        rule1.setText(Html.fromHtml(getContext().getString(R.string.txt_room_hour_rank_rule1)
                + "<font color=#ffffff>1金币=100火力值</font>"));
    }

    @Override
    protected void bindListeners() {
        closeView.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_hour_help;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The exit animation comes from AnimationResUtils for bottom gravity, with false meaning
        // exit, and runs on the root layout after the base dismiss.
        rootLayout.startAnimation(createExitAnimation());
    }

    @Override
    public void show() {
        // Fills the whole screen, anchored to the bottom.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
    }

    public Animation createExitAnimation() {
        int id = AnimationResUtils.getAnimResId(Gravity.BOTTOM, false);
        return AnimationUtils.loadAnimation(getContext(), id);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                // The close icon does not dismiss; the listener decides what happens.
                if (listener != null) {
                    listener.onCloseClick();
                }
                break;
            case R.id.root_view:
                dismiss();
                break;
        }
    }

    public void setListener(RoomHourHelpDialogListener listener) {
        this.listener = listener;
    }


    public interface RoomHourHelpDialogListener {

        void onCloseClick();
    }
}
