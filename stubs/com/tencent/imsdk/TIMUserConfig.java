// Stand-in for the Tencent IM SDK: conversations and messages kept in memory.
package com.tencent.imsdk;

public class TIMUserConfig {
    TIMConnListener connListener;

    public TIMUserConfig() {
    }

    protected TIMUserConfig(TIMUserConfig config) {
        connListener = config.connListener;
    }

    /**
     * Drops the listener, so it is never called; the SDK keeps it for its offline events.
     */
    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        connListener = listener;
        return this;
    }

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        return this;
    }

    public TIMUserConfig setGroupAssistantListener(TIMGroupEventListener listener) {
        return this;
    }

    public TIMUserConfig setGroupSettings(TIMGroupSettings settings) {
        return this;
    }
}
