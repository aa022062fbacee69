/*
 * Shows the coin balance, the recharge options and the banners, and starts payment for a chosen
 * option. On open, three independent requests run: the recharge list from the static config fills
 * the adapter, the banners fill the carousel, and the wallet info sets the balance text. Tapping
 * an option opens a RechargeDialog, and the payment type and option it reports become a
 * PayOrderParam that is handed to the presenter. The payment outcome arrives later as a
 * PayResultEvent on the event bus, which is enabled by useEventBus, and a status of 1 fetches the
 * balance again.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.base.adapter.BaseViewHolder;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.AppInfo;
import com.belrevel.surelive.BannerImageLoader;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.PayResultEvent;
import com.belrevel.surelive.R;
import com.belrevel.surelive.MyWalletContract;
import com.belrevel.surelive.RechargeDialog;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.MyWalletModel;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.model.entity.param.PayOrderParam;
import com.belrevel.surelive.mvp.model.entity.staticentity.CommonBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.Recharge;
import com.belrevel.surelive.mvp.presenter.common.PayPresenter;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/** The coin balance, the banners and the recharge options; an option is paid through the recharge dialog. */
public class MyWalletActivity extends BaseActivity<PayPresenter> implements MyWalletContract.View2 {
    /**
     * Source of the wallet and banner requests; released in onDestroy.
     */
    private final MyWalletModel model = new MyWalletModel();
    private TextView tvBalance;
    private Banner banner;
    private final BaseQuickAdapter<Recharge> adapter = new BaseQuickAdapter<Recharge>(R.layout.item_text_row) {
        @Override
        protected void convert(BaseViewHolder helper, Recharge item) {
            // Each row shows the coin amount as its title and the price as its content.
            helper.setText(R.id.tv_title, item.getGoldShell() + "金币").setText(R.id.tv_content, "¥" + item.getPrice());
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("我的钱包");
        tvBalance = findViewById(R.id.tv_content);
        banner = findViewById(R.id.banner);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> showPayTypes(adapter.getItem(position)));
        Button records = findViewById(R.id.btn_sure);
        records.setText("充值记录");
        records.setOnClickListener(v -> startActivity(new Intent(this, HistoryActivity.class)
                .putExtra("type", HistoryActivity.RecordType.recharge.getType())));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        StaticConfigRepository.getRecharges().compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<Recharge>>() {
                    @Override
                    public void onResult(List<Recharge> recharges) {
                        // showRechargeOptions ignores the selection index and only replaces the
                        // adapter's data.
                        showRechargeOptions(0, recharges);
                    }
                });
        model.fetchRechargeBanners(0).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<CommonBanner>>() {
                    @Override
                    public void onResult(List<CommonBanner> banners) {
                        showBanners(banners);
                    }
                });
        loadBalance();
    }

    /**
     * Also called after a successful payment, so the balance shown follows the server.
     */
    private void loadBalance() {
        model.fetchWalletInfo().compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<BagProto.WalletInfo>>() {
                    @Override
                    public void onResult(JsonResultModel<BagProto.WalletInfo> result) {
                        // getData may be null; showWalletInfo then shows 0.
                        showWalletInfo(result.getData());
                    }
                });
    }

    private void showPayTypes(Recharge recharge) {
        RechargeDialog dialog = new RechargeDialog(this);
        dialog.setRechargeListener(new RechargeDialog.RechargeListener() {
            @Override
            public void onPaymentSelected(int type, Recharge selected) {
                PayOrderParam param = new PayOrderParam();
                param.setAppName(AppInfo.getAppName());
                param.setAppPackage(AppInfo.getAppPackage());
                // The price string is parsed as a whole number and multiplied by 100, so "6"
                // becomes 600; a non-integer string such as "6.5" throws NumberFormatException.
                param.setMoney(Integer.parseInt(selected.getPrice()) * 100);
                param.setPayType(type);
                param.setProductId(selected.getId());
                param.setProductDesc(selected.getDesc());
                param.setUserId(UserSession.getUserId());
                // Uses the option the dialog reports, which need not be the one tapped in the
                // list.
                presenter.pay(MyWalletActivity.this, param);
            }

            @Override
            public void onConvertRequested() {
            }
        });
        // The dialog picks the first option above minGold once its lists load: the chosen one.
        dialog.setMinGold(Long.parseLong(recharge.getDisplayGoldShell()) - 1);
        // A displayed gold of "100" gives a minimum of 99, so the first option above it is the
        // 100-coin one; a non-numeric value throws before the dialog shows.
        dialog.show();
        dialog.setSelectedRecharge(recharge);
    }

    /** A paid order has raised the balance on the server; any other outcome leaves it as it was. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        // Any status other than 1 leaves the balance on screen unchanged.
        if (event.getStatus() == 1) {
            loadBalance();
        }
    }

    @Override
    public void showRechargeOptions(int selected, List<Recharge> result) {
        adapter.replaceData(result);
    }

    @Override
    public void showWalletInfo(BagProto.WalletInfo walletInfo) {
        // A missing wallet shows a balance of 0.
        tvBalance.setText("金币余额：" + (walletInfo == null ? 0 : walletInfo.getGoldShell()));
    }

    /** The banners turn over the recharge options; a tapped one opens its page. */
    @Override
    public void showBanners(List<CommonBanner> banners) {
        // An empty list hides the carousel, but the carousel is still set up with it.
        banner.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        banner.setImageLoader(new BannerImageLoader());
        banner.b(banners);
        banner.a(true);
        banner.a(3000);
        // The click handler indexes the same list given to the carousel, so a position maps to
        // that banner's title and target page.
        banner.a(position -> WebViewActivity.start(this, new H5Entity(banners.get(position).getTitle(), banners.get(position).getTargetobject())));
        banner.a();
    }

    @Override
    public void onDestroy() {
        // Releases the model's requests before the activity is torn down.
        model.release();
        super.onDestroy();
    }
}
