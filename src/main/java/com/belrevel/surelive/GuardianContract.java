package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

import io.reactivex.Observable;

import java.util.Map;

public class GuardianContract {

    public interface Model extends IModel{

        Observable<JsonResultModel<SureliveProto.IntDataMessage>> requestProfile(String userId);

        /**
         * Two adjacent ints follow the user id; swapping index and i still compiles.
         */
        Observable<JsonResultModel<GuardProto.GuardRankingData>> requestProfilePage(String userId, int index, int i);

        Observable<JsonResultModel<GuardProto.GuardInfoData>> requestProfileDetail(String userId);

        Observable<JsonResultModel<UserProto.UserInfoResponse>> requestProfileStatus(String userId);

        Observable<JsonResultModel<GuardProto.GuardPackageData>> requestProfileList();
    }

    /**
     * Also extends PayContract.PayView, so any implementation must provide PayView's methods as
     * well.
     */
    public interface View2 extends IView, PayContract.PayView{

        void showProfileText(int index, String text);

        void showProfileExtra(String room, boolean b, Map<String, String> extras);

        void showProfileGift(int index, GuardProto.GuardRankingData rank);

        void showProfileDetail(GuardProto.GuardInfoData detail);

        void showProfileUser(UserBaseVo user);

        void showProfileDone();

        void showProfileList(GuardProto.GuardPackageData result);
    }

}
