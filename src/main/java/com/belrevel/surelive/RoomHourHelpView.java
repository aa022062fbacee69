/*
 * Shows the same room hour rank help as RoomHourHelpDialog, but as a BaseView inflated into its
 * parent. The constructor runs initViews before bindListeners because the click wiring needs the
 * views found there. The close icon notifies the listener, and a tap on the root calls BaseView's
 * dismiss.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrevel.surelive.app.view.BaseView;

public class RoomHourHelpView extends BaseView implements View.OnClickListener {

    private RelativeLayout rootLayout;
    private ImageView closeView;
    private RoomHourHelpViewListener listener;

    public RoomHourHelpView(Context context) {
        super(context);
        initViews();
        bindListeners();
    }


    protected void initViews() {
        // Inflates into BaseView's parent, so findViewById below searches that hierarchy.
        LayoutInflater.from(context).inflate(R.layout.dialog_room_hour_help, parent);
        rootLayout = (RelativeLayout) findViewById(R.id.root_view);
        closeView = (ImageView) findViewById(R.id.iv_back);

        TextView labelText = (TextView) findViewById(R.id.tv_label);
        TextView rule1 = (TextView) findViewById(R.id.tv_room_hour_rank_rule1);
        labelText.setText(Html.fromHtml(context.getString(R.string.txt_room_hour_rank_content) +
                " <img src='2131624435'", new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // The img src is read as a drawable resource id and sized to its intrinsic bounds,
                // as in the dialog.
                int id = Integer.parseInt(source);
                Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), id, null);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;

            }
        }, null));

        rule1.setText(Html.fromHtml(context.getString(R.string.txt_room_hour_rank_rule1)
                + "<font color=#ffffff>1金币=100火力值</font>"));
    }

    protected void bindListeners() {
        closeView.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                if (listener != null) {
                    listener.onCloseClick();
                }
                break;
            case R.id.root_view:
                // A tap on the root closes the view itself, unlike the close icon.
                dismiss();
                break;
        }
    }

    public void setListener(RoomHourHelpViewListener listener) {
        this.listener = listener;
    }


    public interface RoomHourHelpViewListener {

        void onCloseClick();
    }
}
