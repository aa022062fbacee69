// Stand-in backend: profile pages and edits, follow lists, guards and guardian levels, worn decorations, rich levels'
// enter effects, VIP cards, reports on users and the video whitelist, from memory.
package standin;

import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.CardCmdProto;
import com.belrevel.surelive.CardProto;
import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.GuardProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.TaskProto;
import com.belrevel.surelive.UserProto;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Reply;

/**
 * A user's page counts its fans (users who follow it) and follows; a follow is Backend's friend set.
 * Guards: a guardian's intimacy with the user it guards, and each user's name for its guard group.
 * A guardian signs in for the guarded user once a day, takes guard tasks (gifts given to the guarded
 * user count for them once taken) and, once a task's target is reached, draws its award in intimacy.
 * Decorations: the goods each user owns by type (3 cars, 4 head frames, 7 medals); only owned ones
 * can be worn. A user's gifts are those received in rooms (the wallets' gift logs), counted by gift.
 */
public final class Profiles {
    private final Backend backend;
    /** Guarded user id to its guardians' ids with their intimacy, in the order they joined. */
    private final Map<String, Map<String, Integer>> guards = new HashMap<>();
    private final Map<String, String> guardNames = new HashMap<>();
    private final Map<String, String> guardNameDates = new HashMap<>();
    /**
     * The guard tasks, served as the static table GuardianTask: id, type (1: a day's sign-in reward),
     * target (its third part the number of gifts to give the guarded user), award (intimacy), addAwards, desc.
     */
    final List<String[]> guardianTasks = new ArrayList<>(Arrays.asList(
            new String[]{"S1", "1", "", "0", "G1001,1", "第1天"},
            new String[]{"S2", "1", "", "0", "G1002,1", "第2天"},
            new String[]{"T1", "2", "gift,,1", "10", "", "送TA礼物"}));
    /** A task not taken yet, and one whose award was drawn, as GuardTaskProgress.reachNum says them. */
    static final int TASK_NOT_TAKEN = -2, TASK_DONE = -1;
    /** "guardian target" to each taken task's progress (gifts given, or TASK_DONE). */
    private final Map<String, Map<String, Integer>> guardTasks = new HashMap<>();
    /** "guardian target" to the days signed in, and the last day signed. */
    private final Map<String, Integer> signDays = new HashMap<>();
    private final Map<String, String> signDates = new HashMap<>();
    static final int CAR = 3, HEAD_FRAME = 4, MEDAL = 7;
    /** User id to goods type to goods id to the seconds it has left. */
    private final Map<String, Map<Integer, Map<String, Integer>>> goods = new HashMap<>();
    private final Map<String, String> usedCars = new HashMap<>();
    /** User id to its VIP cards: room id to card type. */
    private final Map<String, Map<String, Integer>> vipCards = new HashMap<>();
    /** User id to its profile details, as the app sent them (the fields of CpResult). */
    private final Map<String, ByteString> details = new HashMap<>();
    /** Words that names and signatures may not hold, served as the static table SureLiveKeywords. */
    public final List<String> sensitiveWords = new ArrayList<>();
    /** The head frames, cars and medals on offer, id to name: the static tables AvatarBox, CarList and Medal. */
    public final Map<String, String> headFrames = new LinkedHashMap<>(), cars = new LinkedHashMap<>(), medals = new LinkedHashMap<>();
    /**
     * Guardian levels, each to the intimacy it starts at, its icon level (10, 20, 30: the enter
     * banner's medal) and whether a guardian of it shows an enter effect (1): the static table GuardianLevel.
     */
    public final Map<Integer, int[]> guardianLevels = new LinkedHashMap<>();
    /** Rich (contribute) levels, each to whether a user of it shows an enter effect (1): the static table RichLv. */
    public final Map<Integer, Integer> richEnterShows = new LinkedHashMap<>();
    /** Charm level to the charm it starts at: the static table CharmLv. */
    public final Map<String, String> charmLevels = new LinkedHashMap<>();
    /** Users who may post video moments: the static table VideoWhitelist. */
    public final List<String> videoWhitelist = new ArrayList<>();
    /** Reports on users, in the order they came. */
    public final List<Report> reports = new ArrayList<>();

    /** One report: who reported whom, from where (1 the user page) and for which reason. */
    public static final class Report {
        public final String reporter;
        public final String reported;
        public final int entrance;
        public final int reason;

        Report(String reporter, String reported, int entrance, int reason) {
            this.reporter = reporter;
            this.reported = reported;
            this.entrance = entrance;
            this.reason = reason;
        }
    }

    Profiles(StandInServer server, Backend backend) {
        this.backend = backend;
        // an empty id asks for the own profile
        server.on(ActionProto.UserInfoRequest.class, (req, session) ->
                personPage(session, req.getUserId().isEmpty() ? session.userId : req.getUserId()));
        server.on(ActionProto.FriendListRequest.class, (req, session) -> followList(session, req.getType()));
        server.on(ActionProto.PerfectInfoRequest.class, (req, session) -> updateUserInfo(session, req));
        server.on(ActionProto.UpdateProfileRequest.class, (req, session) -> {
            if (session.userId == null) {
                return Reply.fail();
            }
            details.put(session.userId, req.toByteString());
            return Reply.done();
        });
        server.on(ActionProto.CpQueryRequest.class, (req, session) -> detail(req.getUserId()));
        server.onHttp("/static/SureLiveKeywords", req -> {
            Map<String, String> words = new LinkedHashMap<>();
            sensitiveWords.forEach(word -> words.put(word, word));
            return catalogue(words, "key");
        });
        server.onHttp("/static/AvatarBox", req -> catalogue(headFrames, "avatarboxid", "name", "valid"));
        server.onHttp("/static/CarList", req -> catalogue(cars, "carid", "carname", "valid"));
        server.onHttp("/static/CharmLv", req -> catalogue(charmLevels, "level", "exp"));
        guardianLevels.put(1, new int[]{1, 10, 1});
        guardianLevels.put(2, new int[]{1000, 20, 1});
        guardianLevels.put(3, new int[]{5000, 30, 1});
        for (int level = 0; level <= 10; level++) {
            richEnterShows.put(level, level >= 5 ? 1 : 0);
        }
        server.onHttp("/static/GuardianLevel", req -> {
            List<String[]> rows = new ArrayList<>();
            guardianLevels.forEach((level, row) -> rows.add(new String[]{String.valueOf(level), String.valueOf(row[1]), String.valueOf(row[2])}));
            return StandInServer.table(rows, "id", "iconLevel", "roomShow");
        });
        server.onHttp("/static/RichLv", req -> {
            List<String[]> rows = new ArrayList<>();
            richEnterShows.forEach((level, show) -> rows.add(new String[]{String.valueOf(level), String.valueOf(show)}));
            return StandInServer.table(rows, "level", "enterShow");
        });
        server.onHttp("/static/Medal", req -> catalogue(medals, "medalid", "medalname"));
        server.onHttp("/static/VideoWhitelist", req -> {
            Map<String, String> ids = new LinkedHashMap<>();
            videoWhitelist.forEach(id -> ids.put(id, id));
            return catalogue(ids, "userId");
        });
        server.on(ActionProto.UserLevelRequest.class, (req, session) -> userLevel(session));
        server.on(TaskProto.TargetRange.class, (req, session) -> guardians(req.getTargetId(), req.getStart(), req.getEnd()));
        server.on(TaskProto.TargetId.class, (req, session) -> guardInfo(session, req.getTargetId()));
        server.on(TaskProto.TargetIdItem.class, (req, session) -> guardianInfo(session, req.getTargetId()));
        server.onHttp("/static/GuardianTask", req -> StandInServer.table(guardianTasks, "id", "type", "target", "award", "addAwards", "desc"));
        server.on(TaskProto.TargetIdRecord.class, (req, session) -> guardSign(session, req.getTargetId()));
        server.on(TaskProto.TargetTask.class, (req, session) -> drawGuardTask(session, req.getTargetId(), req.getTaskId()));
        server.on(TaskProto.TargetTaskRef.class, (req, session) -> drawGuardTaskAward(session, req.getTargetId(), req.getTaskId()));
        server.on(TaskProto.Name.class, (req, session) -> setGuardName(session, req.getName()));
        server.on(TaskProto.Empty.class, (req, session) -> session.userId == null ? Reply.fail()
                : Reply.ok(GuardProto.GuardPackageData.newBuilder().setGuardianName(guardNames.getOrDefault(session.userId, ""))
                .setLastUpdateNameDate(guardNameDates.getOrDefault(session.userId, "")).build()));
        server.on(TaskProto.TimeRange.class, (req, session) -> myGuards(session));
        server.on(GiftProto.GiftQueryRequest.class, (req, session) -> bag(req.getTargetUserId().isEmpty() ? session.userId : req.getTargetUserId(), req.getType()));
        server.on(GiftProto.GiftListRequest.class, (req, session) -> receivedGifts(req.getUserId()));
        server.on(GiftProto.UseCarRequest.class, (req, session) -> wear(session, CAR, req.getCarId()));
        server.on(GiftProto.UseHeardFrameRequest.class, (req, session) -> wear(session, HEAD_FRAME, req.getHeadFrameId()));
        server.on(GiftProto.UseMedalRequest.class, (req, session) -> wearMedals(session, req.getMedalIdsList()));
        server.on(CardCmdProto.ListUserCardRequest.class, (req, session) -> vipCards(req.getUserId()));
        server.on(ActionProto.IllegalReportRequest.class, (req, session) -> report(session, req));
    }

    /** Records a signed-in user's report on a known user. */
    private synchronized Reply report(StandInServer.Session session, ActionProto.IllegalReportRequest req) {
        if (session.userId == null || backend.user(req.getIllegalId()) == null) {
            return Reply.fail();
        }
        reports.add(new Report(session.userId, req.getIllegalId(), req.getEntrance(), req.getReason()));
        return Reply.done();
    }

    private List<String> fans(String userId) {
        List<String> fans = new ArrayList<>();
        for (Backend.User user : backend.users()) {
            if (user.friends.contains(userId)) {
                fans.add(user.id);
            }
        }
        return fans;
    }

    /** The user's profile as the asking user sees it: fan and follow counts, and 2 (following) or 3. */
    private Reply personPage(StandInServer.Session session, String userId) {
        Backend.User user = backend.user(userId);
        if (user == null) {
            return Reply.fail();
        }
        Backend.User viewer = session.userId == null ? null : backend.user(session.userId);
        UserProto.UserInfo2.Builder info = user.profile.clone()
                .setFriends(fans(userId).size())
                .setMyLoves(user.friends.size())
                .setFriendStatus(viewer != null && viewer.friends.contains(userId) ? 2 : 3);
        return Reply.ok(UserProto.UserInfoResponse2.newBuilder().setInfo(info).build());
    }

    /** Records that guardian guards target (a guard bought for it), adding intimacy. */
    public synchronized void addGuard(String guardian, String target, int intimacy) {
        guardiansOf(target).merge(guardian, intimacy, Integer::sum);
    }

    /**
     * What a room tells of a user entering it: the car the user wears, its rich level, its guardian
     * level with the room's owner (0 none) and its VIP card of the room (0 none).
     */
    public synchronized RoomProto.EnterBroadcast.Builder enterShow(String userId, String roomId, String ownerId) {
        int intimacy = guardiansOf(ownerId).getOrDefault(userId, 0);
        int guardianLv = 0;
        for (Map.Entry<Integer, int[]> level : guardianLevels.entrySet()) {
            if (intimacy > 0 && intimacy >= level.getValue()[0]) {
                guardianLv = level.getKey();
            }
        }
        Backend.User user = backend.user(userId);
        return RoomProto.EnterBroadcast.newBuilder().setCarId(usedCars.getOrDefault(userId, "")).setGuardianLv(guardianLv)
                .setContributeLv(user == null ? 0 : user.profile.getContributeLv())
                .setCardType(vipCards.getOrDefault(userId, new HashMap<>()).getOrDefault(roomId, 0));
    }

    private synchronized Map<String, Integer> guardiansOf(String target) {
        return guards.computeIfAbsent(target, k -> new LinkedHashMap<>());
    }

    private synchronized boolean guards(String guardian, String target) {
        return guardian != null && guardiansOf(target).containsKey(guardian);
    }

    /** Whether the asking user guards the target; a guardian also gets its tasks' progress and its sign-in days. */
    private synchronized Reply guardInfo(StandInServer.Session session, String target) {
        GuardProto.GuardInfoData.Builder info = GuardProto.GuardInfoData.newBuilder().setIsGuardian(guards(session.userId, target));
        if (info.getIsGuardian()) {
            Map<String, Integer> taken = guardTasks.getOrDefault(session.userId + " " + target, new HashMap<>());
            for (String[] task : guardianTasks) {
                if (!"1".equals(task[1])) {
                    info.addTasks(GuardProto.GuardTaskProgress.newBuilder().setId(task[0]).setReachNum(taken.getOrDefault(task[0], TASK_NOT_TAKEN)));
                }
            }
            info.setSignDays(signDays.getOrDefault(session.userId + " " + target, 0));
        }
        return Reply.ok(info.build());
    }

    /** The target's guard group as the asking user sees it: its name, its size and whether the user is in it. */
    private synchronized Reply guardianInfo(StandInServer.Session session, String target) {
        return backend.user(target) == null ? Reply.fail() : Reply.ok(GuardProto.GuardianInfo.newBuilder().setTargetId(target)
                .setIsGuardian(guards(session.userId, target)).setGuardName(guardNames.getOrDefault(target, ""))
                .setMemberCount(guardiansOf(target).size()).build());
    }

    /** A guardian's sign-in for the target, once a day, up to the sign-in rewards there are. */
    private synchronized Reply guardSign(StandInServer.Session session, String target) {
        String key = session.userId + " " + target;
        String today = LocalDate.now().toString();
        long rewards = guardianTasks.stream().filter(task -> "1".equals(task[1])).count();
        if (!guards(session.userId, target) || today.equals(signDates.get(key)) || signDays.getOrDefault(key, 0) >= rewards) {
            return Reply.fail();
        }
        signDays.merge(key, 1, Integer::sum);
        signDates.put(key, today);
        return Reply.done();
    }

    private String[] guardTask(String taskId) {
        for (String[] task : guardianTasks) {
            if (task[0].equals(taskId) && !"1".equals(task[1])) {
                return task;
            }
        }
        return null;
    }

    /** A guardian takes a task for the target: its progress starts at 0. */
    private synchronized Reply drawGuardTask(StandInServer.Session session, String target, String taskId) {
        Map<String, Integer> taken = guardTasks.computeIfAbsent(session.userId + " " + target, k -> new HashMap<>());
        if (!guards(session.userId, target) || guardTask(taskId) == null || taken.containsKey(taskId)) {
            return Reply.fail();
        }
        taken.put(taskId, 0);
        return Reply.ok(GuardProto.GuardTaskProgress.newBuilder().setId(taskId).setReachNum(0).build());
    }

    /** A task whose target is reached gives its award as intimacy with the target, once. */
    private synchronized Reply drawGuardTaskAward(StandInServer.Session session, String target, String taskId) {
        Map<String, Integer> taken = guardTasks.getOrDefault(session.userId + " " + target, new HashMap<>());
        String[] task = guardTask(taskId);
        if (!guards(session.userId, target) || task == null || taken.getOrDefault(taskId, TASK_NOT_TAKEN) < Integer.parseInt(task[2].split(",")[2])) {
            return Reply.fail();
        }
        taken.put(taskId, TASK_DONE);
        addGuard(session.userId, target, Integer.parseInt(task[3]));
        return Reply.ok(GuardProto.GuardTaskProgress.newBuilder().setId(taskId).setReachNum(TASK_DONE).build());
    }

    /** Gifts a guardian gave the user it guards count for the guardian's taken tasks. */
    public synchronized void guardGift(String guardian, String target, int pieces) {
        guardTasks.getOrDefault(guardian + " " + target, new HashMap<>()).replaceAll((taskId, reached) -> reached < 0 ? reached : reached + pieces);
    }

    /** The target's guardians by intimacy, highest first, from start to end (exclusive). */
    private synchronized Reply guardians(String target, int start, int end) {
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(guardiansOf(target).entrySet());
        ranked.sort((a, b) -> b.getValue() - a.getValue());
        GuardProto.GuardRankingData.Builder result = GuardProto.GuardRankingData.newBuilder()
                .setGuardianName(guardNames.getOrDefault(target, ""));
        for (int i = Math.max(0, start); i < Math.min(end, ranked.size()); i++) {
            result.addList(GuardProto.GuardRank.newBuilder().setBase(backend.userBase(ranked.get(i).getKey()))
                    .setIntimacy(ranked.get(i).getValue()));
        }
        return Reply.ok(result.build());
    }

    /** Names the asking user's guard group; a blank name is refused, and a name changes once a day. */
    private synchronized Reply setGuardName(StandInServer.Session session, String name) {
        String today = LocalDate.now().toString();
        if (session.userId == null || name.trim().isEmpty() || today.equals(guardNameDates.get(session.userId))) {
            return Reply.fail();
        }
        guardNames.put(session.userId, name);
        guardNameDates.put(session.userId, today);
        return Reply.done();
    }

    /** The users the asking user guards, with their rooms. */
    private synchronized Reply myGuards(StandInServer.Session session) {
        if (session.userId == null) {
            return Reply.fail();
        }
        GuardProto.InGuards.Builder result = GuardProto.InGuards.newBuilder();
        for (Map.Entry<String, Map<String, Integer>> e : guards.entrySet()) {
            if (e.getValue().containsKey(session.userId)) {
                Backend.User user = backend.user(e.getKey());
                result.addList(GuardProto.GuardItem.newBuilder().setUserId(e.getKey())
                        .setRoomId(user == null ? "" : user.profile.getRoomId()));
            }
        }
        return Reply.ok(result.build());
    }

    /** Gives the user a decoration for some days, or that many days more (a purchase). */
    public synchronized void addGoods(String userId, int type, String goodsId, int days) {
        owned(userId, type).merge(goodsId, days * 86400, Integer::sum);
    }

    private synchronized Map<String, Integer> owned(String userId, int type) {
        return goods.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(type, k -> new LinkedHashMap<>());
    }

    /** The user's goods of one type, and the car and head frame in use. */
    private synchronized Reply bag(String userId, int type) {
        Backend.User user = userId == null ? null : backend.user(userId);
        if (user == null) {
            return Reply.fail();
        }
        BagProto.BagItemResult.Builder result = BagProto.BagItemResult.newBuilder()
                .setUseCarId(usedCars.getOrDefault(userId, "")).setUseHeadFrameId(user.profile.getHeadFrameId());
        owned(userId, type).forEach((id, left) -> result.addGoods(BagProto.GoodsItem.newBuilder().setGoodsId(id).setNum(1).setRemainTime(left)));
        return Reply.ok(result.build());
    }

    /** The gifts the user received, each with the number of pieces, in the order first received. */
    private synchronized Reply receivedGifts(String userId) {
        if (backend.user(userId) == null) {
            return Reply.fail();
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Wallets.Rec<BagProto.GiftLog> log : backend.wallets.account(userId).gifts) {
            counts.merge(log.message.getGiftId(), log.message.getNum(), Integer::sum);
        }
        BagProto.GiftListResponse.Builder result = BagProto.GiftListResponse.newBuilder();
        counts.forEach((giftId, num) -> result.addList(BagProto.GiftItem.newBuilder().setGiftId(giftId).setNum(num)));
        return Reply.ok(result.build());
    }

    /** Puts an owned car or head frame in use; an empty id takes it off. */
    private synchronized Reply wear(StandInServer.Session session, int type, String goodsId) {
        Backend.User user = session.userId == null ? null : backend.user(session.userId);
        if (user == null || !goodsId.isEmpty() && !owned(user.id, type).containsKey(goodsId)) {
            return Reply.fail();
        }
        if (type == CAR) {
            usedCars.put(user.id, goodsId);
        } else {
            user.profile.setHeadFrameId(goodsId);
        }
        return Reply.done();
    }

    /** Wears the given medals, all of which must be owned. */
    private synchronized Reply wearMedals(StandInServer.Session session, List<String> medalIds) {
        Backend.User user = session.userId == null ? null : backend.user(session.userId);
        if (user == null || !owned(user.id, MEDAL).keySet().containsAll(medalIds)) {
            return Reply.fail();
        }
        user.profile.clearUseMedals().addAllUseMedals(medalIds);
        return Reply.done();
    }

    /** Gives the user a room's VIP card of a type, or raises its type. */
    public synchronized void addVipCard(String userId, String roomId, int type) {
        vipCards.computeIfAbsent(userId, k -> new LinkedHashMap<>()).merge(roomId, type, Math::max);
    }

    private synchronized Reply vipCards(String userId) {
        CardProto.VIPListResult.Builder result = CardProto.VIPListResult.newBuilder();
        vipCards.getOrDefault(userId, new HashMap<>()).forEach((roomId, type) ->
                result.addList(CardProto.VipCardInfo.newBuilder().setRoomId(roomId).setType(type)));
        return Reply.ok(result.build());
    }

    /** The asking user's levels, as its profile holds them. */
    private Reply userLevel(StandInServer.Session session) {
        Backend.User user = session.userId == null ? null : backend.user(session.userId);
        if (user == null) {
            return Reply.fail();
        }
        UserProto.UserInfo2.Builder p = user.profile;
        return Reply.ok(UserProto.UserInfo3.newBuilder().setCharmLv(p.getCharmLv()).setCharm(p.getCharm())
                .setLevel(p.getLevel()).setContributeLv(p.getContributeLv()).build());
    }

    /** Type 2: the asking user's fans; otherwise the users it follows. */
    private Reply followList(StandInServer.Session session, int type) {
        Backend.User user = session.userId == null ? null : backend.user(session.userId);
        if (user == null) {
            return Reply.fail();
        }
        List<String> ids = type == 2 ? fans(user.id) : new ArrayList<>(user.friends);
        return Reply.ok(UserProto.UserIdsData.newBuilder().addAllUserIds(ids).build());
    }

    /** The own profile's fields (URL-encoded by the edit screen); a blank nickname is refused. */
    private Reply updateUserInfo(StandInServer.Session session, ActionProto.PerfectInfoRequest req) {
        Backend.User user = session.userId == null ? null : backend.user(session.userId);
        String nickName = URLDecoder.decode(req.getNickName(), StandardCharsets.UTF_8);
        if (user == null || nickName.trim().isEmpty()) {
            return Reply.fail();
        }
        user.profile.setNickName(nickName).setSex(req.getSex()).setBirthday(req.getBirthday())
                .setPosition(req.getPosition()).setSlogan(URLDecoder.decode(req.getSlogan(), StandardCharsets.UTF_8));
        return Reply.done();
    }

    /** A static-config table of a catalogue: each id, its name and (a third key) the valid flag. */
    private static String catalogue(Map<String, String> names, String... keys) {
        List<List<String>> rows = new ArrayList<>();
        names.forEach((id, name) -> rows.add(Arrays.asList(id, name, "true").subList(0, keys.length)));
        return StandInServer.table(Arrays.asList(keys), rows);
    }

    /** A known user's profile details. */
    private Reply detail(String userId) {
        try {
            return backend.user(userId) == null ? Reply.fail()
                    : Reply.ok(UserProto.CpResult.parseFrom(details.getOrDefault(userId, ByteString.EMPTY)));
        } catch (InvalidProtocolBufferException e) {
            return Reply.fail();
        }
    }
}
