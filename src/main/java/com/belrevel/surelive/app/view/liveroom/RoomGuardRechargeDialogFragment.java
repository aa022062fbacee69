/*
 * Lists the recharge options from static config as tappable rows and remembers the last one
 * tapped; either pay button then passes that option and its pay type to the listener and closes.
 * guardOrder is a static helper that turns such an option into a PayOrderParam, used by callers
 * once the choice is made.
 */
package com.belrevel.surelive.app.view.liveroom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevel.surelive.AppInfo;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.entity.param.PayOrderParam;
import com.belrevel.surelive.mvp.model.entity.staticentity.Recharge;

import java.util.List;

/** The guard periods on sale (recharge options with a valid time); a pick and a pay type go to the listener. */
public class RoomGuardRechargeDialogFragment extends DialogFragment {
    /**
     * These values go into the order unchanged as its pay type.
     */
    static final int PAY_ALIPAY = 1;
    static final int PAY_WECHAT = 2;

    public interface OnRechargeListener {
        void onRecharge(int payType, Recharge recharge);
    }

    private OnRechargeListener listener;
    /**
     * Null until a row is tapped; later taps replace it.
     */
    private Recharge selected;

    public static RoomGuardRechargeDialogFragment newInstance() {
        return new RoomGuardRechargeDialogFragment();
    }

    public void setOnRechargeListener(OnRechargeListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_room_guard_recharge, container, false);
        LinearLayout list = view.findViewById(R.id.ll_guard_recharge_list);
        // Both buttons go through pay, differing only in the pay type passed.
        view.findViewById(R.id.tv_guard_pay_wechat).setOnClickListener(v -> pay(PAY_WECHAT));
        view.findViewById(R.id.tv_guard_pay_alipay).setOnClickListener(v -> pay(PAY_ALIPAY));
        StaticConfigRepository.getRecharges().compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<Recharge>>() {
                    @Override
                    public void onResult(List<Recharge> recharges) {
                        // The reply can arrive after the fragment is detached; with no context no
                        // rows are built.
                        if (getContext() == null) {
                            return;
                        }
                        for (Recharge recharge : recharges) {
                            // An empty valid time means no row, so such an option can never be
                            // selected.
                            if (StringUtils.isEmpty(recharge.getValidTime())) {
                                continue;
                            }
                            TextView row = new TextView(getContext());
                            row.setPadding(0, 12, 0, 12);
                            // Each row reads the valid time, then the price after a yen sign.
                            row.setText(recharge.getValidTime() + "  ¥" + recharge.getPrice());
                            row.setOnClickListener(v -> {
                                selected = recharge;
                                // Clearing every row first leaves only the tapped row highlighted.
                                for (int i = 0; i < list.getChildCount(); i++) {
                                    list.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
                                }
                                v.setBackgroundColor(0x33FE668C);
                            });
                            list.addView(row);
                        }
                    }
                });
        return view;
    }

    /** The pay order of the option for the user it guards (its extension); with no user, the option's own product. */
    public static PayOrderParam guardOrder(Context context, int payType, Recharge recharge, String userId) {
        // Reads only its arguments, the app info and the user session, and keeps no dialog state.
        PayOrderParam payOrderParam = new PayOrderParam();
        payOrderParam.setAppName(AppInfo.getAppName());
        payOrderParam.setAppPackage(AppInfo.getAppPackage());
        // The price string times 100, e.g. "30" becomes 3000. A price that is not an integer
        // string makes parseInt throw.
        payOrderParam.setMoney(Integer.parseInt(recharge.getPrice()) * 100);
        payOrderParam.setPayType(payType);
        // Product id and description are copied from the option as they are.
        payOrderParam.setProductId(recharge.getId());
        payOrderParam.setProductDesc(recharge.getDesc());
        // With no guard target, the product's own name is used. Otherwise the name is built from
        // the option's valid time.
        if (TextUtils.isEmpty(userId)) {
            payOrderParam.setProductName(recharge.getProductName());
        } else {
            payOrderParam.setProductName(context.getString(R.string.txt_guard_recharge_product_name, recharge.getValidTime()));
        }
        payOrderParam.setWapPay(false);
        // The paying user is the logged-in session user, not the guarded one.
        payOrderParam.setUserId(UserSession.getUserId());
        payOrderParam.setUserName(UserSession.getValue("user_logon_userName"));
        // The extension carries the guarded user's id, which may be empty.
        payOrderParam.setExtension(userId);
        return payOrderParam;
    }

    private void pay(int payType) {
        // Without a pick a pay tap does nothing and the dialog stays open.
        if (selected == null) {
            return;
        }
        if (listener != null) {
            listener.onRecharge(payType, selected);
        }
        // Closing this way still works after state is saved, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }
}
