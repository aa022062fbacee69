/*
 * Declares a view that shows a list of RankRoomInfoEntity items plus a boolean flag. Its model
 * adds nothing to BaseModel.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.room.RankRoomInfoEntity;

import java.util.List;

public class RankRoomContract {

    public interface RankRoomView extends BaseView {

        void showRankRooms(List<RankRoomInfoEntity> rankRoomInfoEntities, boolean b);

    }

    public interface RankRoomModel extends BaseModel {

    }
}
