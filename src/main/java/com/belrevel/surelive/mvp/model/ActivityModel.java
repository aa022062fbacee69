/*
 * Three activity task queries, each building a protobuf request and sending it through
 * BaseModel.request, with the response type fixed by the method's return type.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActivityCmdProto;
import com.belrevel.surelive.SureLiveProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class ActivityModel extends BaseModel {

    /**
     * The two finders are package-private, so only code in this package can call them;
     * queryTaskList is public.
     */
    Observable<JsonResultModel<SureLiveProto.TaskList>> queryTasksByType(int type) {
        ActivityCmdProto.TaskTypeRequest.Builder taskTypeRequest = ActivityCmdProto.TaskTypeRequest.newBuilder();
        taskTypeRequest.setType(type);
        return request(taskTypeRequest.build());
    }

    Observable<JsonResultModel<SureLiveProto.TaskList>> queryTaskById(String taskId) {
        ActivityCmdProto.TaskIdRequest.Builder taskIdRequest = ActivityCmdProto.TaskIdRequest.newBuilder();
        taskIdRequest.setTaskId(taskId);
        return request(taskIdRequest.build());
    }

    public Observable<JsonResultModel<SureLiveProto.PkgStatus>> queryTaskList() {
        return request(ActivityCmdProto.TaskEmptyRequest.newBuilder().build());
    }

}
