// Stand-in backend: the live rooms (who is in each, its mic seats) and their requests and pushes.
package standin;

import com.belrevel.surelive.CenterCmdProto;
import com.belrevel.surelive.ProtoCmd;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.SureliveProto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.StandInServer.Reply;
import standin.StandInServer.Session;

/**
 * A room opened by a user lives here until the server stops and is what room lists show. Entering
 * makes the user a member (pushed to the room), seats 1..8 are taken and left by room actions
 * (pushed as RoomActionBroadcast so clients reload the seats), leaving frees the user's seat.
 */
final class Rooms {
    static final int SEATS = 8;
    /** Reply code that makes the client ask for the room's password. */
    static final int NEED_PASSWORD = 15;

    static final class Room {
        final String id;
        final String creatorId;
        String name;
        int type;
        String bg;
        String password;
        /** The divide mode set for the room (an id of the divide-mode catalogue), or null for the default. */
        String divideMode;
        final Set<String> members = new LinkedHashSet<>();
        final Map<Integer, String> seats = new LinkedHashMap<>();
        /** Members the owner muted, kept until unmuted. */
        final Set<String> muted = new LinkedHashSet<>();

        Room(String id, String creatorId) {
            this.id = id;
            this.creatorId = creatorId;
            for (int i = 1; i <= SEATS; i++) {
                seats.put(i, "");
            }
        }

        int seatOf(String userId) {
            for (Map.Entry<Integer, String> e : seats.entrySet()) {
                if (e.getValue().equals(userId)) {
                    return e.getKey();
                }
            }
            return -1;
        }
    }

    private final StandInServer server;
    final Backend backend;
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private int nextRoomId = 200001;
    final RoomFeatures features;
    /** The room types served as the static table RoomType: id, type. */
    final Map<String, String> types = new LinkedHashMap<>();
    /** Kings, big-gift broadcasts and the grab-hat stage. */
    final RoomGames games;

    Room room(String id) {
        return rooms.get(id);
    }

    Iterable<Room> all() {
        return rooms.values();
    }

    /** Every open room, as the room lists show it. */
    List<RoomProto.RoomInfo> infos() {
        List<RoomProto.RoomInfo> list = new ArrayList<>();
        for (Room room : rooms.values()) {
            list.add(info(room));
        }
        return list;
    }

    private RoomProto.RoomInfo info(Room room) {
        return RoomProto.RoomInfo.newBuilder().setRoomId(room.id).setRoomName(room.name).setRoomType(room.type)
                .setCreateId(room.creatorId).setOnlineNum(room.members.size()).setPassword(!room.password.isEmpty())
                .setAnchorData(backend.userBase(room.creatorId)).setBase(backend.userBase(room.creatorId)).build();
    }

    Rooms(StandInServer server, Backend backend) {
        this.server = server;
        this.backend = backend;
        games = new RoomGames(server, this);
        features = new RoomFeatures(server, backend, this);
        new RoomStaff(server, backend, this);
        server.on(RoomActionProto.CreateRoomRequest.class, this::create);
        // the asking user's own room: its id and name (both empty before the user opened one)
        server.on(RoomActionProto.RoomConfigRequest.class, (req, s) -> {
            if (s.userId == null) {
                return Reply.fail();
            }
            Room own = roomOf(s.userId);
            return Reply.ok(own == null ? RoomProto.RoomDetailInfo.getDefaultInstance()
                    : RoomProto.RoomDetailInfo.newBuilder().setRoomId(own.id).setRoomName(own.name).build());
        });
        types.put("1", "普通");
        types.put("3", "情侣");
        types.put("6", "视频交友");
        server.onHttp("/static/RoomType", req -> StandInServer.table(java.util.Arrays.asList("id", "type"), types.entrySet().stream()
                .map(type -> java.util.Arrays.asList(type.getKey(), type.getValue())).collect(java.util.stream.Collectors.toList())));
        server.on(RoomActionProto.RoomStatusRequest.class, (req, s) -> {
            RoomProto.RoomStatusResponse.Builder b = RoomProto.RoomStatusResponse.newBuilder();
            for (String id : req.getRoomIdsList()) {
                Room room = rooms.get(id);
                if (room == null) {
                    return Reply.fail();
                }
                b.addStatus(room.password.isEmpty() ? 1 : 2);
            }
            return Reply.ok(b.build());
        });
        server.on(RoomActionProto.RoomPasswordRequest.class, (req, s) -> {
            Room room = rooms.get(req.getRoomId());
            if (room == null) {
                return Reply.fail();
            }
            return room.password.equals(req.getPassword()) ? Reply.done() : Reply.fail(Backend.WRONG_ROOM_PASSWORD);
        });
        server.on(RoomActionProto.RoomEnterRequest.class, (req, s) -> {
            Room room = rooms.get(req.getRoomId());
            if (room == null || s.userId == null) {
                return Reply.fail();
            }
            if (!room.password.isEmpty() && !room.password.equals(req.getPassword()) && !room.creatorId.equals(s.userId)) {
                return new Reply(NEED_PASSWORD, null);
            }
            join(room, s.userId);
            return Reply.done();
        });
        server.on(RoomActionProto.RoomJoinRequest.class, (req, s) -> {
            Room room = rooms.get(req.getRoomId());
            if (room == null || s.userId == null) {
                return Reply.fail();
            }
            join(room, s.userId);
            return Reply.ok(enterResponse(room, s.userId));
        });
        server.on(RoomActionProto.RoomMicPositionRequest.class, (req, s) -> {
            Room room = rooms.get(req.getRoomId());
            return room == null ? Reply.fail() : Reply.ok(RoomProto.RoomMicListResponse.newBuilder().addAllInfos(seats(room)).build());
        });
        server.on(RoomActionProto.RoomActionRequest.class, this::action);
        server.on(RoomActionProto.RoomIdRequest.class, (req, s) -> {
            Room room = rooms.get(req.getRoomId());
            if (room == null || !room.members.contains(s.userId)) {
                return Reply.fail();
            }
            leave(room, s.userId);
            return Reply.done();
        });
        server.on(CenterCmdProto.UserRoomListRequest.class, (req, s) -> {
            RoomProto.RoomListResult.Builder b = RoomProto.RoomListResult.newBuilder();
            int skip = req.getIndex() * 20;
            for (Room room : rooms.values()) {
                if ((req.getType() <= 0 || room.type == req.getType()) && skip-- <= 0 && b.getListCount() < 20) {
                    b.addList(info(room));
                }
            }
            return Reply.ok(b.build());
        });
    }

    /** The creator's room, made on first use; a later call renames it. The password comes as roomId. */
    private Reply create(RoomActionProto.CreateRoomRequest req, Session s) {
        if (s.userId == null || req.getRoomName().isEmpty()) {
            return Reply.fail();
        }
        Room room = open(s.userId, req.getRoomName(), req.getType(), req.getBg(), req.getRoomId());
        return Reply.ok(SureliveProto.StringValueMessage.newBuilder().setData(room.id).build());
    }

    /** The room the user opened, or null. */
    Room roomOf(String userId) {
        Room room = null;
        for (Room r : rooms.values()) {
            if (r.creatorId.equals(userId)) {
                room = r;
            }
        }
        return room;
    }

    Room open(String userId, String name, int type, String bg, String password) {
        Room room = roomOf(userId);
        if (room == null) {
            room = new Room(String.valueOf(nextRoomId++), userId);
            rooms.put(room.id, room);
        }
        room.name = name;
        room.type = type;
        room.bg = bg;
        room.password = password;
        return room;
    }

    /** 1/30 takes the seat at position (leaving the user's own seat), 2/31 leaves it. */
    private Reply action(RoomActionProto.RoomActionRequest req, Session s) {
        Room room = rooms.get(req.getRoomId());
        if (room == null || !room.members.contains(s.userId)) {
            return Reply.fail();
        }
        String target = req.getTargetId().isEmpty() ? s.userId : req.getTargetId();
        int position = req.getPosition();
        switch (req.getActType()) {
            case 1:
            case 30:
                if (!room.seats.containsKey(position) || !room.seats.get(position).isEmpty()) {
                    return Reply.fail();
                }
                int old = room.seatOf(target);
                if (old > 0) {
                    room.seats.put(old, "");
                }
                room.seats.put(position, target);
                break;
            case 2:
            case 31:
                position = room.seatOf(target);
                if (position < 0) {
                    return Reply.fail();
                }
                room.seats.put(position, "");
                break;
            case RoomGames.STAGE_RESET:
            case RoomGames.STAGE_START:
            case RoomGames.STAGE_END:
                return games.stage(room, req, s);
            default:
                return features.action(room, req, s);
        }
        push(ProtoCmd.RoomResultRoomActionBroadcast, RoomProto.RoomActionBroadcast.newBuilder()
                .setActType(req.getActType()).setPosition(position).build());
        return Reply.done();
    }

    private void join(Room room, String userId) {
        if (room.members.add(userId)) {
            push(ProtoCmd.RoomResultEnterRoomBroadcast, backend.profiles.enterShow(userId, room.id, room.creatorId)
                    .setBase(backend.userBase(userId)).setOnlineNum(room.members.size()).build());
        }
    }

    void leave(Room room, String userId) {
        room.members.remove(userId);
        int seat = room.seatOf(userId);
        if (seat > 0) {
            room.seats.put(seat, "");
            push(ProtoCmd.RoomResultRoomActionBroadcast, RoomProto.RoomActionBroadcast.newBuilder().setActType(2).setPosition(seat).build());
        }
        push(ProtoCmd.RoomResultLeaveRoomBroadcast, RoomProto.LeaveRoomBroadcast.newBuilder()
                .setUserId(userId).setOnlineNum(room.members.size()).build());
    }

    /** The room as the entering user sees it: myForbid is 1 while the owner keeps the user muted. */
    private RoomProto.RoomEnterResponse enterResponse(Room room, String userId) {
        return RoomProto.RoomEnterResponse.newBuilder().setRoomId(room.id).setType(room.type).setRoomType(room.type)
                .setCreateId(room.creatorId).setRoomOwnerId(room.creatorId).setRoomName(room.name).setBg(room.bg)
                .setNeedPassword(!room.password.isEmpty()).setCreateOnline(room.members.contains(room.creatorId))
                .setCreateOpenMic(true).setOnlineNum(room.members.size()).addAllInfos(seats(room))
                .setMyForbid(room.muted.contains(userId) ? 1 : 0).build();
    }

    private List<RoomProto.MicSeatItem> seats(Room room) {
        List<RoomProto.MicSeatItem> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : room.seats.entrySet()) {
            RoomProto.MicSeatItem.Builder b = RoomProto.MicSeatItem.newBuilder().setPosition(e.getKey()).setOpenMic(true);
            if (!e.getValue().isEmpty()) {
                b.setBase(backend.userBase(e.getValue()));
            }
            list.add(b.build());
        }
        return list;
    }

    private void push(ProtoCmd cmd, com.google.protobuf.Message message) {
        server.push(cmd.getProtoId(), message);
    }
}
