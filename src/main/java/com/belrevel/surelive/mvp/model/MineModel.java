/*
 * Backs the profile screen by passing a paged post list and the certification info through to
 * AdviseModel and LiveRoomModel, and releases both with itself.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.PostProto;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.ProfileContract;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

public class MineModel extends BaseModel implements ProfileContract.ProfileModel {

    private AdviseModel adviseModel = new AdviseModel();
    private LiveRoomModel liveRoomModel = new LiveRoomModel();

    /**
     * Each sub-model is released and set to null, so the two fetch methods must not be called
     * after this.
     */
    @Override
    public void release() {
        if (adviseModel != null) {
            adviseModel.release();
            adviseModel = null;
        }
        if (liveRoomModel != null) {
            liveRoomModel.release();
            liveRoomModel = null;
        }
        super.release();
    }

    /**
     * Returns AdviseModel.fetchPostList for the same page and forced-refresh flag.
     */
    @Override
    public Observable<JsonResultModel<PostProto.PostList>> fetchCuteNumbers(int page, int forcedRefresh) {
        return adviseModel.fetchPostList(page, forcedRefresh);
    }

    @Override
    public Observable<JsonResultModel<AnchorInfoResponse.UserCertificationResponse>> fetchUserBadges() {
        return liveRoomModel.getCertInfo();
    }
}
