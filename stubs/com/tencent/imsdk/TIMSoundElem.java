// Stand-in for the Tencent IM SDK: conversations and messages kept in memory.
package com.tencent.imsdk;

public class TIMSoundElem extends TIMElem {
    private String uuid;
    private long duration;

    public String getUuid() {
        return uuid;
    }

    public long getDuration() {
        return duration;
    }

    /** There is no sound server to download from. */
    public void getSoundToFile(String path, TIMCallBack cb) {
        cb.onError(6004, "no sound data for " + uuid);
    }
}
