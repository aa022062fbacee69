/*
 * Shows a user's progress toward the next charm or experience level, with the kind chosen by a
 * type passed in the fragment arguments. initView reads the arguments and fills in the avatar and
 * nickname, and loadData asks the presenter for the level table of that type and sets the
 * explanatory texts. Each level-list callback stores the table and then requests the user's info.
 * showUserConfig compares the user's level with the last table entry, then either fills the bar
 * completely or fetches the next level's threshold and shows how much is missing. Type 2 loads its
 * table but draws no progress.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.EmojiIconHelper;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StaticConfigContract;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.mvp.model.entity.staticentity.CarList;
import com.belrevel.surelive.mvp.model.entity.staticentity.CharmLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.RichLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.UserLv;
import com.belrevel.surelive.mvp.presenter.LevelDescriptionPresenter;

import java.util.ArrayList;
import java.util.List;

public class LevelDescriptionFragment extends BaseFragment implements StaticConfigContract.StaticConfigView {
    /**
     * Selects the level kind: 1 is charm, 2 is the RichLv table and 3 is experience; any other
     * value loads nothing.
     */
    private int dynamicType;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.progress_lv)
    ProgressBar progressLv;
    @BindView(R.id.tv_current_lv)
    TextView tvCurrentLv;
    @BindView(R.id.tv_des1)
    TextView tvDes1;
    @BindView(R.id.tv_des2)
    TextView tvDes2;
    @BindView(R.id.tv_charm_level)
    ImageView tvLevel;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_padding_next_lv_value)
    TextView tvPaddingNextLvValue;
    private String headUrl = "";
    /**
     * Filled by the show...Lvs callbacks; showUserConfig reads the last entry as the highest
     * level, so the list must be non-empty before that runs.
     */
    private List<CharmLv> charmLvList = new ArrayList();
    private List<RichLv> richLvList = new ArrayList();
    private List<UserLv> userLvList = new ArrayList();
    private String userId = "";

    @Override
    public BasePresenter getPresenter() {
        // Returns a fresh presenter on each call rather than the stored presenter field.
        return createPresenter();
    }

    /**
     * Packs the type, avatar URL and user id into arguments so they survive fragment recreation,
     * and initView reads them back under the same keys.
     */
    public static LevelDescriptionFragment newInstance(int type, String url, String userId) {
        LevelDescriptionFragment fragment = new LevelDescriptionFragment();
        Bundle args = new Bundle();
        args.putInt("bundle_dynamic_type", type);
        args.putString("user_head_url", url);
        args.putString("user_id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_level_description;
    }

    @Override
    public void initView(View root) {
        // A missing type falls back to 1 (charm), while a missing url or id argument leaves that
        // field null instead of the empty-string default.
        this.dynamicType = getArguments().getInt("bundle_dynamic_type", 1);
        this.headUrl = getArguments().getString("user_head_url");
        this.userId = getArguments().getString("user_id");
        GlideManager.loaderCircle(getActivity(), this.ivAvatar, this.headUrl);
        this.tvNickName.setText(UserPrefs.getNickName());
    }

    public void onEmpty() {
    }

    @Override
    public void loadData() {
        switch (this.dynamicType) {
            case 1:
                ((LevelDescriptionPresenter) this.presenter).loadCharmLvs();
                this.tvDes1.setText("收到金币礼物，即可增加财气值并提升财气等级。");
                this.tvDes2.setText("等级图标会展示在房间个人资料卡、个人详情页等地方。级别越高，等级图标越酷炫哦！");
                return;
            case 2:
                ((LevelDescriptionPresenter) this.presenter).loadRichLvs();
                return;
            case 3:
                ((LevelDescriptionPresenter) this.presenter).loadUserLvs();
                this.tvDes1.setText("App在线，即可增加经验值并提升经验等级。");
                this.tvDes2.setText("等级图标会展示在房间个人资料卡、个人详情页等地方。");
                return;
            default:
                return;
        }
    }

    protected LevelDescriptionPresenter createPresenter() {
        return new LevelDescriptionPresenter(this);
    }

    @Override
    public void showCarList(CarList t) {
    }

    @Override
    public void showRichLv(RichLv t) {
    }

    @Override
    public void showUserConfig(UserProto.UserInfo3 userInfo3) {
        if (userInfo3 == null) {
            return;
        }
        switch (this.dynamicType) {
            case 1:
                int level = userInfo3.getCharmLv();
                this.tvLevel.setImageResource(EmojiIconHelper.getCharmIcon(level));
                this.tvCurrentLv.setText("当前等级 Lv" + level);
                // The table is taken to be ordered so that its last element is the top level; at
                // that level there is no next threshold, so the bar is shown full at 100 of 100.
                if (level == this.charmLvList.get(this.charmLvList.size() - 1).getLevel()) {
                    this.progressLv.setMax(100);
                    this.progressLv.setProgress(100);
                    this.tvPaddingNextLvValue.setText("已达到最高等级");
                    return;
                }
                // Otherwise the threshold for level+1 is fetched; for example, a next-level exp of
                // 500 and a charm of 320 give max 500, progress 320 and a gap of 180 in the text.
                StaticConfigRepository.getCharmLvByLevel(level + 1).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<CharmLv>() {
                    @Override
                    public void onResult(CharmLv charmLv) {
                        LevelDescriptionFragment.this.progressLv.setMax(charmLv.getExp());
                        LevelDescriptionFragment.this.progressLv.setProgress(userInfo3.getCharm());
                        // fromHtml renders the font tag, so only the missing amount appears in the
                        // highlight colour.
                        String str = "差<font color=#FF6F67>" + (charmLv.getExp() - userInfo3.getCharm()) + "</font>魅力值升级";
                        LevelDescriptionFragment.this.tvPaddingNextLvValue.setText(Html.fromHtml(str));
                    }
                });
                return;
            case 3:
                int level2 = userInfo3.getLevel();
                this.tvLevel.setImageResource(EmojiIconHelper.getLevelIcon(level2));
                this.tvCurrentLv.setText("当前等级 Lv" + level2);
                if (level2 == this.userLvList.get(this.userLvList.size() - 1).getLevel()) {
                    this.progressLv.setMax(100);
                    this.progressLv.setProgress(100);
                    this.tvPaddingNextLvValue.setText("已达到最高等级");
                    return;
                }
                StaticConfigRepository.getUserLvByLevel(level2 + 1).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<UserLv>() {
                    @Override
                    public void onResult(UserLv userLv) {
                        LevelDescriptionFragment.this.progressLv.setMax(userLv.getExp());
                        // Experience is cast to int for the ProgressBar, while the gap in the text
                        // is computed from the uncast value.
                        LevelDescriptionFragment.this.progressLv.setProgress((int) userInfo3.getExp());
                        String str = "差<font color=#FF6F67>" + (userLv.getExp() - userInfo3.getExp()) + "</font>经验值升级";
                        LevelDescriptionFragment.this.tvPaddingNextLvValue.setText(Html.fromHtml(str));
                    }
                });
                return;
            default:
                return;
        }
    }

    @Override
    public void showCharmLvs(List<CharmLv> t) {
        if (t == null) {
            return;
        }
        // addAll appends, so a repeated callback adds the table again; user info is requested only
        // after the table is stored, which is the order showUserConfig relies on.
        this.charmLvList.addAll(t);
        ((LevelDescriptionPresenter) this.presenter).loadUserInfo(this.userId);
    }

    @Override
    public void showRichLvs(List<RichLv> t) {
        if (t == null) {
            return;
        }
        // The rich table is stored and user info is still requested, but showUserConfig has no
        // branch for type 2.
        this.richLvList.addAll(t);
        ((LevelDescriptionPresenter) this.presenter).loadUserInfo(this.userId);
    }

    @Override
    public void showUserLvs(List<UserLv> t) {
        if (t == null) {
            return;
        }
        this.userLvList.addAll(t);
        ((LevelDescriptionPresenter) this.presenter).loadUserInfo(this.userId);
    }
}
