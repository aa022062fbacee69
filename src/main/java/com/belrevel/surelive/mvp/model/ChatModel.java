/*
 * Implements the chat screen's model contract as a facade: the constructor creates seven
 * sub-models, and each request method passes its arguments unchanged to one of them and returns
 * that sub-model's stream without mapping. The sub-models belong to this instance, so release
 * tears all of them down before calling the base release. Every request method must be called
 * between construction and release, because release nulls each delegate field and a later call
 * would throw NullPointerException.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.ImChatContract;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;
import com.belrevel.surelive.mvp.model.common.EnterRoomModel;
import com.belrevel.surelive.mvp.model.entity.user.GroupVo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

public class ChatModel extends BaseModel implements ImChatContract.Model {

    /**
     * One delegate per backing model; each is created in the constructor and stays non-null only
     * until release sets it to null.
     */
    private CommonUserInfoModel userInfoModel;
    private BagModel bagModel;
    private RoomModel roomModel;
    private MyModel myModel;
    private GroupModel groupModel;
    private SecretaryModel secretaryModel;
    private EnterRoomModel enterRoomModel;

    public ChatModel() {
        userInfoModel = new CommonUserInfoModel();
        bagModel = new BagModel();
        roomModel = new RoomModel();
        myModel = new MyModel();
        groupModel = new GroupModel();
        secretaryModel = new SecretaryModel();
        enterRoomModel = new EnterRoomModel();
    }

    /**
     * Releases each owned sub-model and then nulls it; the null checks let a repeated call skip
     * delegates that are already released, and super.release runs only after all children.
     */
    @Override
    public void release() {
        if (userInfoModel != null) {
            userInfoModel.release();
            userInfoModel = null;
        }
        if (bagModel != null) {
            bagModel.release();
            bagModel = null;
        }
        if (roomModel != null) {
            roomModel.release();
            roomModel = null;
        }
        if (myModel != null) {
            myModel.release();
            myModel = null;
        }
        if (groupModel != null) {
            groupModel.release();
            groupModel = null;
        }
        if (secretaryModel != null) {
            secretaryModel.release();
            secretaryModel = null;
        }
        if (enterRoomModel != null) {
            enterRoomModel.release();
            enterRoomModel = null;
        }
        super.release();
    }

    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> requestUserDetail(String uid, long which) {
        return userInfoModel.fetchUserInfo(uid, which);
    }

    @Override
    public Observable<JsonResultModel<UserProto.ProhibitionListResult>> requestUserBatch(List<String> uids) {
        return userInfoModel.fetchUserProfiles(uids);
    }

    /**
     * Yields the wallet information from bagModel.fetchWallet; nothing else is combined into the
     * reply.
     */
    @Override
    public Observable<JsonResultModel<BagProto.WalletInfo>> requestConfig() {
        return bagModel.fetchWallet();
    }

    /**
     * Passes amount and id, in that order, to bagModel.fetchBagItems and returns its BagItemResult
     * stream as is.
     */
    @Override
    public Observable<JsonResultModel<BagProto.BagItemResult>> requestChatHistory(int amount, String id) {
        return bagModel.fetchBagItems(amount, id);
    }

    @Override
    public Observable<JsonResultModel<Object>> requestGroupAction(String id, String count) {
        return bagModel.submitBagAction(id, count);
    }

    @Override
    public Observable<JsonResultModel<Object>> requestMessageRead(String id) {
        return roomModel.sendRoomRequest(id);
    }

    /**
     * Returns an ObservableSource rather than an Observable, matching roomModel.loadRoomEntry, so
     * the value can be returned directly from a flatMap function.
     */
    @Override
    public ObservableSource<JsonResultModel<RoomProto.RoomEnterResponse>> requestMessageInfo(String id) {
        return roomModel.loadRoomEntry(id);
    }

    /**
     * The valid flag goes straight to roomModel.checkRoomEntry; requestUserMapping also yields a
     * RoomEnterResponse, but through enterRoomModel.
     */
    @Override
    public Observable<JsonResultModel<RoomProto.RoomEnterResponse>> requestGroupSetting(String id, boolean valid) {
        return roomModel.checkRoomEntry(id, valid);
    }

    @Override
    public Observable<JsonResultModel<SureliveProto.IntDataMessage>> requestGroupVo(String id) {
        return myModel.queryTarget(id);
    }

    @Override
    public Observable<JsonResultModel<UserProto.MyRecordResult>> requestUserList(String id, int amount) {
        return myModel.fetchRecords(id, amount);
    }

    @Override
    public Observable<JsonResultModel<Object>> requestMute(String id, boolean state) {
        return myModel.updateTargetFlag(id, state);
    }

    @Override
    public Observable<JsonResultModel<Object>> requestDelete(String id) {
        return groupModel.deleteGroupItem(id);
    }

    @Override
    public Observable<JsonResultModel<Object>> requestSendCount(String type, int count) {
        return groupModel.sendGroupCount(type, count);
    }

    /**
     * The only method here whose stream carries a GroupVo directly instead of a JsonResultModel
     * wrapper, as produced by groupModel.loadGroupInfo.
     */
    @Override
    public Observable<GroupVo> requestGroupInfo(String message) {
        return groupModel.loadGroupInfo(message);
    }

    @Override
    public Observable<JsonResultModel<SureliveProto.BoolDataMessage>> requestFriendInfo(String content) {
        return groupModel.checkGroupFlag(content);
    }

    /**
     * Returns nothing, so callers get no result or error signal from secretaryModel.refresh
     * through this method.
     */
    @Override
    public void requestRefresh() {
        secretaryModel.refresh();
    }

    @Override
    public Observable<JsonResultModel<RoomProto.RoomEnterResponse>> requestUserMapping(String target, String id) {
        return enterRoomModel.enterRoom(target, id);
    }
}
