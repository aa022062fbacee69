/*
 * Anchor hub screen: it loads the charm-level table and then the anchor's own charm data, and
 * shows avatar, level icon and a progress bar toward the next level. Clicks on income, guild
 * signing and certification only ask the presenter for data. The view callbacks then choose the
 * next screen from anchor type, guild family id, a numeric guild status or the certification
 * status. charmLvs is the shared state: showCharmLvs fills it and showCharmInfo reads it, so the
 * levels must arrive first.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseActivity;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.CertProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.TipDialogUtils;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.EmojiIconHelper;
import com.belrevel.surelive.AnchorCenterContract;
import com.belrevel.surelive.AvatarLoader;
import com.belrevel.surelive.TipDialog;
import com.belrevel.surelive.mvp.model.entity.staticentity.CharmLv;
import com.belrevel.surelive.mvp.presenter.AnchorCenterPresenter;
import com.belrevel.surelive.mvp.ui.activity.guild.ExamineActivity;
import com.belrevel.surelive.mvp.ui.activity.guild.GuildInfoActivity;
import com.belrevel.surelive.mvp.ui.activity.guild.SearchGuildActivity;
import com.belrevel.surelive.mvp.ui.activity.liveroom.CertificationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播中心
 */
public class AnchorCenterActivity extends BaseActivity implements AnchorCenterContract.AnchorCenterView {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_charm_level)
    ImageView ivCharmLevel;

    @BindView(R.id.tv_padding_next_lv_value)
    TextView tvPaddingNextLvValue;
    @BindView(R.id.tv_current_lv)
    TextView tvCurrentLv;
    @BindView(R.id.progress_lv)
    ProgressBar progressLv;
    @BindView(R.id.tv_next_lv)
    TextView tvNextLv;
    /**
     * Built on first use and reused on later taps.
     */
    private TipDialog auditDialog;
    /**
     * Level table that showCharmLvs appends to; showCharmInfo expects it to be non-empty with the
     * highest level last.
     */
    private List<CharmLv> charmLvs = new ArrayList<>();

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.anchor_center));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((AnchorCenterPresenter) presenter).loadCharmLevels();
    }

    protected AnchorCenterPresenter createPresenter() {
        return new AnchorCenterPresenter(this);
    }


    @OnClick(R.id.iv_back)
    protected void back() {
        finish();
    }

    /**
     * Colours three fixed character ranges of the explanation text, end exclusive: 10–12, 30–31
     * and 36–37. The string resource must be at least 37 characters in every locale, or setSpan
     * throws IndexOutOfBoundsException.
     */
    @OnClick(R.id.ll_padding_next_lv_value)
    public void nextLvValue() {
        String content = getString(R.string.txt_lv_explain);
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FF6DAB)), 10, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FF6DAB)), 30, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FF6DAB)), 36, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TipDialogUtils.showTip(this, spannableString);
    }

    /**
     * 主播收益
     */
    @OnClick(R.id.rl_anchor_income)
    protected void masterIncome() {
        ((AnchorCenterPresenter) presenter).loadDailyStats(1);
    }


    /**
     * Passes 2 to loadDailyStats where masterIncome passes 1; showAnchorStatus branches on these
     * same two values.
     */
    @OnClick(R.id.rl_signing_guild)
    protected void signingGuild() {
        ((AnchorCenterPresenter) presenter).loadDailyStats(2);
    }

    /**
     * 主播认证
     */
    @OnClick(R.id.rl_certification)
    protected void toCertification() {
        ((AnchorCenterPresenter) presenter).loadIncomeInfo();
    }

    /**
     * Status 0 shows the waiting dialog instead of navigating. Any other status goes to
     * CertificationActivity, and a null status object goes there as 1.
     */
    @Override
    public void showCertificationStatus(CertProto.CertStatus anchorStatus) {
        if (anchorStatus != null && anchorStatus.getStatus() == 0) {
            showAuditDialog();
        } else {
            int status = anchorStatus == null ? 1 : anchorStatus.getStatus();
            CertificationActivity.start(getActivity(), status);
        }
    }

    private void showAuditDialog() {
        if (auditDialog == null) {
            auditDialog = new TipDialog(this, "审核中，请耐心等待~\n审核人员会在提交后的3个工作日内审核，并在小秘书通知审核结果。"
                    , null);
        }
        // hideCancel is called after show on each display of the reused dialog.
        auditDialog.show();
        auditDialog.hideCancel();
    }

    /**
     * A non-empty family id opens GuildInfoActivity whatever the status. Otherwise the status
     * picks the screen. 70, 61, 59 and any unlisted code go to SearchGuildActivity. 64, 62, 81, 58
     * and 66 go to GuildInfoActivity. 57 and 60 go to ExamineActivity, the only target that gets
     * the code as extra "state"; e.g. 60 opens ExamineActivity with state 60.
     */
    @Override
    public void showGuildStatus(AnchorInfoResponse.FamilyInfo exResult, int status) {
        if (exResult != null && StringUtils.isNotEmpty(exResult.getFamilyId())) {
            Intent intent = new Intent(getActivity(), GuildInfoActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            if (status == 70 || status == 61 || status == 59) {
                intent.setClass(getActivity(), SearchGuildActivity.class);
            } else if (status == 64 || status == 62 || status == 81) {
                intent.setClass(getActivity(), GuildInfoActivity.class);
            } else if (status == 57 || status == 60) {
                intent.setClass(getActivity(), ExamineActivity.class);
                intent.putExtra("state", status);
            } else if (status == 58) {
                intent.setClass(getActivity(), GuildInfoActivity.class);
            } else if (status == 66) {
                intent.setClass(getActivity(), GuildInfoActivity.class);
            } else {
                intent.setClass(getActivity(), SearchGuildActivity.class);
            }
            startActivity(intent);
        }
    }

    /**
     * Null stops the chain and leaves the table untouched. Otherwise the levels are appended, not
     * replaced, before the anchor info is requested.
     */
    @Override
    public void showCharmLvs(List<CharmLv> charmLevels) {
        if (charmLevels == null) {
            return;
        }
        charmLvs.addAll(charmLevels);
        ((AnchorCenterPresenter) presenter).loadAnchorInfo();
    }

    @Override
    public void showCharmInfo(UserProto.UserInfoResponse response) {
        if (response == null) {
            return;
        }
        // Uses the first user in the response; an empty list makes getList(0) throw.
        UserProto.UserInfo2 userInfo = response.getList(0);
        AvatarLoader.loadCircleAvatar(this, ivAvatar, userInfo);
        ivCharmLevel.setImageResource(EmojiIconHelper.getCharmIcon(userInfo.getCharmLv()));
        int currentLv = userInfo.getCharmLv();
        tvCurrentLv.setText("Lv." + currentLv);
        // Treats the last table entry as the top level. E.g. with levels 1–50 and currentLv 50 the
        // bar is set full, and the loop below finds no level 51, so the bar stays full.
        if (currentLv == charmLvs.get(charmLvs.size() - 1).getLevel()) {
            tvNextLv.setText("Lv." + currentLv);
            progressLv.setMax(100);
            progressLv.setProgress(100);
            tvPaddingNextLvValue.setText("已达到最高等级");
        } else {
            tvNextLv.setText("Lv." + (currentLv + 1));
        }
        // Finds the entry one level up: its exp becomes the bar maximum and the charm total the
        // progress. E.g. a next level needing 2000 with charm 1500 shows 1500 of 2000 and a
        // remaining 500.
        for (int i = 0; i < charmLvs.size(); i++) {
            CharmLv charmLv = charmLvs.get(i);
            if (charmLv.getLevel() == currentLv + 1) {
                progressLv.setMax(charmLv.getExp());
                progressLv.setProgress(userInfo.getCharm());
                long value = charmLv.getExp() - userInfo.getCharm();
                tvPaddingNextLvValue.setText("升级下一级还需" + value + "经验值");
            }
        }
    }

    /**
     * Type 1 opens AnchorIncomeActivity on a tab chosen by anchor type: average_anchor with no
     * info, to_public_anchor for type 0 or 1, and sign_anchor for any other type. Type 2 opens
     * SignGuildActivity for anchor type 0; otherwise, including null info, it requests the anchor
     * state instead. Any other type does nothing.
     */
    @Override
    public void showAnchorStatus(int type, AnchorInfoResponse.AnchorInfo response) {
        if (type == 1) {
            int id = R.id.average_anchor;
            if (response == null) {
                id = R.id.average_anchor;
            } else if (response.getAnchorType() == 1 || response.getAnchorType() == 0) {
                id = R.id.to_public_anchor;
            } else {
                id = R.id.sign_anchor;
            }
            AnchorIncomeActivity.start(this, id);
        } else if (type == 2) {
            if (response != null && response.getAnchorType() == 0) {
                goTo(SignGuildActivity.class);
            } else {
                ((AnchorCenterPresenter) presenter).loadAnchorState();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anchor_center;
    }
}
