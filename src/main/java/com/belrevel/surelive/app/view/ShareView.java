/*
 * Builds its whole layout in code: a row of four equal targets above a cancel line, in a
 * title-less dialog pinned to the bottom at full width. A target tap closes the dialog, then hands
 * its type number and the page data to a ShareHelper made for the host activity.
 */
package com.belrevel.surelive.app.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevel.surelive.ShareHelper;

/**
 * Bottom sheet offering WeChat, moments, QQ and QZone for one page. The source ("2" web page,
 * "4" moment) and the content mode (1 voice, 2 other) only tell callers' shares apart; every
 * share sends the page address with its title, text and picture.
 */
public class ShareView extends Dialog {
    private static final String[] NAMES = {"微信", "朋友圈", "QQ", "QQ空间"};

    public ShareView(String source, Context context, String title, String desc, String imageUrl, String url, int mode) {
        super(context);
        // The context must be an Activity; the cast fails otherwise.
        ShareHelper helper = new ShareHelper((Activity) context, false);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < NAMES.length; i++) {
            // Types follow NAMES order: WeChat 1, moments 2, QQ 3, QZone 4.
            final int type = i + 1;
            TextView item = text(context, NAMES[i]);
            item.setOnClickListener(v -> {
                dismiss();
                helper.share(type, title, desc, imageUrl, url);
            });
            // Zero width with weight 1 splits the row into four equal columns.
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        TextView cancel = text(context, "取消");
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        // Must come before setContentView, or Android throws on the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        // 16dp converted to pixels: at density 3 the padding is 48px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
