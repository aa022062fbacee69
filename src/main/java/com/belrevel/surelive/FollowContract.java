package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class FollowContract {

    public interface Model extends IModel{
        Observable<JsonResultModel<RoomProto.FollowUserIdsResult>> requestRankTotal();

        Observable<JsonResultModel<UserProto.UserIdsData>> requestRankPage(int type);

        /**
         * Takes the user id list plus a long; an int argument widens to long without complaint.
         */
        Observable<JsonResultModel<UserProto.UserInfoResponse>> requestRankUsers(List<String> userList, long i);
    }

    public interface View2 extends IView{

        void showRankUser(RoomProto.RoomEnterResponse user);

        void showRankItem(UserProto.UserInfoResponse user);

        void showRankError(String msg);
    }

}
