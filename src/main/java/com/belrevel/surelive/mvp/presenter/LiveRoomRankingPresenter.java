/*
 * Fetches ranking data for a live room through the VIP rank model and hands each result to a view
 * method. The rank page is chained into a second request for the listed users' profiles, and both
 * answers reach the view together; the other three requests are single calls. No method overrides
 * error handling, so failures get only BaseObserver2's defaults and no view method is called.
 * Callbacks are skipped once the view is detached.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.VipRankContract;
import com.belrevel.surelive.mvp.model.LiveRoomRankingModel;
import com.belrevel.surelive.mvp.model.entity.user.VIPRankVo;

import java.util.List;

/** A room's rank pages (with the ranked users' profiles), the viewer's own entry and the room's VIP cards. */
public class LiveRoomRankingPresenter extends BasePresenter<VipRankContract.VipRankModel, VipRankContract.VipRankView> {

    public LiveRoomRankingPresenter(VipRankContract.VipRankView view) {
        super(new LiveRoomRankingModel(), view);
    }

    /** Entries start..end of the rank, shown together with the profiles of the users in it. */
    public void requestRank(String userId, String roomId, int rankType, int start, int end) {
        // userId, roomId, rankType, start and end go to the model unchanged.
        mModel.getVipRankPage(userId, roomId, rankType, start, end)
                .flatMap(page -> {
                    ActionProto.UserInfoListRequest.Builder users = ActionProto.UserInfoListRequest.newBuilder();
                    // A page without data is read as an empty rank, which yields an empty profile
                    // request below.
                    RankingProto.RankRequest rank = page.getData() == null ? RankingProto.RankRequest.getDefaultInstance() : page.getData();
                    // Profile ids are added in rank order, one per item.
                    for (RankingProto.RankItem item : rank.getListList()) {
                        users.addUserIds(item.getUserId());
                    }
                    // The rank and the profile payload travel on as a two-element array, rank
                    // first, because the next step needs both.
                    return mModel.getVipRank(users.build()).map(info -> new Object[]{rank, info.getData()});
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<Object[]>() {
                    @Override
                    public void onResult(Object[] result) {
                        if (mView != null) {
                            // result[0] is never null, and a null profile payload becomes the
                            // empty default response, so the view always gets two non-null
                            // arguments.
                            mView.showVipRank((RankingProto.RankRequest) result[0], result[1] == null
                                    ? UserProto.UserInfoResponse.getDefaultInstance() : (UserProto.UserInfoResponse) result[1]);
                        }
                    }
                });
    }

    /** The viewer's own profile for the "my rank" row. */
    public void requestMyRank() {
        // Asks for exactly one profile, the id held by UserSession; the payload reaches the view
        // as is and may be null.
        mModel.getVipRank(ActionProto.UserInfoListRequest.newBuilder().addUserIds(UserSession.getUserId()).build())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.UserInfoResponse> result) {
                        if (mView != null) {
                            mView.showVipUser(result.getData());
                        }
                    }
                });
    }

    public void requestRoomInfo(String roomId) {
        // The room's VIP cards; this model call returns the list itself, not a wrapped response.
        mModel.getVipRankList(roomId).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<List<VIPRankVo>>() {
                    @Override
                    public void onResult(List<VIPRankVo> result) {
                        if (mView != null) {
                            mView.showVipRankList(result);
                        }
                    }
                });
    }

    public void requestVipRank(String userId, String roomId) {
        // One user's VIP card in the room, returned by the model as a plain VIPRankVo.
        mModel.getVipRankDetail(userId, roomId).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<VIPRankVo>() {
                    @Override
                    public void onResult(VIPRankVo result) {
                        if (mView != null) {
                            mView.showVipRankItem(result);
                        }
                    }
                });
    }
}
