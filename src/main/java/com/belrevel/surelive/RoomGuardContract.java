/*
 * Declares the guardian feature's MVP contract. View2 is what the guard screen implements to show
 * levels, counts, rankings, tasks, users and gifts. Model is the network side, and each of its
 * calls emits a JsonResultModel envelope on an RxJava Observable that a presenter unwraps for the
 * view.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GuardianLevel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GuardianTask;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

import io.reactivex.Observable;

import java.util.List;

public class RoomGuardContract {

    public interface View2 extends BaseView {

        void showGuardianLevel(GuardProto.GuardInfoData guardInfoData);

        void showGuardianEmpty();

        /**
         * A boolean status is paired with the GuardianLevel it applies to.
         */
        void showGuardianState(boolean status, GuardianLevel result);

        void showGuardianCount(int count);

        /**
         * Takes GuardRankingData, the type fetchGuardianTasks emits, while showGuardianTasks and
         * appendGuardianTasks take a List of GuardianTask.
         */
        void showGuardianTaskList(GuardProto.GuardRankingData guardRankingData);

        /**
         * Takes the same type as showGuardianTasks, so the wrong callback still compiles.
         */
        void appendGuardianTasks(List<GuardianTask> guardianTasks);

        /**
         * Takes a UserBaseVo, but fetchGuardianInfo emits a UserInfoResponse, so the presenter has
         * to convert between the two.
         */
        void showGuardianUser(UserBaseVo userBaseVo);

        void showGuardianTasks(List<GuardianTask> guardianTasks);

        void showGuardianGifts(GiftListEntity giftListEntity);

        void hideGuardianLoading();


    }

    public interface Model extends BaseModel {
        /**
         * Emits GuardInfoData, the type showGuardianLevel takes, so the unwrapped result can be
         * passed straight to the view.
         */
        Observable<JsonResultModel<GuardProto.GuardInfoData>> fetchGuardianLevel(String currentRoom);

        /**
         * Takes a single String. The result is an untyped Object envelope.
         */
        Observable<JsonResultModel<Object>> cancelGuardian(String value);

        /**
         * user and record are both Strings, so swapping them still compiles.
         */
        Observable<JsonResultModel<Object>> renewGuardian(String user, String record);

        /**
         * paramValue and size are both ints, so swapping them compiles.
         */
        Observable<JsonResultModel<GuardProto.GuardRankingData>> fetchGuardianTasks(String roomId, int paramValue,
                                                                                    int size);

       Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchGuardianInfo(String password);
       /**
        * userId and pwd are both Strings, so swapping them still compiles.
        */
       Observable<JsonResultModel<Object>> buyGuardian(String userId, String pwd);
    }
}
