// Stand-in backend: blacklists, feedback and its replies, teenager-mode passwords, invite codes and
// the published app version, the home tab's and the live rooms' banners.
package standin;

import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.ActivityCmdProto;
import com.belrevel.surelive.AdviseCmdProto;
import com.belrevel.surelive.PostProto;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.SureLiveProto;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.UserProto;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import standin.StandInServer.Reply;
import standin.StandInServer.Session;

/**
 * Per-user state kept for the settings-side screens (switches, blacklist, feedback, teenager mode,
 * invite codes, sign-in days) and the pages the web screens load. A user's invite code is his
 * user id; a code naming no other user is refused, and an inviter is set only once.
 */
public final class Services {
    /** One feedback post with the official replies it got. */
    public static final class Feedback {
        public final String owner;
        public final PostProto.Post.PostBuilder post;
        public final List<PostProto.Reply> replies = new ArrayList<>();
        public boolean unread;

        Feedback(String owner, PostProto.Post.PostBuilder post) {
            this.owner = owner;
            this.post = post;
        }
    }

    private final Backend backend;
    private final Map<String, Set<String>> blacklists = new HashMap<>();
    private final Map<String, Feedback> feedback = new LinkedHashMap<>();
    private final Map<String, String> teenPasswords = new HashMap<>();
    private final Map<String, String> inviters = new HashMap<>();
    /** Each user's settings switches by name: followEnterRoom, openTips, invisible, acceptMicInvite. */
    private final Map<String, Map<String, Boolean>> switches = new HashMap<>();
    /** Each user's last sign-in day and the run of consecutive days ending on it. */
    private final Map<String, LocalDate> lastSignDays = new HashMap<>();
    private final Map<String, Integer> signRuns = new HashMap<>();
    private int nextFeedbackId = 1;
    /** The newest published package: version and download address; null before one is published. */
    String latestVersion;
    String latestDownloadUrl;
    private String latestDesc;
    private boolean latestForced;
    /** The home tab's banners, served as the static table RoomBanner: title, type (2 a room, else a page), target (a room id or a page's path here), picture path. */
    public final List<String[]> roomBanners = new ArrayList<>(Collections.singletonList(
            new String[]{"活动", "1", "/h5activity/first", "/app/publicimg/banner/1.png"}));
    /** The live rooms' banners, served as the static table RoomFriendBanner: title, target (a page's path here), picture path. */
    public final List<String[]> roomFriendBanners = new ArrayList<>();

    Services(StandInServer server, Backend backend) {
        this.backend = backend;
        server.on(ActionProto.TargetActionRequest.class, (req, s) -> setBlack(s, req.getTargetId(), req.getAction()));
        // the relation the profile menu reads: 0 oneself (no block entry), 6 blocked, 1 other
        server.on(ActionProto.TargetRequest.class, (req, s) -> s.userId == null ? Reply.fail()
                : intResult(req.getTargetId().equals(s.userId) ? 0 : blacklist(s.userId).contains(req.getTargetId()) ? 6 : 1));
        server.on(ActionProto.PageRequest.class, (req, s) -> blackPage(s, req.getLastId(), req.getSize()));
        server.on(AdviseCmdProto.TaskTypeRequest.class, this::addFeedback);
        server.on(AdviseCmdProto.AdviseListRequest.class, (req, s) -> feedbackPage(s, req.getStart(), req.getSize()));
        server.on(AdviseCmdProto.AdviseReplyListRequest.class, this::replies);
        server.on(AdviseCmdProto.ReadAdviseReplyRequest.class, (req, s) -> {
            Feedback f = mine(s, req.getReqId());
            if (f == null) {
                return Reply.fail();
            }
            f.unread = false;
            f.post.setStatus(2);
            return Reply.done();
        });
        server.on(ActionProto.TypeFlagRequest.class, (req, s) -> setSwitch(s, "followEnterRoom", req.getType()));
        server.on(ActionProto.OtherTypeRequest.class, (req, s) -> setSwitch(s, "openTips", req.getType()));
        server.on(ActionProto.InvisibleRequest.class, (req, s) -> setSwitch(s, "invisible", req.getInvisible()));
        server.on(RoomActionProto.RoomFlagRequest.class, (req, s) -> setSwitch(s, "acceptMicInvite", req.getFlag()));
        server.on(ActionProto.PrivacyRequest.class, this::teenMode);
        server.on(ActionProto.SetInvitationCodeRequest.class, this::setInviter);
        server.on(ActivityCmdProto.SignRequest.class, (req, s) -> signIn(s));
        server.on(ActivityCmdProto.SignDataRequest.class, (req, s) -> s.userId == null ? Reply.fail() : Reply.ok(signInfo(s.userId)));
        String[][] documents = {{"/app/html/agreement/userClause.html", "用户协议"},
                {"/app/html/agreement/privacyClause.html", "隐私政策"}, {"/app/html/agreement/minorsProtection.html", "未成年人保护"},
                {"/app/html/minorsProtection.html", "未成年人保护"}, {"/app/html/biboterms/platformClause.html", "平台规范"},
                {"/app/html/userhelp/index.html", "帮助中心"}};
        for (String[] doc : documents) {
            server.onHttp(doc[0], req -> page(doc[1], "<p>" + doc[1] + "</p>"));
        }
        server.onHttp("/h5activity/first", this::firstPage);
        server.onHttp("/h5activity/smashEgg", req -> page("砸蛋", button("进入房间", "enterRoom('" + js(req.params.get("roomId")) + "')")
                + button("关闭", "hide()") + "<script>Android.onReady();</script>"));
        server.onHttp("/h5activity/redPacketCenter", this::redPacketPage);
        server.onHttp("/static/ChannelInfo", req -> StandInServer.table(Arrays.asList("channelid", "version", "desc", "downloadurl", "forceupdate"),
                latestVersion == null ? Collections.emptyList()
                        : Collections.singletonList(Arrays.asList("official", latestVersion, latestDesc, latestDownloadUrl, latestForced ? "1" : "2"))));
        server.onHttp("/static/RoomBanner", req -> StandInServer.table(Arrays.asList("title", "type", "state", "targetobject",
                "isshare", "pictureurl"), roomBanners.stream().map(banner -> Arrays.asList(banner[0], banner[1], "1",
                "2".equals(banner[1]) ? banner[2] : req.baseUrl() + banner[2], "0", req.baseUrl() + banner[3]))
                .collect(java.util.stream.Collectors.toList())));
        server.onHttp("/static/RoomFriendBanner", req -> StandInServer.table(Arrays.asList("title", "state", "targetobject", "pictureurl"),
                roomFriendBanners.stream().map(banner -> Arrays.asList(banner[0], "1", req.baseUrl() + banner[1], req.baseUrl() + banner[2]))
                .collect(java.util.stream.Collectors.toList())));
        server.onHttp("/Api/ApkInfo.do", req -> {
            JsonObject json = new JsonObject();
            if (latestVersion != null && isNewer(latestVersion, String.valueOf(req.params.get("version")))) {
                json.addProperty("downloadUrl", latestDownloadUrl);
            }
            return json.toString();
        });
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    /** A button that calls the app through the page's bridge object. */
    private static String button(String text, String call) {
        return "<button onclick=\"Android." + call + "\">" + text + "</button>";
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String js(String text) {
        return html(String.valueOf(text)).replace("'", "\\'");
    }

    private String name(String userId) {
        Backend.User user = userId == null ? null : backend.user(userId);
        return user == null ? "" : html(user.profile.getNickName());
    }

    /** The activity page: greets the user, and offers help, sharing it and closing. */
    private String firstPage(StandInServer.HttpRequest req) {
        return page("活动", "<p>" + name(req.params.get("userId")) + "</p>"
                + button("帮助中心", "openWebPage('" + js(req.baseUrl() + "/app/html/userhelp/index.html") + "')")
                + button("分享", "showShareDialog(1, '" + js(req.baseUrl() + "/h5activity/first") + "')")
                + button("关闭", "close()"));
    }

    /** The users the given user invited, each opening that user's page. */
    private String redPacketPage(StandInServer.HttpRequest req) {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : inviters.entrySet()) {
            if (e.getValue().equals(req.params.get("userId"))) {
                body.append("<p>").append(name(e.getKey())).append(' ').append(e.getKey())
                        .append(button("查看", "requestAuthCode('" + js(e.getKey()) + "')")).append("</p>");
            }
        }
        return page("红包中心", body.length() == 0 ? "<p>还没有邀请好友</p>" : body.toString());
    }

    private static Reply intResult(int value) {
        return Reply.ok(SureliveProto.IntDataMessage.newBuilder().setData(value).build());
    }

    private Reply setSwitch(Session s, String name, boolean on) {
        if (s.userId == null) {
            return Reply.fail();
        }
        switches.computeIfAbsent(s.userId, k -> new HashMap<>()).put(name, on);
        return Reply.done();
    }

    /** The user's last choice for the switch, or null when he never set it. */
    public synchronized Boolean setting(String userId, String name) {
        return switches.getOrDefault(userId, new HashMap<>()).get(name);
    }

    public synchronized Set<String> blacklist(String userId) {
        return blacklists.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private Reply setBlack(Session s, String targetId, boolean add) {
        if (s.userId == null || backend.user(targetId) == null || targetId.equals(s.userId)) {
            return Reply.fail();
        }
        if (add) {
            blacklist(s.userId).add(targetId);
        } else {
            blacklist(s.userId).remove(targetId);
        }
        return intResult(add ? 1 : 0);
    }

    /** The blocked users after lastId (from the first when lastId is empty), at most size of them. */
    private Reply blackPage(Session s, String lastId, int size) {
        if (s.userId == null) {
            return Reply.fail();
        }
        List<String> ids = new ArrayList<>(blacklist(s.userId));
        int from = lastId.isEmpty() ? 0 : ids.indexOf(lastId) + 1;
        UserProto.UserList.Builder list = UserProto.UserList.newBuilder();
        for (int i = from; (from > 0 || lastId.isEmpty()) && i < ids.size() && i < from + size; i++) {
            list.addList(backend.userBase(ids.get(i)));
        }
        return Reply.ok(list.build());
    }

    /** The feedback post with this id if the connection's user sent it. */
    private Feedback mine(Session s, String feedbackId) {
        Feedback f = feedback.get(feedbackId);
        return f != null && f.owner.equals(s.userId) ? f : null;
    }

    private Reply addFeedback(AdviseCmdProto.TaskTypeRequest req, Session s) {
        if (s.userId == null || req.getContent().trim().isEmpty()) {
            return Reply.fail();
        }
        String id = String.valueOf(nextFeedbackId++);
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < req.getImgsCount(); i++) {
            keys.add(id + "_" + i + ".jpg");
        }
        Feedback f = new Feedback(s.userId, PostProto.Post.newBuilder().setId(id).setType(req.getType())
                .setContent(req.getContent()).setImgs(String.join(",", keys)).setTel(req.getTel())
                .setDate(now()).setStatus(0));
        feedback.put(id, f);
        return Reply.ok(f.post.build());
    }

    /** The user's feedback, newest first, from start on, at most size of them (all when size is 0). */
    private Reply feedbackPage(Session s, int start, int size) {
        if (s.userId == null) {
            return Reply.fail();
        }
        List<Feedback> mine = feedbackOf(s.userId);
        java.util.Collections.reverse(mine);
        PostProto.PostList.PostListBuilder list = PostProto.PostList.newBuilder();
        int end = size > 0 ? start + size : mine.size();
        for (int i = Math.max(start, 0); i < mine.size() && i < end; i++) {
            list.addList(mine.get(i).post.build());
        }
        return Reply.ok(list.build());
    }

    private Reply replies(AdviseCmdProto.AdviseReplyListRequest req, Session s) {
        Feedback f = mine(s, req.getReqId());
        if (f == null) {
            return Reply.fail();
        }
        PostProto.ReplyList.ReplyListBuilder list = PostProto.ReplyList.newBuilder();
        for (int i = Math.max(req.getStart(), 0); i < f.replies.size() && i < req.getStart() + req.getSize(); i++) {
            list.addList(f.replies.get(i));
        }
        return Reply.ok(list.build());
    }

    /** The official side answers a feedback post: it shows as replied and unread (status 1; 2 once read). */
    public synchronized boolean reply(String feedbackId, String text) {
        Feedback f = feedback.get(feedbackId);
        if (f == null || text.trim().isEmpty()) {
            return false;
        }
        f.replies.add(PostProto.Reply.newBuilder().setId(feedbackId + "_" + f.replies.size()).setReply(text).setDate(now()).build());
        f.post.setStatus(1);
        f.unread = true;
        return true;
    }

    public synchronized List<Feedback> feedbackOf(String userId) {
        List<Feedback> mine = new ArrayList<>();
        for (Feedback f : feedback.values()) {
            if (f.owner.equals(userId)) {
                mine.add(f);
            }
        }
        return mine;
    }

    /**
     * Turning on sets a 4-digit password; turning off needs that password, or the login code last
     * sent to the user's phone (forgotten password).
     */
    private Reply teenMode(ActionProto.PrivacyRequest req, Session s) {
        Backend.User user = s.userId == null ? null : backend.user(s.userId);
        String current = user == null ? null : teenPasswords.get(user.id);
        if (req.getOpen()) {
            if (user == null || current != null || !req.getPassword().matches("\\d{4}")) {
                return Reply.fail();
            }
            teenPasswords.put(user.id, req.getPassword());
        } else {
            boolean byCode = !req.getMsgCode().isEmpty() && req.getMsgCode().equals(backend.smsCode(user == null ? "" : user.phone));
            if (current == null) {
                return Reply.fail();
            }
            if (!req.getPassword().equals(current) && !byCode) {
                return Reply.fail(Backend.WRONG_TEEN_PASSWORD);
            }
            teenPasswords.remove(user.id);
        }
        return Reply.done();
    }

    public synchronized boolean isTeenMode(String userId) {
        return teenPasswords.containsKey(userId);
    }

    private Reply setInviter(ActionProto.SetInvitationCodeRequest req, Session s) {
        String code = req.getCode().trim();
        if (s.userId == null || inviters.containsKey(s.userId)) {
            return Reply.fail();
        }
        if (code.equals(s.userId) || backend.user(code) == null) {
            return Reply.fail(Backend.WRONG_INVITE_CODE);
        }
        inviters.put(s.userId, code);
        return Reply.done();
    }

    public synchronized String inviterOf(String userId) {
        return inviters.get(userId);
    }

    /** One sign-in a day; signing in the day after the last one lengthens the run, else it restarts. */
    private Reply signIn(Session s) {
        LocalDate today = LocalDate.now();
        LocalDate last = s.userId == null ? null : lastSignDays.get(s.userId);
        if (s.userId == null || today.equals(last)) {
            return Reply.fail();
        }
        signRuns.put(s.userId, today.minusDays(1).equals(last) ? signRuns.get(s.userId) + 1 : 1);
        lastSignDays.put(s.userId, today);
        return Reply.ok(signInfo(s.userId));
    }

    /** The user's run of consecutive sign-in days (0 when it broke off). */
    public synchronized int signRun(String userId) {
        return signInfo(userId).getConSignDays();
    }

    private SureLiveProto.ConSignInfo signInfo(String userId) {
        LocalDate last = lastSignDays.get(userId);
        boolean signed = LocalDate.now().equals(last);
        boolean running = signed || LocalDate.now().minusDays(1).equals(last);
        return SureLiveProto.ConSignInfo.newBuilder().setConSignDays(running ? signRuns.get(userId) : 0).setSigned(signed).build();
    }

    /**
     * Publishes a package for the official channel; the version checks offer it to clients on an
     * older version, as a forced update when forced.
     */
    public synchronized void publish(String version, String desc, String downloadUrl, boolean forced) {
        latestVersion = version;
        latestDesc = desc;
        latestDownloadUrl = downloadUrl;
        latestForced = forced;
    }

    /** Dotted versions compared part by part as numbers. */
    static boolean isNewer(String version, String current) {
        String[] a = version.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }
}
