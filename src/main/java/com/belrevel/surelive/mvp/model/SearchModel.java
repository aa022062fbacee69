/*
 * Sends user and room searches through the inherited request method. User search sends the
 * caller's keyword filter message as the request itself. Room search builds a SearchFunRoomRequest
 * and converts the room list reply into entities, without caching them.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.CenterCmdProto;
import com.belrevel.surelive.LiveMessages;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.SearchContract;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.room.RoomConvert;
import com.belrevel.surelive.mvp.model.entity.room.RoomInfoEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SearchModel extends BaseModel implements SearchContract.Model {

    @Override
    public Observable<JsonResultModel<UserProto.SearchResult>> searchUsers(LiveMessages.KeywordFilter eventType) {
        // The KeywordFilter is sent as the request unchanged, and the search reply is returned as
        // it arrives.
        return request(eventType);
    }

    @Override
    public Observable<List<RoomInfoEntity>> searchRooms(String username, String condition, int index) {
        CenterCmdProto.SearchFunRoomRequest.Builder builder = CenterCmdProto.SearchFunRoomRequest.newBuilder();
        // username goes to the user id, condition to the keyword and index to the page index.
        builder.setUserId(username)
                .setKeyword(condition)
                .setIndex(index);
        return this.<RoomProto.RoomListResult>request(builder.build())
                .map(new Function<JsonResultModel<RoomProto.RoomListResult>, List<RoomInfoEntity>>() {
                    @Override
                    public List<RoomInfoEntity> apply(JsonResultModel<RoomProto.RoomListResult> response) throws Exception {
                        List<RoomInfoEntity> roomInfoVos = new ArrayList<>();
                        // A null response, null data or an empty list each yield an empty list, so
                        // callers never receive null.
                        if (response != null && response.getData() != null && response.getData().getListCount() > 0) {
                            for (int i = 0; i < response.getData().getListCount(); i++) {
                                roomInfoVos.add(RoomConvert.roomInfo2Entity(response.getData().getList(i)));
                            }
                        }
                        return roomInfoVos;
                    }
                });
    }
}
