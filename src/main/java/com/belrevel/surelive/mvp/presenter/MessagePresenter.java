/*
 * Builds the friend list in two chained steps: the friend-id request, then one profile request for
 * all those ids. Profiles become FriendUserInfo rows sorted by the uppercase pinyin of the name
 * before reaching the view on the app's schedulers. The subscription is registered with the
 * presenter, and any error code shows the empty-result state instead of a list.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.AvatarUtils;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.CountryContract;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.mvp.model.MessageModel;
import com.belrevel.surelive.mvp.model.entity.FriendUserInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/** Loads the friend list: the friends' ids, then their profiles, sorted by pinyin initial. */
public class MessagePresenter extends BasePresenter<CountryContract.CountryModel, CountryContract.CountryView> {

    public MessagePresenter(CountryContract.CountryView view) {
        super(new MessageModel(), view);
    }

    public void loadFriendList() {
        // A missing payload or zero ids gives an empty list at once, so the profile request is
        // never sent without ids.
        model.searchFriends(ActionProto.FriendListRequest.newBuilder().build())
                .flatMap(ids -> ids.getData() == null || ids.getData().getUserIdsCount() == 0
                        ? Observable.just(new ArrayList<FriendUserInfo>())
                        : model.fetchFriendRecommend(ActionProto.UserInfoListRequest.newBuilder()
                        .addAllUserIds(ids.getData().getUserIdsList()).build())
                        .map(this::toFriends))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver2<ArrayList<FriendUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Held by the presenter while the two requests run.
                        addDisposable(d);
                    }

                    @Override
                    public void onResult(ArrayList<FriendUserInfo> friends) {
                        if (view != null) {
                            view.showFriends(friends);
                        }
                    }

                    @Override
                    public void handleErrorCode(int code, String msg) {
                        // The base handling is not called here; the view only switches to
                        // showNoResult.
                        if (view != null) {
                            view.showNoResult();
                        }
                    }
                });
    }

    private ArrayList<FriendUserInfo> toFriends(JsonResultModel<UserProto.UserInfoResponse> response) {
        ArrayList<FriendUserInfo> friends = new ArrayList<>();
        for (UserProto.UserInfo2 user : response.getData().getListList()) {
            FriendUserInfo friend = new FriendUserInfo();
            // The nickname is decoded once and used both as the shown name and as the header the
            // sort reads.
            String name = StringUtils.decode(user.getNickName());
            friend.setUserId(user.getUserId());
            friend.setUserName(name);
            friend.setHeader(name);
            // The avatar URL is built by AvatarUtils from the whole profile.
            friend.setHeadUrl(AvatarUtils.avatarUrl(user));
            friend.setHeadFrameId(user.getHeadFrameId());
            friend.setSex(user.getSex());
            friend.setAge(user.getAge());
            friend.setPosition(user.getPosition());
            friend.setSlogan(user.getSlogan());
            friend.setRoomId(user.getRoomId());
            friend.setRoomStatus(user.getRoomStatus());
            friends.add(friend);
        }
        // Collections.sort is stable, so friends whose keys match keep the order of the profile
        // response; uppercasing makes letter case irrelevant to the order.
        Collections.sort(friends, Comparator.comparing(f -> VersionUtil.toPinyin(f.getHeader()).toUpperCase()));
        return friends;
    }
}
