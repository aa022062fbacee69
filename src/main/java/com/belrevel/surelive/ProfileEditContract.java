/*
 * Declares a profile edit view that receives the whole JsonResultModel envelope around a
 * UserProto.LoginResultEntity rather than the bare entity. Its model adds nothing to BaseModel.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

public class ProfileEditContract {

    public interface ProfileEditModel extends BaseModel {

    }

    public interface ProfileEditView extends BaseView {

        void showEditResult(JsonResultModel<UserProto.LoginResultEntity> entityJsonResultModel);


    }
}
