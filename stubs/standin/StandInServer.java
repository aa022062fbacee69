// Stand-in backend: a loopback server speaking the app's WebSocket frame format (protobuf) and its HTTP calls.
package standin;

import com.belrevel.surelive.CacheTableRegistry;
import com.belrevel.surelive.ProtoCmd;
import com.google.gson.Gson;
import com.google.protobuf.Message;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One port on 127.0.0.1 answers both plain HTTP requests (handlers by path) and WebSocket
 * connections carrying the app's frames: request = 16-byte header (00 00 00 02, cmdId, seq, body
 * length) + body; reply = 20-byte header (00 00 00 02, result cmdId, seq, body length, 00 00,
 * result code) + body. The reply's cmdId is the ProtoCmd result id (>= 2001) of the reply message's
 * class, so the client decodes it with the parser it registered for that id.
 */
public final class StandInServer {
    public static final int OK = 1;
    public static final int FAILED = 0;
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    public interface Handler<T extends Message> {
        Reply handle(T request, Session session);
    }

    /** Answers the files under a path prefix: the file's bytes, or null for none (404). */
    public interface FileHandler {
        byte[] handle(String name, HttpRequest request);
    }

    public interface HttpHandler {
        /** Returns the body of a 200 answer: JSON, or an HTML page when it starts with '<'. */
        String handle(HttpRequest request);
    }

    public static final class Reply {
        public final int code;
        public final Message message;

        public Reply(int code, Message message) {
            this.code = code;
            this.message = message;
        }

        public static Reply ok(Message message) {
            return new Reply(OK, message);
        }

        public static Reply fail() {
            return new Reply(FAILED, null);
        }

        /** A refusal whose state names its reason in the static table ResultStatus (Backend.states). */
        public static Reply fail(int state) {
            return new Reply(state, null);
        }

        /** Success with no result message. */
        public static Reply done() {
            return new Reply(OK, null);
        }
    }

    /** What one WebSocket connection has done so far: the user its logon named. */
    public static final class Session {
        public String userId;
    }

    public static final class HttpRequest {
        public final String method;
        public final String path;
        public final Map<String, String> headers;
        public final Map<String, String> params = new HashMap<>();
        public final byte[] body;
        public final Socket socket;

        HttpRequest(String method, String target, Map<String, String> headers, byte[] body, Socket socket) {
            this.method = method;
            int q = target.indexOf('?');
            this.path = q < 0 ? target : target.substring(0, q);
            this.headers = headers;
            this.socket = socket;
            this.body = body;
            if (q >= 0) {
                parseForm(target.substring(q + 1));
            }
            if (String.valueOf(headers.get("content-type")).startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String form) {
            for (String pair : form.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                try {
                    params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        /** The base URL the client used to reach this server, e.g. http://127.0.0.1:8080. */
        public String baseUrl() {
            return "http://" + headers.get("host");
        }
    }

    private final ServerSocket serverSocket;
    private final Map<Class<?>, Handler<Message>> handlers = new HashMap<>();
    private final Map<String, HttpHandler> httpHandlers = new HashMap<>();
    private final Map<String, FileHandler> fileHandlers = new LinkedHashMap<>();
    private final Map<Class<?>, Integer> resultIds = new HashMap<>();
    private final Set<Connection> connections = ConcurrentHashMap.newKeySet();
    private final List<Message> requests = new ArrayList<>();
    /** Each static table's content when a logon last named its version, and that version. */
    private final Map<String, String> namedTables = new HashMap<>();
    private final Map<String, Integer> tableVersions = new HashMap<>();
    private List<Integer> namedVersions = new ArrayList<>();
    public final Backend backend;

    public StandInServer(int port) throws IOException {
        for (ProtoCmd cmd : ProtoCmd.values()) {
            if (cmd.getProtoId() >= 2001) {
                resultIds.putIfAbsent(cmd.getInstance().getClass(), cmd.getProtoId());
            }
        }
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        backend = new Backend(this);
        daemon(this::acceptLoop, "standin-accept");
    }

    /** A static-config table as the app fetches it: {"keys":[...],"rows":[[...],...]}. */
    static String table(List<String> keys, List<List<String>> rows) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("keys", keys);
        json.put("rows", rows);
        return new Gson().toJson(json);
    }

    /** A static-config table of rows, each holding the values of the keys in order. */
    static String table(List<String[]> rows, String... keys) {
        List<List<String>> list = new ArrayList<>();
        rows.forEach(row -> list.add(java.util.Arrays.asList(row)));
        return table(java.util.Arrays.asList(keys), list);
    }

    /**
     * The version of each table of CacheTableRegistry.ALL_TABLES, in that order, as a logon names
     * them: 0 for a table this server serves no /static/ page for, else 1 at first and one more
     * each time its content differs from what the last logon named.
     */
    synchronized List<Integer> tableVersions() {
        List<Integer> versions = new ArrayList<>();
        for (CacheTableRegistry.TableInfo<?, ?> table : CacheTableRegistry.ALL_TABLES) {
            HttpHandler handler = httpHandlers.get("/static/" + table.tableName);
            if (handler == null) {
                versions.add(0);
                continue;
            }
            Map<String, String> headers = new HashMap<>();
            headers.put("host", "127.0.0.1:" + getPort());
            String content = handler.handle(new HttpRequest("GET", "/static/" + table.tableName, headers, new byte[0], null));
            if (!content.equals(namedTables.put(table.tableName, content))) {
                tableVersions.merge(table.tableName, 1, Integer::sum);
            }
            versions.add(tableVersions.get(table.tableName));
        }
        namedVersions = versions;
        return versions;
    }

    /** The table versions the last logon named (empty before any logon). */
    public synchronized List<Integer> namedTableVersions() {
        return new ArrayList<>(namedVersions);
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    @SuppressWarnings("unchecked")
    public <T extends Message> void on(Class<T> requestType, Handler<T> handler) {
        handlers.put(requestType, (Handler<Message>) handler);
    }

    public void onHttp(String path, HttpHandler handler) {
        httpHandlers.put(path, handler);
    }

    /** Serves the files whose paths start with the prefix; the handler gets the rest of the path. */
    public void onFiles(String prefix, FileHandler handler) {
        fileHandlers.put(prefix, handler);
    }

    /** The users whose connections are open and logged on. */
    public List<String> onlineUserIds() {
        List<String> ids = new ArrayList<>();
        for (Connection c : connections) {
            if (c.session.userId != null && !ids.contains(c.session.userId)) {
                ids.add(c.session.userId);
            }
        }
        return ids;
    }

    /** Every request message received so far, in order. */
    public List<Message> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Answers the request as the user's own client sending it would be answered (another member acting); it is not counted among requests(). */
    public Reply send(String userId, Message request) {
        Session session = new Session();
        session.userId = userId;
        synchronized (backend) {
            return handlers.get(request.getClass()).handle(request, session);
        }
    }

    /** Sends a push (seq 0, code 1) to every connected client. */
    public void push(int cmdId, Message message) {
        for (Connection c : connections) {
            c.sendFrame(cmdId, 0, OK, message);
        }
    }

    /** Closes every WebSocket connection (a dropped link); the server keeps listening. */
    public void dropConnections() {
        for (Connection c : connections) {
            c.close();
        }
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Connection c : connections) {
            c.close();
        }
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                daemon(() -> serve(socket), "standin-conn");
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            String[] requestLine = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                new Connection(socket, headers.get("sec-websocket-key")).run();
            } else {
                int length = headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0;
                answerHttp(new HttpRequest(requestLine[0], requestLine[1], headers, readFully(in, length), socket), socket.getOutputStream());
            }
        } catch (IOException | RuntimeException e) {
            if (!socket.isClosed()) {
                System.err.println("standin: " + e);
            }
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void answerHttp(HttpRequest request, OutputStream out) throws IOException {
        HttpHandler handler = httpHandlers.get(request.path);
        String body;
        String status;
        if (handler == null) {
            for (Map.Entry<String, FileHandler> files : fileHandlers.entrySet()) {
                if (request.path.startsWith(files.getKey())) {
                    byte[] file;
                    synchronized (backend) {
                        file = files.getValue().handle(request.path.substring(files.getKey().length()), request);
                    }
                    if (file != null) {
                        writeAnswer(out, "200 OK", "application/octet-stream", file);
                        return;
                    }
                }
            }
            System.out.println("standin: no HTTP handler for " + request.method + " " + request.path);
            status = "404 Not Found";
            body = "";
        } else {
            synchronized (backend) {
                body = handler.handle(request);
            }
            status = "200 OK";
        }
        writeAnswer(out, status, (body.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8",
                body.getBytes(StandardCharsets.UTF_8));
    }

    private static void writeAnswer(OutputStream out, String status, String contentType, byte[] bytes) throws IOException {
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + contentType + "\r\nContent-Length: "
                + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                throw new EOFException();
            }
            if (b != '\r') {
                sb.append((char) b);
            }
        }
        return sb.toString();
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] buf = new byte[length];
        for (int off = 0; off < length; ) {
            int n = in.read(buf, off, length - off);
            if (n < 0) {
                throw new EOFException();
            }
            off += n;
        }
        return buf;
    }

    /** Answers one request frame: parse by the request's ProtoCmd entry, run its handler, reply with the same seq. */
    private void onRequest(Connection c, byte[] frame) {
        if (frame.length < 16) {
            return;
        }
        int cmdId = readInt(frame, 4);
        int seq = readInt(frame, 8);
        int length = Math.min(readInt(frame, 12), frame.length - 16);
        ProtoCmd cmd = ProtoCmd.fromProtoId(cmdId);
        Reply reply;
        if (cmd == null || cmdId >= 2001) {
            System.out.println("standin: unknown request cmd " + cmdId);
            reply = Reply.fail();
        } else {
            try {
                Message request = (Message) cmd.getParser().parseFrom(frame, 16, length);
                synchronized (requests) {
                    requests.add(request);
                }
                Handler<Message> handler = handlers.get(request.getClass());
                if (handler == null) {
                    System.out.println("standin: no handler for " + cmd.getFunName() + " (" + cmdId + ")");
                    reply = Reply.fail();
                } else {
                    synchronized (backend) {
                        reply = handler.handle(request, c.session);
                    }
                }
            } catch (IOException | RuntimeException e) {
                System.out.println("standin: " + cmd.getFunName() + " failed: " + e);
                reply = Reply.fail();
            }
        }
        Integer resultId = reply.message == null ? Integer.valueOf(0) : resultIds.get(reply.message.getClass());
        if (resultId == null) {
            System.out.println("standin: no ProtoCmd result id for " + reply.message.getClass().getName());
            reply = Reply.fail();
            resultId = 0;
        }
        c.sendFrame(resultId, seq, reply.code, reply.message);
    }

    private static int readInt(byte[] b, int off) {
        return (b[off] & 255) << 24 | (b[off + 1] & 255) << 16 | (b[off + 2] & 255) << 8 | b[off + 3] & 255;
    }

    private static void writeInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >> 24);
        b[off + 1] = (byte) (v >> 16);
        b[off + 2] = (byte) (v >> 8);
        b[off + 3] = (byte) v;
    }

    /** One WebSocket connection (RFC 6455): masked frames in, unmasked frames out. */
    private final class Connection {
        private final Socket socket;
        private final String key;
        private final Session session = new Session();
        private OutputStream out;

        Connection(Socket socket, String key) {
            this.socket = socket;
            this.key = key;
        }

        void run() throws IOException {
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + WS_GUID).getBytes(StandardCharsets.US_ASCII)));
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            out = socket.getOutputStream();
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            connections.add(this);
            try {
                InputStream in = socket.getInputStream();
                ByteArrayOutputStream message = new ByteArrayOutputStream();
                int messageOpcode = 0;
                while (true) {
                    int b0 = in.read();
                    int b1 = in.read();
                    if (b0 < 0 || b1 < 0) {
                        return;
                    }
                    int opcode = b0 & 0x0F;
                    long len = b1 & 0x7F;
                    if (len == 126) {
                        len = (in.read() << 8) | in.read();
                    } else if (len == 127) {
                        len = 0;
                        for (int i = 0; i < 8; i++) {
                            len = (len << 8) | in.read();
                        }
                    }
                    byte[] mask = (b1 & 0x80) != 0 ? readFully(in, 4) : null;
                    byte[] payload = readFully(in, (int) len);
                    for (int i = 0; mask != null && i < payload.length; i++) {
                        payload[i] ^= mask[i & 3];
                    }
                    if (opcode == 0x8) {
                        writeFrame(0x8, payload);
                        return;
                    } else if (opcode == 0x9) {
                        writeFrame(0xA, payload);
                    } else if (opcode == 0x0 || opcode == 0x1 || opcode == 0x2) {
                        if (opcode != 0) {
                            messageOpcode = opcode;
                            message.reset();
                        }
                        message.write(payload);
                        if ((b0 & 0x80) != 0 && messageOpcode == 0x2) {
                            onRequest(this, message.toByteArray());
                        }
                    }
                }
            } finally {
                connections.remove(this);
            }
        }

        void sendFrame(int cmdId, int seq, int code, Message message) {
            byte[] body = message == null ? new byte[0] : message.toByteArray();
            byte[] frame = new byte[20 + body.length];
            writeInt(frame, 0, 2);
            writeInt(frame, 4, cmdId);
            writeInt(frame, 8, seq);
            writeInt(frame, 12, body.length);
            frame[18] = (byte) (code >> 8);
            frame[19] = (byte) code;
            System.arraycopy(body, 0, frame, 20, body.length);
            try {
                writeFrame(0x2, frame);
            } catch (IOException e) {
                close();
            }
        }

        private synchronized void writeFrame(int opcode, byte[] payload) throws IOException {
            int n = payload.length;
            byte[] head;
            if (n < 126) {
                head = new byte[]{(byte) (0x80 | opcode), (byte) n};
            } else if (n < 65536) {
                head = new byte[]{(byte) (0x80 | opcode), 126, (byte) (n >> 8), (byte) n};
            } else {
                head = new byte[10];
                head[0] = (byte) (0x80 | opcode);
                head[1] = 127;
                for (int i = 0; i < 8; i++) {
                    head[9 - i] = (byte) ((long) n >> (8 * i));
                }
            }
            out.write(head);
            out.write(payload);
            out.flush();
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
