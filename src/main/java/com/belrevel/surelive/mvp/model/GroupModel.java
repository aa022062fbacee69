/*
 * Wraps each group action in its own protobuf request message and passes it to the inherited
 * request. None of the methods keep state or depend on each other. Member changes take a list of
 * user ids; the others take the group id plus the fields their message carries. Go by the request
 * type and the comment above each method, not by the method name, to see which server action is
 * sent.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ContactProto;
import com.belrevel.surelive.GroupCmdProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/** Group requests: members, notice, joining, leaving, reporting and the invite setting. */
public class GroupModel extends BaseModel {

    public Observable<JsonResultModel<ContactProto.MemberListResponse>> getMembers(String groupId) {
        // Only the group id is sent, and the answer is read as a member list.
        return request(GroupCmdProto.GetMembersRequest.newBuilder().setGroupId(groupId).build());
    }

    public Observable<JsonResultModel<Object>> addMembers(String groupId, List<String> members) {
        // Every listed id is sent in one invite request; an empty list adds none.
        return request(GroupCmdProto.InviteEnterRequest.newBuilder().setGroupId(groupId).addAllMembers(members).build());
    }

    public Observable<JsonResultModel<Object>> removeMembers(String groupId, List<String> members) {
        // All listed ids are removed with a single request.
        return request(GroupCmdProto.KickOutMemberRequest.newBuilder().setGroupId(groupId).addAllMembers(members).build());
    }

    public Observable<JsonResultModel<Object>> updateNotice(String groupId, String notice) {
        // Only the notice is set; no other group field is filled in this message.
        return request(GroupCmdProto.ModifyInfoRequest.newBuilder().setGroupId(groupId).setNotice(notice).build());
    }

    /** Joins the group by giving its owner giftNum of the gift. */
    public Observable<JsonResultModel<Object>> enterGroup(String groupId, String giftId, int giftNum) {
        // giftNum is sent as given, and nothing here checks that it is positive.
        return request(GroupCmdProto.EnterGroupRequest.newBuilder().setGroupId(groupId).setGiftId(giftId).setGiftNum(giftNum).build());
    }

    /** Leaves the group. */
    public Observable<JsonResultModel<Object>> submitGroupRequest(String groupId) {
        // Despite the method name, this sends a leave request.
        return request(GroupCmdProto.LeaveGroupRequest.newBuilder().setGroupId(groupId).build());
    }

    /** Reports the group's content. */
    public Observable<JsonResultModel<Object>> updateGroupSetting(String groupId, int type, int reasonId) {
        // Despite the method name, this sends a report request; type and reasonId go into the
        // message unchanged.
        return request(GroupCmdProto.ReportGroupRequest.newBuilder().setGroupId(groupId).setType(type).setReasonId(reasonId).build());
    }

    /** Whether someone who is not a friend needs agreement before inviting this user to a group. */
    public Observable<JsonResultModel<Object>> setGroupFlag(boolean needAgree) {
        // No group id is sent, so the flag belongs to the user, not to any one group.
        return request(GroupCmdProto.SetNotFriendNeedAgreeRequest.newBuilder().setNeedAgree(needAgree).build());
    }
}
