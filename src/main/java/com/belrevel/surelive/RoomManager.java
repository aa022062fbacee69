/*
 * Keeps the current room in static state: its id, cover, type, minimized flag and a weak reference
 * to its screen. The singleton instance routes Agora RTC events through one dispatcher handler,
 * first to every registered Listener and then to one optional raw handler. A screen calls enter
 * once its room loads and then joinChannel. exitRoom and refreshState clear everything through
 * reset. Room type 6 is passed to joinAgoraRoom as a flag and turns off ear monitoring.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.belrevel.surelive.mvp.model.entity.room.RoomDataEntity;

import io.agora.rtc.IRtcEngineEventHandler;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The room the user is in: its id, cover and type, the screen that shows it, and the RTC channel
 * (through AgoraManager) whose events go to the registered listeners.
 */
public class RoomManager {
    /** Agora client roles. */
    private static final int ROLE_BROADCASTER = 1;
    private static final int ROLE_AUDIENCE = 2;

    /**
     * Forwarded by the dispatcher. onUserOffline drops the engine's reason code, and
     * onRemoteUserCamera is fed by the engine's onUserEnableLocalVideo.
     */
    public interface Listener {
        void onJoinChannelSuccess(String channel, int uid, int elapsed);

        void onUserJoined(int uid, int elapsed);

        void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

        void onNetworkQuality(int uid, int txQuality, int rxQuality);

        void onUserOffline(int uid);

        void onRemoteUserCamera(int uid, boolean enabled);
    }

    /**
     * Built eagerly. The listener list, the extra handler and the camera flag live on this
     * instance, while the room state is static.
     */
    private static final RoomManager INSTANCE = new RoomManager();
    private static String roomId;
    private static String roomCover;
    private static int roomType;
    private static boolean minimized;
    /**
     * Weak, so a finished room screen can still be collected. It starts as an empty reference,
     * never null, so get() can be called before enter.
     */
    private static WeakReference<Activity> roomActivity = new WeakReference<>(null);

    /**
     * Copy-on-write, so a listener can add or remove itself while a dispatch loop runs: each loop
     * walks a snapshot and never hits a ConcurrentModificationException.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * A single extra raw handler that setEventHandler replaces; it hears each event after all the
     * listeners.
     */
    private IRtcEngineEventHandler eventHandler;
    /**
     * The only handler given to the engine, in joinChannel. Each callback fans out to the
     * listeners first and then to eventHandler.
     */
    private final IRtcEngineEventHandler dispatcher = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (Listener l : listeners) l.onJoinChannelSuccess(channel, uid, elapsed);
            if (eventHandler != null) eventHandler.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            // Role changes go to AgoraManager before eventHandler and never reach the listeners,
            // because Listener has no role callback.
            AgoraManager.onClientRoleChanged(newRole);
            if (eventHandler != null) eventHandler.onClientRoleChanged(oldRole, newRole);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (Listener l : listeners) l.onUserJoined(uid, elapsed);
            if (eventHandler != null) eventHandler.onUserJoined(uid, elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (Listener l : listeners) l.onUserOffline(uid);
            if (eventHandler != null) eventHandler.onUserOffline(uid, reason);
        }

        @Override
        public void onUserEnableLocalVideo(int uid, boolean enabled) {
            for (Listener l : listeners) l.onRemoteUserCamera(uid, enabled);
            if (eventHandler != null) eventHandler.onUserEnableLocalVideo(uid, enabled);
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            for (Listener l : listeners) l.onNetworkQuality(uid, txQuality, rxQuality);
            if (eventHandler != null) eventHandler.onNetworkQuality(uid, txQuality, rxQuality);
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            for (Listener l : listeners) l.onAudioVolumeIndication(speakers, totalVolume);
            if (eventHandler != null) eventHandler.onAudioVolumeIndication(speakers, totalVolume);
        }
    };

    public static RoomManager getInstance() {
        return INSTANCE;
    }

    /** Called by the room screen once the room is loaded: this is now the current room. */
    public static void enter(Activity activity, RoomDataEntity room) {
        roomActivity = new WeakReference<>(activity);
        roomId = room.getRoomId();
        roomCover = room.getHeadIcon();
        roomType = room.getRoomType();
        minimized = false;
    }

    public static void setMinimized(boolean value) {
        minimized = value;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setEventHandler(IRtcEngineEventHandler handler) {
        eventHandler = handler;
    }

    public void joinChannel(String channel, int uid) {
        // Reads the roomType set by enter, so enter must come first: after reset, roomType is 0
        // and the flag is false. The unmute that follows undoes an earlier pauseRoomAudio.
        AgoraManager.joinAgoraRoom(ConfigLoader.getAgoraAppId(), dispatcher, channel, uid, roomType == 6, null);
        AgoraManager.getEngine().muteAllRemoteAudioStreams(false);
    }

    /** Someone off the mics is heard: resume remote audio in case it was paused. */
    public void refreshSpeakers() {
        if (AgoraManager.getEngine() != null) {
            AgoraManager.getEngine().muteAllRemoteAudioStreams(false);
        }
    }

    public void bindLocalVideo(Activity activity, FrameLayout layout, int uid) {
        AgoraManager.setupLocalVideo(activity, layout, uid);
    }

    public static void bindRemoteVideo(Activity activity, FrameLayout layout, int uid) {
        AgoraManager.setupRemoteVideo(activity, layout, uid);
    }

    /** Own video seat: a tap turns the camera off or on. */
    public void showOwnerPopup(Activity activity, View anchor, String userId) {
        // cameraOn lives on the singleton and starts true, so the first tap turns the camera off.
        // The flag is shared across seats and rooms, and reset leaves it unchanged.
        anchor.setOnClickListener(v -> {
            cameraOn = !cameraOn;
            AgoraManager.enableLocalVideo(cameraOn);
        });
    }

    private boolean cameraOn = true;

    /** Another user's video seat: taps go to the seat itself. */
    public static void showGuestPopup(Activity activity, View anchor, String userId) {
        // Clearing the listener removes a camera toggle that showOwnerPopup may have set on a
        // reused seat view.
        anchor.setOnClickListener(null);
    }

    public static int getDefaultRole() {
        return ROLE_AUDIENCE;
    }

    public static int getSpeakerRole() {
        return ROLE_BROADCASTER;
    }

    public static void setClientRole(int role) {
        AgoraManager.setClientRole(role);
    }

    public static void updateClientRole(int role) {
        AgoraManager.setClientRole(role);
    }

    /**
     * Example: with an engine present and roomType 0 after reset, this returns true even outside a
     * room; type 6 always returns false.
     */
    public static boolean isEarMonitorSupported() {
        return AgoraManager.getEngine() != null && roomType != 6;
    }

    public static boolean isInRoom() {
        return roomId != null;
    }

    /**
     * Any type but 6 counts, including 3, so isLoversRoom and isInVoiceRoom can both be true.
     */
    public static boolean isInVoiceRoom() {
        return roomId != null && roomType != 6;
    }

    public static boolean isLoversRoom() {
        return roomId != null && roomType == 3;
    }

    public static boolean isMinimized() {
        return minimized;
    }

    public static String getRoomId() {
        return roomId;
    }

    public static String getCurrentRoomId() {
        return roomId;
    }

    public static String getRoomCover() {
        return roomCover;
    }

    /** Forgets the last room's cover and type before another is joined. */
    public static void clearRoomCache() {
        roomCover = null;
        roomType = 0;
    }

    /**
     * Does nothing before the engine exists. joinChannel and refreshSpeakers unmute again.
     */
    public static void pauseRoomAudio() {
        if (AgoraManager.getEngine() != null) {
            AgoraManager.getEngine().muteAllRemoteAudioStreams(true);
        }
    }

    public static void leaveChannel() {
        AgoraManager.leaveAgoraRoom();
    }

    /** Leaves the channel, closes the room screen and forgets the room. */
    public static void exitRoom() {
        leaveChannel();
        Activity activity = roomActivity.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        reset();
    }

    /** Forgets a room whose screen is gone. */
    public static void refreshState() {
        Activity activity = roomActivity.get();
        if (activity == null || activity.isFinishing()) {
            reset();
        }
    }

    /**
     * Clears only the static room state; listeners, eventHandler and cameraOn survive.
     */
    public static void reset() {
        roomId = null;
        roomActivity = new WeakReference<>(null);
        minimized = false;
        clearRoomCache();
    }
}
