/*
 * Keeps one process-wide RtcEngine in static state so callers can join a live channel, show local
 * and remote video in FrameLayouts, track client-role changes and push a three-user mixed stream
 * to an RTMP address. joinAgoraRoom must come first: it creates the engine once, applies audio and
 * video settings, stores the push URL and joins. Most other methods return quietly while the
 * engine is null. Canvases, the local-video and beauty flags and the push URL are static fields
 * shared by every call, and engine return codes pass through checkReturnCode for logging.
 */
package com.belrevel.surelive;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.belrevel.common.base.BaseApplication;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>Description:声网</p>
 */


public class AgoraManager {
    public static final String AGORA_LOG_TAG = "SureliveAgora";

    /**
     * Created by the first join and kept after leaveAgoraRoom, so later joins reuse it and ignore
     * their app ID and handler.
     */
    private static RtcEngine engine;

    /**
     * currentRole is what onClientRoleChanged last reported, and targetRole is the last role the
     * engine accepted. Both start at 2, so nothing is pending at first.
     */
    private static int currentRole = 2;
    private static int targetRole = 2;

    private static final int defaultUid = 0;

    @SuppressLint("StaticFieldLeak")
    private static VideoCanvas localCanvas = null;
    /**
     * Uid-to-canvas map, created only by a join with video on; until then the remote-video methods
     * return without effect.
     */
    private static Map<Integer, VideoCanvas> remoteCanvases = null;
    private static boolean localVideoEnabled;
    /**
     * Set on every join; a null or empty value skips all transcoding work.
     */
    private static String pushStreamUrl;
    private static boolean beautyEnabled = true;

    /*默认分辨率*/
    private static final int DEFAULT_VIDEO_WIDTH = 320;
    private static final int DEFAULT_VIDEO_HEIGHT= 240;

    /**
     * The engine is created before any setting is applied, and the push URL and video setup are in
     * place before joinChannel.
     */
    public static void joinAgoraRoom(String agoraAppId, IRtcEngineEventHandler callback, String callId, int uid, boolean localVideo, String rtmpUrl) {
        LogUtils.e(AGORA_LOG_TAG, "enterAgoraRoom appId:%s, channelName:%s, uid:%d, bVideo:%b, pushStreamUrl:%s",
                agoraAppId, callId, uid, localVideo, rtmpUrl);

        createEngine(agoraAppId, callback);

        checkReturnCode(engine.setChannelProfile(1));

        configureAudio();
        configureAudioProfile();

        AgoraManager.pushStreamUrl = rtmpUrl;
        configureVideo(localVideo);

        // On a first join this is a no-op, since targetRole already starts at 2.
        setClientRole(2);
        checkReturnCode(engine.joinChannel(null, callId, "", uid));
    }

    private static void createEngine(String agoraAccAppId, IRtcEngineEventHandler callback) {
        if (null != engine) {
            return;
        }

        try {
            engine = RtcEngine.create(BaseApplication.getContext(), agoraAccAppId, callback);
            checkReturnCode(engine.setLogFile(getLogFilePath()));
        } catch (Exception e) {
            LogUtils.printException(e);
        }
    }

    public static String getLogFilePath() {
        File sd = Environment.getExternalStorageDirectory();
        File logFile = new File(sd, "agora-sdk.log");
        return logFile.getAbsolutePath();
    }

    private static void configureAudio() {
        checkReturnCode(engine.enableAudio());

        checkReturnCode(engine.enableAudioVolumeIndication(500, 3, true));
        checkReturnCode(engine.setDefaultAudioRoutetoSpeakerphone(true));
        checkReturnCode(engine.enableWebSdkInteroperability(true));
    }


    private static void configureAudioProfile() {
        checkReturnCode(engine.adjustRecordingSignalVolume(200));
        checkReturnCode(engine.setAudioProfile(3, 3));
    }

    private static void disableAudioProcessing() {
        checkReturnCode(engine.setAudioProfile(4, 3));

        checkReturnCode(engine.setParameters("{\"che.audio.enable.aec\":false}"));

        checkReturnCode(engine.setParameters("{\"che.audio.enable.ns\":false}"));

        checkReturnCode(engine.setParameters("{\"che.audio.enable.agc\":false}"));

        checkReturnCode(engine.setParameters("{\"che.audio.stereo\": true}"));
    }

    /**
     * Audio-only joins disable video and return before the remote map is created or the flags
     * below are reset.
     */
    private static void configureVideo(boolean isVideo) {
        if (!isVideo) {
            checkReturnCode(engine.disableVideo());
            return;
        }

        checkReturnCode(engine.enableVideo());

        checkReturnCode(engine.enableDualStreamMode(true));

        // 320x240 at 24 fps, the same size and rate that the transcoding layout uses for each
        // tile.
        checkReturnCode(engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_320x240,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
        )));

        checkReturnCode(engine.setParameters("{\"che.video.enableRemoteViewMirror\":true}"));

        // Resetting the flag without touching the engine lets the next enableLocalVideo(true) pass
        // its equality check and reach the engine.
        localVideoEnabled = false;
        beautyEnabled = true;

        if(remoteCanvases==null){
            remoteCanvases=new ConcurrentHashMap<>();
        }
    }

    /**
     * Local video is closed first, which also stops any transcoding push, and the engine is left
     * alive for the next join. Emptying the remote map does not detach views already in layouts.
     */
    public static void leaveAgoraRoom() {
        if (null == engine) {
            return;
        }

        LogUtils.d(AGORA_LOG_TAG,"leaveChannel");
        closeLocalVideo();

        closeAllRemoteVideos();

        checkReturnCode(engine.muteAllRemoteAudioStreams(true));

        checkReturnCode(engine.leaveChannel());
    }

    public static RtcEngine getEngine() {
        return engine;
    }

    /**
     * The parameter shadows the field, hence the class qualifier. The target is stored only when
     * the engine returns 0. Example: target is 2, the call asks for 1, the engine returns 0, the
     * target becomes 1, and hasPendingRoleChange stays true until onClientRoleChanged(1) arrives.
     */
    public static void setClientRole(int targetRole) {
        LogUtils.d(AGORA_LOG_TAG, "changeClientRole next:%d, now:%d, role:%d", AgoraManager.targetRole, AgoraManager.currentRole, targetRole);

        if (null == engine) {
            return;
        }

        if (AgoraManager.targetRole == targetRole) {
            return;
        }

        if (0 == checkReturnCode(engine.setClientRole(targetRole))) {
            AgoraManager.targetRole = targetRole;
        }
    }

    public static void onClientRoleChanged(int newRole) {
        LogUtils.d(AGORA_LOG_TAG, "onClientRoleChanged next:%d, now:%d, role:%d", AgoraManager.targetRole, AgoraManager.currentRole, newRole);
        AgoraManager.currentRole = newRole;
    }


    public static boolean hasPendingRoleChange() {
        return (targetRole != currentRole);
    }

    /**
     * Returns the code unchanged so callers can branch on it, as setClientRole does; only non-zero
     * codes are logged, together with part of the current stack.
     */
    public static int checkReturnCode(int ret) {
        if (0 != ret) {
            LogUtils.e(AGORA_LOG_TAG, "checkRtcEngineReturn ret:%d, stack:\n%s", ret,
                    StringUtils.joinStackTrace(Thread.currentThread().getStackTrace(), "\n", 3, 8));
        }
        return ret;
    }

    /**
     * Position over duration as a float, e.g. 30000 of 120000 gives 0.25; a zero duration yields
     * NaN or Infinity rather than an exception.
     */
    public static float getAudioMixingProgress() {
        if (null == engine) {
            return 0;
        }

        return engine.getAudioMixingCurrentPosition() / (float)engine.getAudioMixingDuration();
    }


    public static void setInEarMonitor(boolean isOpenEarMonitor) {
        LogUtils.d(AGORA_LOG_TAG, "enableInEarMonitoring isOpenEarMonitor:%b", isOpenEarMonitor);
        if (null == engine) {
            return;
        }

        checkReturnCode(engine.enableInEarMonitoring(isOpenEarMonitor));
    }



    /**
     * With a canvas already set up, its view is moved into layout after being detached from its
     * old FrameLayout parent, and the engine is not called; the new uid is ignored.
     */
    public static void setupLocalVideo(Activity activity, FrameLayout layout, int uid) {
        LogUtils.d(AGORA_LOG_TAG, "setupLocalVideo uid:%d", uid);
        if (null == engine) {
            return;
        }

        if (localCanvas != null) {
            if (layout != localCanvas.view.getParent()) {
                if (null != localCanvas.view.getParent()) {
                    ((FrameLayout)localCanvas.view.getParent()).removeView(localCanvas.view);
                }

                layout.addView(localCanvas.view);
            }

            return;
        }

        SurfaceView s = RtcEngine.CreateRendererView(activity.getBaseContext());
        s.setId(com.belrevel.surelive.libagora.R.id.video_surfaceview);
        // Draws this surface above other video surfaces it overlaps, keeping the local preview on
        // top.
        s.setZOrderMediaOverlay(true);

        layout.addView(s);

        localCanvas = new VideoCanvas(s, 1, uid);
        checkReturnCode(engine.setupLocalVideo(localCanvas));

    }

    public static void closeLocalVideo() {
        LogUtils.d(AGORA_LOG_TAG,"closeLocalVideo");

        if (null == engine) {
            return;
        }

        if (null == localCanvas) {
            return;
        }

        stopLiveTranscoding();

        if (null != localCanvas.view.getParent()) {
            ((FrameLayout)localCanvas.view.getParent()).removeView(localCanvas.view);
        }
        localCanvas = null;

        checkReturnCode(engine.setupLocalVideo(null));
        enableLocalVideo(false);
    }


    /**
     * One canvas per uid: a known uid only has its view moved into layout, while a new uid gets a
     * renderer view that is stored in the map, bound to the engine and tagged with the uid.
     */
    public static void setupRemoteVideo(Activity activity, FrameLayout layout, int uid) {
        LogUtils.d(AGORA_LOG_TAG, "setupRemoteVideo uid:%d", uid);
        if (null == engine) {
            return;
        }

        if (null == remoteCanvases) {
            return;
        }

        VideoCanvas selectCanvas = remoteCanvases.get(uid);
        if (selectCanvas != null) {
            if (layout != selectCanvas.view.getParent()) {
                if (null != selectCanvas.view.getParent()) {
                    ((FrameLayout)selectCanvas.view.getParent()).removeView(selectCanvas.view);
                }

                layout.addView(selectCanvas.view);
            }

            return;
        }

        SurfaceView s = RtcEngine.CreateRendererView(activity.getBaseContext());
        s.setId(com.belrevel.surelive.libagora.R.id.video_surfaceview);
        layout.addView(s);

        VideoCanvas videoCanvas = new VideoCanvas(s, 1, uid);
        remoteCanvases.put(uid, videoCanvas);

        checkReturnCode(engine.setupRemoteVideo(videoCanvas));
        s.setTag(uid);
    }


    public static void removeRemoteVideo(int uid) {
        LogUtils.d(AGORA_LOG_TAG,"removeRemoteVideo uid:%d", uid);
        if (null == remoteCanvases) {
            return;
        }

        VideoCanvas selectCanvas = remoteCanvases.remove(uid);
        if (null == selectCanvas) {
            return;
        }

        if (null != selectCanvas.view.getParent()) {
            ((FrameLayout)selectCanvas.view.getParent()).removeView(selectCanvas.view);
        }
    }

    private static void closeAllRemoteVideos() {
        LogUtils.d(AGORA_LOG_TAG,"closeAllRemoteVideos");
        if (null == remoteCanvases) {
            return;
        }

        remoteCanvases.clear();
    }


    public static void enableLocalVideo(boolean b) {
        LogUtils.d(AGORA_LOG_TAG,"enableLocalVideo m_enableLocalVideo:%b, b:%b", localVideoEnabled, b);

        if (null == engine) {
            return;
        }

        if (localVideoEnabled == b) {
            return;
        }

        localVideoEnabled = b;

        checkReturnCode(engine.enableLocalVideo(localVideoEnabled));
        applyBeautyOptions();
    }


    /**
     * Lays out up to three users in one 960x240 stream and publishes it to the push URL. Each
     * argument keeps its own slot, so an empty middle uid leaves a 320-pixel gap; if all three are
     * empty, the push is stopped instead.
     */
    public static void startLiveTranscoding(String firstUid, String secondUid, String thirdUid) {
        if (null == engine) {
            return;
        }

        if (TextUtils.isEmpty(pushStreamUrl)) {
            return;
        }

        if (TextUtils.isEmpty(firstUid) && TextUtils.isEmpty(secondUid) && TextUtils.isEmpty(thirdUid)) {
            stopLiveTranscoding();
            return;
        }

        LiveTranscoding liveTranscoding = new LiveTranscoding();
        liveTranscoding.audioSampleRate = LiveTranscoding.AudioSampleRateType.TYPE_44100;
        liveTranscoding.audioChannels = 2;
        liveTranscoding.audioBitrate = 48;
        // Three 320x240 tiles side by side.
        liveTranscoding.width = 960;
        liveTranscoding.height = 240;
        liveTranscoding.videoFramerate = 24;
        liveTranscoding.videoCodecProfile = LiveTranscoding.VideoCodecProfileType.HIGH;

        addTranscodingUser(liveTranscoding, 0, firstUid);
        addTranscodingUser(liveTranscoding, 1, secondUid);
        addTranscodingUser(liveTranscoding, 2, thirdUid);

        checkReturnCode(engine.setLiveTranscoding(liveTranscoding));

        checkReturnCode(engine.addPublishStreamUrl(pushStreamUrl, true));
    }

    /**
     * row picks the horizontal slot: x = row * 320, giving 0, 320 or 640, all at y 0. Empty uid
     * strings add nothing; other strings are parsed with StringUtils.toInt.
     */
    private static void addTranscodingUser(LiveTranscoding liveTranscoding, int row, String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        LiveTranscoding.TranscodingUser transcodingUser = new LiveTranscoding.TranscodingUser();
        transcodingUser.uid = StringUtils.toInt(uid);

        liveTranscoding.addUser(transcodingUser);

        transcodingUser.width = 320;
        transcodingUser.height = 240;

        transcodingUser.x = row * transcodingUser.width;
        transcodingUser.y = 0;

        transcodingUser.audioChannel = 0;
    }

    /**
     * No engine check here; both callers reach this method only after confirming the engine
     * exists.
     */
    private static void stopLiveTranscoding(){
        if (!TextUtils.isEmpty(pushStreamUrl)) {
            checkReturnCode(engine.removePublishStreamUrl(pushStreamUrl));
            checkReturnCode(engine.setLiveTranscoding(null));
        }
    }

    /**
     * The flag is stored even without an engine and is sent by the next applyBeautyOptions call,
     * such as a local-video toggle.
     */
    public static void enableBeautyEffect(boolean b) {
        if (beautyEnabled == b) {
            return;
        }

        beautyEnabled = b;
        applyBeautyOptions();
    }

    public static boolean isBeautyEnabled() {
        return beautyEnabled;
    }

    /**
     * Disabling passes no options; enabling always sends the same fixed BeautyOptions values.
     */
    private static void applyBeautyOptions(){
        if (null == engine) {
            return;
        }

        if (!beautyEnabled) {
            checkReturnCode(engine.setBeautyEffectOptions(false, null));
            return;
        }

        checkReturnCode(engine.setBeautyEffectOptions(true,
                new BeautyOptions(2,0.82f, 1.0f,0.2f)));
    }
}
