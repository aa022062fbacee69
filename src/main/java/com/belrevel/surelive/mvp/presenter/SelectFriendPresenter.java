/*
 * Builds the friend picker: a friend-id request with type 3 is chained through flatMap into a
 * user-info request, and the returned profiles are converted to FriendUserInfo, sorted, saved to
 * the local friend database and shown. The presenter uses its own MessageModel field rather than a
 * model passed to the base class. A failed first reply becomes an Observable error, so both stages
 * report through one observer, whose error handler hides the list.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.FriendDbManager;
import com.belrevel.surelive.FriendHeaderComparator;
import com.belrevel.surelive.SelectFriendContract;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.MessageModel;
import com.belrevel.surelive.mvp.model.entity.FriendUserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectFriendPresenter extends BasePresenter<SelectFriendContract.Model, SelectFriendContract.View2> {
    /**
     * Used for every request in this class; the base constructor is given only the view.
     */
    MessageModel messageModel = new MessageModel();

    public SelectFriendPresenter(SelectFriendContract.View2 tView) {
        super(tView);
    }

    public void loadFriends() {
        ActionProto.FriendListRequest.Builder builder = ActionProto.FriendListRequest.newBuilder();
        builder.setType(3);
        messageModel.searchFriends(builder.build())
                .flatMap(new Function<JsonResultModel<UserProto.UserIdsData>, ObservableSource<JsonResultModel<UserProto.UserInfoResponse>>>() {
                    @Override
                    public ObservableSource<JsonResultModel<UserProto.UserInfoResponse>> apply(JsonResultModel<UserProto.UserIdsData> state) throws Exception {
                        return requestFriendRecommend(state);
                    }

                    private ObservableSource<JsonResultModel<UserProto.UserInfoResponse>> requestFriendRecommend(JsonResultModel<UserProto.UserIdsData> state) throws Exception {
                        if (state.isSuccess()) {
                            ActionProto.UserInfoListRequest.Builder builder = ActionProto.UserInfoListRequest.newBuilder();
                            // Missing data or a missing id list becomes an empty id list, so the
                            // second request is still sent.
                            List<String> userIds = state.getData() == null || state.getData().getUserIdsList() == null ? new ArrayList<>() : state.getData().getUserIdsList();
                            builder.addAllUserIds(userIds)
                                    .setType(134218135L);
                            return messageModel.fetchFriendRecommend(builder.build());
                        }
                        // A failed first reply becomes an error carrying its state, so the second
                        // request is skipped.
                        return Observable.error(new ServerException(state.getState()));
                    }
                })

                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.UserInfoResponse> data) {
                        showFriends(data.getData());
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        if (mView == null) {
                            return;
                        }
                        mView.hideFriendList();
                    }
                });
    }

    private void showFriends(UserProto.UserInfoResponse response) {
        List<UserProto.UserInfo2> userInfoList;
        // A null response or list gives an empty friend list, which is still sorted, saved and
        // shown.
        if (response != null && response.getListList() != null) {
            userInfoList = response.getListList();
        } else {
            userInfoList = new ArrayList<>();
        }
        ArrayList<FriendUserInfo> friends = new ArrayList<>();
        for (int i = 0; i < userInfoList.size(); i++) {
            UserProto.UserInfo2 userInfo = userInfoList.get(i);
            FriendUserInfo friendUser = new FriendUserInfo();
            friendUser.setUserId(userInfo.getUserId());
            friendUser.setUserName(StringUtils.orEmpty(userInfo.getNickName()));
            friendUser.setSlogan(StringUtils.orEmpty(userInfo.getSlogan()));
            friendUser.setPosition(userInfo.getPosition());
            friendUser.setAge(userInfo.getAge());
            friendUser.setSex(userInfo.getSex());
            friendUser.setHeadUrl(AvatarUtils.avatarUrl(userInfo));
            friendUser.setHeadFrameId(userInfo.getHeadFrameId());
            friendUser.setRoomId(userInfo.getRoomId());
            friendUser.setRoomStatus(userInfo.getRoomStatus());
            // The header used for sorting comes from the nickname through normalizeCountryCode,
            // with an empty string for a missing nickname.
            friendUser.setHeader(messageModel.normalizeCountryCode(StringUtils.orEmpty(userInfo.getNickName())));
            friends.add(friendUser);
        }

        // Sorting happens before both the database insert and the display, so both get the same
        // order.
        Collections.sort(friends, new FriendHeaderComparator());
        // The insert runs on its own stream: its result is only logged, and showFriendList is
        // called without waiting for it.
        FriendDbManager.getInstance().insertFriends(friends)
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver2<List<FriendUserInfo>>() {
            @Override
            public void onResult(List<FriendUserInfo> data) {
                Logger.e("insertFriends--------------------------");
            }
        });
        mView.showFriendList(friends);
    }
}
