/*
 * Declares the room-manager screen's MVP contract. setRoomJob sets a user's job in a room and
 * fetchManagers loads the manager list, both emitting JsonResultModel envelopes on RxJava
 * Observables for the view to show.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class RoomManagerContract {
    public interface View2 extends BaseView {
        void onManagerUpdated();

        void showManagerList(List<RoomProto.FriendRequest> managers);
    }

    public interface Model extends BaseModel {
        /**
         * The two Strings come before the int, so swapping roomId and userId compiles.
         */
        Observable<JsonResultModel<Object>> setRoomJob(String roomId, String userId, int job);

       /**
        * Returns the request list inside an envelope. The view's showManagerList takes the items as a
        * List.
        */
       Observable<JsonResultModel<RoomProto.ManagerListResponse>> fetchManagers(String roomId);

    }
}
