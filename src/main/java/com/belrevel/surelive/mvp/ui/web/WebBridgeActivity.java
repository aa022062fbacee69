/*
 * Acts as a short-lived bridge that a web page launches with a type code. Type 1 carries a room id
 * and asks the presenter to enter that room. Type 2 carries a gold shortfall and opens a recharge
 * dialog. Any other type finishes at once. A successful room entry comes back through
 * onRoomEntered, which navigates into the room. A chosen recharge item becomes a PayOrderParam
 * that is handed to a PayPresenter. The activity finishes when the dialog is dismissed and
 * whenever it stops, so it never stays behind the screen it opened.
 */
package com.belrevel.surelive.mvp.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.App;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ConfirmDialog;
import com.belrevel.surelive.AppInfo;
import com.belrevel.surelive.WebBridgeContract;
import com.belrevel.surelive.RoomManager;
import com.belrevel.surelive.RoomNavigator;
import com.belrevel.surelive.RechargeDialog;
import com.belrevel.surelive.mvp.model.entity.param.PayOrderParam;
import com.belrevel.surelive.mvp.model.entity.staticentity.Recharge;
import com.belrevel.surelive.mvp.presenter.WebBridgePresenter;
import com.belrevel.surelive.mvp.presenter.common.PayPresenter;

public class WebBridgeActivity extends BaseActivity implements WebBridgeContract.View2 {

    private RechargeDialog rechargeDialog;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Each type puts one matching extra under the key that initData reads back; a type other than
     * 1 or 2 carries no data and ends in finish() there.
     */
    public static void start(Context context, int type, String data) {
        Intent intent = new Intent(context, WebBridgeActivity.class);
        intent.putExtra("type", type);
        switch (type) {
            case 1:
                intent.putExtra("roomId", data);
                break;
            case 2:
                intent.putExtra("differenceMoney", data);
                break;

            default:
                break;
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_bridge;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The -1 default sends an intent without a type into the finish branch.
        int type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            String roomId = getIntent().getStringExtra("roomId");
            joinRoom(roomId);
        } else if (type == 2) {
            String differenceMoney = getIntent().getStringExtra("differenceMoney");
            showRecharge(differenceMoney);
        } else {
            finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    protected WebBridgePresenter newPresenter() {
        return new WebBridgePresenter(this);
    }

    public void joinRoom(String roomId) {
        final String id = roomId;
        // Confirmation is asked only when the user is already in a room whose id is non-empty and
        // differs from the requested one; the same room or no room enters directly.
        if (RoomManager.isInRoom() && StringUtils.isNotEmpty(RoomManager.getRoomId()) && !RoomManager.getRoomId().equals(id)) {
            // The dialog is built on the application instance, not on this activity.
            ConfirmDialog.AlertDialogBuilder builder = new ConfirmDialog.AlertDialogBuilder(App.getInstance());
            builder.setMessage(R.string.tip_enter_room);
            builder.setPositiveButton("确定", new ConfirmDialog.OnPositiveListener() {
                @Override
                public void onPositiveListener(View v) {
                    enterRoom(id, "");
                }
            });
            // Cancel has no listener, so it only closes the dialog and no room request is sent.
            builder.setNegativeButton("取消", (ConfirmDialog.OnNegativeListener) null);
            builder.show();
        } else {
            enterRoom(id, "");
        }
    }

    /**
     * The password is always empty from this screen; the presenter answers through onRoomEntered.
     */
    private void enterRoom(String roomId, String roomPwd) {
        ((WebBridgePresenter) presenter).sendRequest(roomId, roomPwd);
    }

    public void showRecharge(String differenceMoney) {
        // The dialog is created once and reused; onDestroy releases it.
        if (rechargeDialog == null) {
            rechargeDialog = new RechargeDialog(getActivity());
        }
        // differenceMoney must be a decimal integer string; null or other text makes parseLong
        // throw before the dialog is shown.
        rechargeDialog.setMinGold(Long.parseLong(differenceMoney));
        rechargeDialog.setRechargeListener(new RechargeDialog.RechargeListener() {
            @Override
            public void onPaymentSelected(int payType, Recharge recharge) {
                payWithRecharge(payType, recharge);
            }

            @Override
            public void onConvertRequested() {
            }
        });
        // Any dismissal ends the activity, whether or not a payment was started.
        rechargeDialog.setOnDismissListener(dialog -> onRechargeDismiss(dialog));

        rechargeDialog.show();
    }

    private void onRechargeDismiss(DialogInterface dialog) {
        finish();
    }

    private void payWithRecharge(int payType, Recharge recharge) {
        // No product was chosen, so no order is built.
        if (recharge == null) {
            return;
        }

        PayOrderParam param = new PayOrderParam();
        param.setAppName(AppInfo.getAppName());
        param.setAppPackage(AppInfo.getAppPackage());
        // The price text is taken as whole units and multiplied by 100, e.g. "30" gives 3000; a
        // value such as "6.5" makes parseInt throw.
        param.setMoney(Integer.parseInt(recharge.getPrice()) * 100);
        param.setPayType(payType);
        param.setProductId(recharge.getId());
        param.setProductDesc(recharge.getDesc());
        param.setProductName(recharge.getProductName());
        param.setWapPay(false);
        param.setUserId(UserSession.getUserId());
        param.setUserName(UserSession.getString("user_logon_userName"));
        startPay(getActivity(), param);
    }

    public void startPay(Activity activity, PayOrderParam param) {
        new PayPresenter(this).pay(activity, param);
    }

    @Override
    public void onStop() {
        // Finishing on every stop keeps this bridge off the back stack once a room or payment
        // screen covers it.
        super.onStop();
        finish();
    }

    @Override
    public void onRoomEntered(RoomProto.RoomEnterResponse res) {
        // The enter response is passed unchanged to RoomNavigator together with the fixed
        // arguments false and 7.
        RoomNavigator.enterRoomWithIndex(getActivity(), res, false, 7);
    }

    @Override
    public void onDestroy() {
        // The dialog is released before super and the field is nulled, so a later showRecharge
        // would build a new dialog.
        if (rechargeDialog != null) {
            rechargeDialog.release();
            rechargeDialog = null;
        }
        super.onDestroy();
    }

}
