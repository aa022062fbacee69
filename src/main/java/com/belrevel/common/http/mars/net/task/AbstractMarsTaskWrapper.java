/*
 * Base for a command-ID request task: it keeps the request message and a builder made from it,
 * records a sequence number and send tick once the task is sent, and passes either a server
 * response or an error to subclass hooks, printing and swallowing any exception those hooks throw.
 */
package com.belrevel.common.http.mars.net.task;

import com.belrevel.common.http.exception.MarsServerException;
import com.google.protobuf.MessageLite;

public abstract class AbstractMarsTaskWrapper {
    public final int cmdId;
    public final MessageLite messageLite;
    public final MessageLite.Builder builder;
    private int m_seq;
    private long m_sendTick;

    public AbstractMarsTaskWrapper(int cmd, MessageLite messageLite) {
        this.cmdId = cmd;
        this.messageLite = messageLite;
        // toBuilder starts a builder holding the given message's current fields.
        this.builder = messageLite.toBuilder();
    }

    /**
     * Until this is called, getSeq and getSendTick both return 0.
     */
    public final void setSended(int seq, long tick) {
        m_seq = seq;
        m_sendTick = tick;
    }

    public final long getSendTick(){
        return m_sendTick;
    }

    public final int getSeq(){
        return m_seq;
    }

    public final void onTaskError(MarsServerException e) {
        try {
            onEnd(e);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void doResponse(int retcode, int errmsg, MessageLite messageLite) {
        try {
            onResponse(retcode, errmsg, messageLite);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void onEnd(MarsServerException e);

    protected abstract void onResponse(int retcode, int errmsg, MessageLite response);
}
