/*
 * Declares the profile screen contract. The model fetches user certification data and a post list.
 * The view shows user info, wallet info, notice count, a cute number, follow visibility, medals
 * and rich level.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.CuteNumberEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.Medal;
import com.belrevel.surelive.mvp.model.entity.staticentity.RichLv;

import io.reactivex.Observable;

import java.util.List;

public class ProfileContract {

    /**
     * fetchUserBadges returns the same envelope type as MainContract.Model.fetchTaskList.
     */
    public interface ProfileModel extends BaseModel {
        Observable<JsonResultModel<AnchorInfoResponse.UserCertificationResponse>> fetchUserBadges();

        /**
         * visitorId and userId are both ints, so swapping them compiles. The call emits a
         * PostProto.PostList, while showCuteNumber takes a CuteNumberEntity, so results need
         * converting.
         */
        Observable<JsonResultModel<PostProto.PostList>> fetchCuteNumbers(int visitorId, int userId);

    }
    public interface ProfileView extends BaseView{

        void onUserInfoLoaded(UserProto.UserInfo userInfo);

        void showWalletInfo(BagProto.WalletInfo walletInfo);

        void showNoticeCount(int k);
        void showCuteNumber(CuteNumberEntity cuteNumberEntity);
        /**
         * Takes the visibility flag as given.
         */
        void setFollowVisible(boolean followVisible);
        void showMedals(List<Medal> medals);

        void showRichLevel(RichLv richLv);
    }
}
