/*
 * Declares the view and model for editing a single detail. The model's updateGroupName returns an
 * Observable of an untyped JsonResultModel, and the view receives the save outcome, a warning with
 * the checked map, or a success message.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.Map;

public class UserInfoEditDetailContract {

    public interface View2 extends IView {
        /**
         * Receives the checked map along with the outcome.
         */
        void showSensitiveWarning(String s, boolean succ, Map<String, String> map);

        /**
         * err and code describe the outcome; newStr is passed back with them.
         */
        void onSaveResult(String err, int code, String newStr);

        void onGroupNameSaved(String msg);
    }

    public interface Model extends IModel {
        Observable<JsonResultModel<Object>> updateGroupName(String oldStr, String newStr);
    }


}
