/*
 * Text block that folds to two lines when its laid-out text is longer, with a toggle label below
 * to expand or fold it. setText sets the text, then posts a check that runs after layout, when the
 * line count is known, and shows or hides the toggle. The toggle's own label is the state:
 * clicking it switches maxLines and swaps the label. A long press can be enabled to copy the shown
 * text through a one-item dialog.
 */
package com.belrevel.surelive.app.widget;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevel.surelive.ColorClickMovementMethod;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StringUtils;

/**
 * 可折叠的文本控件
 */

public class MagicTextView extends LinearLayout {

    /**
     * 内容text
     */
    private TextView contentText;

    /**
     * +：全文
     */
    private TextView expandText;
    /**
     * The fold height. The check in setText compares against the literal 2, so changing this alone
     * changes only the folded height.
     */
    public static final int MAX_LINES = 2;

    public MagicTextView(Context context) {
        super(context);
        init(context);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MagicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_magic_text, this);
        contentText =  (TextView) findViewById(R.id.contentText);
        // A float size without a unit is in sp, so both views use 15 sp.
        contentText.setTextSize((float) 15);
        expandText =  (TextView) findViewById(R.id.textPlus);
        expandText.setTextSize((float) 15);
        expandText.setVisibility(GONE);
        expandText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label decides the action. Any label other than "全文", including the initial
                // empty one, folds the text.
                String currentStr = expandText.getText().toString().trim();
                if("全文".equals(currentStr)){
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    expandText.setText("收起");
                }else{
                    contentText.setMaxLines(MAX_LINES);
                    expandText.setText("全文");
                }
            }
        });
        contentText.setEnabled(true);
    }

    public void setText(final CharSequence text) {
        contentText.setText(text);

        // Posted so it runs after the TextView has laid out the new text. Before layout,
        // getLineCount does not yet reflect the new content.
        contentText.post(new Runnable() {
            @Override
            public void run() {
                //如果文本超过两行，则折叠
                if (contentText.getLineCount() > 2 && StringUtils.isNotEmpty(text.toString())) {
                    contentText.setMaxLines(MAX_LINES);
                    expandText.setVisibility(VISIBLE);
                    expandText.setText("全文");
                }else{
                    expandText.setVisibility(GONE);
                }
            }
        });

        // Set on every setText call, so links or clickable spans in the text react to touches with
        // the selector colour.
        contentText.setMovementMethod(new ColorClickMovementMethod(R.color.name_selector_color, R.color.name_selector_color));
    }

    public void setContentVisibility(int visibility) {
        contentText.setVisibility(visibility);
    }

    public void enableCopyOnLongClick(final String content, final ClipboardManager clipboardManager) {
        contentText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final String items[] = new String[]{"复制"};
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Copies whatever contentText shows at the moment the item is picked.
                        ClipData clipData = ClipData.newPlainText(null, contentText.getText().toString());
                        clipboardManager.setPrimaryClip(clipData);
                    }
                });

                builder.show();
                // Returning true consumes the long press, so no click is delivered afterwards.
                return true;
            }
        });
    }


}
