/*
 * Declares the profile-completion screen's contracts. View2 receives a random name and avatar id,
 * the outcome of a sensitive-word check per dialog type, and upload and submit confirmations.
 * Model submits nickname, sex, birthday and headUrl and returns the reply as an Observable.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.Map;

public class PerfectUserInfoContract {

    public interface View2 extends BaseView {
        void showRandomName(String name);
        /**
         * Two ints come before the String, so swapping leftValue and likeCount compiles.
         */
        void onSensitiveCheckPassed(int dialogType, int code, String text);
        /**
         * The map is passed as given, with String keys and String values.
         */
        void onSensitiveWordsFound(int dialogType, String text, boolean b, Map<String, String> words);
        void showRandomAvatar(int avatarId);

        void onAvatarUploaded();

        void onPerfectInfoSubmitted();

    }

    public interface Model extends BaseModel {
       /**
        * There are two Strings and two ints, so swapping within either pair still compiles.
        */
       Observable<JsonResultModel<Object>> submitPerfectInfo(String nickName, int sex, String birthday, int headUrl);
    }
}
