// Stand-in backend: in-room features: the gift catalogue, divide modes, coins, sending gifts, hourly room heat and ranks, room settings, kick and mute, the music library.
package standin;

import com.belrevel.surelive.ActivityCmdProto;
import com.belrevel.surelive.ActivityProto;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.CenterCmdProto;
import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.ProtoCmd;
import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.ResourceResultProto;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.SureLiveProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import standin.Rooms.Room;
import standin.StandInServer.Reply;
import standin.StandInServer.Session;

/**
 * Gifts cost their catalogue price in coins (the wallets' coins) per piece and recipient, and
 * each recipient earns their value as income; a send the sender's coins do not cover fails and
 * changes nothing. Gifts given make the rooms' heat this hour (the hourly rank, 100 a coin) and
 * each room's charm (received) and wealth (given) ranks, and each is pushed to the room. A big
 * emoji a member plays is pushed to the room, one with a result (the dice) rolled in its range.
 * Owners set the room's password, kick members (10) and mute (13) or unmute (14) their chat; the
 * room hears each of these, naming the member, and a muted member stays muted when entering again.
 * The music library is searched by song name, a page after a song id. The catalogues (gifts,
 * divide modes, songs, entertainments, daily tasks) are served as static tables; a room's divide
 * mode is the one set for it, else the catalogue's default. A user's daily tasks count the gifts
 * the user gave today.
 */
final class RoomFeatures {
    static final int KICK = 10;
    static final int MUTE = 13;
    static final int UNMUTE = 14;
    /** Ten coins make a yuan. */
    static final int CENTS_PER_COIN = 10;
    /** A coin given in a room makes 100 of its heat (1金币=100火力值, as the app's help says). */
    static final int HEAT_PER_COIN = 100;

    /** The gift catalogue served as the static table GiftListEntity: id, name, price, showtype. */
    final List<String[]> giftCatalogue = new ArrayList<>(Arrays.asList(
            new String[]{"G1001", "玫瑰", "1", "1"},
            new String[]{"G1002", "爱心", "10", "1"},
            new String[]{"G1003", "跑车", "100", "2"}));

    /** The divide modes served as the static table RoomDividedRateMode: id, desc, isShow, detail, isDefault. */
    final List<String[]> divideModes = new ArrayList<>(Arrays.asList(
            new String[]{"1", "均分模式", "1", "礼物收益由麦上用户均分", "1"},
            new String[]{"2", "房主模式", "1", "礼物收益全部归房主", "0"}));

    /** The music library served as the static table MusicList: id (the song's address on this server), name, singer. */
    final List<String[]> songCatalogue = new ArrayList<>(Arrays.asList(
            new String[]{"/music/1.mp3", "晴天", "Amy"},
            new String[]{"/music/2.mp3", "夜曲", "Bob"},
            new String[]{"/music/3.mp3", "晴天 Live", "Amy"}));

    /**
     * The entertainments (big emojis) served as the static table RecreationConfig: id, name, flashName;
     * one that shows a result (the dice) also holds its lowest and highest result.
     */
    final List<String[]> recreations = new ArrayList<>(Collections.singletonList(new String[]{"E1", "骰子", "dice.webp", "1", "6"}));
    static final int SONG_PAGE = 10;

    /** The daily tasks (type 2), served as the static table Task: id, order; each counts the gifts its user gave today. */
    final List<String[]> dailyTasks = new ArrayList<>(Collections.singletonList(new String[]{"D1", "1"}));
    static final int DAILY = 2;

    private final StandInServer server;
    private final Backend backend;
    private final Rooms rooms;
    private final List<GiftEvent> gifts = new ArrayList<>();

    RoomFeatures(StandInServer server, Backend backend, Rooms rooms) {
        this.server = server;
        this.backend = backend;
        this.rooms = rooms;
        server.onHttp("/static/GiftListEntity", req -> giftTable());
        server.onHttp("/static/RecreationConfig", req -> StandInServer.table(Arrays.asList("id", "name", "flashName"), recreations.stream()
                .map(recreation -> Arrays.asList(recreation).subList(0, 3)).collect(Collectors.toList())));
        server.onHttp("/static/MusicList", req -> StandInServer.table(Arrays.asList("id", "name", "singer"), songCatalogue.stream()
                .map(song -> Arrays.asList(songUrl(song), song[1], song[2])).collect(Collectors.toList())));
        server.on(ActivityProto.UserProfileRequest.class, (req, s) -> s.userId == null ? Reply.fail()
                : Reply.ok(AnchorInfoResponse.BalanceResult.newBuilder().setBalance(coins(s.userId)).build()));
        server.on(GiftProto.GiftSendRequest.class, this::sendGift);
        server.on(CenterCmdProto.RankQueryRequest.class, (req, s) -> hourRank(req.getTargetId()));
        server.on(CenterCmdProto.RankRoomListRequest.class, (req, s) -> {
            RoomProto.RoomListResult.Builder b = RoomProto.RoomListResult.newBuilder();
            for (String id : heat().keySet()) {
                Room room = rooms.room(id);
                b.addList(RoomProto.RoomInfo.newBuilder().setRoomId(room.id).setRoomName(room.name).setRoomType(room.type)
                        .setCreateId(room.creatorId).setAnchorData(backend.userBase(room.creatorId)).setBase(backend.userBase(room.creatorId)));
            }
            return Reply.ok(b.build());
        });
        server.on(RoomActionProto.RoomKeyValueRequest.class, this::modifyRoom);
        server.onHttp("/static/Task", req -> StandInServer.table(dailyTasks, "taskId", "seqencing"));
        server.on(ActivityCmdProto.TaskTypeRequest.class, (req, s) -> s.userId == null ? Reply.fail() : dailyTasks(s.userId, req.getType()));
        server.on(CenterCmdProto.VipRankPageRequest.class, this::rankPage);
        server.on(RoomActionProto.RoomRangeRequest.class, this::members);
        server.onHttp("/static/RoomDividedRateMode", req -> StandInServer.table(divideModes, "id", "desc", "isShow", "detail", "isDefault"));
        server.on(RoomActionProto.RoomInfoRequest.class, (req, s) -> dividedRates(req.getRoomId()));
        server.on(CenterCmdProto.MusicListRequest.class, (req, s) -> songs(req.getKey(), req.getLastId()));
        server.on(RoomActionProto.RoomIdTargetRequest.class, (req, s) -> {
            Room room = rooms.room(req.getRoomId());
            if (room == null || !room.members.contains(s.userId) || req.getId().isEmpty()) {
                return Reply.fail();
            }
            RoomProto.ResultMessage.Builder played = RoomProto.ResultMessage.newBuilder().setUserId(s.userId).setRecreationId(req.getId());
            for (String[] emoji : recreations) {
                if (emoji[0].equals(req.getId()) && emoji.length > 3) {
                    played.addResults(java.util.concurrent.ThreadLocalRandom.current()
                            .nextInt(Integer.parseInt(emoji[3]), Integer.parseInt(emoji[4]) + 1));
                }
            }
            server.push(ProtoCmd.RoomResultRecreationBroadcast.getProtoId(), played.build());
            return Reply.done();
        });
    }

    /** The divide mode set for the room, or the catalogue's default one when none is. */
    String divideMode(Room room) {
        for (String[] mode : divideModes) {
            if (room.divideMode == null ? "1".equals(mode[4]) : mode[0].equals(room.divideMode)) {
                return mode[0];
            }
        }
        return "";
    }

    /** A room's divide modes with the one set for it selected. */
    private Reply dividedRates(String roomId) {
        Room room = rooms.room(roomId);
        if (room == null) {
            return Reply.fail();
        }
        RoomProto.DividedRateList.Builder b = RoomProto.DividedRateList.newBuilder();
        for (String[] mode : divideModes) {
            b.addList(RoomProto.FunRoomDividedRateInfo.newBuilder().setDividedId(mode[0]).setIsSelected(mode[0].equals(divideMode(room))));
        }
        return Reply.ok(b.build());
    }

    /** The user's tasks of the type with what each reached: the gifts the user gave since midnight. */
    private synchronized Reply dailyTasks(String userId, int type) {
        long midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        int given = (int) gifts.stream().filter(g -> g.from.equals(userId) && g.time >= midnight).count();
        SureLiveProto.TaskList.TaskListBuilder b = SureLiveProto.TaskList.newBuilder();
        for (String[] task : dailyTasks) {
            if (type == DAILY) {
                b.addTasks(SureLiveProto.TaskInfo.newBuilder().setTaskId(task[0]).setReachNum(given));
            }
        }
        return Reply.ok(b.build());
    }

    private String songUrl(String[] song) {
        return "http://127.0.0.1:" + server.getPort() + song[0];
    }

    /** The songs whose name holds the key, the page after the song lastId (from the first when empty). */
    private Reply songs(String key, String lastId) {
        ResourceResultProto.SongList.SongListBuilder b = ResourceResultProto.SongList.newBuilder();
        boolean after = lastId.isEmpty();
        for (String[] song : songCatalogue) {
            String id = songUrl(song);
            if (after && song[1].contains(key) && b.getListCount() < SONG_PAGE) {
                b.addList(ResourceResultProto.SongInfo.newBuilder().setId(id).setName(song[1]).setSinger(song[2]).setPlayNumber(0));
            }
            after |= id.equals(lastId);
        }
        return Reply.ok(b.build());
    }

    /** One gift given in a room: who gave it to whom, its value in coins and when. */
    private static final class GiftEvent {
        final String roomId;
        final String from;
        final String to;
        final long value;
        final long time = System.currentTimeMillis();

        GiftEvent(String roomId, String from, String to, long value) {
            this.roomId = roomId;
            this.from = from;
            this.to = to;
            this.value = value;
        }
    }

    /** Coins given in each room since the time, by the key of each gift (e.g. its receiver), largest first. */
    private Map<String, Long> totals(String roomId, long since, java.util.function.Function<GiftEvent, String> key) {
        Map<String, Long> scores = new LinkedHashMap<>();
        for (GiftEvent g : gifts) {
            if ((roomId == null || g.roomId.equals(roomId)) && g.time >= since) {
                scores.merge(key.apply(g), g.value, Long::sum);
            }
        }
        Map<String, Long> sorted = new LinkedHashMap<>();
        scores.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                .forEach(e -> sorted.put(e.getKey(), e.getValue()));
        return sorted;
    }

    /**
     * The room's charm (21 day, 22 week, 23 month: coins received) or wealth (24, 25, 26: coins
     * given) rank, entries start..end, with the asking user's own score and the total.
     */
    private synchronized Reply rankPage(CenterCmdProto.VipRankPageRequest req, Session s) {
        int type = req.getRankType();
        if (type < 21 || type > 26) {
            return Reply.fail();
        }
        long days = type == 21 || type == 24 ? 1 : type == 22 || type == 25 ? 7 : 30;
        long since = System.currentTimeMillis() - days * 86_400_000L;
        Map<String, Long> scores = totals(req.getRoomId(), since, type <= 23 ? g -> g.to : g -> g.from);
        List<String> users = new ArrayList<>(scores.keySet());
        RankingProto.RankRequest.Builder b = RankingProto.RankRequest.newBuilder()
                .setMyScore(scores.getOrDefault(s.userId, 0L));
        long total = 0;
        for (int i = 0; i < users.size(); i++) {
            total += scores.get(users.get(i));
            if (i >= req.getStart() && (req.getEnd() <= 0 || i < req.getEnd())) {
                Room room = rooms.room(req.getRoomId());
                b.addList(RankingProto.RankItem.newBuilder().setRank(i + 1).setRankScore(scores.get(users.get(i)))
                        .setUserId(users.get(i)).setIsLive(room != null && room.members.contains(users.get(i))));
            }
        }
        return Reply.ok(b.setTotalScore(total).build());
    }

    /** Members start..end (counted from 1, both included) of the named room, or of the room the user is in. */
    private Reply members(RoomActionProto.RoomRangeRequest req, Session s) {
        Room room = rooms.room(req.getRoomId());
        for (Room r : rooms.all()) {
            if (room == null && r.members.contains(s.userId)) {
                room = r;
            }
        }
        if (room == null) {
            return Reply.fail();
        }
        RoomProto.RoomTop3Response.Builder b = RoomProto.RoomTop3Response.newBuilder();
        int index = 0;
        for (String id : new ArrayList<>(room.members)) {
            index++;
            if (index >= req.getStart() && index <= req.getEnd()) {
                b.addList(RoomProto.RoomUserEntry.newBuilder().setBase(backend.userBase(id)));
            }
        }
        return Reply.ok(b.build());
    }

    /** The user's coins, kept by the wallets. */
    long coins(String userId) {
        return backend.wallets.account(userId).coins;
    }

    private String giftTable() {
        List<List<String>> rows = new ArrayList<>();
        for (String[] g : giftCatalogue) {
            rows.add(Arrays.asList(g[0], g[1], g[2], g[3], "0", "true"));
        }
        return StandInServer.table(Arrays.asList("giftid", "giftname", "price", "showtype", "gifttype", "valid"), rows);
    }

    int price(String giftId) {
        for (String[] g : giftCatalogue) {
            if (g[0].equals(giftId)) {
                return Integer.parseInt(g[2]);
            }
        }
        return -1;
    }

    private synchronized Reply sendGift(GiftProto.GiftSendRequest req, Session s) {
        Room room = rooms.room(req.getRoomId());
        int price = price(req.getGiftId());
        if (s.userId == null || room == null || !room.members.contains(s.userId) || price < 0 || req.getUserIdCount() == 0) {
            return Reply.fail();
        }
        long each = (long) price * Math.max(1, req.getGiftNum()) * Math.max(1, req.getGroupNum());
        long cost = each * req.getUserIdCount();
        if (cost > coins(s.userId)) {
            return Reply.fail(Backend.NOT_ENOUGH_COINS);
        }
        backend.wallets.account(s.userId).coins -= (int) cost;
        AnchorInfoResponse.SendGiftsBroadcast.Builder push = AnchorInfoResponse.SendGiftsBroadcast.newBuilder()
                .setFromUserBase(backend.userBase(s.userId)).setGiftId(req.getGiftId()).setGiftNum(req.getGiftNum())
                .setGroupNum(Math.max(1, req.getGroupNum())).setRoomId(room.id).setRoomName(room.name);
        for (String to : req.getUserIdList()) {
            gifts.add(new GiftEvent(room.id, s.userId, to, each));
            backend.addScore(1, to, each);
            backend.addScore(4, s.userId, each);
            backend.profiles.guardGift(s.userId, to, Math.max(1, req.getGiftNum()) * Math.max(1, req.getGroupNum()));
            backend.wallets.earn(room.id, to, s.userId, req.getGiftId(), req.getGiftNum(), (int) (each * CENTS_PER_COIN));
            push.addReceiverInfos(AnchorInfoResponse.ReceiverInfo.newBuilder().setToUserId(to)
                    .setToNickName(backend.userBase(to).getNickName()).setToHeartValue(totals(room.id, 0, g -> g.to).get(to).intValue()));
        }
        server.push(ProtoCmd.LiveResultLiveRoomSendGiftsBroadcast.getProtoId(), push.build());
        for (String to : req.getUserIdList()) {
            rooms.games.giftGiven(room, s.userId, to, giftCatalogue.stream().filter(g -> g[0].equals(req.getGiftId())).findFirst().get()[1], each);
        }
        return Reply.done();
    }

    /** Rooms by their heat this hour (from the coins given in them), hottest first. */
    private synchronized Map<String, Long> heat() {
        Map<String, Long> heat = totals(null, System.currentTimeMillis() / 3_600_000L * 3_600_000L, g -> g.roomId);
        heat.keySet().removeIf(id -> rooms.room(id) == null);
        heat.replaceAll((id, coins) -> coins * HEAT_PER_COIN);
        return heat;
    }

    private synchronized Reply hourRank(String roomId) {
        Map<String, Long> heat = heat();
        List<String> ranked = new ArrayList<>(heat.keySet());
        int index = ranked.indexOf(roomId);
        RankingProto.HourRankInfo.Builder b = RankingProto.HourRankInfo.newBuilder();
        if (index >= 0) {
            long score = heat.get(roomId);
            b.setRank(index + 1).setScore(score).setDiffScore(index == 0 ? 0 : heat.get(ranked.get(index - 1)) - score);
        }
        return Reply.ok(b.build());
    }

    /** Only the owner changes settings; "password" locks the room (an empty one unlocks it). */
    private synchronized Reply modifyRoom(RoomActionProto.RoomKeyValueRequest req, Session s) {
        Room room = rooms.room(req.getRoomId());
        if (room == null || !room.creatorId.equals(s.userId) || req.getKeysCount() != req.getValuesCount()) {
            return Reply.fail();
        }
        for (int i = 0; i < req.getKeysCount(); i++) {
            if (!"password".equals(req.getKeys(i))) {
                return Reply.fail();
            }
            room.password = req.getValues(i);
        }
        return Reply.done();
    }

    /** Management actions of the owner on another member: kick out, mute, unmute. */
    synchronized Reply action(Room room, RoomActionProto.RoomActionRequest req, Session s) {
        String target = req.getTargetId();
        if (!room.creatorId.equals(s.userId) || target.isEmpty() || target.equals(s.userId) || !room.members.contains(target)) {
            return Reply.fail();
        }
        switch (req.getActType()) {
            case KICK:
                rooms.leave(room, target);
                break;
            case MUTE:
                room.muted.add(target);
                break;
            case UNMUTE:
                room.muted.remove(target);
                break;
            default:
                return Reply.fail();
        }
        server.push(ProtoCmd.RoomResultRoomActionBroadcast.getProtoId(), RoomProto.RoomActionBroadcast.newBuilder()
                .setActType(req.getActType()).setTargetId(target).build());
        return Reply.done();
    }
}
