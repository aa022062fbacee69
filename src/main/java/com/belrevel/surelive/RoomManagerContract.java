package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class RoomManagerContract {
    public interface View2 extends BaseView {
        void showRequestEmpty();

        void showRequests(List<RoomProto.FriendRequest> requests);
    }

    public interface Model extends BaseModel {
        /**
         * The two Strings come before the int, so swapping beats and id compiles.
         */
        Observable<JsonResultModel<Object>> respondRequest(String beats, String id, int currentMusicType);

       /**
        * Returns the request list inside an envelope. The view's showRequests takes the items as a
        * List.
        */
       Observable<JsonResultModel<RoomProto.ManagerListResponse>> fetchRequests(String keyword);

    }
}
