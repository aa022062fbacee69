/*
 * Backs contact selection by forwarding each contract call to one of three owned sub-models. User
 * lookups go to CommonUserInfoModel, the contact page to MyModel, and group member reads and
 * changes to GroupModel. All three are created together in the constructor and released in
 * onDestroy, so every call must come before onDestroy.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ContactContract2;
import com.belrevel.surelive.ContactProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

public class SelectContactModel extends BaseModel implements ContactContract2.Model {

    private CommonUserInfoModel userInfoModel;
    private MyModel myModel;
    private GroupModel groupModel;

    public SelectContactModel() {
        userInfoModel = new CommonUserInfoModel();
        myModel = new MyModel();
        groupModel = new GroupModel();
    }

    @Override
    public void onDestroy() {
        if (userInfoModel != null) {
            userInfoModel.onDestroy();
            userInfoModel = null;
        }
        if (myModel != null) {
            myModel.onDestroy();
            myModel = null;
        }
        if (groupModel != null) {
            groupModel.onDestroy();
            groupModel = null;
        }
        super.onDestroy();
    }

    @Override
    public Observable<JsonResultModel<UserProto.ProhibitionListResult>> getUsersByIds(List<String> contacts) {
        // Contact ids go to fetchUserProfiles, while getUserInfos sends usernames to
        // fetchStrangers, and the two reply with different result types.
        return userInfoModel.fetchUserProfiles(contacts);
    }

    @Override
    public Observable<JsonResultModel<UserProto.UserBaseListResult>> getUserInfos(List<String> usernames) {
        return userInfoModel.fetchStrangers(usernames);
    }

    @Override
    public Observable<JsonResultModel<UserProto.UserIdsData>> getContactPage(int type) {
        return myModel.queryListByType(type);
    }

    @Override
    public ObservableSource<JsonResultModel<ContactProto.GroupMembersResult>> getGroupMembers(String groupId) {
        // Returns an ObservableSource rather than an Observable. Callers can subscribe to it or
        // flatMap into it, but Observable operators are not available on it directly.
        return groupModel.queryMembers(groupId);
    }

    @Override
    public Observable<JsonResultModel<ContactProto.GroupOperationResult>> addGroupMembers(String groupId, List<String> members) {
        // Both add and remove forward the group id and member list unchanged and reply with a
        // group operation result.
        return groupModel.addMembers(groupId, members);
    }

    @Override
    public Observable<JsonResultModel<ContactProto.GroupOperationResult>> removeGroupMembers(String groupId, List<String> members) {
        return groupModel.removeMembers(groupId, members);
    }
}
