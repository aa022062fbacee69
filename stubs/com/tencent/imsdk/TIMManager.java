// Stand-in for the Tencent IM SDK: conversations and messages kept in memory; a login needs the user signature the app's backend issued.
package com.tencent.imsdk;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private TIMUserConfig userConfig;
    private volatile String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public TIMUserConfig getUserConfig() {
        return userConfig;
    }

    /** The app's secret key at the IM service; the app's backend signs its users' signatures with it. */
    public static final String SECRET_KEY = "standin-im-secret";
    /** The IM service's code for a user signature that does not verify. */
    static final int ERR_USER_SIG_INVALID = 70003;

    /** The signature of an identifier: HMAC-SHA256 of it under the secret key, in URL-safe Base64. */
    public static String userSig(String identifier) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(identifier.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Checks the signature here and answers on the calling thread, with onConnected before
     * onSuccess; the SDK sends the login to its server and answers asynchronously.
     */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        if (identifier == null || !userSig(identifier).equals(userSig)) {
            if (cb != null) {
                cb.onError(ERR_USER_SIG_INVALID, "user sig invalid");
            }
            return;
        }
        loginUser = identifier;
        if (userConfig != null && userConfig.connListener != null) {
            userConfig.connListener.onConnected();
        }
        if (cb != null) {
            cb.onSuccess();
        }
    }

    public void logout(TIMCallBack cb) {
        loginUser = null;
        if (cb != null) {
            cb.onSuccess();
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    void deliver(TIMMessage msg) {
        List<TIMMessage> list = Collections.singletonList(msg);
        for (TIMMessageListener listener : listeners) {
            if (listener.onNewMessages(list)) {
                return;
            }
        }
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + ":" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public synchronized List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    public synchronized boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        conversations.remove(type + ":" + peer);
        return true;
    }
}
