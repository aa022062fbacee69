/*
 * Shows a room's VIP ranking as a list of VIP entries, with a footer for the viewer's contribution
 * and a hint about reaching or keeping a card level. newInstance stores the user and room ids.
 * initView builds the list adapter and shows the locally saved nickname and avatar as
 * placeholders. loadRankData asks the presenter for room info and for the VIP ranking.
 * showVipRankList replaces the list, and showVipRankItem rewrites the footer, including the name
 * and avatar.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrevel.common.base.BaseFragment;
import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.OnlineMemberListener;
import com.belrevel.surelive.R;
import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.VipRankContract;
import com.belrevel.surelive.app.CustomManager;
import com.belrevel.surelive.mvp.model.entity.user.VIPRankVo;
import com.belrevel.surelive.mvp.model.enums.CardEnum;
import com.belrevel.surelive.mvp.presenter.LiveRoomRankingPresenter;
import com.belrevel.surelive.mvp.ui.activity.liveroom.BaseLiveRoomActivity;
import com.belrevel.surelive.mvp.ui.adapter.LiveRoomVipRankListAdapter;

import java.util.List;

/**
 *房间里面VIP排行
 */
public class LiveRoomVIPRankFragment extends BaseFragment implements VipRankContract.VipRankView {


    @BindView(R.id.iv_my_icon)
    ImageView ivMyIcon;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.tv_my_contribute)
    TextView tvMyContribute;
    @BindView(R.id.tv_my_rank)
    TextView tvMyRank;
    @BindView(R.id.tv_to_send_gift)
    TextView tvToSendGift;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bottom_my_info)
    RelativeLayout rlBottomMyInfo;
    /**
     * Handed to the adapter once in initView, so it must be set before initView runs for list rows
     * to receive it.
     */
    private OnlineMemberListener userClickListener;
    private LiveRoomVipRankListAdapter vipAdapter;
    private String userId = "";
    private String roomId = "";

    @Override
    public BasePresenter createPresenter() {
        return createRankPresenter();
    }

    /**
     * Stores only the user and room ids, under the keys that initView reads back.
     */
    public static LiveRoomVIPRankFragment newInstance(String userId,String roomId) {
        LiveRoomVIPRankFragment fragment = new LiveRoomVIPRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("room_id", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        recyclerView.setLayoutManager(new CustomManager(getHostContext(), LinearLayoutManager.VERTICAL, false));
        vipAdapter = new LiveRoomVipRankListAdapter();
        recyclerView.setAdapter(vipAdapter);
        // Copies the listener as it is at this moment; a later setUserClickListener call updates
        // only this fragment's field, not the adapter's.
        vipAdapter.setUserClickListener(userClickListener);
        // Placeholders from the saved preferences, shown until showVipRankItem overwrites the name
        // and avatar.
        tvMyName.setText(UserPrefs.getNickName());
        GlideManager.loaderCircle(getActivity(), ivMyIcon, UserPrefs.getAvatarUrl());
        if(getArguments() != null){
            userId = getArguments().getString("user_id");
            roomId = getArguments().getString("room_id");
        }
    }

    /**
     * Sends both requests only when a presenter exists; otherwise nothing happens.
     */
    @Override
    public void loadRankData() {
        if (presenter != null) {
            ((LiveRoomRankingPresenter) presenter).requestRoomInfo(roomId);
            ((LiveRoomRankingPresenter) presenter).requestVipRank(userId,roomId);
        }
    }

    protected LiveRoomRankingPresenter createRankPresenter() {
        return new LiveRoomRankingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_room_vip_rank;
    }

    public void setUserClickListener(OnlineMemberListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    @Override
    public void showVipRank(RankingProto.RankRequest rankRequest, UserProto.UserInfoResponse userInfoResponse) {

    }

    @Override
    public void showVipRankList(List<VIPRankVo> vipRankList) {
        vipAdapter.setNewData(vipRankList);
    }

    /**
     * Picks the footer hint. Type 3 shows a keep-level hint only when keepContribute is above 0,
     * and is empty otherwise. For any other type, an upContribute of 0 shows the seats-full hint;
     * otherwise the next card's name is looked up from upType. Example: an unknown upType with
     * upContribute 500 falls back to the inline silver-card wording with 500.
     */
    @Override
    public void showVipRankItem(VIPRankVo VIPRankVo) {
        String tip = "";
        if (VIPRankVo.getType() == 3) {
            if (VIPRankVo.getKeepContribute() > 0) {
                tip = StringUtils.format("保持星耀卡等级%d天还差%s贡献", VIPRankVo.getRemainDays(), String.valueOf(VIPRankVo.getKeepContribute()));
            }
        } else {
            if (VIPRankVo.getUpContribute() == 0) {
                tip = "贵宾席已满，超越即可抢夺星耀卡哦";
            } else {
                CardEnum cardEnum = CardEnum.getCardByType(VIPRankVo.getUpType());
                if (cardEnum != null) {
                    tip = StringUtils.format("距离升级%s近30天还差%s贡献值", cardEnum.getCardName(), String.valueOf(VIPRankVo.getUpContribute()));
                } else {
                    tip = StringUtils.format("距离升级白银卡近30天还差%s贡献值", String.valueOf(VIPRankVo.getUpContribute()));
                }
            }
        }

        tvMyRank.setText(tip);
        // Marks the hint as selected; this is what lets a TextView set to marquee scroll a long
        // hint.
        tvMyRank.setSelected(true);

        tvMyName.setText(StringUtils.formatNickName(VIPRankVo.getUserBase().getNickName()));
        tvMyContribute.setText(StringUtils.format("贡献值：%s", String.valueOf(VIPRankVo.getTotalContribute())));

        GlideManager.loaderCircle(getActivity(), ivMyIcon, AvatarUtils.avatarUrl(VIPRankVo.getUserBase()));
    }

    @Override
    public void showVipUser(UserProto.UserInfoResponse userInfoResponse) {

    }

    /**
     * Re-runs loadRankData, so it has the same presenter check.
     */
    public void refresh() {
        loadRankData();
    }


    /**
     * The tv_my_rank case does nothing. The gift dialog opens only when the host activity is a
     * BaseLiveRoomActivity.
     */
    @OnClick({R.id.tv_my_rank, R.id.tv_to_send_gift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_rank:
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
     * Clears the adapter's copy of the listener as well as this field, since initView gave the
     * adapter its own reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (vipAdapter != null) {
            vipAdapter.setUserClickListener(null);
        }

        if (userClickListener != null) {
            userClickListener = null;
        }
    }


}
