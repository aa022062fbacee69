/*
 * Renames a group by sending an UpdateGroupNameRequest with the caller's group id and the new name
 * through BaseModel.request.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.GroupCmdProto;
import com.belrevel.surelive.UserInfoEditDetailContract;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class UserInfoEditDetailModel extends BaseModel implements UserInfoEditDetailContract.Model {

    @Override
    public Observable<JsonResultModel<Object>> updateGroupName(String groupId, String newName) {
        GroupCmdProto.UpdateGroupNameRequest.Builder builder = GroupCmdProto.UpdateGroupNameRequest.newBuilder();
        builder.setGroupId(groupId);
        // Only the name goes through StringUtils.encodeText; the group id is sent as given.
        builder.setGroupName(StringUtils.encodeText(newName));
        return request(builder.build());
    }
}
