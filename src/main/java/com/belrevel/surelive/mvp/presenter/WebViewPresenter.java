/*
 * Backs a web-view screen with room entry, gallery image picking, recharge payment, push
 * forwarding and WeChat login. Room entry first asks for confirmation before leaving a different
 * current room, then calls the model, and on error -15 asks for a password and retries. Recharge
 * items come either from the recharge dialog or from a lookup by id in the static config, and both
 * paths build a PayOrderParam in createPayOrder and give it to the shared PayPresenter. The
 * constructor registers this presenter with PushListenerRegistry, and onDestroy unregisters it.
 */
package com.belrevel.surelive.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.pictureselector.permissions.RxPermissions;
import com.belrevel.surelive.App;
import com.belrevel.surelive.R;
import com.google.protobuf.MessageLite;
import com.belrevel.surelive.ProtoCmd;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ConfirmDialog;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.RetrofitClient;
import com.belrevel.surelive.MessageListener;
import com.belrevel.surelive.PushListenerRegistry;
import com.belrevel.surelive.LoggingObserver;
import com.belrevel.surelive.AppInfo;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.RoomPasswordDialog;
import com.belrevel.surelive.PayContract;
import com.belrevel.surelive.WebViewContract;
import com.belrevel.surelive.WeChatApi;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.RoomNavigator;
import com.belrevel.surelive.RechargeDialog;
import com.belrevel.surelive.mvp.model.WebViewModel;
import com.belrevel.surelive.mvp.model.entity.WeChatInfoEntity;
import com.belrevel.surelive.mvp.model.entity.param.PayOrderParam;
import com.belrevel.surelive.mvp.model.entity.staticentity.Recharge;
import com.belrevel.surelive.mvp.presenter.common.PayPresenter;
import com.belrevel.surelive.mvp.ui.activity.UserInfoActivity;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class WebViewPresenter  extends BasePresenter<WebViewContract.Model, WebViewContract.View2> implements MessageListener {

    /**
     * Built in the constructor around the same context as the view, and places every order that
     * createPayOrder builds.
     */
    private PayPresenter payPresenter;

    /**
     * Created on the first showRechargeDialog call and reused afterwards, so later calls only
     * reset its minimum gold and its listener.
     */
    private RechargeDialog rechargeDialog;

    private RxPermissions permissions;

    @Override
    public void onDestroy() {
        // Undoes the registration made in the constructor before the base presenter tears down.
        PushListenerRegistry.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * The context is cast to both WebViewContract.View2 and PayContract.PayView, so it must
     * implement both or this throws ClassCastException.
     */
    public WebViewPresenter(Context context) {
        super(new WebViewModel(), (WebViewContract.View2) context);
        payPresenter = new PayPresenter((PayContract.PayView) context);
        PushListenerRegistry.getInstance().register(this);
    }

    /**
     * The dialog appears only when the user is in a room whose id is non-empty and differs from
     * roomId. Entering the same room, or entering from outside any room, sends the request at
     * once, and the null negative listener means Cancel does nothing.
     */
    public void enterRoom(String roomId) {
        if (RoomManager.isInRoom() && StringUtils.isNotEmpty(RoomManager.getRoomId())
                && !RoomManager.getRoomId().equals(roomId)) {
            ConfirmDialog.Builder alertDialog = new ConfirmDialog.Builder(App.getContext());
            alertDialog.setMessage(R.string.tip_enter_room);
            alertDialog.setPositiveButton("确定", new ConfirmDialog.OnPositiveListener() {
                @Override
                public void onPositiveListener(View v) {
                    requestPayPage(roomId, "");
                }
            });
            alertDialog.setNegativeButton("取消", (ConfirmDialog.OnNegativeListener) null);
            alertDialog.show();
        } else {
            requestPayPage(roomId, "");
        }
    }
    /**
     * Requests room entry for roomId. Success hides loading and navigates into the room with the
     * enter response, error -15 opens the password dialog, and other errors go to the base
     * handling.
     */
    private void requestPayPage(final String roomId, final String password) {
        mModel.enterRoom(roomId, password)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Loading starts when the request is subscribed, and the success and -15
                        // branches hide it again; the disposable is handed to the base presenter.
                        mView.showLoading();
                        addDisposable(disposable);
                    }
                })
                .subscribe(new BaseObserver2<JsonResultModel<RoomProto.RoomEnterResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<RoomProto.RoomEnterResponse> model) {
                        mView.hideLoading();
                        RoomNavigator.enterRoomWithIndex(mView.getActivity(), model.getData(), false,7);
                    }

                    @Override
                    public void handleErrorCode(int code, String messages) {
                        if (mView == null) return;
                        if (code == -15) {
                            mView.hideLoading();
                            // confirmAndPay calls this method again with the typed password, so a
                            // wrong password repeats the cycle.
                            confirmAndPay(roomId);
                        } else {
                            super.handleErrorCode(code, messages);
                        }
                    }
                });
    }
    private void confirmAndPay(final String did) {
        new RoomPasswordDialog.Builder(mView.getActivity()).showDialog().withConfirmListener(new RoomPasswordDialog.PasswordConfirmListener() {
            @Override
            public void setConfirmListener(String passowrd) {
                requestPayPage(did,passowrd);
            }
        });
    }
    //相机权限
    public void requestCameraPermission() {
        if (permissions == null) {
            // The view is cast to Activity, so this works only when the view is an Activity.
            permissions = new RxPermissions((Activity) mView);
        }
        permissions
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LoggingObserver() {
                    @Override
                    public void onNext(Object o) {
                        // Each emitted value is read as a Boolean grant result: true opens the
                        // gallery picker, and false shows the camera-permission toast.
                        handlePermission((Boolean) o);
                    }

                    public void handlePermission(Boolean aBoolean) {
                        if (aBoolean) {
                            pickImage();
                        } else {
                            ToastUtil.show(R.string.picture_camera);
                        }
                    }
                });
    }
    private void pickImage() {
        Intent it = new Intent(Intent.ACTION_PICK);
        it.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The picked image comes back to the activity's onActivityResult under request code 100.
        mView.getActivity().startActivityForResult(it, 100);
    }

    public void openUserInfo(String userId) {
        UserInfoActivity.start(mView.getActivity(), userId,3);
    }

    /**
     * 显示充值对话框
     */
    public void showRechargeDialog(final String mingold) {
        // The empty string is only a carrier that routes the dialog setup through applySchedulers
        // and BaseObserver2; its value is ignored.
        toObservable("").compose(RxSchedulers.<String>applySchedulers())
                .subscribe(new BaseObserver2<String>() {
                    @Override
                    public void onResult(String o) {
                        if(rechargeDialog==null){
                            rechargeDialog = new RechargeDialog(mView.getActivity());
                        }
                        // mingold is a decimal string, so "500" becomes a minimum of 500L; text
                        // that is not numeric throws NumberFormatException here.
                        long mingolds = Long.parseLong(mingold);
                        rechargeDialog.setMinGold(mingolds);

                        // The listener is replaced on every call, so the reused dialog reports to
                        // the latest call, and choosing a payment leads to createPayOrder.
                        rechargeDialog.setRechargeListener(new RechargeDialog.RechargeListener() {
                            @Override
                            public void onPaymentSelected(int payType, Recharge recharge) {
                                createPayOrder(payType, recharge);
                            }

                            @Override
                            public void onConvertRequested() {
                            }

                        });
                        rechargeDialog.show();
                    }
                });
    }

    /**
     * Finds the static-config recharge whose id equals rechargeId and pays for it with payType
     * parsed as an int, so "2" becomes 2.
     */
    public void payWithRecharge(final String rechargeId, final String payType, final String amount) {
        toObservable(rechargeId)
                .flatMap(new Function<String, ObservableSource<Recharge>>() {
                    @Override
                    public ObservableSource<Recharge> apply(String s) throws Exception {
                        return StaticConfigRepository
                                .getRecharges()
                                .map(new Function<List<Recharge>, Recharge>() {
                                    @Override
                                    public Recharge apply(List<Recharge> recharges) throws Exception {
                                        for (int i = 0; i < recharges.size(); i++) {
                                            if (rechargeId.equals(recharges.get(i).getId())) {
                                                return recharges.get(i);
                                            }
                                        }
                                        // When no id matches, a new empty Recharge is still passed
                                        // on to createPayOrder.
                                        return new Recharge();
                                    }
                                });
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<Recharge>() {
                    @Override
                    public void onResult(Recharge model) {
                        createPayOrder(Integer.parseInt(payType), model);
                    }

                    @Override
                    public void handleErrorCode(int code, String messages) {
                        super.handleErrorCode(code, messages);
                    }
                });
    }
    /**
     * 弹出选择支付方式，点击确定时会回调该方法
     *
     * @param payType  支付类型
     * @param recharge 充值项
     */
    private void createPayOrder(int payType, Recharge recharge) {
        if (recharge == null) {
            return;
        }

        PayOrderParam param = new PayOrderParam();
        param.setAppName(AppInfo.getAppName());
        param.setAppPackage(AppInfo.getPackageName());
        // The price is a whole-number string scaled by 100, so price "6" gives money 600.
        param.setMoney(Integer.parseInt(recharge.getPrice()) * 100);
        param.setPayType(payType);
        param.setProductId(recharge.getId());
        param.setProductDesc(recharge.getDesc());
        param.setProductName(recharge.getProductName());
        param.setWapPay(false);
        param.setUserId(UserSession.getUserId());
        param.setUserName(UserSession.getString("user_logon_userName"));
        startPay(mView.getActivity(), param);
    }

    public void startPay(Activity activity, PayOrderParam param) {
        payPresenter.pay(activity, param);
    }
    @Override
    public void onMessage(int protoId, MessageLite protoMessage) {
        // Only the two fish result messages, sync fish data and sync send gift, are forwarded; all
        // other push ids are ignored.
        if (protoId == ProtoCmd.FishResultSyncFishData.getProtoId()||protoId == ProtoCmd.FishResultSyncSendGift.getProtoId()) {
            // Wrapping the message sends delivery through applySchedulers, and the view may be
            // gone by then, which is why onResult checks for null.
            toObservable(protoMessage).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver2<MessageLite>() {
                        @Override
                        public void onResult(MessageLite data) {
                            if (mView == null) return;
                            mView.onGiftSent(protoId, data);
                        }
                    });
        }
    }
    public void loginWithWechat() {
        // If there is no WeChat client, or sending throws a SecurityException, loading is hidden
        // and a toast is shown. On success only the auth request is sent, and the answer does not
        // come back through this method.
        if (VersionUtil.isWeChatInstalled(App.getAppContext())) {
            try {
                SendAuth.Req req = new SendAuth.Req();
                // WeChat returns the state value with its response, so the response can be matched
                // to this login request.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_login";
                App.getWxApi().sendReq(req);
            } catch (SecurityException e) {
                e.printStackTrace();
                mView.hideLoading();
                ToastUtil.show("权限不足,无法授权！");
            }
        } else {
            mView.hideLoading();
            ToastUtil.show("请先安装微信客户端！");
        }
    }

    /**
     * Exchanges the WeChat login authorization code for an access-token response and passes only
     * its unionid to the view; errors fall to BaseObserver2's default handling.
     */
    public void fetchWechatUnionId(String code) {
        String accessTokenUrl = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code);
        RetrofitClient.create(WeChatApi.class).getAccessToken(accessTokenUrl)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<WeChatInfoEntity>() {
                    @Override
                    public void onResult(WeChatInfoEntity data) {
                        String union_id = data.getUnionid();
                        mView.notifyWeChatUnionid(union_id);
                    }
                });
    }
}
