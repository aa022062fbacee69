/*
 * Every method builds a small task or action message and sends it through the inherited request.
 * Calls that all take just a user id still differ, because each uses its own message type
 * (TargetId, TargetIdRecord, TargetTask, TargetTaskRef). For a guarded user, a task is taken with
 * drawTask and its award is later claimed with drawTaskAward; sign-in is a separate call. Nothing
 * is cached, so each call asks the server again.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.TaskProto;
import com.belrevel.surelive.GuardianContract;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

/** A user's guards: ranking, the viewer's guard state, the guard group's name. */
public class GuardianModel extends BaseModel implements GuardianContract.Model {

    /** Renames the viewer's own guard group. */
    @Override
    public Observable<JsonResultModel<SureliveProto.IntDataMessage>> renameGuardGroup(String name) {
        // Only the new name is sent, and the int data in the answer is passed back unread.
        return request(TaskProto.Name.newBuilder().setName(name).build());
    }

    /** The user's guards ranked by intimacy, from start (inclusive) to end (exclusive). */
    @Override
    public Observable<JsonResultModel<GuardProto.GuardRankingData>> fetchGuardRanking(String userId, int start, int end) {
        // For example, start 0 and end 10 ask for the first ten guards.
        return request(TaskProto.TargetRange.newBuilder().setTargetId(userId).setStart(start).setEnd(end).build());
    }

    /** Whether the viewer guards the user. */
    @Override
    public Observable<JsonResultModel<GuardProto.GuardInfoData>> fetchGuardInfo(String userId) {
        // Uses TargetId, which tells this request apart from sign, because sign sends the same id
        // in a TargetIdRecord.
        return request(TaskProto.TargetId.newBuilder().setTargetId(userId).build());
    }

    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchUserInfo(String userId) {
        // Puts the single id into the list-style profile request, with the fixed type value 4895
        // on every call.
        return request(ActionProto.UserInfoListRequest.newBuilder().addUserIds(userId).setType(4895L).build());
    }

    /** The users the viewer guards, with their rooms. */
    public Observable<JsonResultModel<GuardProto.InGuards>> fetchMyGuards() {
        // The range runs from 0 to Integer.MAX_VALUE, so one call covers every entry and no paging
        // applies.
        return request(TaskProto.TimeRange.newBuilder().setStart(0).setEnd(Integer.MAX_VALUE).build());
    }

    /** Takes a guard task for the guarded user. */
    public Observable<JsonResultModel<GuardProto.GuardTaskProgress>> drawTask(String userId, String taskId) {
        // The answer is the task's progress right after it is taken.
        return request(TaskProto.TargetTask.newBuilder().setTargetId(userId).setTaskId(taskId).build());
    }

    /** Signs in for the guarded user (once a day). */
    public Observable<JsonResultModel<Object>> sign(String userId) {
        return request(TaskProto.TargetIdRecord.newBuilder().setTargetId(userId).build());
    }

    /** Draws the award of a guard task whose target is reached. */
    public Observable<JsonResultModel<GuardProto.GuardTaskProgress>> drawTaskAward(String userId, String taskId) {
        // Sends a TargetTaskRef instead of the TargetTask used by drawTask, and only the message
        // type separates the two requests.
        return request(TaskProto.TargetTaskRef.newBuilder().setTargetId(userId).setTaskId(taskId).build());
    }

    /** The viewer's own guard group name. */
    @Override
    public Observable<JsonResultModel<GuardProto.GuardPackageData>> fetchGuardGroup() {
        // The empty message carries no id, so the answer is the viewer's own group.
        return request(TaskProto.Empty.newBuilder().build());
    }
}
