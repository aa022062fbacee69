/*
 * Declares the guardian screen contract. It pairs a Model built on IModel with a View2 built on
 * IView and PayContract.PayView. The model renames the guard group and fetches ranking, guard
 * info, user info and group data. The view has callbacks for each of those results and for
 * sensitive-word checks.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

import io.reactivex.Observable;

import java.util.Map;

public class GuardianContract {

    public interface Model extends IModel{

        Observable<JsonResultModel<SureliveProto.IntDataMessage>> renameGuardGroup(String name);

        /**
         * Two adjacent ints follow the user id; swapping start and end still compiles.
         */
        Observable<JsonResultModel<GuardProto.GuardRankingData>> fetchGuardRanking(String userId, int start, int end);

        Observable<JsonResultModel<GuardProto.GuardInfoData>> fetchGuardInfo(String userId);

        Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchUserInfo(String userId);

        Observable<JsonResultModel<GuardProto.GuardPackageData>> fetchGuardGroup();
    }

    /**
     * PayContract.PayView extends BaseView, so this interface inherits from both IView and
     * BaseView.
     */
    public interface View2 extends IView, PayContract.PayView{

        void onSensitiveCheckPassed(int code, String text);

        void onSensitiveWordsFound(String text, boolean b, Map<String, String> words);

        /**
         * The start value comes with the ranking data, matching the start argument given to
         * fetchGuardRanking.
         */
        void showGuardRanking(int start, GuardProto.GuardRankingData rank);

        void showGuardInfo(GuardProto.GuardInfoData info);

        /**
         * The model returns a UserProto.UserInfoResponse envelope, but this callback takes a
         * UserBaseVo, so results have to be converted between the two.
         */
        void showUserInfo(UserBaseVo user);

        void onGuardGroupRenamed();

        void showGuardGroup(GuardProto.GuardPackageData group);
    }

}
