package com.belrevel.surelive;

import android.support.rastermill.WebpSequenceDrawable;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;

public class LoginContract {

    public interface View2 extends BaseView {

        void showProgress(boolean show);

        void showDownloadState(boolean success, String path);

        /**
         * Gets the full JsonResultModel envelope, not the unwrapped LoginResultEntity.
         */
        void showStickerResult(JsonResultModel<UserProto.LoginResultEntity> entityJsonResultModel);


        void hideLoading();


        void showStickerFrames(List<WebpSequenceDrawable> drawables);

        void showEmptyState();

        void showErrorState();

    }

    public interface Model extends BaseModel {


        Observable<JsonResultModel<UserProto.UserInfoResponse2>> fetchStickerList();

        /**
         * Returns the same envelope type as fetchStickerDetail. The two uid and stickerId
         * arguments come in opposite order in the two calls.
         */
        Observable<JsonResultModel<UserProto.LoginResultEntity>> setStickerEnabled(String stickerId, String uid, boolean enabled);

        Observable<JsonResultModel<UserProto.LoginResultEntity>> fetchStickerDetail(String uid, String stickerId);

        Observable<JsonResultModel<Object>> useSticker(String stickerId, int count, boolean tryFreeStatus);

        /**
         * The request type is ApiRequest2.ParamRequest, while the other calls here take plain
         * values.
         */
        Observable<JsonResultModel<UserProto.LoginTokenEntity>> buyStickerPack(ApiRequest2.ParamRequest param);
    }
}
