/*
 * Serves the seen screen's badge calls by forwarding to a MyModel it owns. The list call passes
 * count and index to queryRange in that order, and the detail call passes the badge id to
 * deleteUser; onDestroy releases the MyModel.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.SeenContract;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class SeenModel extends BaseModel implements SeenContract.Model {

    private MyModel myModel;

    public SeenModel() {
        myModel = new MyModel();
    }

    @Override
    public void onDestroy() {
        if (myModel != null) {
            myModel.onDestroy();
            myModel = null;
        }
        super.onDestroy();
    }

    @Override
    public Observable<JsonResultModel<UserProto.BadgeResult>> fetchBadgeList(int count, int index) {
        return myModel.queryRange(count, index);
    }

    @Override
    public Observable<JsonResultModel<Object>> fetchBadgeDetail(String badgeId) {
        return myModel.deleteUser(badgeId);
    }
}
