// Stand-in backend: what gifts and the grab-hat stage make of a room: its charm and wealth kings, big-gift broadcasts, the grabbed hat and its gift rain.
package standin;

import com.belrevel.surelive.BroadcastProtos;
import com.belrevel.surelive.ProtoCmd;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.RoomProto;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import standin.Rooms.Room;
import standin.StandInServer.Reply;
import standin.StandInServer.Session;

/**
 * Gifts given in a room make its charm king (the member who received the most coins there) and its
 * wealth king (who gave the most); a new king is pushed to the room. A gift worth BIG_GIFT coins or
 * more is broadcast to everyone as message 1001 of the BroadcastMessage table (giver, receiver,
 * gift). The owner starts the grab-hat stage (32 or 33) and ends it (35), each pushed to the room;
 * at its end the seated member who received the most coins during it grabs the hat (a HatData push,
 * marked first for the room's first grab), and as the hat's buff is a gift rain (buffAction 3) the rain
 * follows at once.
 */
final class RoomGames {
    static final int STAGE_RESET = 32;
    static final int STAGE_START = 33;
    static final int STAGE_END = 35;
    static final int BIG_GIFT = 100;
    static final String BIG_GIFT_MESSAGE = "1001";
    static final int HAT_GRABBED = 1;
    static final int GIFT_RAIN = 3;

    /** The static table BroadcastMessage: id, zh_cn, desc (1024 is the one the app fills for a first grab). */
    static final String[][] BROADCASTS = {
            {BIG_GIFT_MESSAGE, "{1}送给{2}一个{3}", "大礼物"},
            {"1024", "恭喜{1}抢到了{3}", "抢帽子"},
    };

    /** The static table GrabHatConfig: hatId, name, levelId, imTips, buffValue (the gift it rains), buffAction, serverSwitch. */
    static final String[][] HATS = {
            {"H1", "心动帽", "1", "抢到了心动帽{1}", "G1001", "3", "1"},
    };

    private final StandInServer server;
    private final Rooms rooms;
    /** Coins received and given in each room, by user. */
    private final Map<String, Map<String, Long>> received = new HashMap<>();
    private final Map<String, Map<String, Long>> given = new HashMap<>();
    private final Map<String, String> charmKings = new HashMap<>();
    private final Map<String, String> wealthKings = new HashMap<>();
    /** Coins received during each room's running grab-hat stage, by user; no entry while none runs. */
    private final Map<String, Map<String, Long>> stageHearts = new HashMap<>();
    private final Map<String, String> hatHolders = new HashMap<>();

    RoomGames(StandInServer server, Rooms rooms) {
        this.server = server;
        this.rooms = rooms;
        server.onHttp("/static/BroadcastMessage", req -> StandInServer.table(Arrays.asList("id", "zh_cn", "desc"),
                Arrays.stream(BROADCASTS).map(Arrays::asList).collect(Collectors.toList())));
        server.onHttp("/static/GrabHatConfig", req -> StandInServer.table(
                Arrays.asList("hatId", "name", "levelId", "imTips", "buffValue", "buffAction", "serverSwitch"),
                Arrays.stream(HATS).map(Arrays::asList).collect(Collectors.toList())));
    }

    /** One gift given: from gave giftName worth value coins to to. */
    void giftGiven(Room room, String from, String to, String giftName, long value) {
        received.computeIfAbsent(room.id, k -> new HashMap<>()).merge(to, value, Long::sum);
        given.computeIfAbsent(room.id, k -> new HashMap<>()).merge(from, value, Long::sum);
        Map<String, Long> hearts = stageHearts.get(room.id);
        if (hearts != null) {
            hearts.merge(to, value, Long::sum);
        }
        if (value >= BIG_GIFT) {
            server.push(ProtoCmd.BroadcastResultMessageBroadcast.getProtoId(), BroadcastProtos.MessageBroadcast.newBuilder()
                    .setBroadcastType(2).setMsgId(BIG_GIFT_MESSAGE).addParams(rooms.backend.userBase(from).getNickName())
                    .addParams(rooms.backend.userBase(to).getNickName()).addParams(giftName).build());
        }
        String charmKing = top(received.get(room.id));
        if (!charmKing.equals(charmKings.put(room.id, charmKing))) {
            server.push(ProtoCmd.BroadcastResultChangeCharmKing.getProtoId(), BroadcastProtos.CharmKingChange.newBuilder()
                    .setUserBase(rooms.backend.userBase(charmKing)).build());
        }
        String wealthKing = top(given.get(room.id));
        if (!wealthKing.equals(wealthKings.put(room.id, wealthKing))) {
            server.push(ProtoCmd.BroadcastResultChangeContributeKing.getProtoId(), BroadcastProtos.ContributeKingChange.newBuilder()
                    .setUserBase(rooms.backend.userBase(wealthKing)).build());
        }
    }

    private static String top(Map<String, Long> scores) {
        String best = "";
        long most = 0;
        for (Map.Entry<String, Long> entry : scores.entrySet()) {
            if (entry.getValue() > most) {
                best = entry.getKey();
                most = entry.getValue();
            }
        }
        return best;
    }

    /** The owner starts (32, 33; position = minutes) or ends (35) the grab-hat stage. */
    Reply stage(Room room, RoomActionProto.RoomActionRequest req, Session session) {
        if (!room.creatorId.equals(session.userId)) {
            return Reply.fail();
        }
        if (req.getActType() == STAGE_END) {
            Map<String, Long> hearts = stageHearts.remove(room.id);
            if (hearts == null) {
                return Reply.fail();
            }
            hearts.keySet().removeIf(userId -> room.seatOf(userId) < 0);
            pushAction(req);
            String winner = top(hearts);
            if (!winner.isEmpty()) {
                grabHat(room, winner, HATS[0]);
            }
        } else {
            stageHearts.put(room.id, new LinkedHashMap<>());
            pushAction(req);
        }
        return Reply.done();
    }

    private void pushAction(RoomActionProto.RoomActionRequest req) {
        server.push(ProtoCmd.RoomResultRoomActionBroadcast.getProtoId(), RoomProto.RoomActionBroadcast.newBuilder()
                .setActType(req.getActType()).setPosition(req.getPosition()).build());
    }

    private void grabHat(Room room, String userId, String[] hat) {
        boolean first = hatHolders.put(room.id, userId) == null;
        RoomProto.HatData.Builder push = RoomProto.HatData.newBuilder().setUserBase(rooms.backend.userBase(userId))
                .setHatId(hat[0]).setRoomId(room.id).setIsFirst(first).setHatStatus(1);
        server.push(ProtoCmd.RoomResultSyncHatData.getProtoId(), push.setType(HAT_GRABBED).build());
        if ("3".equals(hat[5])) {
            server.push(ProtoCmd.RoomResultSyncHatData.getProtoId(), push.setType(GIFT_RAIN).setIsFirst(false).build());
        }
    }
}
