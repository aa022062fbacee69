/*
 * Shows the current user's guardian ranking as a pull-to-refresh, paged list whose first entry is
 * moved into a header with avatar, nickname, intimacy, level, guardian name and an animated medal.
 * loadData asks GuardianPresenter for ranking from index 0 plus guard packages, and the presenter
 * answers through the View2 callbacks here. The shared firstPage flag, set true by refresh and
 * false by load-more, tells showGuardRanking whether to reset the header and list or just append.
 * A settings icon opens a name dialog; a three-character name goes to a sensitive-word check, then
 * to submitGuard, and onGuardGroupRenamed finally updates the header.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.support.rastermill.WebpSequenceDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.R;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.EditGuardNameDialog;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.ImageDownloader;
import com.belrevel.surelive.ListUtils;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.ToastUtil;
import com.belrevel.surelive.GuardianContract;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.app.widget.VpSwipeRefreshLayout;
import com.belrevel.surelive.mvp.model.entity.staticentity.GuardianLevel;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;
import com.belrevel.surelive.mvp.presenter.GuardianPresenter;
import com.belrevel.surelive.mvp.ui.adapter.GuardingMeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 守护我的
 */
public class GuardMeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, GuardianContract.View2 {


    @Override
    public void showGuardInfo(GuardProto.GuardInfoData infoData) {
    }

    @Override
    public void showUserInfo(UserBaseVo userBaseInfo) {

    }

    @Override
    public void onSensitiveWordsFound(String msg, boolean isToast, Map<String, String> extra) {
        // A name that fails the check gets the same tips toast as a wrong length, and the dialog
        // is left open for another try.
        ToastUtil.show(R.string.txt_guard_edit_name_tips);
    }

    @Override
    public void onSensitiveCheckPassed(int code, String message) {
        // Reached only after checkSensitiveWords passes; the message supplied by the presenter is
        // what gets submitted.
        if (presenter != null) {
            ((GuardianPresenter) presenter).submitGuard(message);
        }
    }

    @Override
    public void onGuardGroupRenamed() {
        ToastUtil.show(R.string.txt_guard_edit_name_success);
        // guardianName still holds the name confirmed in the dialog, so the header changes only
        // once the rename succeeds.
        guardianNameView.setText(guardianName);

        // The dialog is dismissed only on success; every rejection path leaves it showing.
        if (nameEditDialog != null) {
            nameEditDialog.dismiss();
        }
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, GuardMeFragment.class);
        return intent;
    }

    /**
     * Exact length a guardian name must have: "abc" passes, while "ab" or "abcd" is rejected in
     * onConfirm.
     */
    private static final int NAME_LENGTH = 3;

    /**
     * Rank type for which the header's tag icon is made visible.
     */
    private static final int TAG_TYPE = 3;
    private static final int PAGE_SIZE = 30;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swipeRefreshLayout;

    private ImageView avatarView;
    private ImageView medalView;
    private TextView guardLevelView;
    private TextView guardianNameView;
    private TextView nicknameView;
    private ImageView tagView;
    private TextView intimateValueView;
    private ImageView settingView;

    /**
     * Tells showGuardRanking whether a response is a fresh first page or an appended page. Refresh
     * sets it true; load-more sets it false.
     */
    private boolean firstPage = true;
    /**
     * User id of the header's top-ranked entry, opened when the avatar is tapped; null until a
     * non-empty first page arrives.
     */
    private String userId;
    /**
     * Set from the server on each non-empty first page, then overwritten by every dialog input,
     * even input that is later rejected.
     */
    private String guardianName;
    private GuardingMeAdapter adapter;
    private AssetManager assetManager;

    /**
     * Created on the first settings tap and reused afterwards, so its listeners are attached only
     * once.
     */
    private EditGuardNameDialog nameEditDialog;

    private boolean hasGuardianName = false;
    private String lastUpdateDate;

    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public int getLayoutId() {
        return R.layout.activity_guarding_me;
    }

    @Override

    public BasePresenter getPresenter() {
        // Returns a new GuardianPresenter on every call.
        return createPresenter();
    }


    @Override
    public void initView(View view) {
        assetManager = getHostContext().getAssets();
        // Inflated without a parent and handed to the adapter as a header, so it scrolls along
        // with the list.
        View headView = View.inflate(getHostContext(), R.layout.layout_guarding_me_head, null);

        // Must run before any ranking arrives, since showGuardRanking writes into the header views
        // found here.
        bindHeadView(headView);

        adapter = new GuardingMeAdapter(getHostContext());
        adapter.addHeaderView(headView);
        recyclerView.setLayoutManager(new CustomManager(getHostContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next response is appended. The offset is the item count plus one: after a
                // 30-entry first page, one entry moves to the header, 29 stay in the list, and the
                // request asks from 30.
                firstPage = false;
                if (presenter != null) {
                    ((GuardianPresenter) presenter).loadGuardRanking(UserSession.getUserId(), ListUtils.size(adapter.getData()) + 1);
                }
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the fragment's adapter field rather than the callback parameter; entries
                // without a base user are ignored.
                GuardProto.GuardRank guardRank = GuardMeFragment.this.adapter.getItem(position);
                if (guardRank != null) {
                    UserProto.UserBase userBase = guardRank.getBase();
                    if (userBase != null) {
                        UserInfoActivity.start(getHostContext(), userBase.getUserId(), 6);
                    }
                }

            }
        });

        // Pull-to-refresh calls onRefresh on this fragment.
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    /**
     * Requests the ranking from index 0 and the guard packages; firstPage is not changed here.
     */
    @Override
    public void loadData() {
        ((GuardianPresenter) presenter).loadGuardRanking(UserSession.getUserId(), 0);
        ((GuardianPresenter) presenter).loadGuardPackages();
    }

    /**
     * Header views are looked up by id because the generated binding covers only the three
     * root-layout fields.
     */
    private void bindHeadView(View headView) {
        avatarView = (ImageView) headView.findViewById(R.id.iv_avatar);
        avatarView.setOnClickListener(this);
        medalView = (ImageView) headView.findViewById(R.id.iv_medal);
        guardLevelView = (TextView) headView.findViewById(R.id.tv_guard_level);
        guardianNameView = (TextView) headView.findViewById(R.id.tv_guardian_name);
        nicknameView = (TextView) headView.findViewById(R.id.tv_nickname);
        tagView = (ImageView) headView.findViewById(R.id.iv_tag);
        intimateValueView = (TextView) headView.findViewById(R.id.tv_intimate_value);
        settingView = (ImageView) headView.findViewById(R.id.iv_guard_setting);

        settingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameEditDialog();
            }
        });
    }

    /**
     * Protected so a subclass can supply its own presenter.
     */
    protected GuardianPresenter createPresenter() {
        return new GuardianPresenter(this);
    }


    private void showNameEditDialog() {


        if (nameEditDialog == null) {
            nameEditDialog = new EditGuardNameDialog(getHostContext());
            // Back presses and outside touches do not dismiss it; the cancel listener does
            // nothing.
            nameEditDialog.setCancelable(false);
            nameEditDialog.setNegativeListener(new EditGuardNameDialog.CancelListener() {
                @Override
                public void onCancel() {

                }
            });

            nameEditDialog.setConfirmListener(new EditGuardNameDialog.ConfirmListener() {
                @Override
                public void onConfirm(String name) {
                    // Stored before validation, so a rejected name still becomes the dialog's
                    // default text the next time it opens.
                    guardianName = name;
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.show(getString(R.string.txt_guard_edit_name_tips));

                        return;
                    }

                    // String.length counts UTF-16 units, so one character outside the basic plane
                    // counts as two.
                    if (name.length() != NAME_LENGTH) {

                        ToastUtil.show(getString(R.string.txt_guard_edit_name_tips));
                        return;
                    }
                    // Local checks passed; the server result comes back in onSensitiveWordsFound
                    // or onSensitiveCheckPassed.
                    if (presenter != null) {
                        ((GuardianPresenter) presenter).checkSensitiveWords(guardianName);
                    }
                }
            });
        }
        // Reapplied on every show so the dialog starts from the latest guardianName.
        nameEditDialog.setDefaultTitle(guardianName);
        nameEditDialog.show();
        Window window = nameEditDialog.getWindow();
        if (window != null) {
            // let the dialog's input field take focus and bring up the keyboard
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

    }


    @Override
    public void showGuardRanking(int type, GuardProto.GuardRankingData rankingData) {

        // Both spinners are stopped before the data is inspected, so they also end for empty
        // responses.
        swipeRefreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        // An empty first page shows the placeholder image; an empty later page ends load-more.
        if (rankingData == null || ListUtils.isEmpty(rankingData.getListList())) {
            if (firstPage) {
                ivDefault.setVisibility(View.VISIBLE);
            } else {
                adapter.loadMoreEnd(true);
            }
            return;
        }
        // A fresh first page replaces the list instead of appending to it.
        if (firstPage) {
            ivDefault.setVisibility(View.GONE);
            adapter.getData().clear();
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Copied so the first entry can be removed without changing rankingData's own list.
        List<GuardProto.GuardRank> ranks = new ArrayList<>(rankingData.getListList());

        if (firstPage) {
            // The server's name replaces any earlier dialog input.
            guardianName = rankingData.getGuardianName();


            // the first rank is shown in the header instead of the list
            GuardProto.GuardRank guardRank = ListUtils.getFirst(ranks);
            if (guardRank != null) {

                AvatarUtils.loadCircleAvatar(getActivity(), avatarView, guardRank.getBase());
                userId = guardRank.getBase().getUserId();
                nicknameView.setText(StringUtils.toDisplayText(guardRank.getBase().getNickName()));
                intimateValueView.setText(String.valueOf(guardRank.getIntimacy()));

                int level = guardRank.getLevel();
                guardLevelView.setText(String.valueOf(level));

                // An empty name falls back to the default guardian-name string.
                guardianNameView.setText(TextUtils.isEmpty(guardianName) ? getActivity().getString(R.string.txt_guard_default_guardian_name) : StringUtils.toDisplayText(guardianName));


                // The tag icon shows only when the type equals TAG_TYPE (3).
                tagView.setVisibility(guardRank.getType() == TAG_TYPE ? View.VISIBLE : View.GONE);
                // The level lookup is asynchronous and its result is applied on the main thread,
                // possibly after the list has already been updated.
                StaticConfigRepository.getGuardianLevelById(level).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver2<GuardianLevel>() {
                            @Override
                            public void onResult(GuardianLevel guardianLevel) {
                                if (guardianLevel == null) {
                                    return;
                                }

                                String screenName = "";


                                // Only icon levels 10, 20 and 30 map to an animation; any other
                                // value, for example 15, leaves screenName empty and hides the
                                // medal, guardian name and level views.
                                switch (guardianLevel.getIconLevel()) {
                                    case 10:
                                        screenName = "screen_guard_ten";
                                        break;
                                    case 20:
                                        screenName = "screen_guard_twenty";
                                        break;
                                    case 30:
                                        screenName = "screen_guard_thirty";
                                        break;
                                }
                                if (TextUtils.isEmpty(screenName)) {
                                    medalView.setVisibility(View.GONE);
                                    guardianNameView.setVisibility(View.GONE);
                                    guardLevelView.setVisibility(View.GONE);
                                } else {
                                    showWebpAnimation(medalView, screenName);
                                    medalView.setVisibility(View.VISIBLE);
                                    guardianNameView.setVisibility(View.VISIBLE);
                                    guardLevelView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }
            // Reached only with a non-empty list, so index 0 exists; removing it keeps the header
            // user out of the list.
            ranks.remove(0);
        }
        adapter.addData(ranks);
    }

    /**
     * Downloads the named webp animation from AvatarUtils' public URL on the IO scheduler and sets
     * it on the main thread, unless the drawable was already destroyed; an empty name does
     * nothing.
     */
    public void showWebpAnimation(ImageView rankView, String webpName) {
        if (TextUtils.isEmpty(webpName)) return;

        ImageDownloader.loadWebpDrawable(AvatarUtils.publicWebpAnimUrl(webpName))
                .compose(RxSchedulers.ioToMain()).
                subscribe(new BaseObserver2<WebpSequenceDrawable>() {
                    @Override
                    public void onResult(WebpSequenceDrawable webpSequenceDrawable) {
                        if (!webpSequenceDrawable.isDestroyed()) {
                            rankView.setImageDrawable(webpSequenceDrawable);
                        }
                    }
                });
    }

    @Override
    public void showGuardGroup(GuardProto.GuardPackageData guardList) {
        // Null package data is ignored and the previous values are kept.
        if (guardList == null) {
            return;
        }


        // Records whether a guardian name exists and the date of the last rename from the package
        // data.
        hasGuardianName = !TextUtils.isEmpty(guardList.getGuardianName());
        lastUpdateDate = guardList.getLastUpdateNameDate();


    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_avatar) {
            // Opens the profile of the header's top-ranked user.
            UserInfoActivity.start(getHostContext(), userId, 6);
        }
    }

    @Override
    public void onRefresh() {
        // Reset first so the coming response clears the list and rebuilds the header.
        firstPage = true;

        loadData();
        // Registers the same load-more behaviour again that initView installed.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                firstPage = false;
                if (presenter != null) {
                    ((GuardianPresenter) presenter).loadGuardRanking(UserSession.getUserId(), ListUtils.size(adapter.getData()) + 1);
                }
            }
        }, recyclerView);
    }

}
