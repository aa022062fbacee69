/*
 * Builds center-service requests and passes them to BaseModel.request. Rank pages come back as the
 * raw reply, while getRankRooms maps the room-list reply into RankRoomInfoEntity objects, so
 * callers get plain entities rather than protobuf messages. fetchMusicList sets only the fields it
 * is given.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.CenterCmdProto;
import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.ResourceResultProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.mvp.model.entity.room.RankRoomInfoEntity;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/** Requests to the center service: ranking pages. */
public class CenterModel extends BaseModel {

    public Observable<JsonResultModel<RankingProto.RankRequest>> getRankPage(int rankType, int page, int size) {
        return request(CenterCmdProto.RankListRequest.newBuilder().setRankType(rankType).setPage(page).setSize(size).build());
    }

    public Observable<JsonResultModel<RankingProto.RankRequest>> getRankingList(int rankType, int page, int size) {
        // The same request as getRankPage.
        return getRankPage(rankType, page, size);
    }

    /** The rooms of the hourly rank, first place first. */
    public Observable<List<RankRoomInfoEntity>> getRankRooms(String roomId, boolean refresh) {
        // The explicit type argument is needed because request cannot infer the reply type from
        // the lambda that follows, and the lambda reads a RoomListResult.
        return this.<RoomProto.RoomListResult>request(CenterCmdProto.RankRoomListRequest.newBuilder().build()).map(result -> {
            List<RankRoomInfoEntity> rooms = new ArrayList<>();
            // Rooms keep the order of the reply's list; an empty list gives an empty result, not
            // an error.
            for (RoomProto.RoomInfo info : result.getData().getListList()) {
                RankRoomInfoEntity room = new RankRoomInfoEntity();
                room.setRoomId(info.getRoomId());
                room.setRoomName(info.getRoomName());
                room.setRoomType(info.getRoomType());
                room.setCreateId(info.getCreateId());
                // The anchor data is converted into the view-object form that the entity stores.
                room.setBase(UserConvert.userBase2UserBaseVo(info.getAnchorData()));
                rooms.add(room);
            }
            return rooms;
        });
    }

    /** Songs of the music library matching key (all when empty), the page after lastId (the first when null). */
    public Observable<JsonResultModel<ResourceResultProto.SongList>> fetchMusicList(String key, String lastId) {
        CenterCmdProto.MusicListRequest.Builder builder = CenterCmdProto.MusicListRequest.newBuilder();
        // Each null is skipped because protobuf setters throw on null; a field that is not set is
        // sent with its default value.
        if (key != null) {
            builder.setKey(key);
        }
        if (lastId != null) {
            builder.setLastId(lastId);
        }
        return request(builder.build());
    }
}
