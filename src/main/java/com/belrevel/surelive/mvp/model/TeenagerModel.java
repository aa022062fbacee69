/*
 * Forwards the teen-mode switch to an owned MyModel, passing the flag and both tokens unchanged to
 * setPrivacy, and destroys that inner model in onDestroy before the base teardown.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.TeenagerContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class TeenagerModel extends BaseModel implements TeenagerContract.Model {

    private MyModel myModel = new MyModel();
    @Override
    public void onDestroy() {
        if (null != myModel) {
            myModel.onDestroy();
            myModel = null;
        }
        super.onDestroy();
    }

    @Override
    public Observable<JsonResultModel<Object>> setTeenMode(boolean privacy,String oldCertToken,String UVToken) {
        return myModel.setPrivacy(privacy,oldCertToken,UVToken);
    }


}
