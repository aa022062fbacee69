// Stand-in backend part: the app's file uploads (multipart POST /upload), kept in memory.
package standin;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stores each uploaded file of a known user under its fileId and answers {"state": 1, "data": fileId}.
 * The pictures the app loads are served: a user's avatar at /app/logo/user/<userId> and a public
 * picture at /app/publicimg/<fileId> are the uploaded files, any other (or one not uploaded) under
 * /app/logo/ and /app/publicimg/ a plain grey square.
 */
public final class Uploads {
    /** An 8x8 grey PNG. */
    static final byte[] PLACEHOLDER = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR4nGOYhwMwDC0JAE16doF3MWTkAAAAAElFTkSuQmCC");
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    /** Uploaded files by fileId. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Backend backend;

    Uploads(StandInServer server, Backend backend) {
        this.backend = backend;
        server.onHttp("/upload", this::upload);
        server.onFiles("/app/logo/", (name, req) -> name.startsWith("user/")
                ? files.getOrDefault(name.substring(5), PLACEHOLDER) : PLACEHOLDER);
        server.onFiles("/app/publicimg/", (name, req) -> files.getOrDefault(name, PLACEHOLDER));
    }

    private String upload(StandInServer.HttpRequest req) {
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String type = String.valueOf(req.headers.get("content-type"));
        int b = type.indexOf("boundary=");
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        for (String part : b < 0 ? new String[0] : body.split(Pattern.quote("--" + type.substring(b + 9)))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(part);
            if (end < 0 || !name.find() || name.start() > end) {
                continue;
            }
            byte[] value = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, end).contains("filename=")) {
                file = value;
            } else {
                fields.put(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
        String fileId = fields.get("fileId");
        Map<String, Object> reply = new HashMap<>();
        if (file == null || fileId == null || fileId.isEmpty() || backend.user(fields.get("userId")) == null) {
            reply.put("state", 0);
            reply.put("msg", "upload refused");
        } else {
            files.put(fileId, file);
            reply.put("state", 1);
            reply.put("data", fileId);
        }
        return new Gson().toJson(reply);
    }
}
