// Stand-in for the Agora RTC SDK: calls succeed (0), no sound or video is made.
package io.agora.rtc.live;

import java.util.ArrayList;
import java.util.List;

public class LiveTranscoding {
    public enum AudioSampleRateType { TYPE_44100 }

    public enum VideoCodecProfileType { HIGH }

    public static class TranscodingUser {
        public int uid;
        public int x;
        public int y;
        public int width;
        public int height;
        public int audioChannel;
    }

    /**
     * These start at zero here; Agora's constructor gives defaults such as 360 by 640.
     */
    public int width;
    public int height;
    public int videoFramerate;
    public int audioChannels;
    public int audioBitrate;
    public AudioSampleRateType audioSampleRate;
    public VideoCodecProfileType videoCodecProfile;
    private final List<TranscodingUser> users = new ArrayList<>();

    public int addUser(TranscodingUser user) {
        users.add(user);
        return 0;
    }
}
