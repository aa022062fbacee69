package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class MyGuardContract {

    /**
     * Also a PayContract.PayView, so an implementation can be passed wherever a pay view is
     * expected.
     */
    public interface View2 extends BaseView, PayContract.PayView {

        void showEmptyTasks();

        void showTaskError(String message);

        void showTaskList(List<GuardProto.GuardItem> data);

        void showTaskReward(RoomProto.RoomEnterResponse beans);
    }

    public interface Model extends BaseModel {

        /**
         * The envelope holds a GuardTaskList. The view's showTaskList takes its items as a List of
         * GuardItem.
         */
        Observable<JsonResultModel<GuardProto.GuardTaskList>> fetchTaskCenter();

    }
}
