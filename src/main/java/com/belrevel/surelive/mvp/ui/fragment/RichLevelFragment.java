/*
 * Shows the user's avatar (from the URL argument), nickname from UserPrefs and wealth level, with
 * a progress bar toward the next level. Loading happens as a chain: loadData asks the presenter
 * for the level table, showRichLvs stores it and then requests the user's level, and
 * showUserConfig checks that table for the top level before fetching the next level's threshold.
 * Because of this order, the top-level check only sees a filled table once showRichLvs has run.
 * showRichLv redraws the icon, text and description page for a level picked by index.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.common.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.belrevel.surelive.R;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.NavigatorAdapter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.EmojiIconHelper;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.StaticConfigContract;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.CarPreviewHelper;
import com.belrevel.surelive.mvp.model.entity.staticentity.CarList;
import com.belrevel.surelive.mvp.model.entity.staticentity.CharmLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.RichLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.UserLv;
import com.belrevel.surelive.mvp.presenter.LevelDescriptionPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RichLevelFragment extends BaseFragment implements StaticConfigContract.StaticConfigView {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.iv_charm_level)
    ImageView ivLevel;
    @BindView(R.id.tv_padding_next_lv_value)
    TextView tvPaddingNextLvValue;
    @BindView(R.id.tv_current_lv)
    TextView tvCurrentLv;
    @BindView(R.id.progress_lv)
    ProgressBar progressLv;

    /**
     * First two characters of each level description, without repeats: descSet filters out
     * duplicates while descList keeps them in the order first seen.
     */
    private Set<String> descSet;
    private List<String> descList;

    /**
     * Level table from showRichLvs; showUserConfig treats its last entry as the highest level.
     * Each call appends entries rather than replacing them.
     */
    private List<RichLv> richLevels = new ArrayList<>();

    private CommonNavigator navigator;
    private NavigatorAdapter navigatorAdapter;
    private ArrayList<Fragment> fragments;

    private int userLv;
    private int selectedIndex = 0;//当前选中的index

    /**
     * contributeText holds the HTML remaining-amount message built in showUserConfig, and
     * showRichLv reuses it when the user's own level is selected.
     */
    private String headUrl = "", userId = "", contributeText;

    private long contribute;
    private int currentLv;

    private int levelIcon;

    private static final String levelTitle = "金卡";

    private CarPreviewHelper viewHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rich_level;
    }

    @Override
    public BasePresenter createPresenter() {
        return createLevelPresenter();
    }

    /**
     * initViews reads the arguments back under these same two keys, so the keys must stay in sync.
     */
    public static RichLevelFragment newInstance(String headUrl, String userId) {

        RichLevelFragment fragment = new RichLevelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_head_url", headUrl);
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initViews(View view) {

        Bundle bundle = getArguments();
        // Without arguments, headUrl and userId keep their empty-string defaults.
        if (bundle != null) {
            headUrl = bundle.getString("user_head_url");
            userId = bundle.getString("user_id");
        }

        GlideManager.loaderCircle(getActivity(), ivAvatar, headUrl);
        tvNickName.setText(UserPrefs.getNickName());

    }

    @Override
    public void loadData() {
        // Starts the load chain; the user's level is requested only after the level table arrives
        // in showRichLvs.
        if (presenter != null) {
            ((LevelDescriptionPresenter) presenter).loadRichLvs();
        }
    }

    protected LevelDescriptionPresenter createLevelPresenter() {
        return new LevelDescriptionPresenter(this);
    }

    @Override
    public void showUserConfig(UserProto.UserInfo3 info) {

        LogUtils.e("-------------------------getUserLevelSuccess->");
        currentLv = info.getContributeLv();
        tvCurrentLv.setText("当前等级 " + "Lv" + currentLv);
        contribute = info.getContribute();

        //设置当前等级
        levelIcon = EmojiIconHelper.getRichIcon(currentLv);
        ivLevel.setImageResource(levelIcon);

        //富豪等级到达最高等级，设置为100%
        if (!richLevels.isEmpty() && currentLv == richLevels.get(richLevels.size() - 1).getLevel()) {
            progressLv.setMax(100);
            progressLv.setProgress(100);
            tvPaddingNextLvValue.setText("已达到最高等级");
            return;
        }

        //获取下个一等级
        StaticConfigRepository.getRichLvByLevel(currentLv + 1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<RichLv>() {
                    @Override
                    public void onResult(RichLv richLv) {
                        progressLv.setMax(richLv.getExp());
                        progressLv.setProgress(info.getContribute());
                        // Example: a threshold exp of 1000 and a contribute of 650 give a bar at
                        // 650 of 1000 and a gap of 350, which the font tag shows in red once
                        // Html.fromHtml renders it.
                        long able = richLv.getExp() - info.getContribute();

                        contributeText = "差" + "<font color=#FF6F67>" + able + "</font>" + "财气值升级";
                        tvPaddingNextLvValue.setText(Html.fromHtml(contributeText));
                    }
                });

    }

    @Override
    public void showRichLvs(List<RichLv> richLvs) {
        // A null list skips storing, but the user-level request below still runs.
        if (richLvs != null) {

            try {
                if (descSet == null) descSet = new HashSet<>();
                if (descList == null) descList = new ArrayList<>();

                descSet.clear();
                descList.clear();

                richLevels.addAll(richLvs);

                for (RichLv richLv : richLvs) {
                    if (richLv == null) continue;
                    // substring throws on a description shorter than two characters; the catch
                    // then ends the loop, so later prefixes are not recorded.
                    String key = richLv.getDesc().substring(0, 2);
                    if (descSet.add(key)) descList.add(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ((LevelDescriptionPresenter) presenter).loadUserLevel(userId);
    }

    @Override
    public void showCharmLvs(List<CharmLv> charmLvs) {

    }

    @Override
    public void showUserLvs(List<UserLv> userLvs) {

    }

    @Override
    public void showRichLv(RichLv richLv) {
        // Returns early once the host activity is gone, because the code below uses views and
        // getActivity().
        if (isActivityDestroyed(getActivity())) return;

        // The gap text is hidden when userLv is greater than selectedIndex and shown otherwise.
        tvPaddingNextLvValue.setVisibility(userLv > selectedIndex ? View.INVISIBLE : View.VISIBLE);

        //选中当前等级，设置为服务器数据
        if (userLv == selectedIndex) {
            ivLevel.setImageResource(levelIcon);
            tvPaddingNextLvValue.setText(contributeText);
        } else {
            // For any other level, the text comes from a string resource formatted with the
            // level's description and its exp minus the user's contribute; for example, exp 5000
            // and contribute 650 give 4350.
            int iconRes = EmojiIconHelper.getRichIcon(richLv.getLevel());
            ivLevel.setImageResource(iconRes);
            tvPaddingNextLvValue.setText(getActivity().getString(R.string.txt_rich_level_contribute_desc, richLv.getDesc(), richLv.getExp() - contribute));
        }

        ((RichLevelDescriptionFragment) fragments.get(selectedIndex)).updateRichLv(richLv);
    }

    @Override
    public void showCarList(CarList cars) {

    }
}
