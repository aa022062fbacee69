/*
 * Collects a six-digit SMS code and uses it to convert the Recharge item held in recharge. Showing
 * the dialog requests an SMS code. A successful send starts a countdown whose Disposable, kept in
 * countdownDisposable, blocks further sends until it completes. Confirm sends confirmRecharge when
 * type is 0 and submitRecharge when it is 2. Success sets converted, dismisses, and posts a
 * CONVERT_SUCCESS event. setRecharge and setType must be called before confirm is tapped, because
 * onClick reads recharge.getId().
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.surelive.mvp.model.LiveRoomModel;
import com.belrevel.surelive.mvp.model.ServiceModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.Recharge;
import com.belrevel.surelive.mvp.ui.view.CodeView;

import io.reactivex.disposables.Disposable;

public class AuthCodeDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Both models are nulled by release(), so the dialog cannot send or convert after that call.
     */
    private LiveRoomModel roomModel = new LiveRoomModel();
    private ServiceModel serviceModel = new ServiceModel();
    /**
     * Set only after a conversion succeeds. dismiss() reads it to choose which sticky
     * PayResultEvent to post.
     */
    private boolean converted = false;
    private Recharge recharge = null;
    private TextView tvInfo;
    private CodeView codeView;
    private TextView tvCancel;
    private TextView tvSure;
    private TextView tvTime;
    private Disposable countdownDisposable;
    /**
     * 0 and 2 select which conversion request is sent
     */
    private int type;
    private String code;

    public AuthCodeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_auth_code;
    }

    @Override
    protected void initView() {
        // Clearing this flag lets the soft keyboard attach to the dialog window so the CodeView
        // can receive typed digits.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCancelableOutside(false);

        tvInfo = findViewById(R.id.tv_info);
        codeView = findViewById(R.id.code_view);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        tvTime = findViewById(R.id.tv_time);
        // Masks the phone by keeping characters 0–2 and 7–10, so 13812345678 becomes 138****5678.
        // The phone must have at least 11 characters, or substring throws.
        tvInfo.setText("验证码已发送至" + UserSession.getPhone().substring(0, 3) + "****" + UserSession.getPhone().substring(7, 11) + "，请在下方输入框内输入6位数字验证码");

        tvTime.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        codeView.setListener(new CodeView.OnCodeInputListener() {
            @Override
            public void onInput(String str) {
                // Only an input of exactly six characters updates code and enables confirm.
                // Shorter input disables the button but leaves code holding any earlier six-digit
                // value.
                if (str.length() == 6) {
                    code = str;
                    tvSure.setClickable(true);
                    tvSure.setAlpha(1.0F);
                } else {
                    tvSure.setClickable(false);
                    tvSure.setAlpha(0.5F);
                }
            }
        });
        codeView.showSoftInput();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void show() {
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing()) {
                return;
            }
        }
        super.show();
        if (codeView != null) {
            codeView.showSoftInput();
        }
        // Each show requests a code, but sendSmsCode returns at once while a countdown is still
        // running.
        sendSmsCode();
    }

    @Override
    public void dismiss() {
        // Runs on every dismissal, whether by cancel or after a successful conversion, so a sticky
        // PayResultEvent is always posted.
        if (converted) {
            EventBus2.postSticky(new PayResultEvent(1, 3));
        } else {
            EventBus2.postSticky(new PayResultEvent(2));
        }
        super.dismiss();
        if (codeView != null) {
            codeView.hideSoftInput();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Any type other than 0 or 2 makes confirm do nothing.
                if (type == 0) {
                    convertByCode(recharge.getId(), code);
                } else if (type == 2) {
                    convertByToken(recharge.getId(), code);
                }
                break;
            case R.id.tv_time:
                sendSmsCode();
                break;
        }
    }


    public void sendSmsCode() {
        // A non-null disposable means a countdown is active, so repeated taps on tv_time or
        // re-shows send no request.
        if (countdownDisposable != null) {
            return;
        }
        serviceModel.sendSmsCode(UserSession.getPhone(), 12, true)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {

                    @Override
                    public void onResult(JsonResultModel<Object> data) {
                        if (data.isSuccess()) {
                            startCountdown();
                        } else {
                            // A reply that is not a success is reported as a ServerException
                            // carrying the server state, and no countdown starts.
                            throw new ServerException(data.getState());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Shows the retry text in the accent colour. Clearing countdownDisposable
                        // lets the next tap on tv_time send again.
                        tvTime.setText("短信发送失败，请重试");
                        tvTime.setTextColor(getContext().getResources().getColor(R.color.color_5f6bde));
                        if (null != countdownDisposable) {
                            countdownDisposable.dispose();
                            countdownDisposable = null;
                        }
                    }
                });
    }

    private void convertByToken(String id, String code) {
        // Unlike convertByCode, this request also passes the current user id.
        roomModel.submitRecharge(UserSession.getUserId(), id, code, null)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> data) {
                        converted = true;
                        // dismiss() runs first, so the sticky success PayResultEvent is posted
                        // before CONVERT_SUCCESS. The payload is type, "&" and the recharge id, so
                        // type 2 with id "88" gives "2&88".
                        dismiss();
                        EventBus2.post(new EventMessage("CONVERT_SUCCESS", type + "&" + recharge.getId()));
                    }
                });
    }

    private void convertByCode(String id, String code) {
        roomModel.confirmRecharge(id, code, null)
                .compose(RxSchedulers.ioMain())
                .subscribe(new BaseObserver2<Object>() {
                    @Override
                    public void onResult(Object data) {
                        // Same sequence as convertByToken: mark converted, dismiss, then post the
                        // CONVERT_SUCCESS event.
                        converted = true;
                        dismiss();
                        EventBus2.post(new EventMessage("CONVERT_SUCCESS", type + "&" + recharge.getId()));
                    }

                    @Override
                    public void handleErrorCode(int errorCode, String msg) {
                        super.handleErrorCode(errorCode, msg);
                    }

                });
    }

    public void startCountdown() {
        // Each emitted integer from CountdownTimer.countdown(60) is shown as the seconds
        // remaining.
        CountdownTimer.countdown(60).subscribe(new LoggingObserver() {

            @Override
            public void onNext(Object value) {
                onTick((Integer) value);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The disposable is stored on subscribe, before the first tick, so sendSmsCode is
                // blocked for the whole countdown.
                countdownDisposable = d;
            }

            public void onTick(Integer num) {
                tvTime.setText(num + "秒后可重新获取");
                tvTime.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            }

            @Override
            public void onComplete() {
                // Restores the clickable-looking retry text. Nulling the disposable re-enables
                // sendSmsCode.
                tvTime.setText("重新获取");
                tvTime.setTextColor(getContext().getResources().getColor(R.color.color_5f6bde));
                countdownDisposable = null;
            }
        });
    }

    public void setRecharge(Recharge recharge) {
        this.recharge = recharge;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Releases both models and nulls them, so call it only once the dialog will not be shown
     * again.
     */
    public void release() {
        if (roomModel != null) {
            roomModel.release();
            roomModel = null;
        }
        if (serviceModel != null) {
            serviceModel.release();
            serviceModel = null;
        }
    }
}
