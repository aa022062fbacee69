/*
 * Shows one room ranking board picked by a numeric rank type. It puts the first three entries on a
 * podium and the rest in a scrolling list, and shows the room total plus the viewer's own score
 * and level. The host creates it through newInstance; initView reads those arguments back, builds
 * the list adapter and sets zero placeholders for the type. loadRankData or refreshRank requests
 * the top ten and the viewer's rank. The contract callbacks showVipRank and showVipUser then
 * render the results. Avatar taps on the podium or in list rows go to a listener the host sets
 * with setUserClickListener.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.EmojiIconHelper;
import com.belrevel.surelive.OnlineMemberListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.VipRankContract;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.mvp.model.entity.user.VIPRankVo;
import com.belrevel.surelive.mvp.presenter.LiveRoomRankingPresenter;
import com.belrevel.surelive.mvp.ui.activity.liveroom.BaseLiveRoomActivity;
import com.belrevel.surelive.mvp.ui.adapter.LiveRoomRankingListAdapter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *房间里面排行榜单
 */
public class LiveRoomRankingFragment extends BaseFragment implements VipRankContract.VipRankView {

    /**
     * Views for the viewer's own row at the bottom; ButterKnife binds these fields from
     * fragment_live_room_ranking, so they stay null until binding has happened.
     */
    @BindView(R.id.iv_my_icon)
    ImageView ivMyIcon;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.tv_my_rank)
    TextView tvMyRank;
    @BindView(R.id.tv_to_send_gift)
    TextView tvToSendGift;
    @BindView(R.id.tv_total_rank)
    TextView tvTotalRank;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     *  21/22/23. 本日/本周/本月魅力值排行
     *  24/25/26. 本日/本周/本月财气值排行
     */
    private int rankType;
    /**
     * Podium first-place views; bindFirstRank fills them and they stay at their layout defaults
     * until a list with at least one entry arrives.
     */
    @BindView(R.id.ll_first_user)
    LinearLayout llFirstUser;
    @BindView(R.id.iv_first_tip)
    ImageView ivFirstTip;
    @BindView(R.id.iv_first_user)
    ImageView ivFirstUser;
    @BindView(R.id.iv_first_living)
    View ivFirstLiving;
    @BindView(R.id.iv_rich_level_1)
    ImageView ivRichLevel1;
    @BindView(R.id.tv_first_user)
    TextView tvFirstUser;
    @BindView(R.id.tv_first_value)
    TextView tvFirstValue;
    @BindView(R.id.rl_top_content)
    RelativeLayout rlTopContent;

    /**
     * Podium second-place views, filled by bindSecondRank only when the list has two or more
     * entries.
     */
    @BindView(R.id.iv_second_user)
    ImageView ivSecondUser;
    @BindView(R.id.iv_second_living)
    View ivSecondLiving;
    @BindView(R.id.tv_second_user)
    TextView tvSecondUser;
    @BindView(R.id.tv_second_value)
    TextView tvSecondValue;
    @BindView(R.id.rl_second_user)
    LinearLayout rlSecondUser;
    @BindView(R.id.rl_second_ranking)
    RelativeLayout rlSecondRanking;
    @BindView(R.id.iv_rich_level_2)
    ImageView ivRichLevel2;


    /**
     * Podium third-place views, filled by bindThirdRank only when the list has three or more
     * entries.
     */
    @BindView(R.id.iv_third_user)
    ImageView ivThirdUser;
    @BindView(R.id.iv_third_living)
    View ivThirdLiving;
    @BindView(R.id.tv_third_user)
    TextView tvThirdUser;
    @BindView(R.id.tv_third_value)
    TextView tvThirdValue;
    @BindView(R.id.rl_third_user)
    LinearLayout rlThirdUser;
    @BindView(R.id.rl_third_ranking)
    RelativeLayout rlThirdRanking;
    @BindView(R.id.iv_rich_level_3)
    ImageView ivRichLevel3;

    /**
     * Viewer's level icon; showVipUser chooses a wealth or charm icon for it from the rank type.
     */
    @BindView(R.id.iv_my_level)
    ImageView ivMyLevel;
    private LiveRoomRankingListAdapter rankAdapter;
    /**
     * Podium entries are kept in fields rather than locals so that the avatar click listeners can
     * read the user id at tap time; each one is assigned only when the list reaches that place.
     */
    private RankingProto.RankItem firstRankItem;
    private RankingProto.RankItem secondRankItem;
    private RankingProto.RankItem thirdRankItem;
    /**
     * Viewer's user info, set from the first entry of the response passed to showVipUser.
     */
    private UserProto.UserInfo2 myUser;
    /**
     * Viewer's score from the last showVipRank; it is 0 until a non-empty list has arrived.
     */
    private long myScore;
    /**
     * Host listener for member taps, read at click time by both row and podium handlers and
     * dropped in onDestroy.
     */
    private OnlineMemberListener userClickListener;
    /**
     * Empty unless initView finds arguments, so that requests built before data arrives have a
     * value to send.
     */
    private String userId = "";
    private String roomId = "";

    /**
     * Delegates to createRankPresenter so that a subclass can supply its own presenter without
     * overriding this method.
     */
    @Override
    public BasePresenter createPresenter() {
        return createRankPresenter();
    }

    /**
     * Stores the rank type, user id and room id in the arguments bundle under the keys that
     * initView reads back. Using arguments instead of fields lets Android restore them when it
     * recreates the fragment.
     */
    public static LiveRoomRankingFragment newInstance(int rankType, String userId,String roomId) {
        LiveRoomRankingFragment fragment = new LiveRoomRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rankType", rankType);
        bundle.putString("user_id", userId);
        bundle.putString("room_id", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // With no arguments, rankType stays 0: no case in the switch below matches, so the labels
        // keep their layout text and requests go out with type 0.
        if(getArguments() != null){
            rankType = getArguments().getInt("rankType");
            userId = getArguments().getString("user_id");
            roomId = getArguments().getString("room_id");
        }

        recyclerView.setLayoutManager(new CustomManager(getHostContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter receives the rank type at construction, so the type must be known before
        // this line runs.
        rankAdapter = new LiveRoomRankingListAdapter(rankType);
        recyclerView.setAdapter(rankAdapter);

        // Sets zero placeholders before any data arrives. Types 21–23 are charm boards and hide
        // the send-gift button, while 24–26 are wealth boards and show it. Only the daily boards,
        // 21 and 24, show the first-place badge image.
        switch (rankType) {
            case 21:
                ivFirstTip.setBackgroundResource(R.mipmap.today_room_charm);
                ivFirstTip.setVisibility(View.VISIBLE);
                tvTotalRank.setText("本日累计魅力值：0");
                tvMyRank.setText(MessageFormat.format("魅力值：{0}", 0));
                tvToSendGift.setVisibility(View.GONE);
                break;
            case 22:
                ivFirstTip.setVisibility(View.GONE);
                tvTotalRank.setText("本周累计魅力值：0");
                tvMyRank.setText(MessageFormat.format("魅力值：{0}", 0));
                tvToSendGift.setVisibility(View.GONE);
                break;
            case 23:
                ivFirstTip.setVisibility(View.GONE);
                tvTotalRank.setText("本月累计魅力值：0");
                tvMyRank.setText(MessageFormat.format("魅力值：{0}", 0));
                tvToSendGift.setVisibility(View.GONE);
                break;
            case 24:
                ivFirstTip.setBackgroundResource(R.mipmap.today_room_contribute);
                ivFirstTip.setVisibility(View.VISIBLE);
                tvTotalRank.setText("本日累计财气值：0");
                tvMyRank.setText(MessageFormat.format("土豪值：{0}", 0));
                tvToSendGift.setVisibility(View.VISIBLE);
                break;
            case 25:
                ivFirstTip.setVisibility(View.GONE);
                tvTotalRank.setText("本周累计财气值：0");
                tvMyRank.setText(MessageFormat.format("土豪值：{0}", 0));
                tvToSendGift.setVisibility(View.VISIBLE);
                break;
            case 26:
                ivFirstTip.setVisibility(View.GONE);
                tvTotalRank.setText("本月累计财气值：0");
                tvMyRank.setText(MessageFormat.format("土豪值：{0}", 0));
                tvToSendGift.setVisibility(View.VISIBLE);
                break;
        }

        // Handles taps on row children. Only the avatar view (iv_user_icon) forwards the row's
        // user id. The adapter null check covers a tap that arrives after onDestroy has cleared
        // the adapter.
        rankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (rankAdapter == null) {
                    return;
                }
                RankingProto.RankItem item;
                item = rankAdapter.getItem(i);
                if (item == null) {
                    return;
                }

                if (view.getId() == R.id.iv_user_icon) {
                    if (userClickListener != null) {
                        userClickListener.onMemberClick(item.getUserId(), true);
                    }
                }
            }
        });

    }

    /**
     * Sends the same two requests as loadRankData but does nothing while no presenter exists.
     * Offset 0 with size 10 means up to three podium entries and up to seven list rows.
     */
    public void refreshRank() {
        if (presenter != null) {
            ((LiveRoomRankingPresenter) presenter).requestRank(userId, roomId, rankType, 0, 10);
            ((LiveRoomRankingPresenter) presenter).requestMyRank();
        }
    }

    /**
     * Casts the presenter directly, so this must only run after createPresenter has produced a
     * LiveRoomRankingPresenter.
     */
    @Override
    public void loadRankData() {
        ((LiveRoomRankingPresenter) presenter).requestRank(userId, roomId, rankType, 0, 10);
        ((LiveRoomRankingPresenter) presenter).requestMyRank();
    }

    /**
     * Passes this fragment as the view that the presenter reports back to.
     */
    protected LiveRoomRankingPresenter createRankPresenter() {
        return new LiveRoomRankingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_room_ranking;
    }

    /**
     * A null, missing or empty list switches to the empty view and returns early, leaving the
     * total and the viewer's score as they were. Otherwise the method splits the list between
     * podium and rows, binds the podium, then writes the total and the viewer's score.
     */
    @Override
    public void showVipRank(RankingProto.RankRequest rankRequest, UserProto.UserInfoResponse userInfoResponse) {
        if (rankRequest == null || rankRequest.getListList() == null || rankRequest.getListList().size() < 1) {
            showEmptyView();
            return;
        }
        rlTopContent.setVisibility(View.VISIBLE);
        List<RankingProto.RankItem> rankItemList = rankRequest.getListList();
        // Works on a copy, so the removals below change only this private list and not the
        // response's own list.
        List<RankingProto.RankItem> remainList = new ArrayList<>(rankItemList);
        List<UserProto.UserInfo2> userInfo2List = userInfoResponse.getListList();
        // Must come before the bind calls, because each bindXRank looks up its user with
        // rankAdapter.findUserInfo among these infos.
        rankAdapter.setUserInfos(userInfo2List);

        //如果榜单小于3个，则不剔除前3
        if (remainList.size() >= 3) {
            firstRankItem = remainList.get(0);
            secondRankItem = remainList.get(1);
            thirdRankItem = remainList.get(2);
            //前3必须剔除
            remainList.remove(0);
            remainList.remove(0);
            remainList.remove(0);

            if (remainList.size() > 0) {
                rankAdapter.setNewData(remainList);
            }

        } else if (remainList.size() == 1) {
            firstRankItem = remainList.get(0);
        } else if (remainList.size() == 2) {
            firstRankItem = remainList.get(0);
            secondRankItem = remainList.get(1);
        }
        // Each bind method skips its slot when its item is null, so these calls are made
        // unconditionally.
        bindFirstRank();
        bindSecondRank();
        bindThirdRank();


        // Stored so that getMyScore can report it later, then displayed through showMyScore below.
        myScore = rankRequest.getMyScore();
        long totalScore = rankRequest.getTotalScore();

        // Rewrites the placeholder total from initView with the real one. A type outside 21–26
        // leaves the label untouched.
        switch (rankType) {
            case 21:
                tvTotalRank.setText("本日累计魅力值：" + totalScore);
                break;
            case 22:
                tvTotalRank.setText("本周累计魅力值：" + totalScore);
                break;
            case 23:
                tvTotalRank.setText("本月累计魅力值：" + totalScore);
                break;
            case 24:
                tvTotalRank.setText("本日累计财气值：" + totalScore);
                break;
            case 25:
                tvTotalRank.setText("本周累计财气值：" + totalScore);
                break;
            case 26:
                tvTotalRank.setText("本月累计财气值：" + totalScore);
                break;
        }

        showMyScore(myScore);
    }

    /**
     * Returns the score from the last non-empty showVipRank, or 0 before one arrives.
     */
    public long getMyScore() {
        return myScore;
    }

    /**
     * Hides the podium and builds the empty-state view from its own layout, setting an image, a
     * hint text and a colour on it. It is inflated with a null parent because it is not attached
     * here; the adapter receives it through setEmptyView.
     */
    private void showEmptyView() {
        rlTopContent.setVisibility(View.GONE);
        @SuppressLint("InflateParams")
        View emptyView = View.inflate(getHostContext(), R.layout.empty_view_room_rank, null);
        ImageView imEmpty = emptyView.findViewById(R.id.iv_empty);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty_explain);

        imEmpty.setImageDrawable(getHostContext().getResources().getDrawable(R.mipmap.bg_gongxianbang));
        tvEmpty.setText("虚位以待，等你来哦");
        tvEmpty.setTextColor(Color.parseColor("#BA9AA1"));

        rankAdapter.setEmptyView(emptyView);
    }

    /**
     * Requires that the user info for the first entry's id was among those passed to setUserInfos.
     * Types 21–23 get the charm frame, value and charm level icon; types 24–26 get the wealth
     * frame, value and wealth level icon. The nickname, circular avatar, live marker and click
     * handler are set for every type.
     */
    private void bindFirstRank() {
        if (firstRankItem != null) {
            UserProto.UserInfo2 user = rankAdapter.findUserInfo(firstRankItem.getUserId());
            switch (rankType) {
                case 21:
                case 22:
                case 23:
                    ivFirstUser.setBackgroundResource(R.mipmap.room_charm_lv_1);
                    tvFirstValue.setText("魅力值：" + firstRankItem.getRankScore());
                    ivRichLevel1.setVisibility(View.VISIBLE);
                    ivRichLevel1.setImageResource(EmojiIconHelper.getCharmIcon(user.getCharmLv()));
                    break;
                case 24:
                case 25:
                case 26:
                    ivFirstUser.setBackgroundResource(R.mipmap.room_contribute_lv_1);
                    tvFirstValue.setText("财气值：" + firstRankItem.getRankScore());
                    ivRichLevel1.setVisibility(View.VISIBLE);
                    ivRichLevel1.setImageResource(EmojiIconHelper.getRichIcon(user.getContributeLv()));
                    break;
            }
            tvFirstUser.setText(StringUtils.formatNickName(user.getNickName()));
            GlideManager.loaderCircle(getActivity(), ivFirstUser, AvatarUtils.avatarUrl(user));
            ivFirstLiving.setVisibility(firstRankItem.getIsLive() ? View.VISIBLE : View.GONE);

            // Reads firstRankItem when tapped, so the reported id belongs to whatever entry the
            // field holds at that moment.
            ivFirstUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userClickListener != null) {
                        userClickListener.onMemberClick(firstRankItem.getUserId(), true);
                    }
                }
            });
        }
    }

    /**
     * Same steps as bindFirstRank for the second place, using the level-2 frames and setting the
     * level icon as a background.
     */
    private void bindSecondRank() {
        if (secondRankItem != null) {
            UserProto.UserInfo2 user = rankAdapter.findUserInfo(secondRankItem.getUserId());
            switch (rankType) {
                case 21:
                case 22:
                case 23:
                    ivSecondUser.setBackgroundResource(R.mipmap.room_charm_lv_2);
                    tvSecondValue.setText("魅力值：" + secondRankItem.getRankScore());
                    ivRichLevel2.setVisibility(View.VISIBLE);
                    ivRichLevel2.setBackgroundResource(EmojiIconHelper.getCharmIcon(user.getCharmLv()));
                    break;
                case 24:
                case 25:
                case 26:
                    ivSecondUser.setBackgroundResource(R.mipmap.room_contribute_lv_2);
                    tvSecondValue.setText("财气值：" + secondRankItem.getRankScore());
                    ivRichLevel2.setVisibility(View.VISIBLE);
                    ivRichLevel2.setBackgroundResource(EmojiIconHelper.getRichIcon(user.getContributeLv()));
                    break;
            }
            tvSecondUser.setText(StringUtils.formatNickName(user.getNickName()));
            GlideManager.loaderCircle(getActivity(), ivSecondUser, AvatarUtils.avatarUrl(user));
            ivSecondLiving.setVisibility(secondRankItem.getIsLive() ? View.VISIBLE : View.GONE);
            ivSecondUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userClickListener != null) {
                        userClickListener.onMemberClick(secondRankItem.getUserId(), true);
                    }
                }
            });
        }
    }

    /**
     * Same steps as bindSecondRank for the third place, using the level-3 frames.
     */
    private void bindThirdRank() {
        if (thirdRankItem != null) {
            UserProto.UserInfo2 user = rankAdapter.findUserInfo(thirdRankItem.getUserId());
            switch (rankType) {
                case 21:
                case 22:
                case 23:
                    ivThirdUser.setBackgroundResource(R.mipmap.room_charm_lv_3);
                    tvThirdValue.setText("魅力值：" + thirdRankItem.getRankScore());
                    ivRichLevel3.setVisibility(View.VISIBLE);
                    ivRichLevel3.setBackgroundResource(EmojiIconHelper.getCharmIcon(user.getCharmLv()));
                    break;
                case 24:
                case 25:
                case 26:
                    ivThirdUser.setBackgroundResource(R.mipmap.room_contribute_lv_3);
                    tvThirdValue.setText("财气值：" + thirdRankItem.getRankScore());
                    ivRichLevel3.setVisibility(View.VISIBLE);
                    ivRichLevel3.setBackgroundResource(EmojiIconHelper.getRichIcon(user.getContributeLv()));
                    break;
            }
            tvThirdUser.setText(StringUtils.formatNickName(user.getNickName()));
            GlideManager.loaderCircle(getActivity(), ivThirdUser, AvatarUtils.avatarUrl(user));
            ivThirdLiving.setVisibility(thirdRankItem.getIsLive() ? View.VISIBLE : View.GONE);
            ivThirdUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userClickListener != null) {
                        userClickListener.onMemberClick(thirdRankItem.getUserId(), true);
                    }
                }
            });
        }
    }

    /**
     * Ignores a null or empty response. Otherwise it treats the first user as the viewer and shows
     * the nickname, avatar and a level icon: the wealth level for types 24–26, and the charm level
     * for every other type, including 0.
     */
    @Override
    public void showVipUser(UserProto.UserInfoResponse userInfoResponse) {
        if (userInfoResponse == null || userInfoResponse.getListList() == null || userInfoResponse.getListList().size() < 1) {
            return;
        }
        myUser = userInfoResponse.getListList().get(0);
        tvMyName.setText(StringUtils.formatNickName(myUser.getNickName()));//昵称
        AvatarUtils.loadCircleAvatar(getActivity(), ivMyIcon, myUser);
        if (24 == rankType || 25 == rankType || 26 == rankType) {
            ivMyLevel.setImageResource(EmojiIconHelper.getRichIcon(myUser.getContributeLv()));//财气值等级
        } else {
            ivMyLevel.setImageResource(EmojiIconHelper.getCharmIcon(myUser.getCharmLv()));//魅力等级
        }
    }

    /**
     * The null check skips the update when the view field is not bound. Wealth types 24–26 label
     * the score with the wealth prefix and show the send-gift button; all other types use the
     * charm prefix and hide the button.
     */
    public void showMyScore(long myScore) {
        if (tvMyRank == null) {
            return;
        }
        if (24 == rankType || 25 == rankType || 26 == rankType) {
            tvMyRank.setText(MessageFormat.format("财气值：{0}", myScore));
            tvToSendGift.setVisibility(View.VISIBLE);
        } else {
            tvMyRank.setText(MessageFormat.format("魅力值：{0}", myScore));
            tvToSendGift.setVisibility(View.GONE);
        }
    }


    /**
     * Part of the VipRankView contract; this board draws nothing from VIP rank lists.
     */
    @Override
    public void showVipRankList(List<VIPRankVo> vipRankList) {

    }

    @Override
    public void showVipRankItem(VIPRankVo VIPRankVo) {

    }

    /**
     * The three avatar cases do nothing here. Once the bind methods call setOnClickListener on
     * those avatars, their listeners replace this ButterKnife handler. The gift dialog opens only
     * when the host activity is a BaseLiveRoomActivity.
     */
    @OnClick({R.id.iv_first_user, R.id.iv_second_user, R.id.iv_third_user, R.id.tv_to_send_gift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_first_user:
                break;
            case R.id.iv_second_user:
                break;
            case R.id.iv_third_user:
                break;
            case R.id.tv_to_send_gift:
                if (getActivity() instanceof BaseLiveRoomActivity) {
                    BaseLiveRoomActivity activity = (BaseLiveRoomActivity) getActivity();
                    if (activity != null) {
                        activity.showGiftDialog();
                    }
                }
                break;
        }
    }


    /**
     * Can be set at any time, because every click handler reads this field at tap time rather than
     * copying it.
     */
    public void setUserClickListener(OnlineMemberListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    /**
     * Drops the listener and adapter references before calling super. After this, row taps return
     * early at the adapter null check.
     */
    @Override
    public void onDestroy() {
        if (userClickListener != null) {
            userClickListener = null;
        }

        if (rankAdapter != null) {
            rankAdapter = null;
        }

        super.onDestroy();
    }
}
