// Stand-in backend: the in-memory state and the request handlers of the stand-in server.
package standin;

import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.ApiRequest2;
import com.belrevel.surelive.ContactProto;
import com.belrevel.surelive.GroupCmdProto;
import com.belrevel.surelive.SureLiveMessages;
import com.belrevel.surelive.SureliveProto;
import com.belrevel.surelive.UserProto;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import standin.StandInServer.Reply;

/**
 * Users live in memory: a login creates or finds the user of its account (phone number, WeChat
 * or QQ openid; a visitor login makes a new user each time) and hands out a token; a logon with
 * that user id and token binds the connection to the user.
 */
public final class Backend {
    /** One account. The profile is what later profile reads return. */
    public static final class User {
        public final String id;
        public final String token = UUID.randomUUID().toString();
        /** The IM user signature, signed with the app's IM secret key. */
        public final String tlsSig;
        public final UserProto.UserInfo2.Builder profile;
        public String phone = "";
        public String password;
        /** Users this user added as friends. */
        public final Set<String> friends = new LinkedHashSet<>();
        /** Whether someone who is not this user's friend may not add this user to a group. */
        public boolean groupInviteNeedsAgree;

        User(String id) {
            this.id = id;
            this.tlsSig = com.tencent.imsdk.TIMManager.userSig(id);
            this.profile = UserProto.UserInfo2.newBuilder().setUserId(id);
        }
    }

    /** Refusal states whose reason the app reads from the static table ResultStatus. */
    static final int WRONG_SMS_CODE = 201;
    static final int WRONG_PASSWORD = 202;
    static final int WRONG_TEEN_PASSWORD = 203;
    static final int WRONG_INVITE_CODE = 204;
    static final int NOT_ENOUGH_COINS = 205;
    static final int WRONG_ROOM_PASSWORD = 206;
    static final int PHONE_TAKEN = 207;
    static final int NOT_ENOUGH_INCOME = 208;
    /** The texts of the refusal states, served as ResultStatus: state, zh_cn. */
    public final Map<Integer, String> states = new java.util.LinkedHashMap<>();
    /**
     * The public settings, served as PublicConfig: id to value and description. 11 the least
     * withdrawal in yuan, 12 the most income converted to coins, 28 the highest random avatar
     * number, 100 the version codes that may withdraw (and the text for the others).
     */
    public final Map<Integer, String[]> publicConfig = new java.util.LinkedHashMap<>();
    /** The parts random nicknames are made of, served as RandomName: part1 (a first part), part3 (a last part). */
    public final List<String[]> randomNames = new java.util.ArrayList<>();
    /** The package switches, served as Majiabao: id to value (13: 1 shows the online count all day, 2 only in PublicConfig 106's hours). */
    public final Map<Integer, Integer> packageSwitches = new java.util.LinkedHashMap<>();
    /** Pretty numbers and the guilds that manage them, served as CuteNumberManager: cutenumber, sociatynumber. */
    public final List<String[]> cuteNumbers = new java.util.ArrayList<>();
    /** The gift panel's treasure boxes, served as CS_TreasureBox: boxid, boxname, detail, price. */
    public final List<String[]> treasureBoxes = new java.util.ArrayList<>();
    /** Channels and versions that hide the treasure boxes, served as TreasureBoxDisplayConfig: channelhide, versionhide. */
    public final List<String[]> treasureBoxHiding = new java.util.ArrayList<>();

    private final StandInServer server;
    final Square square;
    final Rooms rooms;
    /** Profile pages, follows and guards. */
    public final Profiles profiles;
    /** Blacklists, feedback, teenager mode, invite codes, the published version. */
    public final Services services;
    public final Wallets wallets;
    /** Uploaded files. */
    public final Uploads uploads;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, User> usersByAccount = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private int nextUserId = 100001;
    /** Whether the login screen offers the visitor login (sent with AppInit). */
    public boolean visitorLogin;

    /** A chat group: made by the first invite into its id, owned by that inviter. */
    public static final class Group {
        public final String owner;
        public final Set<String> members = new LinkedHashSet<>();
        public String notice = "";

        Group(String owner) {
            this.owner = owner;
            members.add(owner);
        }
    }

    Backend(StandInServer server) {
        this.server = server;
        server.onHttp("/Api/AppInit.do", this::appInit);
        states.put(WRONG_SMS_CODE, "验证码错误");
        states.put(WRONG_PASSWORD, "账号或密码错误");
        states.put(WRONG_TEEN_PASSWORD, "青少年模式密码错误");
        states.put(WRONG_INVITE_CODE, "邀请码无效");
        states.put(NOT_ENOUGH_COINS, "金币不足");
        states.put(WRONG_ROOM_PASSWORD, "房间密码错误");
        states.put(PHONE_TAKEN, "该手机号已被其他账号绑定");
        states.put(NOT_ENOUGH_INCOME, "收益不足");
        publicConfig.put(11, new String[]{"10", "最低提现金额（元）"});
        publicConfig.put(12, new String[]{"5000", "兑换上限（元）"});
        publicConfig.put(28, new String[]{"3", "随机头像数"});
        publicConfig.put(100, new String[]{"1", "当前版本不支持提现，请升级到最新版本"});
        server.onHttp("/static/PublicConfig", req -> {
            List<List<String>> rows = new java.util.ArrayList<>();
            publicConfig.forEach((id, entry) -> rows.add(java.util.Arrays.asList(String.valueOf(id), entry[0], entry[1])));
            return StandInServer.table(java.util.Arrays.asList("id", "value", "desc"), rows);
        });
        randomNames.add(new String[]{"快乐的", "小鱼"});
        randomNames.add(new String[]{"安静的", "星星"});
        server.onHttp("/static/RandomName", req -> StandInServer.table(randomNames, "part1", "part3"));
        packageSwitches.put(13, 1);
        server.onHttp("/static/Majiabao", req -> {
            List<List<String>> rows = new java.util.ArrayList<>();
            packageSwitches.forEach((id, value) -> rows.add(java.util.Arrays.asList(String.valueOf(id), String.valueOf(value))));
            return StandInServer.table(java.util.Arrays.asList("id", "value"), rows);
        });
        server.onHttp("/static/CuteNumberManager", req -> StandInServer.table(cuteNumbers, "cutenumber", "sociatynumber"));
        server.onHttp("/static/CS_TreasureBox", req -> StandInServer.table(treasureBoxes, "boxid", "boxname", "detail", "price"));
        server.onHttp("/static/TreasureBoxDisplayConfig", req -> StandInServer.table(treasureBoxHiding, "channelhide", "versionhide"));
        server.onHttp("/static/ResultStatus", req -> {
            List<List<String>> rows = new java.util.ArrayList<>();
            states.forEach((state, text) -> rows.add(java.util.Arrays.asList(String.valueOf(state), text)));
            return StandInServer.table(java.util.Arrays.asList("status", "zh_cn"), rows);
        });
        rooms = new Rooms(server, this);
        square = new Square(server, this, rooms);
        profiles = new Profiles(server, this);
        services = new Services(server, this);
        wallets = new Wallets(server, this);
        uploads = new Uploads(server, this);
        server.on(ApiRequest2.HeartBeatRequest.class, (req, session) ->
                Reply.ok(SureliveProto.IntDataMessage.newBuilder().setData((int) (System.currentTimeMillis() / 1000)).build()));
        server.on(SureLiveMessages.SendCodeRequest.class, (req, session) -> sendSmsCode(req.getPhoneNumber()));
        server.on(ApiRequest2.ParamRequest.class, (req, session) -> login(req.getParamKeyList(), req.getParamValueList()));
        server.on(ApiRequest2.RelogonRequest.class, (req, session) -> logon(req, session));
        server.on(SureLiveMessages.VerifyCodeRequest.class, (req, session) ->
                req.getCode().equals(smsCodes.get(req.getPhoneNumber())) ? Reply.done() : Reply.fail(WRONG_SMS_CODE));
        server.on(ActionProto.BindMobileRequest.class, (req, session) -> bindMobile(req, session));
        server.on(ActionProto.ChangePhoneRequest.class, (req, session) -> changePhone(req, session));
        server.on(ActionProto.ResetPasswordRequest.class, (req, session) -> resetPassword(req, session));
        server.on(ActionProto.UserInfoListRequest.class, (req, session) -> userInfoList(req.getUserIdsList(), session.userId));
        server.on(ActionProto.ActionRequest.class, (req, session) -> setFriend(session, req.getFriendId(), req.getFlag()));
        server.on(GroupCmdProto.GroupIdsRequest.class, (req, session) -> groupInfos(session, req.getGroupIdsList()));
        server.on(GroupCmdProto.InviteEnterRequest.class, (req, session) -> invite(session, req.getGroupId(), req.getMembersList()));
        server.on(GroupCmdProto.KickOutMemberRequest.class, (req, session) -> kick(session, req.getGroupId(), req.getMembersList()));
        server.on(GroupCmdProto.GetMembersRequest.class, (req, session) -> members(req.getGroupId()));
        server.on(GroupCmdProto.LeaveGroupRequest.class, (req, session) -> {
            Group group = groups.get(req.getGroupId());
            return group != null && group.members.remove(session.userId) ? Reply.done() : Reply.fail();
        });
        server.on(GroupCmdProto.ModifyInfoRequest.class, (req, session) -> {
            Group group = groups.get(req.getGroupId());
            if (group == null || !group.owner.equals(session.userId)) {
                return Reply.fail();
            }
            group.notice = req.getNotice();
            return Reply.done();
        });
        server.on(GroupCmdProto.ReportGroupRequest.class, (req, session) ->
                groups.containsKey(req.getGroupId()) ? Reply.done() : Reply.fail());
        server.on(GroupCmdProto.EnterGroupRequest.class, (req, session) -> enterGroup(session, req));
        server.on(GroupCmdProto.SetNotFriendNeedAgreeRequest.class, (req, session) -> {
            if (session.userId == null) {
                return Reply.fail();
            }
            usersById.get(session.userId).groupInviteNeedsAgree = req.getNeedAgree();
            return Reply.done();
        });
    }

    public synchronized Group group(String id) {
        return groups.get(id);
    }

    /** Every user, in the order of their ids. */
    public synchronized java.util.Collection<User> users() {
        return new java.util.ArrayList<>(new java.util.TreeMap<>(usersById).values());
    }

    public synchronized User user(String id) {
        return usersById.get(id);
    }

    /** A user as lists and pushes show him; only the id for an unknown one. */
    public UserProto.UserBase userBase(String userId) {
        User user = user(userId);
        UserProto.UserBase.Builder b = UserProto.UserBase.newBuilder().setUserId(userId);
        if (user != null) {
            b.setNickName(user.profile.getNickName()).setSex(user.profile.getSex())
                    .setThirdIconurl(user.profile.getThirdIconurl()).setLogoTime(user.profile.getLogoTime());
        }
        return b.build();
    }

    /** Makes (or finds) the user of this phone number, as an SMS login does. */
    public synchronized User signUp(String phone) {
        User user = account("phone:" + phone);
        user.phone = phone;
        return user;
    }

    /** Opens the user's room as their CreateRoomRequest does (an empty password leaves it open); returns its id. */
    public synchronized String openRoom(String userId, String name, int type, String password) {
        return rooms.open(userId, name, type, "", password).id;
    }

    /** Sets the room's divide mode to one of the divide-mode catalogue's ids. */
    public synchronized void setDivideMode(String roomId, String modeId) {
        rooms.room(roomId).divideMode = modeId;
    }

    /** Who sits on each seat of the room ("" for a free seat), or null for no such room. */
    public synchronized Map<Integer, String> seats(String roomId) {
        Rooms.Room room = rooms.room(roomId);
        return room == null ? null : new java.util.LinkedHashMap<>(room.seats);
    }

    /** Adds to a user's score on a ranking (rank type 1 charm, 4 wealth), as gifts given in rooms do. */
    public void addScore(int rankType, String userId, long score) {
        square.addScore(rankType, userId, score);
    }

    /** The last login code sent to this phone number and not yet used. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Start-up call: the addresses of this server, as the client reached it. */
    private String appInit(StandInServer.HttpRequest req) {
        JsonObject json = new JsonObject();
        json.addProperty("logicHost", req.socket.getLocalAddress().getHostAddress());
        json.addProperty("logicPort", server.getPort());
        for (String key : new String[]{"apiServer", "centerServer", "resServer", "cdnServer", "logoServer", "h5Server"}) {
            json.addProperty(key, req.baseUrl());
        }
        // the newest published package, else the client's own version (nothing to update)
        json.addProperty("version", services.latestVersion != null ? services.latestVersion : req.params.get("version"));
        json.addProperty("downloadUrl", services.latestDownloadUrl);
        json.addProperty("visitor", visitorLogin);
        return json.toString();
    }

    private Reply sendSmsCode(String phone) {
        if (phone.isEmpty()) {
            return Reply.fail();
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone, code);
        System.out.println("standin: SMS code for " + phone + ": " + code);
        return Reply.done();
    }

    /** Login by "mobile" (phone + password), "mobileSms" (phone + code), "weixin"/"qq" (openid) or "visitor". */
    private Reply login(List<String> keys, List<String> values) {
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i < keys.size() && i < values.size(); i++) {
            p.put(keys.get(i), values.get(i));
        }
        String type = String.valueOf(p.get("type"));
        String phone = p.get("phoneNumber");
        int firstNewId = nextUserId;
        User user;
        switch (type) {
            case "mobile":
                user = usersByAccount.get("phone:" + phone);
                if (user == null || user.password == null || !user.password.equals(p.get("password"))) {
                    return Reply.fail(WRONG_PASSWORD);
                }
                break;
            case "mobileSms":
                if (phone == null || p.get("msgCode") == null || !p.get("msgCode").equals(smsCodes.get(phone))) {
                    return Reply.fail(WRONG_SMS_CODE);
                }
                smsCodes.remove(phone);
                user = account("phone:" + phone);
                user.phone = phone;
                break;
            case "weixin":
            case "qq":
                if (p.get("openid") == null) {
                    return Reply.fail();
                }
                boolean isNew = !usersByAccount.containsKey(type + ":" + p.get("openid"));
                user = account(type + ":" + p.get("openid"));
                if (isNew) {
                    if (p.containsKey("nickName")) {
                        user.profile.setNickName(p.get("nickName"));
                    }
                    if (p.containsKey("sex")) {
                        user.profile.setSex(Integer.parseInt(p.get("sex")));
                    }
                    if (p.containsKey("headIcon")) {
                        user.profile.setThirdIconurl(p.get("headIcon"));
                    }
                }
                break;
            case "visitor":
                user = account("visitor:" + nextUserId);
                break;
            default:
                return Reply.fail();
        }
        return Reply.ok(UserProto.LoginTokenEntity.newBuilder()
                .setUserId(user.id).setTickToken(user.token).setPhoneNumber(user.phone)
                .setIsRegister(nextUserId != firstNewId).build());
    }

    private User account(String key) {
        User user = usersByAccount.get(key);
        if (user == null) {
            user = new User(String.valueOf(nextUserId++));
            usersById.put(user.id, user);
            usersByAccount.put(key, user);
        }
        return user;
    }

    /** Logon with a user id and the token its login handed out; binds the connection to the user. */
    private Reply logon(ApiRequest2.RelogonRequest req, StandInServer.Session session) {
        User user = usersById.get(req.getUserId());
        if (user == null || !user.token.equals(req.getTickToken())) {
            return Reply.fail();
        }
        session.userId = user.id;
        return Reply.ok(UserProto.LoginResultEntity.newBuilder()
                .setTlsSig(user.tlsSig)
                .setSetpassword(String.valueOf(user.password != null))
                .setNeedSetPersonData(user.profile.getNickName().isEmpty())
                .addAllDataVersions(server.tableVersions())
                .build());
    }

    /** The profiles of the known users among userIds, in the order asked (say-hello list, chat rows), with whether the viewer follows each (2) or not (3). */
    private Reply userInfoList(List<String> userIds, String viewerId) {
        UserProto.UserInfoResponse.Builder result = UserProto.UserInfoResponse.newBuilder();
        User viewer = viewerId == null ? null : usersById.get(viewerId);
        for (String id : userIds) {
            User user = usersById.get(id);
            if (user != null) {
                result.addList(user.profile.clone().setFriendStatus(viewer != null && viewer.friends.contains(id) ? 2 : 3));
            }
        }
        User own = userIds.size() == 1 && userIds.get(0).equals(viewerId) ? usersById.get(viewerId) : null;
        if (own != null) {
            // the full own profile, as the app's start and mine tab read it (only the user's own)
            UserProto.UserInfo2 p = own.profile.build();
            result.setInfo(UserProto.UserInfo.newBuilder().setUserId(own.id).setNickName(p.getNickName())
                    .setSex(p.getSex()).setAge(String.valueOf(p.getAge())).setPosition(p.getPosition())
                    .setLogoTime(p.getLogoTime()).setHeadFrameId(p.getHeadFrameId()).addAllUseMedals(p.getUseMedalsList())
                    .setCharmLv(p.getCharmLv()).setLevel(p.getLevel()).setContributeLv(p.getContributeLv())
                    .setFriends((int) usersById.values().stream().filter(u -> u.friends.contains(own.id)).count())
                    .setMyLoves(own.friends.size()).setPhoneNum(own.phone).setNotFriendNeedAgree(own.groupInviteNeedsAgree ? 1 : 0));
        }
        return Reply.ok(result.build());
    }

    /** Takes the code last sent to the phone if it is the given one. */
    private boolean useSmsCode(String phone, String code) {
        return !phone.isEmpty() && code.equals(smsCodes.get(phone)) && smsCodes.remove(phone) != null;
    }

    /** Gives the user of this connection the phone number, which then logs in to this user. */
    private void setPhone(User user, String phone) {
        usersByAccount.remove("phone:" + user.phone);
        user.phone = phone;
        usersByAccount.put("phone:" + phone, user);
    }

    private boolean isFree(String phone, User user) {
        User owner = usersByAccount.get("phone:" + phone);
        return owner == null || owner == user;
    }

    private Reply bindMobile(ActionProto.BindMobileRequest req, StandInServer.Session session) {
        User user = usersById.get(session.userId);
        if (user == null) {
            return Reply.fail();
        }
        if (!isFree(req.getMobile(), user)) {
            return Reply.fail(PHONE_TAKEN);
        }
        if (!useSmsCode(req.getMobile(), req.getMsgCode())) {
            return Reply.fail(WRONG_SMS_CODE);
        }
        setPhone(user, req.getMobile());
        return Reply.done();
    }

    /** Needs the code sent to the current number and the one sent to the new number. */
    private Reply changePhone(ActionProto.ChangePhoneRequest req, StandInServer.Session session) {
        User user = usersById.get(session.userId);
        String phone = req.getNewPhoneNum();
        if (user == null) {
            return Reply.fail();
        }
        if (!isFree(phone, user)) {
            return Reply.fail(PHONE_TAKEN);
        }
        if (!req.getMsgCode().equals(smsCodes.get(user.phone)) || !useSmsCode(phone, req.getNewMsgCode())) {
            return Reply.fail(WRONG_SMS_CODE);
        }
        smsCodes.remove(user.phone);
        setPhone(user, phone);
        return Reply.done();
    }

    /** Sets the password (as the client hashed it) with a code sent to the user's phone. */
    private Reply resetPassword(ActionProto.ResetPasswordRequest req, StandInServer.Session session) {
        User user = usersById.get(session.userId);
        if (user == null) {
            return Reply.fail();
        }
        if (!useSmsCode(user.phone, req.getSmsCode())) {
            return Reply.fail(WRONG_SMS_CODE);
        }
        user.password = req.getPassword();
        return Reply.done();
    }

    private Reply setFriend(StandInServer.Session session, String friendId, boolean add) {
        if (session.userId == null || !usersById.containsKey(friendId) || friendId.equals(session.userId)) {
            return Reply.fail();
        }
        Set<String> friends = usersById.get(session.userId).friends;
        if (add) {
            friends.add(friendId);
        } else {
            friends.remove(friendId);
        }
        return Reply.done();
    }

    /** Joins a group by giving its owner the gift asked for, which the joiner's coins must cover. */
    private Reply enterGroup(StandInServer.Session session, GroupCmdProto.EnterGroupRequest req) {
        Group group = groups.get(req.getGroupId());
        int price = rooms.features.price(req.getGiftId());
        long cost = (long) price * req.getGiftNum();
        if (session.userId == null || group == null || group.members.contains(session.userId) || price < 0 || req.getGiftNum() <= 0) {
            return Reply.fail();
        }
        if (cost > wallets.account(session.userId).coins) {
            return Reply.fail(NOT_ENOUGH_COINS);
        }
        wallets.account(session.userId).coins -= (int) cost;
        wallets.earn("", group.owner, session.userId, req.getGiftId(), req.getGiftNum(), (int) (cost * RoomFeatures.CENTS_PER_COIN));
        group.members.add(session.userId);
        return Reply.done();
    }

    /** Adds known users to the group (made here, owned by the inviter, when new); members only. */
    private Reply invite(StandInServer.Session session, String groupId, List<String> members) {
        Group group = groups.get(groupId);
        if (session.userId == null || groupId.isEmpty()) {
            return Reply.fail();
        }
        if (group == null) {
            group = new Group(session.userId);
            groups.put(groupId, group);
        } else if (!group.members.contains(session.userId)) {
            return Reply.fail();
        }
        for (String id : members) {
            User user = usersById.get(id);
            if (user != null && (!user.groupInviteNeedsAgree || user.friends.contains(session.userId))) {
                group.members.add(id);
            }
        }
        return Reply.done();
    }

    /** The group's members with their nicknames, in the order they joined. */
    private Reply members(String groupId) {
        Group group = groups.get(groupId);
        if (group == null) {
            return Reply.fail();
        }
        ContactProto.MemberListResponse.Builder result = ContactProto.MemberListResponse.newBuilder();
        for (String id : group.members) {
            result.addMembers(ContactProto.Member.newBuilder().setInfo(userBase(id)));
        }
        return Reply.ok(result.build());
    }

    /** Only the owner removes members, never himself. */
    private Reply kick(StandInServer.Session session, String groupId, List<String> members) {
        Group group = groups.get(groupId);
        if (group == null || !group.owner.equals(session.userId)) {
            return Reply.fail();
        }
        for (String id : members) {
            if (!id.equals(group.owner)) {
                group.members.remove(id);
            }
        }
        return Reply.done();
    }

    /** The known groups among groupIds; jobId is 1 when the asking user owns the group. */
    private Reply groupInfos(StandInServer.Session session, List<String> groupIds) {
        ContactProto.GroupInfoListResult.Builder result = ContactProto.GroupInfoListResult.newBuilder();
        for (String id : groupIds) {
            Group group = groups.get(id);
            if (group != null) {
                result.addInfos(ContactProto.GroupInfo.newBuilder().setGroupId(id).setOwner(group.owner)
                        .setNotice(group.notice).setJobId(group.owner.equals(session.userId) ? 1 : 0));
            }
        }
        return Reply.ok(result.build());
    }
}
