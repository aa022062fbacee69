/*
 * Shows one of several dialog layouts, each inflated from its own ViewStub, picked by the integer
 * "type" extra, and chains them into an onboarding sequence. The sequence runs young mode (30),
 * then optionally warm certification (32), then love bell (33) or live room entry (34), and
 * finally an optional red packet (35). Each later step is opened as a new instance through start2
 * or startWithRoom while the current one finishes. The mode field records which dialog is showing
 * so that onResume and the EventBus handler can react. The disposable field holds the 60-step
 * countdown of the limit dialog (31), shared by startCountdown, dismissAll and onComingEvent.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.http.mars.net.RequestUtils;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ActivityStack;
import com.belrevel.surelive.CornerTransform;
import com.belrevel.surelive.LoggingObserver;
import com.belrevel.surelive.CountdownTimer;
import com.belrevel.surelive.IView;
import com.belrevel.surelive.EventMessage;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.ImageUrlUtils;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ResultCallback;
import com.belrevel.surelive.MarsRequestHandler;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserConfig;
import com.belrevel.surelive.UserSettings;
import com.belrevel.surelive.ServerUrls;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.presenter.DialogControllerPresenter;
import com.belrevel.surelive.mvp.ui.activity.liveroom.CertificationActivity;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogControllerActivity extends BaseActivity

                                                                            implements IView {


    /**
     * Starts as the "type" extra, with -1 meaning the extra was missing. showYoungMode,
     * showYoungLimit and showWarmCertification overwrite it with 30, 31 and 32, so a type-10
     * launch ends up holding the code of the dialog it actually chose.
     */
    private int mode;

    /**
     * Assigned only in showYoungLimit; updateCountdown does nothing while it is still null.
     */
    private TextView cancelView;

    /**
     * Subscription of the running countdown; it is disposed before a restart, on dismissAll and on
     * a "dismiss_dialog" event, so at most one countdown feeds cancelView.
     */
    private Disposable disposable;



    /**
     * Carries no room id, so a type-34 launch must go through startWithRoom instead.
     */
    public static void start2(Activity mContext,int type) {
        Intent intent = new Intent(mContext, DialogControllerActivity.class);
        intent.putExtra("type",type);
        mContext.startActivity(intent);
    }


    /**
     * The key stored under "room_id" is read back by initData only for type 34.
     */
    public static void startWithRoom(Activity mContext,int type,String room) {
        Intent intent = new Intent(mContext, DialogControllerActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("room_id",room);
        mContext.startActivity(intent);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_controller;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mode = getIntent().getIntExtra("type",-1);
        // A missing type closes the screen at once; initData repeats the check so no layout is
        // revealed on the closing instance.
        if (mode == -1) {
            finish();
            return;
        }
    }

    @Override
    public void initData(Bundle findViewById) {
        if (mode == -1) {
            return;
        }
        // Unlisted types reveal no stub and leave only the base layout. For type 10 a stored state
        // of 1 shows young mode, 2 shows the limit dialog, and any other value shows warm
        // certification.
        switch (mode) {
            case 10:
                // choose the first dialog from the stored young mode state
                int youngModeState = UserSettings.getYoungModeState(UserSettings.getUserId());
                if (youngModeState == 1) {
                    showYoungMode();
                } else if (youngModeState == 2) {
                    showYoungLimit();
                } else {
                    showWarmCertification();
                }
                break;

            case 30:
                showYoungMode();
                break;

            case 31:
                showYoungLimit();
                break;

            case 32:
                showWarmCertification();
                break;

            case 33:
                showLoveBell();
                break;
            
            case 34:
                showChannelRoom(getIntent().getStringExtra("room_id"));
                break;

            case 35:
                showRedPacket();
                break;
            case 36:
                showRedPacketVersion();
                break;
        }

    }

    /**
     * Consumes every key, including back, so these dialogs close only through their own buttons,
     * the countdown or a "dismiss_dialog" event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter delegates here so that a subclass can supply a different
     * DialogControllerPresenter.
     */
    protected DialogControllerPresenter newPresenter() {
        return new DialogControllerPresenter(this);
    }


    /**
     * "Enter" opens the teenager mode screen and ends the chain there, while "got it" continues it
     * through checkTeenModeAndProceed.
     */
    private void showYoungMode() {
        mode = 30;
        ViewStub vStub = findViewById(R.id.vStub_open_young);
        vStub.setVisibility(View.VISIBLE);
        TextView enterTeenagers = findViewById(R.id.tv_enter_teenagers_model);
        TextView iKnow = findViewById(R.id.tv_i_got_it);
        ImageView iPic = findViewById(R.id.iv_pic);
        
        enterTeenagers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DialogControllerActivity.this,TeenagerModeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        iKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkTeenModeAndProceed();
            }
        });
        //只是绘制左上角和右上角圆角
        CornerTransform cornerTransform = new CornerTransform(dpToPx(this,12), CornerTransform.CornerType.TOP);
        // dpToPx turns the 12 dp radius into pixels for the current screen, for example 36 px at
        // density 3.0.
        RequestOptions requestOptions = new RequestOptions().transform(cornerTransform);


        Glide.with(this).load(R.mipmap.bg_young).apply(requestOptions).into(iPic);
    }

    /**
     * The close button opens TeenagerModeActivity without finishing, so this dialog stays
     * underneath and onResume restarts its countdown on return.
     */
    private void showYoungLimit() {
        mode = 31;
        ViewStub vStub = findViewById(R.id.vStub_young_limit);
        vStub.setVisibility(View.VISIBLE);
        cancelView = findViewById(R.id.tv_cancel);
        TextView tvClose = findViewById(R.id.tv_close);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              dismissAll();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DialogControllerActivity.this,TeenagerModeActivity.class);
                startActivity(intent);
            }
        });
        // startCountdown disposes any earlier subscription first, so calling it here and again
        // from onResume leaves only one countdown running.
        startCountdown();
    }

    private void startCountdown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Each emitted value relabels the cancel button, and completion calls dismissAll.
        // onSubscribe stores the handle so later restarts can cancel this run.
        CountdownTimer.countdown(60).subscribe(new LoggingObserver<Integer>(){
            @Override
            public void onNext(Integer integer) {
                updateCountdown(integer);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onComplete() {
                dismissAll();
            }
        });
    }

    /**
     * Formats R.string.txt_know with the remaining count.
     */
    public void updateCountdown(Integer s){
        if (cancelView != null) {
            cancelView.setText(getActivityContext().getString(R.string.txt_know,s));
        }
    }

    /**
     * Stops the countdown, then calls finish on every non-null entry of ActivityStack.activities.
     * It does not continue the chain the way the "dismiss_dialog" path does.
     */
    private void dismissAll() {
        // 取消倒计时订阅
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // 关闭所有 Activity
        for (int i = 0; i < ActivityStack.activities.size(); i++) {
            Activity activity = ActivityStack.activities.get(i);
            if (activity != null) {
                activity.finish();
            }
        }
    }
    /**
     * authStatus is read once, when the dialog is shown, and the positive button later branches on
     * that captured value.
     */
    private void showWarmCertification() {
        mode = 32;
        String userId = UserSettings.getUserId();
        final int authStatus = UserSettings.getAuthStatus(userId);
        ViewStub vStub = findViewById(R.id.vStub_warm_certification);
        vStub.setVisibility(View.VISIBLE);
        TextView agreement = findViewById(R.id.tv_agreement);
        TextView negative = findViewById(R.id.tv_negative);
        TextView positive = findViewById(R.id.tv_positive);
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the minors protection agreement page without closing the dialog.
                WebViewActivity.start(DialogControllerActivity.this,new H5Entity(ServerUrls.getAgreementHtmlUrl("minorsProtection.html")));
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons reset the warm prompt state to 0. "Negative" then continues to the
                // love bell or room step.
                UserSettings.setWarmPromptState(userId,0);
                proceedToNextStep();
            }
        });
        positive.setOnClickListener(new View.OnClickListener() {// 点击去修改
            @Override
            public void onClick(View view) {
                UserSettings.setWarmPromptState(userId,0);
                // A status of 1 leads to phone binding, and any other status leads to
                // certification. The dialog closes in both cases.
                if (authStatus == 1) {
                    BindPhoneActivity.startDefault(DialogControllerActivity.this);
                } else {
                    Intent intent = new Intent(DialogControllerActivity.this, CertificationActivity.class);
                    startActivity(intent);
                }
               finish();
            }
        });
    }

    /**
     * mode is left as set by initData; the OK button finishes without moving on to room entry.
     */
    private void showLoveBell() {
        ViewStub viewStub = findViewById(R.id.vStub_love_bell);
        viewStub.setVisibility(View.VISIBLE);
        TextView tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void showChannelRoom(final String roomKey) {
        ViewStub vStub = findViewById(R.id.vStub_channel_room);
        vStub.setVisibility(View.VISIBLE);
        TextView confirm = findViewById(R.id.tv_confirm);
        TextView close = findViewById(R.id.tv_close);
        TextView channelTips = findViewById(R.id.tv_room_channel_tips);
        ImageView living = findViewById(R.id.iv_living);
        ImageView avatarView = findViewById(R.id.iv_avatar);
        TextView roomTitle = findViewById(R.id.tv_room_title);
        channelTips.setText(UserConfig.getLiveRoomTitle());
        // The cast requires iv_living's background in this layout to be an AnimationDrawable.
        AnimationDrawable rocketAnimation =
                (AnimationDrawable) living.getBackground();
        rocketAnimation.start();
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the listener to enter the room, passing the key together with the value 7.
                EventBus2.post(new EventMessage("START_LIVE_ROOM_WITH_KEY", Arrays.asList(new Serializable[]{roomKey, 7})));
                finish();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through finishDialog, so a minor without real-name verification still gets
                // the red packet dialog.
                finishDialog();
            }
        });

        // Loads the room details on the io scheduler and fills the avatar and title on the main
        // thread. A null result or null data leaves both views as laid out, and this subscription
        // is not kept in disposable.
        Observable.just(roomKey).subscribeOn(Schedulers.io())
                .flatMap(new Function<String,ObservableSource<JsonResultModel<RoomProto.RoomDetail>>>(){

                    @Override
                    public ObservableSource<JsonResultModel<RoomProto.RoomDetail>> apply(String roomIdKey) throws Exception {
                        RoomActionProto.RoomInfoRequest.Builder request = RoomActionProto.RoomInfoRequest.newBuilder();
                        request.setRoomId(roomIdKey);
                        return RequestUtils.get(request.build(), new MarsRequestHandler());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback() {

                    @Override
                    public void onResult(Object object) {
                        JsonResultModel<RoomProto.RoomDetail> data = (JsonResultModel<RoomProto.RoomDetail>) object;
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        GlideManager.loaderCircle(DialogControllerActivity.this,avatarView, ImageUrlUtils.getAvatarUrl(data.getData().getAnchorData()));
                        roomTitle.setText(StringUtils.nullToEmpty(data.getData().getRoomName()));
                    }

                });
    }

    /**
     * Only reveals the layout; no listeners are attached here, and onKeyDown blocks the back key.
     */
    private void showRedPacket() {
        final ViewStub vStub = findViewById(R.id.vStub_red_packet);
        vStub.setVisibility(View.VISIBLE);
    }

    /**
     * Either button finishes the dialog, and "enter" first opens the red packet center.
     */
    private void showRedPacketVersion() {
        final ViewStub vStub = findViewById(R.id.vStub_redPacket_version3_4);
        vStub.setVisibility(View.VISIBLE);
        ImageView iv_close =findViewById(R.id.iv_close);
        TextView tv_enter = findViewById(R.id.tv_enter_redPacket_center);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DialogControllerActivity.this,RedPacketCenterActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5, plus 0.5 gives 5.0, which casts
     * to 5.
     */
    protected int dpToPx(Context context , float dp) {
        //返回int类型，四舍五入，float类型
        float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                , dp, context.getResources().getDisplayMetrics());
        return (int) (value + 0.5f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the limit dialog restarts the countdown from 60 instead of resuming it.
        if (mode == 31) {
            startCountdown();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComingEvent(EventMessage eventMessage) {
        // Events of any other type are ignored. For the limit dialog, dismissal continues the
        // chain before this instance finishes.
        if (eventMessage == null) {
            return;
        }
        if (eventMessage.getType().equals("dismiss_dialog")) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            if (mode == 31) {
                proceedToNextStep();
            }
            finish();
        }
    }

    private void checkTeenModeAndProceed() {
        int authStatus = UserSettings.getAuthStatus(UserSettings.getUserId());

        // Auth status 1 or 2 reopens this activity as warm certification (32). Any other status
        // skips straight to the love bell or room step.
        if (authStatus == 1 || authStatus == 2){
            start2(this,32);
            finish();
        } else {
            proceedToNextStep();
        }
    }

    /**
     * When the love bell is enabled the chain moves to type 33 and stops there. Otherwise
     * handleRoomEntry decides the ending, and every one of its branches finishes this instance.
     */
    private void proceedToNextStep() {
        if (UserConfig.isLoveBellEnabled()) {
            start2(this, 33);
            finish();
        } else {
            handleRoomEntry();
        }
    }

    /**
     * With a room key and no title, the room is entered directly by event. With both, the confirm
     * dialog (34) is opened with the key. With no key, finishDialog runs whatever the title is.
     */
    private void handleRoomEntry() {
        String roomTitle = UserConfig.getLiveRoomTitle();
        String roomKey = UserConfig.getLiveRoomKey();
        if (TextUtils.isEmpty(roomTitle)) {
            if (StringUtils.isNotEmpty(roomKey)) {
                EventBus2.post(new EventMessage("START_LIVE_ROOM_WITH_KEY", Arrays.asList(new Serializable[]{roomKey, 7})));
                finish();
            } else {
                finishDialog();
            }
        } else {
            if (StringUtils.isNotEmpty(roomKey)) {
                startWithRoom(this,34,roomKey);
                finish();
            } else {
                finishDialog();
            }
        }
    }

    /**
     * Shows the red packet dialog (35) only to minors who lack real-name verification, then always
     * finishes.
     */
    private void finishDialog() {
        if (UserConfig.isMinorUser() && !UserConfig.isRealNameVerified()) {
            start2(this, 35);
        }
        finish();
    }
   
}
