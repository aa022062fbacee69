// Stand-in for the Tencent IM SDK: conversations and messages kept in memory.
package com.tencent.imsdk;

public class TIMImage {
    private String uuid;
    private TIMImageType type;

    public String getUuid() {
        return uuid;
    }

    public TIMImageType getType() {
        return type;
    }

    /** There is no image server to download from. */
    public void getImage(String path, TIMCallBack cb) {
        cb.onError(6004, "no image data for " + uuid);
    }
}
