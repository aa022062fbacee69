// Stand-in for the Tencent IM SDK: conversations and messages kept in memory.
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /**
     * Succeeds at once with no server request; the SDK sends the application to its server and may
     * report an error.
     */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        cb.onSuccess();
    }

    public void quitGroup(String groupId, TIMCallBack cb) {
        cb.onSuccess();
    }
}
