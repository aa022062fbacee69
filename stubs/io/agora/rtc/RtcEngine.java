// Stand-in for the Agora RTC SDK: calls succeed (0), no sound or video is made.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

/** Events reach the handler on the main thread; volume reports always say no one is speaking. */
public class RtcEngine {
    /**
     * Callbacks are all posted to the main looper here, whereas Agora calls the handler on its own
     * SDK thread, not the UI thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private final Runnable volumeReport = new Runnable() {
        @Override
        public void run() {
            handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[0], 0);
            main.postDelayed(this, volumeInterval);
        }
    };
    private boolean inChannel;
    private int role = 2;
    private int volumeInterval;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * The context and app id are ignored and nothing is thrown; Agora's create declares an
     * Exception for failed initialization.
     */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(handler);
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * The token is never checked, and a uid of 0 is reported back as 0, whereas Agora then assigns
     * a uid and reports that one.
     */
    public int joinChannel(String token, String channel, String info, int uid) {
        inChannel = true;
        main.post(() -> handler.onJoinChannelSuccess(channel, uid, 0));
        reportVolumes();
        return 0;
    }

    public int leaveChannel() {
        inChannel = false;
        reportVolumes();
        return 0;
    }

    public int setClientRole(int newRole) {
        int oldRole = role;
        role = newRole;
        if (inChannel && oldRole != newRole) {
            main.post(() -> handler.onClientRoleChanged(oldRole, newRole));
        }
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeInterval = interval;
        reportVolumes();
        return 0;
    }

    private void reportVolumes() {
        main.removeCallbacks(volumeReport);
        if (inChannel && volumeInterval > 0) {
            main.postDelayed(volumeReport, volumeInterval);
        }
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setLogFile(String path) {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean speaker) {
        return 0;
    }

    public int enableWebSdkInteroperability(boolean enabled) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int enableInEarMonitoring(boolean enabled) {
        return 0;
    }

    public int getAudioMixingCurrentPosition() {
        return 0;
    }

    public int getAudioMixingDuration() {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int enableDualStreamMode(boolean enabled) {
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    public int setLiveTranscoding(LiveTranscoding transcoding) {
        return 0;
    }

    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        return 0;
    }

    public int removePublishStreamUrl(String url) {
        return 0;
    }
}
