/*
 * Shows an anchor's income figures and routes the withdraw, convert, record and guild-signing
 * actions. Taps either act at once or ask AnchorIncomePresenter for data, and the presenter
 * answers through the View2 callbacks, which store state or open the next screen. Fields carry
 * results between callbacks: balance from showIncomeInfo, minCashAmount from showPublicConfigs,
 * cashConfig from showCashConfig and anchorType from showAnchorType are read later by
 * showCertStatus and onConvert. Their decisions are only correct once those loads have answered.
 * Dialogs are built on first use and then reused.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ActionSheetDialog;
import com.belrevel.surelive.AnchorIncomeContract;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.CertProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ReportOptions;
import com.belrevel.surelive.ServerUrls;
import com.belrevel.surelive.ListDialog;
import com.belrevel.surelive.MessageDialog;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.MoneyFormatter;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;
import com.belrevel.surelive.mvp.presenter.AnchorIncomePresenter;
import com.belrevel.surelive.mvp.ui.activity.guild.ExamineActivity;
import com.belrevel.surelive.mvp.ui.activity.guild.GuildInfoActivity;
import com.belrevel.surelive.mvp.ui.activity.guild.SearchGuildActivity;
import com.belrevel.surelive.mvp.ui.activity.liveroom.CertificationActivity;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public class AnchorIncomeActivity extends BaseActivity implements AnchorIncomeContract.View2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_today_income)
    LinearLayout llTodayIncome;
    @BindView(R.id.ll_today_forty_income)
    LinearLayout llTodayFortyIncome;
    @BindView(R.id.tv_today_forty_income)
    TextView tvTodayFortyIncome;
    @BindView(R.id.ll_today_thirty_income)
    LinearLayout llTodayThirtyIncome;
    @BindView(R.id.tv_today_thirty_income)
    TextView tvTodayThirtyIncome;
    @BindView(R.id.tv_today_water)
    TextView tvTodayWater;
    @BindView(R.id.tv_today_income)
    TextView tvTodayIncome;
    @BindView(R.id.tv_all_income)
    TextView tvAllIncome;
    @BindView(R.id.tv_week_income)
    TextView tvWeekIncome;
    @BindView(R.id.ll_all_income)
    LinearLayout llAllIncome;
    @BindView(R.id.tv_can_cash)
    TextView tvCanCash;
    @BindView(R.id.ll_can_cash)
    LinearLayout llCanCash;
    @BindView(R.id.btn_convert)
    Button btnConvert;
    @BindView(R.id.btn_get_cash)
    Button btnGetCash;
    @BindView(R.id.tv_withdraw_rule)
    TextView tvWithdrawRule;
    @BindView(R.id.btn_guild_convert)
    Button btnGuildConvert;
    @BindView(R.id.tv_guild_income)
    TextView tvGuildIncome;
    private MessageDialog auditDialog;
    /**
     * Set only by showIncomeInfo, as the raw balance divided by 100; it stays 0 until that
     * callback runs, so an early withdraw check sees 0.
     */
    private float balance;//主播当前可提现余额
    /**
     * Default floor compared against balance in showCertStatus; overwritten by the config entry
     * with id 11 when showPublicConfigs runs.
     */
    private int minCashAmount = 100;//最低提现金额
    /**
     * Overwritten by the config entry with id 12; nothing in this class reads it afterwards.
     */
    private int convertCap = 50000;
    /**
     * Weak references let a dialog be collected; each use re-checks get() and rebuilds the dialog
     * if it was cleared.
     */
    private WeakReference<ListDialog> moreMenuRef = null;
    private WeakReference<MessageDialog> bindPhoneDialogRef = null;
    private WeakReference<MessageDialog> certifyDialogRef = null;
    private int anchorId;
    /**
     * -1 until showAnchorType stores the loaded type, so onConvert run before that treats the
     * anchor as non-zero type.
     */
    private int anchorType = -1;
    /**
     * Stays null until showCashConfig runs; showCertStatus dereferences it on the withdraw path.
     */
    private PublicConfig cashConfig = null;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anchor_income;
    }

    @Override
    public void onInitComplete(Bundle savedInstanceState) {

    }

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, AnchorIncomeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Falls back to a resource id constant as the default when the starting intent carries no
        // "id" extra.
        anchorId = getIntent().getIntExtra("id", R.id.average_anchor);
        tvTitle.setText(getString(R.string.anchor_income));
        ivRight.setImageResource(R.mipmap.icon_chat_more);
        loadData();
    }

    private void loadData() {
        ((AnchorIncomePresenter) presenter).loadPublicConfig();
    }

    private void refreshIncomeLayout() {
        llTodayIncome.setVisibility(View.GONE);
        llTodayFortyIncome.setVisibility(View.VISIBLE);
        llTodayThirtyIncome.setVisibility(View.VISIBLE);
        ((AnchorIncomePresenter) presenter).loadPublicConfig();
    }

    private void showGuildAnchorLayout() {
        llCanCash.setVisibility(View.GONE);
        btnGetCash.setVisibility(View.GONE);
        btnConvert.setVisibility(View.GONE);
        llTodayIncome.setVisibility(View.GONE);
        llTodayThirtyIncome.setVisibility(View.VISIBLE);
        llTodayFortyIncome.setVisibility(View.VISIBLE);
        TextView tvGuildAnchorDes = (TextView) findViewById(R.id.tv_guild_anchor_des);
        tvGuildAnchorDes.setVisibility(View.VISIBLE);
        tvGuildAnchorDes.setText(Html.fromHtml("签约方式为<font color=\"#7F40F0\">对公签约</font><br/>收益将到账公会后台，由公会直接发起提现"));
    }

    /**
     * Runs on every resume, not only at creation, so configs, income data and anchor type are
     * requested again each time the screen comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AnchorIncomePresenter) presenter).loadPublicConfigs();
        ((AnchorIncomePresenter) presenter).loadAnchorData();
        ((AnchorIncomePresenter) presenter).loadAnchorType();
    }

    protected AnchorIncomePresenter newPresenter() {
        return new AnchorIncomePresenter(this);
    }

    /**
     * The bound views include ll_can_cash, btn_convert and btn_guild_convert, but the switch has
     * no case for them, so here they fall through with no effect; convert taps are acted on by
     * onConvert.
     */
    @OnClick({R.id.btn_get_cash, R.id.iv_back, R.id.iv_right, R.id.ll_can_cash, R.id.btn_convert, R.id.btn_guild_convert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Builds the menu only when there is none yet or the weak referent was collected;
                // otherwise the existing dialog is shown again.
                if(moreMenuRef == null || moreMenuRef.get() == null){
                    ListDialog actionSheetDialog = new ListDialog(getContext(), ReportOptions.recordTypes);
                    actionSheetDialog.setItemListener(new ActionSheetDialog.ActionSheetListener() {
                        private Intent intent;
                        @Override
                        public void onFunctionItemClick(View dialog, int position) {
                            // Menu positions map in order: 0 flow records, 1 cash history, 2
                            // convert history, 3 live history records.
                            switch (position) {
                                case 0:
                                    intent = new Intent(getContext(), FlowRecordActivity.class);
                                    startActivity(intent);
                                    break;
                                case 1:
                                    intent = new Intent(getContext(), HistoryActivity.class);
                                    intent.putExtra("type", HistoryActivity.RecordType.cash.getType());
                                    startActivity(intent);
                                    break;
                                case 2:
                                    intent = new Intent(getContext(), HistoryActivity.class);
                                    intent.putExtra("type", HistoryActivity.RecordType.convert.getType());
                                    startActivity(intent);
                                    break;
                                case 3:
                                    HistoryRecordActivity.start(getContext(), R.id.live_history_record);
                                    break;
                            }
                        }
                    });
                    moreMenuRef = new WeakReference<>(actionSheetDialog);
                }
                // Safe to dereference here because the branch above has just stored a live dialog
                // whenever the old one was missing.
                moreMenuRef.get().show();
                break;
            case R.id.btn_get_cash://提现
                // Withdrawing needs a bound phone; without one the bind tip is shown and the
                // presenter is not asked for the income detail.
                if(StringUtils.isEmpty(UserSession.getPhone())){
                    showBindPhoneTip(R.string.txt_bind_phone_cash_tips);
                    return;
                }
                ((AnchorIncomePresenter)presenter).loadIncomeDetail(1);
                break;
        }
    }

    @OnClick({R.id.btn_convert, R.id.btn_guild_convert})
    protected void onConvert(View view){
        if(StringUtils.isEmpty(UserSession.getPhone())){
            showBindPhoneTip(R.string.txt_bind_phone_tip);
            return;
        }
        // Type 0 opens the convert screen with mode 2; any other value, including the initial -1,
        // passes 0.
        ConvertActivity.start(getActivityContext(), anchorType != 0 ? 0 : 2);
    }

    /**
     * The dialog is reused across calls, so only its message changes with resId; the sure button
     * always opens the bind-phone screen.
     */
    private void showBindPhoneTip(int resId){
        if(bindPhoneDialogRef == null || bindPhoneDialogRef.get() == null){
            MessageDialog messageDialog = new MessageDialog(AnchorIncomeActivity.this);
            messageDialog.setCancelButton("我知道了", null);
            messageDialog.setSureButton("去绑定", new MessageDialog.MessageSureCallback() {
                @Override
                public void onSure() {
                    BindPhoneActivity.startDefault(getContext());
                }
            });
            bindPhoneDialogRef = new WeakReference<>(messageDialog);
        }
        bindPhoneDialogRef.get().setMessage(getResources().getString(resId));
        bindPhoneDialogRef.get().show();
    }

    @Override
    public void showPublicConfigs(List<PublicConfig> value) {
        // A null list leaves the current thresholds untouched.
        if (value == null) {
            return;
        }
        // Entries are scanned in order, so if an id appears twice the later value wins.
        for (int i = 0; i < value.size(); i++) {
            PublicConfig publicConfig = value.get(i);
            if (publicConfig.getId() == 11) {
                // Integer.valueOf throws NumberFormatException on a non-numeric value, which would
                // abort the rest of the loop.
                minCashAmount = Integer.valueOf(publicConfig.getValue());
            }
            if (publicConfig.getId() == 12) {
                convertCap = Integer.valueOf(publicConfig.getValue());
            }
        }
    }

    @Override
    public void showIncomeInfo(AnchorInfoResponse.BalanceResult balanceResult) {
        // Null results leave every income field and balance unchanged.
        if (balanceResult == null) {
            return;
        }
        tvTodayWater.setText(MoneyFormatter.formatCents(balanceResult.getDayLiveRecv()));
        tvTodayIncome.setText(MoneyFormatter.formatCents(balanceResult.getDayLiveEarn()));
        tvAllIncome.setText(MoneyFormatter.formatCents(balanceResult.getTotalLiveEarn()));
        // Worked example: a raw balance of 9950 becomes 99.5, below the default minimum 100, so
        // showCertStatus refuses the withdrawal.
        balance = balanceResult.getBalance() / 100f;
        tvWeekIncome.setText(MoneyFormatter.formatCents(balanceResult.getWeekLiveEarn()));
        tvCanCash.setText(MoneyFormatter.formatCents(balanceResult.getBalance()));
        tvTodayFortyIncome.setText(MoneyFormatter.formatCents(balanceResult.getDayBaseEarn()));
        tvTodayThirtyIncome.setText(MoneyFormatter.formatCents(balanceResult.getDayRewardEarn()));
    }

    /**
     * The anchorType parameter shadows the field. Status 0 shows the audit dialog. Status 2 with
     * anchorType other than 2 continues toward withdrawal. Everything else, including a null
     * status, shows the certify tip.
     */
    @Override
    public void showCertStatus(CertProto.CertStatus status, int anchorType) {
        if (status != null && status.getStatus() == 0) {
            showAuditDialog();
        }else if(status != null && status.getStatus() == 2 && anchorType != 2){
            // The withdraw page opens only if the config value text contains this app's version
            // code as a substring; otherwise the config's description is toasted.
            if (!cashConfig.getValue().contains(String.valueOf(VersionUtil.getVersionCode())) ) {
                ToastUtil.show(cashConfig.getDesc());
                return;
            }
            // Both checks return early, so the web page opens only after the version and
            // minimum-amount checks both pass.
            if (balance < minCashAmount) {
                ToastUtil.show("最低提现金额不低于" + minCashAmount);
                return;
            }
            H5Entity entity = new H5Entity();
            entity.setH5Titlt("提现");
            entity.setUserId(UserSession.getUserId());
            entity.setNickName(UserPrefs.getNickName());
            entity.setUrl(ServerUrls.getCertifyBaseUrl() + "/h5activity/cashWithdrawal");
            entity.setIsShare(0);
            WebViewActivity.start(this, entity);
        }else {
            // The anchorType passed in picks the tip text, and type 2 gets the guild-signing
            // wording.
            showCertifyTip(anchorType);
        }
    }

    /**
     * Unlike the other dialogs this one is held strongly and created once; hideCancel is called
     * after show on every display.
     */
    private void showAuditDialog() {
        if (auditDialog == null) {
            auditDialog = new MessageDialog(this, "审核中，请耐心等待~\n审核人员会在提交后的3个工作日内审核，并在小秘书通知审核结果。", null);
        }
        auditDialog.show();
        auditDialog.hideCancel();
    }

    /**
     * The sure button opens certification with "state" 0 whatever anchorType was; only the message
     * depends on it.
     */
    private void showCertifyTip(int anchorType) {
        if (certifyDialogRef == null || certifyDialogRef.get() == null) {
            MessageDialog messageDialog = new MessageDialog(this);
            messageDialog.setCancelButton("我知道了", null);
            messageDialog.setSureButton("去认证", new MessageDialog.MessageSureCallback() {
                @Override
                public void onSure() {
                    startActivity(new Intent(getActivityContext(), CertificationActivity.class).putExtra("state", 0));
                }
            });
            certifyDialogRef = new WeakReference<>(messageDialog);
        }
        String s = anchorType == 2 ? "实名认证才能签约公会哦" : "实名认证才能提现哦";
        certifyDialogRef.get().setMessage(s);
        certifyDialogRef.get().show();
    }

    @Override
    public void showAnchorType(AnchorInfoResponse.AnchorInfo value) {
        // Overwrites the field used by onConvert; a null value would throw here.
        anchorType = value.getAnchorType();
    }

    @Override
    public void showCashConfig(PublicConfig value) {
        cashConfig = value;
    }

    @Override
    public void showAnchorTypeChecked(AnchorInfoResponse.AnchorInfo value) {
        // Type 0 goes straight to guild signing; any other type, or a null value, asks the
        // presenter for the income state instead.
        if(value != null && value.getAnchorType() == 0){
            openActivity(SignGuildActivity.class);
        }else {
            ((AnchorIncomePresenter) presenter).loadIncomeState();
        }
    }

    @Override
    public void showFamilyStatus(AnchorInfoResponse.FamilyInfo info, int examine_statu) {
        // A create-family status of 1 takes priority over every other check and opens the guild
        // registration web page.
        if (info != null && info.getCreateFamilyStatus() == 1) {
            String certifyUrl = ServerUrls.getCertifyUrl("/h5activity/registerGuild");
            WebViewActivity.start(getActivityContext(), new H5Entity(certifyUrl));
        } else {
            // A non-empty family id means the anchor already has a guild, so its info page opens
            // regardless of examine_statu.
            if (info != null && StringUtils.isNotEmpty(info.getFamilyId())) {
                startActivity(new Intent(getActivityContext(), GuildInfoActivity.class));
            } else {
                // Example: examine_statu 57 opens ExamineActivity with "state" 57; a value
                // matching none of the listed codes falls to SearchGuildActivity.
                Intent intent = new Intent();
                // choose the guild page by the examine status code
                if (examine_statu == 70 || examine_statu == 61 || examine_statu == 59) {
                    intent.setClass(getActivityContext(), SearchGuildActivity.class);
                } else if (examine_statu == 64 || examine_statu == 62 || examine_statu == 81) {
                    intent.setClass(getActivityContext(), GuildInfoActivity.class);
                } else if (examine_statu == 57 || examine_statu == 60) {
                    intent.setClass(getActivityContext(), ExamineActivity.class);
                    intent.putExtra("state", examine_statu);
                } else if (examine_statu == 58) {
                    intent.setClass(getActivityContext(), GuildInfoActivity.class);
                } else if (examine_statu == 66) {
                    intent.setClass(getActivityContext(), GuildInfoActivity.class);
                } else {
                    intent.setClass(getActivityContext(), SearchGuildActivity.class);
                }
                startActivity(intent);
            }

        }
    }

    /**
     * Passes a different record id from the menu's position 3, which uses live_history_record.
     */
    @OnClick(R.id.tv_history_record)
    protected void onHistoryRecord(){
        HistoryRecordActivity.start(this, R.id.anchor_history_record);
    }

    /**
     * Guild signing starts with a presenter request rather than a screen; what opens next is
     * decided by the callback that answers it.
     */
    @OnClick(R.id.tv_sign_guild)
    protected void signGuild() {
        ((AnchorIncomePresenter)presenter).loadWithdrawInfo();
    }
    /**
     * Opens the withdrawal rules web page with its title set and sharing turned off.
     */
    @OnClick(R.id.tv_issue)
    protected void issue(){
        WebViewActivity.start(this, new H5Entity("提现规则", ServerUrls.getCertifyUrl("/h5activity/cashWithdrawalProblem"), null, null, 0));
    }
}
