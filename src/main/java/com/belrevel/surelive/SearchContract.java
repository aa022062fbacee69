/*
 * Declares the search MVP contract. The model looks up users with a KeywordFilter message and
 * rooms by user id, keyword and page index. The view shows room-type tabs, room and user results,
 * opens an entered room, or asks for a room's password.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.room.RoomInfoEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;

import io.reactivex.Observable;

import java.util.List;

public class SearchContract {

    public interface View2 extends BaseView {

        void showRoomTypeTabs(List<RoomType> roomTypes);

        void showRoomResults(List<RoomInfoEntity> roomInfo);

        void showUserResults(UserProto.SearchResult result);

        void onRoomEntered(RoomProto.RoomEnterResponse roomData);

        /**
         * Gets the error as a plain String message.
         */
        void askRoomPassword(String roomId);
    }

    /**
     * searchRooms is the only call here whose Observable carries a bare List rather than a
     * JsonResultModel, so it has no server state to check.
     */
    public interface Model extends BaseModel {
        /**
         * Takes a LiveMessages.KeywordFilter message and returns a SearchResult envelope.
         */
        Observable<JsonResultModel<UserProto.SearchResult>> searchUsers(LiveMessages.KeywordFilter filter);

        /**
         * roomId and roomType are both Strings, so swapping them compiles. The result is a bare
         * list with no envelope.
         */
        Observable<List<RoomInfoEntity>> searchRooms(String userId, String keyword, int index);
    }
}
