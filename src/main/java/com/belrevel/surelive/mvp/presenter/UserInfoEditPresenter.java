/*
 * Presenter that uploads avatar and banner images, saves the user's basic and profile data, and
 * loads the current user's info. Upload methods build one UploadEntity per file, each signed with
 * a digest of its fileId query string plus the app key, and hand the list to StreamUtils with this
 * presenter as the UploadCallback, so progress and completion return through the callback methods.
 * The avatarChanged and avatarUrl values set during uploads are what saveUserInfo later sends. The
 * load methods register their subscriptions with addDisposable.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.ConfigLoader;
import com.belrevel.surelive.CryptoUtil;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StreamUtils;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.UploadCallback;
import com.belrevel.surelive.UserInfoEditContract;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.mvp.model.UserInfoEditModel;
import com.belrevel.surelive.mvp.model.entity.UploadEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserInfoEditPresenter extends BasePresenter<UserInfoEditContract.Model, UserInfoEditContract.View2> implements UploadCallback {

    private String uploadId;
    /**
     * Sent with avatarChanged in saveUserInfo; starts empty and is replaced by setAvatarUrl or by
     * the currentAvatarUrl given to uploadImages.
     */
    private String avatarUrl = "";

    public void setAvatarUrl(String url) {
        this.avatarUrl = url;
    }

    /**
     * Only ever set to true in this class, so after one avatar upload every later saveUserInfo
     * call on this presenter reports the avatar as changed.
     */
    private boolean avatarChanged;

    public UserInfoEditPresenter(UserInfoEditContract.View2 rootView) {
        super(new UserInfoEditModel(), rootView);
    }


    /**
     * Uploads one file as the avatar: type user, id equal to the user id, and the same sign scheme
     * uploadImages uses for its avatar entry.
     */
    public void uploadAvatar(String path) {
        avatarChanged = true;
        uploadId = UserSession.getUserId();
        String fileId = "fileId=" + UserSession.getUserId() + "&logoType=user&userId=" + UserSession.getUserId();
        String sign = CryptoUtil.digest(fileId + ConfigLoader.getAppKey());
        UploadEntity entity = new UploadEntity("user", uploadId, sign, path);
        List<UploadEntity> list = new ArrayList<>();
        list.add(entity);
        submitUploads(list);
    }

    /**
     * When isAvatarChange is true, urls must not be empty because urls.get(0) is read as the
     * avatar path. index stays 0, so the loop covers every path including the first; for urls [a,
     * b] with isAvatarChange true the list holds user(a), userBanner(a), userBanner(b).
     */
    public void uploadImages(boolean isAvatarChange, List<String> urls, String currentAvatarUrl) {

        avatarUrl = currentAvatarUrl;

        List<UploadEntity> uploadEntityList = new ArrayList<>();

        int index = 0;
        if (isAvatarChange) {
            avatarChanged = true;
            //修改了头像，加入文件列表
            uploadId = UserSession.getUserId();

            String fileId = "fileId=" + UserSession.getUserId() + "&logoType=user&userId=" + UserSession.getUserId();
            String sign = CryptoUtil.digest(fileId + ConfigLoader.getAppKey());
            UploadEntity entity = new UploadEntity(
                    "user",
                    uploadId,
                    sign,
                    urls.get(index)//文件路径
            );
            uploadEntityList.add(entity);
        }
        for (int i = index; i < urls.size(); i++) {
            String endfix = VersionUtil.md5(urls.get(i));
            // The banner id is userId + "/" + the path's md5, the id the screen saves for the
            // photo. The same string is passed as the entity id below, so the two must change
            // together.
            String fileId = "fileId=" + UserSession.getUserId() + "/" + endfix + "&logoType=userBanner&userId=" + UserSession.getUserId();
            Logger.e("fileId-->" + fileId);

            // Each banner gets its own sign because its fileId includes the path's md5.
            String sign = CryptoUtil.digest(fileId + ConfigLoader.getAppKey());
            UploadEntity entity = new UploadEntity(
                    "userBanner",
                    UserSession.getUserId() + "/" + endfix,
                    sign,//签名生成的sign
                    urls.get(i)//文件路径
            );
            //加入进来表面上传
            uploadEntityList.add(entity);
        }

        //以上列表制作完成后，即可调用上传方法，方法参数这里先使用submitUploads即可
        submitUploads(uploadEntityList);

    }

    /**
     * All entities go to a fresh StreamUtils in one call, and results arrive through the
     * UploadCallback overrides below.
     */
    private void submitUploads(List<UploadEntity> uploadEntityList) {
        //批量上传文件
        new StreamUtils().upload(
                uploadEntityList,  //文件列表
                this               //回调接口
        );
    }


    /**
     * Only hides loading; saving is requested from onUploadProgress, not here.
     */
    @Override
    public void onUploadSuccess(JsonResultModel<String> result) {
        //上传成功
        if (mRootView != null)
            mRootView.hideLoading();
    }

    @Override
    public void onUploadProgress(Integer id, long progress) {

        // Equality of the id value and progress triggers saveProfile: id 3 with progress 3 asks
        // the view to save, while id 3 with progress 1 only shows the uploading message.
        if (id.intValue() == progress) {
            if (mRootView != null)
                mRootView.saveProfile();//上传成功
        } else {
            if (mRootView != null)
                mRootView.showMessage("上传中...");//上传中
        }
    }

    /**
     * A failed upload only hides loading, and avatarChanged keeps whatever value the upload call
     * set.
     */
    @Override
    public void onUploadFailed(Exception e) {
        //上传失败
        if (mRootView != null)
            mRootView.hideLoading();
    }

    //保存用户基本信息
    @SuppressWarnings("unchecked")
    public void saveUserInfo(int type, Map<String, String> params) {

        // zip waits for one response from both updateUserInfo and updateProfile, and an error in
        // either fails the save. The combiner keeps only result2, so success is judged solely from
        // updateProfile's response.
        Observable.zip(
                mModel.updateUserInfo(type, params, avatarChanged, avatarUrl),
                mModel.updateProfile(params),
                new BiFunction<JsonResultModel<Object>, JsonResultModel<Object>, JsonResultModel<Object>>() {
                    @Override
                    public JsonResultModel<Object> apply(JsonResultModel<Object> result1, JsonResultModel<Object> result2) throws Exception {
                        return result2;
                    }
                })
                .compose(RxSchedulers.<JsonResultModel<Object>>ioToMain())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel result) {
                        if (mRootView == null) return;
                        if (result.isSuccess()) {
                            mRootView.onSaveSuccess();
                            // The nickname is normalized before being stored locally, and only
                            // after a successful response.
                            UserPrefs.saveNickname(StringUtils.normalize(params.get("nickname")));

                            mRootView.hideLoading();
                        } else {
                            // A non-success state becomes a ServerException carrying that state
                            // instead of a view call.
                            throw new ServerException(result.getState());
                        }
                    }

                    @Override
                    public void handleErrorCode(int code, String message) {
                        super.handleErrorCode(code, message);
                        // Hides loading for error codes, since the success branch is the only
                        // other place this save hides it.
                        if (mRootView != null)
                            mRootView.hideLoading();
                    }
                });
    }

    /**
     * 载入用户信息。
     */
    public void loadOwnUserInfo() {
        ActionProto.UserInfoRequest.Builder reqBuilder = ActionProto.UserInfoRequest.newBuilder();
        reqBuilder.setUserId("");
        mModel.fetchUserInfo(reqBuilder.build())
                .compose(RxSchedulers.ioToMain())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Loading is shown and the subscription handed to addDisposable as soon as
                        // the request is subscribed.
                        mRootView.showLoading();
                        addDisposable(disposable);
                    }
                })
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.UserInfoResponse2>>() {
                    @Override
                    public void onResult(JsonResultModel result) {
                        // A failed state throws before the view is touched, so onUserInfoLoaded
                        // and hideLoading run only on success.
                        if (!result.isSuccess())
                            throw new ServerException(result.getState());
                        mRootView.onUserInfoLoaded((UserProto.UserInfoResponse2) result.getData());
                        Logger.e("当前城市code-->" + ((UserProto.UserInfoResponse2) result.getData()).getInfo().getCoordinate().getCityCode());
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Fetches the detail for the session's user id and passes the CpResult data straight to the
     * view, with no success check or loading indicator.
     */
    public void loadUserProfile() {
        mModel.getUserDetail(UserSession.getUserId())
                .compose(RxSchedulers.ioToMain())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribe(new BaseObserver2<JsonResultModel<UserProto.CpResult>>() {
                    @Override
                    public void onResult(JsonResultModel<UserProto.CpResult> result) {
                        mRootView.onCpResultLoaded(result.getData());
                    }
                });
    }
}
