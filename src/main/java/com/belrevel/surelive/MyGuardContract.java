/*
 * Declares a guard screen's view and model. The model fetches a task-center list. The view shows
 * guards or an empty state, asks for a room's password and receives a room-entry response.
 */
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

        void showEmptyGuards();

        void askRoomPassword(String roomId);

        void showGuardList(List<GuardProto.GuardItem> guards);

        void onRoomEntered(RoomProto.RoomEnterResponse response);
    }

    public interface Model extends BaseModel {

        /**
         * The envelope holds a GuardTaskList. The view's showGuardList takes its items as a List of
         * GuardItem.
         */
        Observable<JsonResultModel<GuardProto.GuardTaskList>> fetchTaskCenter();

    }
}
