/*
 * Implements the main screen's model. Most methods wrap a protobuf request in BaseModel.request,
 * read keyed entries from StaticConfigRepository, or hand off to the user-info, room and login
 * models. The largest part is a video publishing chain. uploadVideo starts an AsyncTask that
 * scales the source video in the background. Back on the main thread, the scaled file is uploaded
 * with a signed form, the first-frame cover is uploaded if there is one, and a moment is published
 * that points at both. The chain reports progress and outcome only as UploadVideoStatus events on
 * EventBus2, and it passes state between steps through the videoEditor, demoVideoPath and
 * uploading fields.
 */
package com.belrevel.surelive.mvp.model;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.lansosdk.NoFree.DemoFunctions;
import com.lansosdk.videoeditor.LanSongFileUtil;
import com.lansosdk.videoeditor.VideoEditor;
import com.lansosdk.videoeditor.onVideoEditorEncodeChangedListener;
import com.lansosdk.videoeditor.onVideoEditorProgressListener;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.ActivityCmdProto;
import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.LiveMessages;
import com.belrevel.surelive.ActivityProto;
import com.belrevel.surelive.MomentProto;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.ConfigProto;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.MomentResultProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.CertProto;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.EventBus2;
import com.belrevel.surelive.CryptoUtil;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.ConfigLoader;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.UserPrefs;
import com.belrevel.surelive.MainContract;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.UploadCallback;
import com.belrevel.surelive.FileUploader;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;
import com.belrevel.surelive.mvp.model.entity.UploadEntity;
import com.belrevel.surelive.mvp.model.entity.UploadVideoEvent;
import com.belrevel.surelive.mvp.model.entity.UploadVideoStatus;
import com.belrevel.surelive.mvp.model.entity.staticentity.BroadcastMessage;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GrabHatConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class MainModel extends BaseModel implements MainContract.Model {

    /**
     * Created lazily on the first video or cover upload, then reused by both upload paths.
     */
    private FileUploader uploadService;

    private CommonUserInfoModel userInfoModel = new CommonUserInfoModel();
    private RoomModel roomModel = new RoomModel();

    /**
     * Releases both sub-models and sets them to null before the base release, so fetchRoomToken
     * and getRoomDetail must not be called after this.
     */
    @Override
    public void release() {
        if (userInfoModel != null) {
            userInfoModel.release();
            userInfoModel = null;
        }
        if (roomModel != null) {
            roomModel.release();
            roomModel = null;
        }
        super.release();
    }

    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse2>> fetchRecommendRoom(ActionProto.UserInfoRequest userInfoRequest) {
        return request(userInfoRequest);
    }

    /**
     * Sends an empty CertificationProto; the caller gets the CertStatus-typed result of that
     * request.
     */
    @Override
    public Observable<JsonResultModel<CertProto.CertStatus>> fetchWallet() {
        return request(ConfigProto.CertificationProto
                .newBuilder()
                .build());
    }

    @Override
    public Observable<JsonResultModel<BagProto.WalletInfo>> fetchHomeBanner(GiftProto.GetWalletRequest homeBannerRequest) {
        return request(homeBannerRequest);
    }

    /**
     * 用户签到
     */
    @Override
    public Observable<JsonResultModel<Object>> fetchCheckIn() {
        return request(ActivityCmdProto.SignRequest.newBuilder()
                .build());
    }

    /**
     * This is the only request here that sets subscribeOn(Schedulers.io()) itself; callers of the
     * other request methods choose their own scheduler.
     */
    @Override
    public Observable<JsonResultModel<Object>> submitFeedback(String roomId, int actType, String targetId, int position, String param) {
        return request(RoomActionProto.RoomActionRequest
                .newBuilder()
                .setRoomId(roomId)
                .setActType(actType)
                .setTargetId(targetId)
                .setPosition(position)
                .setParam(param)
                .build()
        ).subscribeOn(Schedulers.io());
    }

    /**
     * 获取Tab角标消息（个人中心/消息）
     */
    @Override
    public Observable<JsonResultModel<Object>> fetchTabBadge(int action) {
        return request(LiveMessages.ActionMessage.newBuilder()
                .setActionType(action)
                .build());
    }

    /**
     * Wraps the given device token in a DeviceTokenMessage, which is the only field set on the
     * request.
     */
    @Override
    public Observable<JsonResultModel<Object>> fetchUnreadCount(String deviceToken) {
        LiveMessages.DeviceTokenMessage.DeviceTokenMessageBuilder builder = LiveMessages.DeviceTokenMessage.newBuilder();
        builder.setDeviceToken(deviceToken);
        return request(builder.build());
    }

    /**
     * A key missing from the map yields a new empty GrabHatConfig, because an RxJava 2 map
     * function may not return null; a null would end the stream with an error.
     */
    @Override
    public Observable<GrabHatConfig> fetchGrabHatConfig(final String key) {
        return StaticConfigRepository.getGrabHatConfigMap().map(new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return findConfig((Map<String, GrabHatConfig>) o);
            }

            GrabHatConfig findConfig(Map<String, GrabHatConfig> map) throws Exception {
                GrabHatConfig mapValue = map.get(key);
                if (mapValue == null) {
                    return new GrabHatConfig();
                }
                return mapValue;
            }
        });
    }

    /**
     * 获取当前类型下的所有礼物ID
     */
    @Override
    public Observable<GiftListEntity> fetchGiftsByType(final String key) {
        return StaticConfigRepository.getGiftListEntityMap()
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return findEntity((Map<String, GiftListEntity>) o);
                    }

                    GiftListEntity findEntity(Map<String, GiftListEntity> giftsMap) throws Exception {
                        GiftListEntity mapValue = giftsMap.get(key);

                        return mapValue == null ? new GiftListEntity() : mapValue;
                    }
                });
    }

    @Override
    public Observable<BroadcastMessage> fetchBroadcasts(String key) {
        return StaticConfigRepository.getBroadcastMessageById(key);
    }

    /**
     * A new LoginModel is built on each call, and this returns that model's relogon result for the
     * given account, password and flag.
     */
    @Override
    public Observable<JsonResultModel<UserProto.LoginResultEntity>> updateUserSetting(String account, String password, boolean is) {

        Logger.e("---------------------------------main-----logon");
        return new LoginModel().relogon(account, password, is);

    }

    /**
     * Posts status 1 with progress 0, then starts scaling. Every later outcome (progress 2,
     * success 3, failure 4) arrives only as further UploadVideoStatus events.
     */
    @Override
    public void uploadVideo(final UploadVideoEvent event) {
        EventBus2.post(new UploadVideoStatus(1, 0));
        Logger.e("上传视频startUploadVideo");
        compressVideo(event);
    }

    /**
     * Sends an empty ActivityStatusRequest; no fields are set.
     */
    @Override
    public Observable<JsonResultModel<AnchorInfoResponse.UserCertificationResponse>> fetchTaskList() {
        return request(ActivityProto.ActivityStatusRequest.newBuilder()
                .build());
    }

    /**
     * Replaced on every compressVideo call, and read by scaleVideoDemo on the AsyncTask's
     * background thread.
     */
    VideoEditor videoEditor = null;

    /**
     * A new VideoEditor is created per call. The upload is started from the AsyncTask's completion,
     * once the scale has returned its output path.
     */
    private void compressVideo(final UploadVideoEvent event) {
        Logger.e("上传视频startCompressVideo");
        videoEditor = new VideoEditor();
        videoEditor
                .setOnProgessListener(new onVideoEditorProgressListener() {
                    @Override
                    public void onProgress(VideoEditor v, int percent) {
                        // Only percentages below 100 are posted, so a finished scale sends no 100
                        // here; completion is reported by the later upload and publish steps.
                        if (percent < 100) {
                            EventBus2.post(new UploadVideoStatus(2, percent));
                        }
                    }
                });

        // The encoder-change callback does nothing. After it, a new UploadTask runs only while
        // uploading is false, so a call made while a task is still running starts no second task.
        videoEditor.setOnEncodeChangedListener(new onVideoEditorEncodeChangedListener() {
            @Override
            public void onChanged(VideoEditor v, boolean isHardEncoder) {
            }
        });
        // 视频压缩耗时，放到后台线程执行
        if (!this.uploading)
            new UploadTask(event).execute();
    }

    /**
     * 视频压缩
     */

    public class UploadTask extends AsyncTask {

        /**
         * The event that triggered this task; it is passed on to uploadVideoFile when the scale
         * finishes.
         */
        private UploadVideoEvent event;

        public UploadTask(UploadVideoEvent event) {
            this.event = event;
        }

        /**
         * onPreExecute runs on the main thread before doInBackground, so uploading is already true
         * when the next compressVideo checks it.
         */
        @Override
        protected void onPreExecute() {
            uploading = true;
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Object[] params) {
            // compressInBackground always returns null, so onFinished receives null. Whether an
            // upload starts depends on demoVideoPath, not on this result.
            return compressInBackground(params);

        }

        /**
         * Runs the scale on the background thread. Its output path is left in demoVideoPath, not
         * returned.
         */
        protected synchronized Boolean compressInBackground(Object[] params) {
            Logger.e("上传视频doInBackground");
            scaleVideoDemo(event);
            return null;
        }

        /**
         * Runs on the main thread, so the upload that onFinished starts is also subscribed from
         * the main thread.
         */
        @Override
        protected void onPostExecute(Object result) {
            onFinished((Boolean) result);
        }

        /**
         * uploading is cleared once compression returns, and the upload of the scaled file starts;
         * a scale that gave no output path uploads nothing.
         */
        protected void onFinished(Boolean result) {
            super.onPostExecute(result);
            uploading = false;
            if (demoVideoPath != null) {
                uploadVideoFile(event);
            }
        }
    }

    /**
     * Passed to deleteFile before each scale, together with demoVideoPath.
     */
    private String compressedPath = null;
    /**
     * Output path of the most recent scale. It is deleted before the next scale, overwritten by
     * it, and read by uploadVideoFile for both the file and its fileId.
     */
    private String demoVideoPath = null;
    /**
     * Set to true in onPreExecute and to false in onFinished. Both run on the main thread, as does
     * the check in compressVideo.
     */
    private boolean uploading = false;

    /**
     * Deletes the outputs of the previous run first, then scales the event's source video with the
     * shared videoEditor and keeps the returned path. The -1 return value is ignored by the
     * caller.
     */
    private int scaleVideoDemo(UploadVideoEvent event) {
        Logger.e("上传视频startRunDemoFunction");
        LanSongFileUtil.deleteFile(compressedPath);
        LanSongFileUtil.deleteFile(demoVideoPath);
        demoVideoPath = DemoFunctions.demoVideoScale(videoEditor,event.getSrcVideo());
        return -1;
    }

    /**
     * The fileId is the user id, a slash, and the file name taken from the scaled path. For
     * example, user "1001" and "v.mp4" give "1001/v.mp4". On success, the cover upload follows if
     * there is a first frame; otherwise the moment is published at once. On error, status 4 is
     * posted and the chain stops.
     */
    private void uploadVideoFile(final UploadVideoEvent event) {
        Logger.e("上传视频uploadVideo");
        String dir = UserSession.getUserId() + "/" + VersionUtil.getFileName(demoVideoPath);
        // Builds "fileId=1001/v.mp4&logoType=video&userId=1001". The app key is appended and the
        // whole string is passed to CryptoUtil.sign, so the order and spelling of these fields
        // shape the signature.
        StringBuffer buffer = new StringBuffer();
        buffer.append("fileId");
        buffer.append("=");
        buffer.append(dir);

        buffer.append("&");
        buffer.append("logoType");
        buffer.append("=");
        buffer.append("video");

        buffer.append("&");
        buffer.append("userId");
        buffer.append("=");
        buffer.append(UserSession.getUserId());
        String signs = CryptoUtil.sign(buffer.toString() + ConfigLoader.getAppKey());
        final UploadEntity entity = new UploadEntity("video", dir, signs, demoVideoPath);
        if (uploadService == null) {
            uploadService = new FileUploader();
        }
        uploadService.uploadFile(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<ResponseBody>() {
                    @Override
                    public void onResult(ResponseBody responseBody) {
                        Logger.e("上传视频uploadVideo onResult");
                        // With no first frame, the moment is published with an empty cover id.
                        if (TextUtils.isEmpty(event.getFirstFrame())) {
                            Logger.e("上传视频封面图 不存在");
                            issueMomentVideo(event, dir, "");
                        } else {
                            Logger.e("上传视频封面图 " + event.getFirstFrame());
                            uploadCoverImage(event, dir);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("上传视频uploadVideo onError");
                        EventBus2.post(new UploadVideoStatus(4, 100));
                    }
                });
    }


    /**
     * The cover's fileId is only the frame's file name, without the user-id prefix used for the
     * video, and its type is "sureimg". A failed or successful cover upload both go on to publish
     * the moment with this name, and onResult is left empty.
     */
    private void uploadCoverImage(final UploadVideoEvent event, final String videoDir) {
        final String dir = VersionUtil.getFileName(event.getFirstFrame());
        StringBuffer buffer = new StringBuffer();
        buffer.append("fileId");
        buffer.append("=");
        buffer.append(dir);

        buffer.append("&");
        buffer.append("logoType");
        buffer.append("=");
        buffer.append("sureimg");

        buffer.append("&");
        buffer.append("userId");
        buffer.append("=");
        buffer.append(UserSession.getUserId());
        String signs = CryptoUtil.sign(buffer.toString() + ConfigLoader.getAppKey());
        final UploadEntity entity = new UploadEntity("sureimg", dir, signs, event.getFirstFrame());
        List<UploadEntity> list = new ArrayList<>();
        list.add(entity);
        if (uploadService == null) {
            uploadService = new FileUploader();
        }
        uploadService.uploadFiles(list, new UploadCallback() {
            @Override
            public void onFailure(Exception exception) {
                Logger.e("上传视频封面图 onFailure");
                issueMomentVideo(event, videoDir, dir);
            }

            @Override
            public void onResult(JsonResultModel<String> resultModel) {

            }

            @Override
            public void onSuccess(Integer state, long times) {
                Logger.e("上传视频封面图 成功" + dir);
                issueMomentVideo(event, videoDir, dir);
            }
        });


    }


    /**
     * Builds the publish request. The word is formatted first and the content type is set to 5.
     * Location and topic are added only when non-empty, and latitude, longitude and city code only
     * when the event has poi info. The video id and cover id are always set; the cover id may be
     * empty. Success posts status 3 and failure posts status 4, both at 100.
     */
    private void issueMomentVideo(final UploadVideoEvent event, String videoDir, String coverImageDir) {
        Logger.e("上传视频issueMomentVideo");
        String word = VersionUtil.formatWord(event.getWord());
        MomentProto.IssueMomentRequest.Builder builder = MomentProto.IssueMomentRequest.newBuilder();
        builder.setWord(word);
        builder.setContType(5);
        if (!TextUtils.isEmpty(UserPrefs.getLocation())) {
            builder.setLocation(UserPrefs.getLocation());
        }
        if (!TextUtils.isEmpty(event.getTopicId())) {
            builder.setTopic(event.getTopicId());
        }
        builder.setVideo(videoDir);
        builder.setVideoPic(coverImageDir);
        if (event.getPoiInfo() != null) {
            builder.setLat(event.getPoiInfo().getLat());
            builder.setLng(event.getPoiInfo().getLng());
            builder.setCityCode(event.getPoiInfo().getCityCode());
        }
        // Uses the shared MomentModel instance, and delivers results on the main thread.
        MomentModel.getInstance().publishMoment(builder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<JsonResultModel<MomentResultProto.MomentDetail>>() {
                    @Override
                    public void onResult(JsonResultModel<MomentResultProto.MomentDetail> detailModel) {
                        Logger.e("上传视频issueMomentVideo onResult");
                        EventBus2.post(new UploadVideoStatus(3, 100));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("上传视频issueMomentVideo onError");
                        EventBus2.post(new UploadVideoStatus(4, 100));
                    }
                });
    }


    /**
     * Zips getMajiabaoValue13 with public config 106. A status other than 2 always gives 1. For
     * status 2, the config value is read as "start;end" in HH:mm. Example: a value of
     * "09:00;22:00" and a server time of 12:30 gives 1230, which lies between 900 and 2200, so the
     * result is 1; outside that window it is 2.
     */
    @Override

    public Observable<Integer> fetchOnlineCount() {
        return Observable
                .zip(StaticConfigRepository.getMajiabaoValue13(), StaticConfigRepository.getPublicConfigByKey(106), new BiFunction() {
                    @Override
                    public Object apply(Object o, Object o2) throws Exception {
                        return resolveStatus((Integer) o, (PublicConfig) o2);
                    }

                    Integer resolveStatus(Integer status, PublicConfig config) throws Exception {

                        if (status == 2) {
                            String value = config.getValue();
                            String[] itimes = value.split(";");
                            //服务器当前时间（时分）
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                            // The stored server_time is in seconds, so it is multiplied by 1000
                            // for Date. It is formatted in the device's default time zone.
                            long server_time_ms = UserSession.getLong("server_time");
                            Date dates = new Date(server_time_ms * 1000);
                            // Removing the colon makes "09:30" into 930, so clock times compare as
                            // plain integers.
                            int startTime = Integer.parseInt(itimes[0].replace(":", ""));
                            int endTime = Integer.parseInt(itimes[1].replace(":", ""));
                            int apptimes = Integer.parseInt(simpleDateFormat.format(dates).replace(":", ""));
                            // Both bounds are exclusive: exactly 09:00 or 22:00 in the example
                            // returns 2.
                            if (apptimes > startTime && apptimes < endTime) {
                                return 1;
                            } else {
                                return 2;
                            }
                        } else {
                            return 1;
                        }

                    }
                })
                .observeOn(Schedulers.io());
    }

    /**
     * Returns CommonUserInfoModel.fetchUserInfo for the given other user id and time.
     */
    @Override
    public ObservableSource<JsonResultModel<UserProto.UserInfoResponse>> fetchRoomToken(String otherUserId, long time) {
        return userInfoModel.fetchUserInfo(otherUserId, time);
    }

    @Override
    public Observable<JsonResultModel<RoomProto.RoomEnterResponse>> getRoomDetail(String roomId) {
        return roomModel.getRoomDetail(roomId);
    }
}
