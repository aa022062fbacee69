/*
 * Implements the chat settings contract by forwarding each report, leave, ban and close request to
 * one of three sub-models it creates and owns, and returns their Observables unchanged. release
 * disposes of and nulls all three before the base release, so no request method may be called
 * after it.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ChatSettingContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class ChatSettingModel extends BaseModel implements ChatSettingContract.Model {

    private MyModel myModel;
    private GroupModel groupModel;
    private DataModel dataModel;

    public ChatSettingModel() {
        myModel = new MyModel();
        groupModel = new GroupModel();
        dataModel = new DataModel();
    }

    @Override
    public void release() {
        if (myModel != null) {
            myModel.release();
            myModel = null;
        }
        if (groupModel != null) {
            groupModel.release();
            groupModel = null;
        }
        if (dataModel != null) {
            dataModel.release();
            dataModel = null;
        }
        super.release();
    }

    @Override
    public Observable<JsonResultModel<Object>> reportUser(String id, int page, int amount) {
        return myModel.reportIllegal(id, page, amount);
    }

    @Override
    public Observable<JsonResultModel<Object>> reportGroup(String url, int page, int amount) {
        // The url, page and amount arguments go unchanged to groupModel.updateGroupSetting;
        // nothing is validated here.
        return groupModel.updateGroupSetting(url, page, amount);
    }

    @Override
    public Observable<JsonResultModel<Object>> leaveGroup(String id) {
        return groupModel.submitGroupRequest(id);
    }

    @Override
    public Observable<JsonResultModel<Object>> banUser(String id, boolean result) {
        return dataModel.banTarget(id, result);
    }

    /**
     * Sends a block-target request for the given id through dataModel.blockTarget.
     */
    @Override
    public Observable<JsonResultModel<Object>> requestRoomClose(String id) {
        return dataModel.blockTarget(id);
    }
}
