/*
 * Bottom-sheet dialog where the user picks a recharge grade and then a payment or conversion route
 * for it. show() starts three requests: the payment switches, the anchor's guild balance, and the
 * wallet balance zipped with the grade list. Their callbacks set the route flags and balances, and
 * refreshItems rebuilds the id list the two-column grid shows. selectedRecharge is shared by the
 * grade label, the grade popup, the adapter's balance checks and every item click. A payment item
 * hands its type and grade to RechargeListener, a conversion item opens phone binding or
 * AuthCodeDialog, and the sheet then dismisses.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.ConvertModel;
import com.belrevel.surelive.mvp.model.LiveRoomModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.Recharge;
import com.belrevel.surelive.mvp.ui.activity.BindPhoneActivity;
import com.belrevel.surelive.mvp.ui.adapter.RechargeTypeAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 充值对话框
 */
public class RechargeDialog extends BaseDialog implements View.OnClickListener, RechargeTypeAdapter.BalanceProvider {

    private View rootView;
    private TextView rechargeGradeView;
    private RechargeListener listener;
    private RechargeTypeAdapter rechargeAdapter;
    private RecyclerView recyclerView;
    private GradePopup gradePopup;
    /**
     * The grade that every payment or conversion acts on; null until loadRechargeOptions or the
     * popup sets it, and both balance checks return false while it is null.
     */
    private Recharge selectedRecharge;
    private AuthCodeDialog convertDialog;

    /**
     * Set through setMinGold before show(); loadRechargeOptions picks the first os "1" grade whose
     * displayed gold is above this value.
     */
    private long minGold;
    private boolean hasMatchedOption;
    private LiveRoomModel liveRoomModel = new LiveRoomModel();
    /**
     * Delay before the zipped grade result is delivered: 100 ms on the first load, then 500 ms for
     * every later load.
     */
    private int delayMillis = 100;
    private MessageDialog bindPhoneDialog;
    /**
     * Conversion type remembered for the bind-phone dialog, which is created once; its callback
     * reads this field so it always uses the latest click.
     */
    private int bindConvertType;
    private ConvertModel convertModel = new ConvertModel();
    /**
     * Wallet balance in yuan: the requested value divided by 100, so 1234 becomes 12.34.
     */
    private float walletBalance;
    /**
     * Guild balance in yuan, filled only when the anchor info has type 0.
     */
    private float goldBalance;
    /**
     * Guild balance text with a decimal point two digits from the right, e.g. 5 becomes "0.05".
     */
    private String balanceText;
    /**
     * Route flags read by refreshItems; the callbacks only ever set them to true.
     */
    private boolean alipayEnabled = false;
    private boolean wechatEnabled = false;
    private boolean guildConvertEnabled = false;
    /**
     * The same list is cleared and refilled on each refreshItems call before it is handed to the
     * adapter.
     */
    List<Integer> itemIds = new ArrayList<>();


    public RechargeDialog(Context context) {
        super(context, R.style.double_dialog_bottom_anim);
    }

    @Override
    protected void initViews() {
        rootView = findViewById(R.id.root_view);
        rechargeGradeView = findViewById(R.id.tv_recharge_grade);
        rootView.setOnClickListener(this);
        rechargeGradeView.setOnClickListener(this);
        setOutsideCancelable(true);
        recyclerView = findViewById(R.id.recycler_view);
        // The dialog acts as the adapter's BalanceProvider, and the grid stays empty until
        // refreshItems supplies ids.
        rechargeAdapter = new RechargeTypeAdapter(this);
        rechargeAdapter.setNewData(null);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(rechargeAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recharge;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void bindListeners() {
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each grid cell holds a view id, and the switch below maps that id to a route.
                if (rechargeAdapter == null) {
                    return;
                }
                Integer itemId = rechargeAdapter.getItem(position);
                if (itemId == null) {
                    return;
                }
                switch (itemId) {
                    case R.id.recharge_alipay:
                        if (listener != null) {
                            // Type 1 for the alipay item and 2 for the wechat item, as documented
                            // on RechargeListener.
                            listener.onPaymentSelected(1, selectedRecharge);
                        }
                        break;
                    case R.id.recharge_wechat:
                        if (listener != null) {
                            listener.onPaymentSelected(2, selectedRecharge);
                        }
                        break;
                    case R.id.recharge_guild_convert:
                    case R.id.recharge_convert:
                        // A conversion does nothing but dismiss unless the matching balance covers
                        // the selected grade's price.
                        if (isConvertAvailable(itemId)) {
                            // recharge_convert (wallet) maps to type 0 and recharge_guild_convert
                            // to type 2.
                            int type = itemId == R.id.recharge_convert ? 0 : 2;
                            // With no bound phone the user is offered phone binding instead, and
                            // the break skips opening the code dialog.
                            if (StringUtils.isEmpty(UserSession.getPhone())) {
                                bindConvertType = type;
                                if (bindPhoneDialog == null) {
                                    bindPhoneDialog = new MessageDialog(getContext(),
                                            "绑定手机号才能兑换哦", new MessageDialog.MessageSureCallback() {
                                        @Override
                                        public void onSure() {
                                            // Passes the grade id, the remembered conversion type
                                            // and the user id so the bind screen can carry on with
                                            // the conversion.
                                            BindPhoneActivity.startBindConvert((Activity) getContext(), selectedRecharge.getId(), bindConvertType, UserSession.getUserId());
                                        }
                                    });
                                }
                                bindPhoneDialog.show();
                                bindPhoneDialog.setCancelButton("我知道了", (MessageDialog.MessageCancelCallback) null);
                                bindPhoneDialog.setSureText("去绑定");
                                break;
                            }
                            if (convertDialog == null) {
                                convertDialog = new AuthCodeDialog(getContext());
                            }
                            // The code dialog is reused, and type and grade are set on every click
                            // so it reflects the current choice.
                            convertDialog.show();
                            convertDialog.setType(type);
                            convertDialog.setRecharge(selectedRecharge);
                            if (listener != null) {
                                listener.onConvertRequested();
                            }
                        }
                        break;
                }
                // Reached for every non-null item id, including a conversion whose balance check
                // failed, so the sheet closes after any item click.
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // A tap on the root area closes the sheet; a tap on the grade label opens the grade
            // popup.
            case R.id.root_view:
                dismiss();
                break;
            case R.id.tv_recharge_grade:
                showGradeMenu(rechargeGradeView);
                break;
        }
    }

    /**
     * 显示菜单
     *
     * @param anchorView
     */
    private void showGradeMenu(View anchorView) {
        if (gradePopup == null) {
            gradePopup = new GradePopup(getContext());
        }
        int[] locations = new int[2];
        anchorView.getLocationOnScreen(locations);
        // Centres the popup over the anchor and puts it 1200 px above the anchor's top; an anchor
        // at x=100 with width 200 and a popup of width 300 gives x = 100 + 100 - 150 = 50.
        gradePopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, locations[0] + anchorView.getWidth() / 2 - gradePopup.getWidth() / 2, locations[1] - 1200);
        // A grade picked in the popup goes through setSelectedRecharge, which updates the label,
        // the adapter and the balance checks.
        gradePopup.setListener(new GradePopup.GradePopupListener() {
            @Override
            public void onSelected(Recharge recharge) {
                setSelectedRecharge(recharge);
            }
        });
        gradePopup.setRecharge(getSelectedRecharge());
    }

    /**
     * 查询等级表，寻找合适的等级
     */
    private void loadRechargeOptions() {
        // The combiner runs once both the balance and the grade list have emitted; it picks the
        // grade and returns the label text, or "" when no list came back.
        Observable.zip(convertModel.requestBalance(), StaticConfigRepository.getRecharges(), new BiFunction<Long, List<Recharge>, String>() {
            @Override
            public String apply(Long aLong, List<Recharge> items) throws Exception {
                // The balance arrives in hundredths, so 1050 becomes 10.50.
                walletBalance = (float) aLong / 100f;
                if (items == null) {
                    return "";
                }
                hasMatchedOption = false;
                List<Recharge> itemAll = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    // Only grades whose os is "1" are candidates.
                    if (items.get(i).getOs().equals("1")) {
                        itemAll.add(items.get(i));
                        // The first candidate above minGold wins and returns at once; with minGold
                        // 500 and candidates 300, 600, 1000 the 600 grade is chosen.
                        if (Long.parseLong(items.get(i).getDisplayGoldShell()) > minGold && !hasMatchedOption) {
                            selectedRecharge = items.get(i);
                            hasMatchedOption = true;
                            //显示文本规则：金币数（价格元）
                            return items.get(i).getDisplayGoldShell() + "（" + items.get(i).getPrice() + "元）";
                        }
                    }
                }
                if (!hasMatchedOption) {
                    // If no candidate is above minGold, the last os "1" grade is chosen instead.
                    selectedRecharge = itemAll.get(itemAll.size() - 1);
                    return selectedRecharge.getDisplayGoldShell() + "（" + selectedRecharge.getPrice() + "元）";
                }
                return "";
            }
        }).delay(delayMillis, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<String>() {
                    @Override
                    public void onResult(String item) {
                        // The adapter is refreshed even when the label stays unchanged, so the
                        // item states follow the new balance.
                        rechargeAdapter.notifyDataSetChanged();
                        delayMillis = 500;
                        if (rechargeGradeView == null) {
                            return;
                        }
                        // An empty result means no grade list came back, and the label keeps its
                        // old text.
                        if (StringUtils.isNotEmpty(item)) {
                            rechargeGradeView.setText(item);
                            canConvertWallet();
                            canConvertGold();
                        }

                    }
                });


    }

    /**
     * Also called from the popup; the adapter refresh comes before the view check, and recharge
     * must not be null because the label text reads it.
     */
    public void setSelectedRecharge(Recharge recharge) {
        this.selectedRecharge = recharge;
        rechargeAdapter.notifyDataSetChanged();
        if (null == rechargeGradeView) return;
        rechargeGradeView.setText(String.format("%s（%s元）", recharge.getDisplayGoldShell(), recharge.getPrice()));
        canConvertWallet();
        canConvertGold();

    }

    public Recharge getSelectedRecharge() {
        return this.selectedRecharge;
    }

    /**
     * Only takes effect if called before show(), because the grade is chosen during the load that
     * show starts.
     */
    public void setMinGold(long minGold) {
        this.minGold = minGold;
    }


    @Override
    public void show() {
        // If the hosting activity is finishing, nothing is loaded and the window is not shown.
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing()) {
                return;
            }
        }

        loadConfigAndBalance();

        loadRechargeOptions();
        super.show();
        // The window attributes are set after super.show() to stretch the sheet across the full
        // width at the bottom.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public boolean canConvertGold() {
        if (null == selectedRecharge) {
            return false;
        }
        // True when the guild balance is at least the price, read as a whole number; a balance of
        // 12.5 against a price of "12" gives true.
        return !(goldBalance < Long.valueOf(selectedRecharge.getPrice()));
    }

    @Override
    public String getWalletText() {
        // The float is printed as is, so 12.5 shows as "余额:12.5元".
        return String.format("余额:%s元", walletBalance);
    }

    @Override
    public String getBalanceText() {
        return "余额：" + balanceText + "元";
    }

    /**
     * The item id selects the check: the wallet for recharge_convert, the guild balance otherwise.
     */
    private boolean isConvertAvailable(int convertType) {
        if (convertType == R.id.recharge_convert) {
            return canConvertWallet();
        } else {
            return canConvertGold();
        }
    }

    @Override
    public boolean canConvertWallet() {
        if (null == selectedRecharge) {
            return false;
        }
        // Same rule as canConvertGold but checked against the wallet balance.
        return !(walletBalance < Long.valueOf(selectedRecharge.getPrice()));
    }


    /**
     * Call this when the owner is done with the dialog; it clears both listeners and releases and
     * nulls the live-room model and the code dialog.
     */
    public void release() {
        setRechargeListener(null);
        setOnDismissListener(null);
        if (liveRoomModel != null) {
            liveRoomModel.release();
            liveRoomModel = null;
        }
        if (convertDialog != null) {
            convertDialog.release();
            convertDialog = null;
        }
    }

    public void setRechargeListener(RechargeListener rechargeListener) {
        this.listener = rechargeListener;
    }

    public interface RechargeListener {

        /**
         * 确认支付回调
         *
         * @param type     支付类型，1 支付宝支付，2 微信支付
         * @param recharge
         */
        void onPaymentSelected(int type, Recharge recharge);

        /**
         * Called after the code dialog has been opened for a conversion.
         */
        void onConvertRequested();
    }

    /**
     * 获取支付方式配置与公会兑换条件
     */
    public void loadConfigAndBalance() {
        //获取支付方式
        StaticConfigRepository.getPublicConfigByKey(110).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<PublicConfig>() {
                    @Override
                    public void onResult(PublicConfig publicConfig) {
                        List<String> showAllTypes = new ArrayList<>();
                        // The value of config 110 is a comma list where the first field switches
                        // the alipay item and the second the wechat item, and "1" enables; "1,0"
                        // shows only alipay.
                        String[] payments = publicConfig.getValue().split(",");
                        if (payments[0].equals("1")) {
                            alipayEnabled = true;
                        }
                        if (payments[1].equals("1")) {
                            wechatEnabled = true;
                        }
                        refreshItems();
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        // If the config request fails, both payment routes are shown.
                        alipayEnabled = true;
                        wechatEnabled = true;
                        refreshItems();
                    }
                });


        //获取转换公会代币需要条件
        liveRoomModel.getCharmRank().compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<AnchorInfoResponse.AnchorInfo>>() {
                    @Override
                    public void onResult(JsonResultModel<AnchorInfoResponse.AnchorInfo> item) {
                        if (item == null || item.getData() == null) {
                            return;
                        }
                        // Only anchor type 0 gets the guild conversion item; any other type
                        // returns with the flag left false.
                        if (item.getData().getAnchorType() != 0) {
                            return;
                        }
                        guildConvertEnabled = true;
                        // The balance arrives in hundredths, as with the wallet.
                        goldBalance = (float) item.getData().getBalance() / 100f;
                        balanceText = String.valueOf(item.getData().getBalance());
                        StringBuilder builder = new StringBuilder(balanceText);
                        // 不足三位时补零，保证小数点前至少有一位
                        while (builder.length() < 3) {
                            builder.insert(0, "0");
                        }
                        // The point goes in before the last two digits: "7" is padded to "007" and
                        // becomes "0.07", while "12345" becomes "123.45".
                        builder.insert(builder.length() - 2, ".");
                        balanceText = builder.toString();
                        rechargeAdapter.notifyDataSetChanged();
                        refreshItems();

                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {

                    }
                });


    }

    /**
     * Rebuilds the items in a fixed order (alipay, wechat, the wallet conversion that is always
     * present, then the guild conversion); both callbacks call this, so the list matches the flags
     * set so far.
     */
    private void refreshItems() {
        itemIds.clear();
        if (alipayEnabled) {
            itemIds.add(R.id.recharge_alipay);
        }
        if (wechatEnabled) {
            itemIds.add(R.id.recharge_wechat);
        }
        itemIds.add(R.id.recharge_convert);

        if (guildConvertEnabled) {
            itemIds.add(R.id.recharge_guild_convert);
        }
        rechargeAdapter.setNewData(itemIds);
    }
}
