/*
 * Declares the country and friend-search contract. The model's searches and country list arrive as
 * Observables, and the view shows friends, a country list, or an empty result.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.CountryEntity;
import com.belrevel.surelive.mvp.model.entity.FriendUserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CountryContract {

    public interface CountryView extends BaseView {

        void showFriends(ArrayList<FriendUserInfo> friends);

        void showNoResult();

        void showCountryList(List<CountryEntity> entities);
    }

    public interface CountryModel extends BaseModel {
       Observable<JsonResultModel<UserProto.UserIdsData>> searchFriends(ActionProto.FriendListRequest params);
       Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchFriendRecommend(ActionProto.UserInfoListRequest areaCode);
       Observable<List<CountryEntity>> fetchCountryList();
       /**
        * Unlike the other model methods, this returns a String directly rather than an Observable,
        * so it runs synchronously on the caller's thread.
        */
       String normalizeCountryCode(String countryCode);
    }
}
