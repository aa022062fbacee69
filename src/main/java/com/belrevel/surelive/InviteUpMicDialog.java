/*
 * Confirmation dialog for a mic invitation with a configurable message, button texts and
 * listeners. The setters only store values, and initData copies them into the views. So setMode,
 * setGiftCount and the action setters take effect only if called before initData runs, while
 * setMessage also updates an existing view. Mode 1 adds a tip line with an inline image. Both
 * buttons call their listener if one is set and then dismiss.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

public class InviteUpMicDialog extends BaseDialog {

    private OnSureListener sureListener;

    private OnCancelListener cancelListener;

    private TextView cancelButton;

    private TextView giftTipsText;

    private TextView messageText;

    private TextView sureButton;

    private String message;

    private String sureText;

    private String cancelText;

    // 0为默认mode
    // 1为送出礼物mode
    private int mode = 0;

    /**
     * Read only in mode 1, where it appears twice in the tip line.
     */
    private int giftCount;

    public InviteUpMicDialog(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invite_up_mic;
    }

    @Override
    protected void initViews() {
        cancelButton = findViewById(R.id.tv_cancel);
        giftTipsText = findViewById(R.id.tv_gift_tips);
        messageText = findViewById(R.id.tv_message);
        sureButton = findViewById(R.id.tv_sure);
        View rootView = findViewById(R.id.root_view);
        setOutsideCancelable(false);
        setRootView(rootView);
    }

    @Override
    protected void initData() {
        // Empty values keep the layout's default texts, here and for both buttons below.
        if (StringUtils.isNotEmpty(message)) {
            messageText.setText(message);
        }
        if (mode == 1) {
            giftTipsText.setVisibility(View.VISIBLE);
            // For example, giftCount 3 produces 3, then the bracketed text ending in *3; the img
            // src is passed to the ImageGetter below.
            String tips = giftCount + "（送出礼物 <img src='2131624466'>  *" + giftCount + "）";
            // the img src is a drawable resource id
            Html.ImageGetter imageGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // Html.fromHtml calls this for each img tag. The source must be numeric, since
                    // Integer.parseInt throws on anything else. The bounds are set to 25dp square,
                    // because a drawable without bounds would render at zero size.
                    int id = Integer.parseInt(source);
                    Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), id, null);
                    drawable.setBounds(0, 0, DensityUtils.dp2px(25.0F), DensityUtils.dp2px(25.0F));
                    return drawable;
                }
            };
            giftTipsText.setText(Html.fromHtml(tips, imageGetter, null));
        } else {
            giftTipsText.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(sureText)) {
            sureButton.setText(sureText);
        }
        if (StringUtils.isNotEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
    }

    /**
     * Works both before and after the views exist: the field feeds initData, and the direct set
     * covers a dialog that is already initialised.
     */
    public void setMessage(String message) {
        this.message = message;
        if (messageText != null) {
            messageText.setText(message);
        }
    }

    @Override
    protected void bindListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On both buttons the listener runs before dismiss, so the callback fires while
                // the dialog is still showing.
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            }
        });

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureListener != null) {
                    sureListener.onSure();
                }
                dismiss();
            }
        });
    }

    public void setSureAction(String sureText, OnSureListener listener) {
        this.sureListener = listener;
        this.sureText = sureText;
    }

    public void setCancelAction(String cancelText, OnCancelListener listener) {
        this.cancelListener = listener;
        this.cancelText = cancelText;
    }

    /**
     * Replaces only the listener; any sure text set through setSureAction is kept.
     */
    public void setSureListener(OnSureListener listener) {
        this.sureListener = listener;
    }

    public interface OnSureListener {
        void onSure();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
