package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.Map;

public class PerfectUserInfoContract {

    public interface View2 extends BaseView {
        void showDialogMessage( String title);
        /**
         * Two ints come before the String, so swapping leftValue and likeCount compiles.
         */
        void showDialogWithCode(int leftValue ,int likeCount,String bar);
        /**
         * The map is passed as given, with String keys and String values.
         */
        void showDialogWithParams(int value, String avatar, boolean enable, Map<String, String> keys);
        void showDialogByType( int imageType);

        void onDialogClosed();

        void dismissDialog();

    }

    public interface Model extends BaseModel {
       /**
        * There are two Strings and two ints, so swapping within either pair still compiles.
        */
       Observable<JsonResultModel<Object>> submitDialogAction(String taskId, int insertData, String source, int lc);
    }
}
