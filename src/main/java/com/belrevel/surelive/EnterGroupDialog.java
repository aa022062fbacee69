/*
 * Asks the user to send a gift either to join a group (type 1) or to send a friend request (any
 * other type). initData calls showGroupTip("11"), which builds HTML text with an inline img tag
 * for the gift image. The image getter returns an empty ScaledBitmapDrawable at once, and Glide
 * fills it in later. Cancel reports a click with "2" and dismisses. Confirm calls the
 * constructor's listener and then dismisses.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

public class EnterGroupDialog extends BaseDialog {

    private TextView cancelView;
    private ConfirmListener confirmListener;
    private CancelListener cancelListener;
    private TextView confirmView;
    private TextView messageView;
    private TextView giftTipsView;
    private int type;
    private GiftListEntity gift;

    public EnterGroupDialog(Context context, ConfirmListener confirmListener, int type, GiftListEntity gift) {
        super(context);
        this.confirmListener = confirmListener;
        this.type = type;
        this.gift = gift;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_enter_group;
    }

    @Override
    protected void initView() {
        cancelView = findViewById(R.id.tv_cancel);
        giftTipsView = findViewById(R.id.tv_gift_tips);
        View rootView = findViewById(R.id.root_view);
        messageView = findViewById(R.id.tv_message);
        confirmView = findViewById(R.id.tv_sure);
        setCancelableOutside(false);
        bindRootView(rootView);
    }

    @Override
    protected void initData() {
        showGroupTip("11");
    }

    public void showGroupTip(String num) {
        // Nothing is written if num is empty or gift is null. The text views then keep their
        // layout defaults.
        if (StringUtils.isNotEmpty(num) && gift != null){
            // Type 1 uses the group wording. Every other type falls to the friend-request wording.
            if (type == 1) {
                messageView.setText("是否确认进群？");
                confirmView.setText("送礼并进群");
                giftTipsView.setVisibility(View.VISIBLE);
                // The gift image URL is built from the gift id and its change time, and num
                // follows as a count, so num "11" renders "*11".
                String tip = "（进群须送出礼物 <img src='" + AvatarUtils.giftUrl(gift.getGiftid(),gift.getAlterdatetime()) + "'>  *" + num + "）";
                giftTipsView.setText(Html.fromHtml(tip, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        // Returned empty before the load finishes. Html.fromHtml places it now and
                        // draws the bitmap once d.bitmap is set.
                        ScaledBitmapDrawable d = new ScaledBitmapDrawable();
                        Glide.with(getContext())
                                .asBitmap()
                                .load(source)
                                .into(new TextViewTarget(giftTipsView) {
                                    @Override
                                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                                        onBitmapReady((Bitmap) resource, transition);
                                    }

                                    public void onBitmapReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                        //按比例设置宽度
                                        float scale = 60.0f / resource.getWidth();//计算出缩放比例
                                        //重新计算高度
                                        Matrix matrix = new Matrix();
                                        matrix.postScale(scale, scale);
                                        Bitmap bit = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                                        d.bitmap = (bit);
                                        d.setBounds(0, 0, 60, 50);
                                        giftTipsView.invalidate();
                                        // Setting the same text again makes the TextView
                                        // re-measure and redraw the image span with its new
                                        // bounds.
                                        giftTipsView.setText(giftTipsView.getText());

                                    }
                                });
                        return d;
                    }
                }, null));
            } else {
                messageView.setText("成为好友可进一步加深联系哦！");
                confirmView.setText("送礼并加好友");
                giftTipsView.setVisibility(View.VISIBLE);
                String tip = "（送出礼物 <img src='" + AvatarUtils.giftUrl(gift.getGiftid(),gift.getAlterdatetime()) + "'>  *" + num + "发送好友申请）";
                giftTipsView.setText(Html.fromHtml(tip, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        // Same lazy image load as the group branch: an empty drawable now, with a
                        // 60 px wide bitmap filled in on load.
                        ScaledBitmapDrawable d = new ScaledBitmapDrawable();
                        Glide.with(getContext())
                                .asBitmap()
                                .load(source)
                                .into(new TextViewTarget(giftTipsView) {
                                    @Override
                                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                                        onBitmapReady((Bitmap) resource, transition);
                                    }

                                    public void onBitmapReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                        //按比例设置宽度
                                        float scale = 60.0f / resource.getWidth();//计算出缩放比例
                                        //重新计算高度
                                        Matrix matrix = new Matrix();
                                        matrix.postScale(scale, scale);
                                        Bitmap bit = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                                        d.bitmap = (bit);
                                        d.setBounds(0, 0, 60, 50);
                                        giftTipsView.invalidate();
                                        // Re-setting the text forces the loaded gift image to be
                                        // laid out and drawn.
                                        giftTipsView.setText(giftTipsView.getText());

                                    }
                                });


                        return d;
                    }
                }, null));
            }

        }

    }

    @Override
    protected void initListener() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                // Type 1 reports to the group-dialog counter, and every other type to the
                // friend-dialog counter, both with "2".
                if (type == 1) {
                    ReportUtil.reportGroupDialogClick("2");
                }else{
                    ReportUtil.reportFriendDialogClick("2");
                }
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss(), while the dialog is still showing.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        });

    }

    public interface CancelListener {
        void onCancel();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
