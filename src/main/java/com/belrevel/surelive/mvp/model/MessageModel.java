/*
 * Serves the country picker and two friend requests. fetchCountryList loads a bundled JSON list of
 * countries when subscribed, gives each country an index letter from the pinyin of the first
 * character of its name, and sorts the list with CountryHeaderComparator. The friend search and
 * recommendation methods pass their request straight to BaseModel.request. normalizeCountryCode
 * applies the same first-letter rule to a single code.
 */
package com.belrevel.surelive.mvp.model;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.JsonUtil;
import com.belrevel.surelive.CountryHeaderComparator;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.PinyinConverter;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.CountryContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.CountryEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public class MessageModel extends BaseModel implements CountryContract.CountryModel {

    @Override
    public Observable<List<CountryEntity>> fetchCountryList() {
        // The empty string only starts the chain; the asset is read and parsed inside map, so this
        // work happens on whichever thread subscribes.
        return Observable.just("")
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return loadCountries((String) o);
                    }

                    List<CountryEntity> loadCountries(String unUsed) throws Exception {
                        String countriesString = VersionUtil.readAssetFile("country.json");
                        List<CountryEntity> countryList = (List<CountryEntity>) JsonUtil.fromJson(countriesString,
                                new TypeToken<List<CountryEntity>>() {
                                }.getType());
                        for (CountryEntity countryEntity : countryList) {
                            countryEntity.setHeader(buildIndexLetter(countryEntity));
                        }
                        Collections.sort(countryList, new CountryHeaderComparator());

                        return countryList;
                    }
                });
    }

    /**
     * 搜索用户（翻个牌/我喜欢）
     */
    @Override
    public Observable<JsonResultModel<UserProto.UserIdsData>> searchFriends(ActionProto.FriendListRequest searchFriendsRequest) {
        return request(searchFriendsRequest);
    }

    /**
     * 拉取 好友推荐用户信息
     */
    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchFriendRecommend(ActionProto.UserInfoListRequest userInfoListRequest) {
        Logger.e("getUserInfoList-4");
        return request(userInfoListRequest);
    }

    /**
     * Gives "#" for a null or empty name, a name containing 中国, or a name that starts with a
     * digit. Otherwise it uses the uppercased first pinyin letter of the first character, and
     * falls back to "#" when that letter is outside a to z.
     */
    private String buildIndexLetter(CountryEntity country) {
        String name =
                TextUtils.isEmpty(country.getName()) ? null : country.getName().trim();
        String letter;
        if (StringUtils.isEmpty(name) || name.contains("中国") ||
                Character.isDigit(name.charAt(0))) {
            letter = "#";
        } else {
            letter = PinyinConverter.getInstance()
                    .convert(name.substring(0, 1))
                    .get(0)
                    .pinyin
                    .substring(0, 1)
                    .toUpperCase();

            char c = letter.toLowerCase().charAt(0);
            if (c < 'a' || c > 'z') {
                letter = "#";
            }
        }

        return letter;
    }

    /**
     * Gives "" for an empty code. Otherwise it uses the uppercased first pinyin letter of the
     * code's first character, or "#" when that letter is not a to z.
     */
    @Override
    public String normalizeCountryCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return "";
        }

        String q = PinyinConverter.getInstance()
                .convert(code.substring(0, 1))
                .get(0)
                .pinyin
                .substring(0, 1)
                .toUpperCase();

        char c = q.toLowerCase().charAt(0);
        if (c < 'a' || c > 'z') {
            q = "#";
        }
        return q;
    }
}
