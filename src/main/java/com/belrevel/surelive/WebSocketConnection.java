/*
 * Runs one OkHttp WebSocket at a time and carries protobuf requests and replies over it. connect
 * opens a SocketSession and starts a 5-second watchdog that times out the handshake, asks the
 * listener for heartbeats and fails unanswered requests. sendFrame stores each request in
 * pendingTasks under a fresh seq; the session's binary handler removes and completes it when a
 * reply with that seq arrives, and passes seq 0 frames to the listener as pushes. A lost session
 * or failed connect comes back through onConnectFailed or onDisconnected, which reconnect when
 * autoReconnect is set.
 */
package com.belrevel.surelive;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import android.text.TextUtils;

import com.belrevel.common.http.HttpDnsManager;
import com.belrevel.common.http.exception.MarsServerException;
import com.belrevel.common.http.mars.ProtobufController;
import com.belrevel.common.http.mars.net.task.AbstractMarsTaskWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;
import okio.ByteStringExt;

public class WebSocketConnection implements SocketStateListener {
    private static final String TAG = "mars_data";
    /**
     * Shared by every instance and incremented before use, so the first session id is 2; the id
     * tags the OkHttp request and appears in logs.
     */
    private static final AtomicInteger sessionIdCounter = new AtomicInteger(1);
    private final SocketEventListener listener;
    /**
     * Requests awaiting a reply, keyed by seq; a task enters just before its frame is written and
     * leaves on reply, timeout, disconnect or a failed write.
     */
    private final ConcurrentHashMap<Integer, AbstractMarsTaskWrapper> pendingTasks;
    private boolean autoReconnect;
    private Disposable timer;
    private String url;
    private WebSocketConnection.SocketSession session;
    private int sessionId;
    /**
     * Per-connection sequence source starting at 1, so a request never carries seq 0, which marks
     * server pushes; it is null while disconnected, which makes sendFrame refuse.
     */
    private AtomicInteger seqCounter;

    public WebSocketConnection(SocketEventListener listener, boolean autoReconnect) {
        this.listener = listener;
        this.autoReconnect = autoReconnect;
        this.pendingTasks = new ConcurrentHashMap();
    }
    private static OkHttpClient createClient() {
        // A read timeout of 0 disables OkHttp's read timeout, so an idle socket stays open;
        // liveness is judged by the watchdog instead. Each connect builds its own client.
        return (new OkHttpClient.Builder()).readTimeout(0L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS).connectTimeout(10L, TimeUnit.SECONDS).dns(HttpDnsManager.dns).build();
    }
    public void connect(final String url) {
        // Null or empty URLs are ignored, which also ends a reconnect attempt made after the URL
        // was already cleared.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Asking for the URL already in use, even while still connecting, does nothing; disconnect
        // and resetConnection clear url so the same address can be opened again.
        if (url.equals(this.url)) {
            return;
        }
        // Tears down any previous session first and fails its pending tasks, so replies from the
        // old socket cannot meet tasks of the new one.
        this.resetConnection();
        final int sessionId = sessionIdCounter.addAndGet(1);
        final Request request = (new Request.Builder()).tag(sessionId).url(url).build();
        final WebSocketConnection.SocketSession session = new SocketSession(this, url, sessionId);
        final AtomicInteger seqCounter = new AtomicInteger(1);
        final OkHttpClient client = createClient();
        LogUtils.logInfo(TAG, "connect url:%s, id:%d", new Object[]{url, sessionId});
        // The fields are published together under the same lock that disconnect uses, so
        // disconnect never sees a mix of old and new values.
        synchronized (this) {
            this.url = url;
            this.sessionId = sessionId;
            this.session = session;
            this.seqCounter = seqCounter;
            client.newWebSocket(request, this.session);
        }
        // Shutting down the executor lets already submitted work run but refuses new tasks, so
        // this one-off client's threads can end.
        client.dispatcher().executorService().shutdown();
        // Watchdog for this session only: the first tick comes 5 seconds after subscribing, then
        // one every 5 seconds.
        Observable.interval(5L, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
            public void onSubscribe(Disposable disposable) {
                // If another connect replaced the session before subscription, this timer is
                // disposed at once instead of being stored.
                if (session == WebSocketConnection.this.session) {
                    WebSocketConnection.this.timer = disposable;
                } else {
                    disposable.dispose();
                }

            }
            public void onTick(Long aLong) {
                long nowTick = System.currentTimeMillis();
                // Ticks from a replaced or stopped session do nothing.
                if (session != WebSocketConnection.this.session) {
                    return;
                }
                try {
                    switch (WebSocketConnection.this.session.state) {
                        case ST_CONNECTING:
                            // A handshake still pending more than 10 s after the session was
                            // created is abandoned on the first tick past that mark, about 10 to
                            // 15 s in.
                            if (nowTick - WebSocketConnection.this.session.lastActiveTick > 10000L) {
                                WebSocketConnection.this.session.onConnectTimeout();
                            }
                            break;
                        case ST_CONNECTED:
                            // With 5-second ticks and an 18 s threshold, heartbeats are requested
                            // every 20 s, counted from the open.
                            if (nowTick - WebSocketConnection.this.session.lastHeartbeatTick > 18000L) {
                                WebSocketConnection.this.session.lastHeartbeatTick = nowTick;
                                WebSocketConnection.this.listener.onHeartbeat();
                            }
                            // Request timeouts are checked only while connected; the failure and
                            // stop states fall through with no action.
                            WebSocketConnection.this.checkTimeouts(nowTick, session);
                    }
                } catch (Exception e) {
                    // Errors are logged only while a session exists, so failures during teardown
                    // stay quiet.
                    if (WebSocketConnection.this.session != null) {
                        LogUtils.logException(e);
                    }
                }
            }
            public void onError(Throwable e) {
                LogUtils.logException(e);
            }
            public void onComplete() {
            }

            @Override
            public void onNext(Long aLong) {
                onTick(aLong);
            }
        });
    }
    /**
     * Fails every request older than 15 s and counts it against the session. Example: requests
     * sent at 1 s and 3 s with no reply both survive the 15 s tick, fail on the 20 s tick, and
     * timeoutCount reaches 2.
     */
    private void checkTimeouts(long nowTick, WebSocketConnection.SocketSession session) {
        // The concurrent map's iterator tolerates removals during the loop, including replies
        // removed by the socket thread.
        Iterator iterator = this.pendingTasks.values().iterator();
        while(iterator.hasNext()) {
            AbstractMarsTaskWrapper task = (AbstractMarsTaskWrapper)iterator.next();
            if (nowTick - task.getSendTick() > 15000L) {
                ++session.timeoutCount;
                LogUtils.logDebug(TAG, "timeout message seq:%d, startTick:%d, nowTick:%d, deltaTick:%d, timeoutCount:%d", new Object[]{task.getSeq(), task.getSendTick(), nowTick, nowTick - task.getSendTick(), session.timeoutCount});
                this.pendingTasks.remove(task.getSeq());
                task.onTaskError(new MarsServerException(7, 0, "请求超时", true));
            }
        }
        // Runs after the sweep, so timeouts counted in this tick can already end the session.
        session.checkConnection();
    }
    /**
     * Fails every pending task with the same error as a timeout, before any session is torn down.
     */
    private void failPendingTasks() {
        Iterator iterator = this.pendingTasks.values().iterator();
        while(iterator.hasNext()) {
            AbstractMarsTaskWrapper task = (AbstractMarsTaskWrapper)iterator.next();
            LogUtils.logDebug(TAG, "disconnect message seq:%d, startTick:%d", new Object[]{task.getSeq(), task.getSendTick()});
            this.pendingTasks.remove(task.getSeq());
            task.onTaskError(new MarsServerException(7, 0, "请求超时", true));
        }

    }
    /**
     * Fields are detached under the lock; disposing the timer and closing the socket happen after
     * it, outside the lock.
     */
    public void disconnect() {
        this.failPendingTasks();
        Disposable oldTimer = null;
        WebSocketConnection.SocketSession oldSession = null;
        synchronized(this) {
            if (this.timer != null) {
                oldTimer = this.timer;
                this.timer = null;
            }
            if (this.session != null) {
                oldSession = this.session;
                this.session = null;
            }
            this.url = null;
            this.sessionId = 0;
            this.seqCounter = null;
        }
        try {
            if (oldTimer != null && !oldTimer.isDisposed()) {
                oldTimer.dispose();
            }
        } catch (Exception e) {
            LogUtils.logTaggedException("mars_data", e);
        }
        if (oldSession != null) {
            oldSession.stop();
        }

    }
    /**
     * Same teardown as disconnect but without the lock; connect calls it before opening a new
     * session.
     */
    private void resetConnection() {
        this.failPendingTasks();
        if (this.timer != null) {
            Disposable oldTimer = this.timer;
            this.timer = null;
            try {
                if (!oldTimer.isDisposed()) {
                    oldTimer.dispose();
                }
            } catch (Exception e) {
                LogUtils.logTaggedException("mars_data", e);
            }
        }
        if (this.session != null) {
            WebSocketConnection.SocketSession oldSession = this.session;
            this.session = null;
            oldSession.stop();
        }
        this.url = null;
        this.sessionId = 0;
        this.seqCounter = null;
    }
    /**
     * A message that cannot be written is not kept or retried: it never enters pendingTasks, and
     * the 10 ms timer logs an error and fails the task when it completes.
     */
    public void send(final AbstractMarsTaskWrapper message) {
        if (!this.sendFrame(message)) {
            Observable.timer(10L, TimeUnit.MILLISECONDS).subscribe(
                    new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onNext(Long aLong) {
                    onTick(aLong);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    LogUtils.logError(TAG,"SureliveWebSocket------------------------------->请求失败，请稍后重试！");
                    message.onTaskError(new MarsServerException(7, 0, "请求超时", true));
                }


                public void onTick(Long aLong) {

                }
            });

        }
    }
    /**
     * Encodes and writes one request; it returns false before touching any state when no session
     * or open socket exists.
     */
    private boolean sendFrame(AbstractMarsTaskWrapper message) {
        // Local copies keep a concurrent disconnect, which nulls these fields, from changing them
        // partway through the method.
        final WebSocketConnection.SocketSession session = this.session;
        final AtomicInteger seqCounter = this.seqCounter;
        if (session == null || seqCounter == null) {
            return false;
        }
        final WebSocket webSocket = session.webSocket;
        if (webSocket == null) {
            return false;
        }
        int cmdId = message.cmdId;
        // Each call consumes a seq even if the write later fails.
        int seq = seqCounter.getAndAdd(1);
        byte[] body = null;
        if (message.messageLite != null) {
            body = message.messageLite.toByteArray();
        }
        int bodyLength = 0;
        if (body != null) {
            bodyLength = body.length;
        }

        // Frame layout: a 16-byte header of four big-endian ints (a fixed leading value, cmdId,
        // seq and body length), then the body. A null messageLite gives a 16-byte header-only
        // frame.
        byte[] buf = new byte[16 + bodyLength];
        buf[0] = 0;
        buf[1] = 0;
        buf[2] = 0;
        buf[3] = 2;
        // Example: cmdId 0x0102 is written as 00 00 01 02, high byte first.
        buf[4] = (byte)(cmdId >> 24 & 255);
        buf[5] = (byte)(cmdId >> 16 & 255);
        buf[6] = (byte)(cmdId >> 8 & 255);
        buf[7] = (byte)(cmdId & 255);
        buf[8] = (byte)(seq >> 24 & 255);
        buf[9] = (byte)(seq >> 16 & 255);
        buf[10] = (byte)(seq >> 8 & 255);
        buf[11] = (byte)(seq & 255);
        // Example: a 300-byte body gives the length bytes 00 00 01 2C.
        buf[12] = (byte)(bodyLength >> 24 & 255);
        buf[13] = (byte)(bodyLength >> 16 & 255);
        buf[14] = (byte)(bodyLength >> 8 & 255);
        buf[15] = (byte)(bodyLength & 255);
        if (body != null) {
            System.arraycopy(body, 0, buf, 16, body.length);
        }

        if (LogUtils.debugEnabled) {
            this.logSend(session, seq, cmdId, message.messageLite);
        }

        // The send time recorded here drives both the 15 s timeout and the round-trip measurement.
        message.setSended(seq, System.currentTimeMillis());
        boolean result;
        try {
            session.lastActiveTick = message.getSendTick();
            // Kept before the write: a fast reply may arrive before send returns.
            this.pendingTasks.put(seq, message);
            result = webSocket.send(new ByteStringExt(buf));
            // OkHttp returns false when it will not queue the frame; the task is then withdrawn so
            // that send can fail it.
            if (!result) {
                this.pendingTasks.remove(seq);
            }
        } catch (Exception e) {
            // A throwing write is treated like a refused one; logging is skipped once the session
            // is gone.
            this.pendingTasks.remove(seq);
            if (this.session != null) {
                LogUtils.logTaggedException("mars_data", e);
            }
            result = false;
        }
        return result;
    }
    private void logSend(WebSocketConnection.SocketSession session, int seq, int cmdId, MessageLite messageLite) {
        // The command name logged is the last dot-separated part of the message's class name.
        if (messageLite == null) {
            LogUtils.logError("mars_data", "send id:%d, url:%s, seq:%d, cmdId:%d", new Object[]{session.id, session.url, seq, cmdId});
        } else {
            String[] commands = messageLite.getClass().getName().split("\\.");
            String cmdName = commands[commands.length - 1];
            LogUtils.logError("mars_data", "send id:%d, url:%s, seq:%d, cmdId:%d, cmdName:%s, %s", new Object[]{session.id, session.url, seq, cmdId, cmdName, MessageSerializer.toLogString((Message) messageLite)});
        }
    }
    public boolean isConnected() {
        // Reads the field once, so a concurrent disconnect cannot null it between the check and
        // its use.
        final WebSocketConnection.SocketSession session = this.session;
        if (session == null) {
            return false;
        } else {
            return session.state == ConnectionState.ST_CONNECTED;
        }
    }
    /**
     * Returns the last measured round trip in ms, or Integer.MAX_VALUE when no session is
     * connected or a request has timed out since the last valid reply; the value is 0 until the
     * first reply arrives.
     */
    public int getRoundTripTime() {
        int result;
        try {
            if (this.session == null) {
                result = Integer.MAX_VALUE;
                return result;
            }
            if (this.session.state != ConnectionState.ST_CONNECTED) {
                result = Integer.MAX_VALUE;
                return result;
            }
            if (this.session.timeoutCount <= 0) {
                return this.session.roundTripTime;
            }
            result = Integer.MAX_VALUE;
        } catch (Exception e) {
            // Any exception, such as the session being nulled between reads, also yields
            // MAX_VALUE.
            e.printStackTrace();
            result = Integer.MAX_VALUE;
        }
        return result;
    }
    public void onConnected() {
        this.listener.onConnected();
    }
    public void onConnectFailed() {
        // Reconnecting starts before the listener hears of the failure.
        this.reconnectIfNeeded();
        this.listener.onConnectFailed();
    }
    public void onDisconnected() {
        this.reconnectIfNeeded();
        this.listener.onDisconnected();
    }
    /**
     * Replaces the dead session with a fresh one on the same URL: at once if the network is up,
     * otherwise one attempt after 1 s, whose own failure repeats this cycle.
     */
    private void reconnectIfNeeded() {
        if (this.autoReconnect) {
            // Captured before disconnect clears url; if url was already null, the later connect
            // call returns immediately.
            final String lastUrl =  WebSocketConnection.this.url;
            this.disconnect();
            if (NetworkUtil.isNetworkAvailable()) {
                this.connect(lastUrl);
            } else {
                Observable.timer(1L, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
                    public void onSubscribe(Disposable disposable) {
                    }
                    public void onTick(Long aLong) {
                        if (!WebSocketConnection.this.autoReconnect) {
                            return;
                        }
                        // Connects even if the network is still down; a failed handshake comes
                        // back through onConnectFailed and schedules another attempt.
                        WebSocketConnection.this.connect(lastUrl);
                    }
                    public void onError(Throwable e) {
                        LogUtils.logException(e);
                    }
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        onTick(aLong);
                    }
                });
            }
        }
    }
    /**
     * Listener and state for one connect attempt. State moves from CONNECTING to CONNECTED,
     * CONNECT_FAIL or DISCONNETED, and stop forces ST_STOP.
     */
    final class SocketSession extends WebSocketListener {
        private final WebSocketConnection connection;
        private final String url;
        private final int id;
        /**
         * Set in onOpen and nulled on close or failure; sendFrame refuses to write while it is
         * null.
         */
        private WebSocket webSocket;
        /**
         * Requests that timed out since the last well-formed reply; two of them end the session.
         */
        private int timeoutCount;
        private int roundTripTime;
        /**
         * Refreshed on creation, open, each received frame and each send; only the connect-timeout
         * check reads it.
         */
        private long lastActiveTick;
        private long lastHeartbeatTick;
        private ConnectionState state;
        SocketSession(WebSocketConnection connection, String url, int id) {
            this.connection = connection;
            this.url = url;
            this.id = id;
            this.timeoutCount = 0;
            this.lastActiveTick = System.currentTimeMillis();
            this.state = ConnectionState.ST_CONNECTING;
        }
        /**
         * A handshake that finishes after the session has left CONNECTING, such as after a connect
         * timeout or stop, is closed straight away instead of being used.
         */
        public void onOpen(WebSocket webSocket, Response response) {
            LogUtils.logInfo(TAG, "onOpen id:%d, url:%s, state:%s", new Object[]{this.id, this.url, this.state});
            this.webSocket = webSocket;
            this.lastActiveTick = this.lastHeartbeatTick = System.currentTimeMillis();
            switch (this.state) {
                case ST_CONNECTING:
                    this.state = ConnectionState.ST_CONNECTED;
                    this.connection.onConnected();
                    break;
                default:
                    this.closeSocket();
            }
        }
        /**
         * Text frames only refresh activity; nothing is dispatched.
         */
        public void onMessage(WebSocket webSocket, String text) {
            LogUtils.logInfo(TAG, "onMessage id:%d, url:%s, state:%s, text:%s", new Object[]{this.id, this.url, this.state, text});
            this.lastActiveTick = System.currentTimeMillis();
        }
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            this.lastActiveTick = System.currentTimeMillis();
            if (ConnectionState.ST_CONNECTED != this.state) {
                LogUtils.logInfo(TAG, "onMessage id:%d, url:%s, state:%s, hex:%s", new Object[]{this.id, this.url, this.state, bytes.hex()});
            } else {
                // Replies need a 20-byte header; shorter frames are logged and dropped.
                if (bytes.size() < 20) {
                    LogUtils.logError(TAG, "onMessage decode error \nhex:%s", new Object[]{bytes.hex()});
                    return;
                }
                // Any well-formed frame shows the link works, so the count checkConnection uses is
                // cleared.
                this.timeoutCount = 0;
                byte[] buf = ByteStringExt.getOnlyReadBytes(bytes);
                // cmdId and seq are read big-endian from the same offsets sendFrame writes them;
                // bytes 12 to 17 are not read here.
                int cmdId = (buf[4] & 255) << 24 | (buf[5] & 255) << 16 | (buf[6] & 255) << 8 | buf[7] & 255;
                int seq = (buf[8] & 255) << 24 | (buf[9] & 255) << 16 | (buf[10] & 255) << 8 | buf[11] & 255;
                // The result code is an unsigned 16-bit value from bytes 18 and 19; for example,
                // 01 F4 gives 500.
                int resultCode = (buf[18] & 255) << 8 | buf[19] & 255;
                MessageLite response = ProtobufController.decode(cmdId, buf, 20);
                // seq 0 marks a server push, which goes to the listener rather than to a request.
                if (seq == 0) {
                    if (LogUtils.debugEnabled) {
                        this.logBroadcast(resultCode, cmdId, response);
                    }
                    this.connection.listener.onMessageReceived(cmdId, response);
                } else {
                    // Removing by seq completes a request only once; a reply for a task that
                    // already timed out or failed finds nothing and is dropped.
                    AbstractMarsTaskWrapper task = this.connection.pendingTasks.remove(seq);
                    if (LogUtils.debugEnabled) {
                        this.logReceive(seq, resultCode, cmdId, response, task);
                    }

                    if (task != null) {
                        this.roundTripTime = (int)(this.lastActiveTick - task.getSendTick());
                        task.doResponse(cmdId, resultCode, response);
                    }
                }

            }
        }
        private void logReceive(int seq, int resultCode, int cmdId, MessageLite response, AbstractMarsTaskWrapper task) {
            if (response == null) {
                LogUtils.logDebug(TAG, "recv id:%d, url:%s, seq:%d, state:%d, cmdId:%d, containTask:%b", new Object[]{this.id, this.url, seq, resultCode, cmdId, task != null});
            } else {
                String[] commands = response.getClass().getName().split("\\.");
                String cmdName = commands[commands.length - 1];
                LogUtils.logDebug(TAG, "recv id:%d, url:%s, seq:%d, state:%d, cmdId:%d, cmdName:%s, containTask:%b", new Object[]{this.id, this.url, seq, resultCode, cmdId, cmdName, task != null});
                //收到服务器的回复如果不为null,打印log
                LogUtils.logError("mars_response_data",response.toString());
            }
        }
        private void logBroadcast(int resultCode, int cmdId, MessageLite response) {
            if (response == null) {
                LogUtils.logInfo(TAG, "broadcast id:%d, state:%d, cmdId:%d", new Object[]{this.id, resultCode, cmdId});
            } else {
                String[] commands = response.getClass().getName().split("\\.");
                String cmdName = commands[commands.length - 1];
                LogUtils.logInfo(TAG, "broadcast id:%d, state:%d, cmdId:%d, cmdName:%s", new Object[]{this.id, resultCode, cmdId, cmdName});
                //收到服务器的回复如果不为null,打印log
                LogUtils.logError("mars_response_data",response.toString());
            }
        }
        /**
         * Closing, closed and failure all lead to notifyStateChanged, which leaves the handled
         * states, so a closing followed by closed is reported only once.
         */
        public void onClosing(WebSocket webSocket, int code, String reason) {
            LogUtils.logInfo(TAG, "onClosing id:%d, url:%s, state:%s", new Object[]{this.id, this.url, this.state});
            this.notifyStateChanged();
        }
        public void onClosed(WebSocket webSocket, int code, String reason) {
            LogUtils.logInfo(TAG, "onClosed id:%d, url:%s, state:%s", new Object[]{this.id, this.url, this.state});
            this.notifyStateChanged();
        }
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            LogUtils.logError(TAG, "onFailure id:%d, url:%s, state:%s\n%s", new Object[]{this.id, this.url, this.state, t != null ? t.toString() : ""});
            this.notifyStateChanged();
        }
        /**
         * Two or more timeouts without a good reply end the session as if the socket had dropped.
         */
        public void checkConnection() {
            if (this.timeoutCount >= 2) {
                LogUtils.logError(TAG, "checkConnection id:%d, url:%s, state:%s", new Object[]{this.id, this.url, this.state});
                this.notifyStateChanged();
            }
        }
        /**
         * Closes any socket, then reports a connect failure, which triggers a reconnect when that
         * is enabled.
         */
        public void onConnectTimeout() {
            LogUtils.logError(TAG, "onConnectTimeout id:%d, url:%s, state:%s", new Object[]{this.id, this.url, this.state});
            this.closeSocket();
            this.notifyStateChanged();
        }
        /**
         * CONNECTING becomes CONNECT_FAIL and CONNECTED becomes DISCONNETED, each reported once;
         * any other state is left alone and nothing is reported.
         */
        private void notifyStateChanged() {
            this.webSocket = null;
            switch (this.state) {
                case ST_CONNECTING:
                    this.state = ConnectionState.ST_CONNECT_FAIL;
                    this.connection.onConnectFailed();
                    break;
                case ST_CONNECTED:
                    this.state = ConnectionState.ST_DISCONNETED;
                    this.connection.onDisconnected();
            }
        }
        /**
         * ST_STOP is set before closing, so the close callbacks that follow are ignored by
         * notifyStateChanged and cause no reconnect.
         */
        void stop() {
            LogUtils.logInfo(TAG, "disconnect url:%s, id:%d", new Object[]{this.url, this.id});
            this.state = ConnectionState.ST_STOP;
            this.closeSocket();
        }
        /**
         * Clears the field before closing, so a second call does nothing; 1000 is the WebSocket
         * normal-closure code.
         */
        private void closeSocket() {
            if (this.webSocket != null) {
                WebSocket socket = this.webSocket;
                this.webSocket = null;
                try {
                    socket.close(1000, "");
                } catch (Exception e) {
                    LogUtils.logTaggedException("mars_data", e);
                }
            }
        }
    }
}
