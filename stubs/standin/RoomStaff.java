// Stand-in backend: a room's admins (set by its owner, listed for anyone) and invites into a room, one member or all at once.
package standin;

import com.belrevel.surelive.ProtoCmd;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.RoomProto;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.Rooms.Room;
import standin.StandInServer.Reply;
import standin.StandInServer.Session;

/**
 * Only a room's owner changes its admins: job 59 makes a known user an admin, 60 takes it back, any
 * other job (the admin list's own update) turns it over. The admin list names the room's admins in
 * the order they were made. A member or the owner of a room invites another member (RoomInviteRequest
 * naming them) or every member who holds no seat (the one-key invite): each invited user is pushed the
 * invite, which is kept until they answer it (a RoomInviteRequest naming the one who invited them).
 */
final class RoomStaff {
    static final int SET_ADMIN = 59;
    static final int UNSET_ADMIN = 60;

    private final StandInServer server;
    private final Backend backend;
    private final Rooms rooms;
    private final Map<String, Set<String>> admins = new HashMap<>();
    /** Invites not answered yet: invited user, inviter, room id. */
    private final Set<List<String>> pending = new HashSet<>();

    RoomStaff(StandInServer server, Backend backend, Rooms rooms) {
        this.server = server;
        this.backend = backend;
        this.rooms = rooms;
        server.on(RoomActionProto.RoomJobRequest.class, this::setAdmin);
        server.on(RoomActionProto.ManagersRequest.class, (req, s) -> {
            if (rooms.room(req.getRoomId()) == null) {
                return Reply.fail();
            }
            RoomProto.ManagerListResponse.Builder b = RoomProto.ManagerListResponse.newBuilder();
            for (String id : admins.getOrDefault(req.getRoomId(), new LinkedHashSet<>())) {
                b.addList(RoomProto.FriendRequest.newBuilder().setBase(backend.userBase(id)));
            }
            return Reply.ok(b.build());
        });
        server.on(RoomActionProto.RoomInviteRequest.class, (req, s) -> {
            Room room = rooms.room(req.getRoomId());
            if (room == null || !room.members.contains(req.getInviter()) && !room.creatorId.equals(req.getInviter())) {
                return Reply.fail();
            }
            if (!pending.remove(Arrays.asList(s.userId, req.getInviter(), room.id)) && room.members.contains(s.userId)
                    && !req.getInviter().equals(s.userId)) {
                invite(room, s.userId, req.getInviter());
            }
            return Reply.done();
        });
        server.on(RoomActionProto.RoomListRequest.class, (req, s) -> {
            for (Room room : rooms.all()) {
                if (room.members.contains(s.userId)) {
                    for (String id : room.members) {
                        if (!id.equals(s.userId) && !id.equals(room.creatorId) && room.seatOf(id) < 0) {
                            invite(room, s.userId, id);
                        }
                    }
                    return Reply.done();
                }
            }
            return Reply.fail();
        });
    }

    private Reply setAdmin(RoomActionProto.RoomJobRequest req, Session s) {
        Room room = rooms.room(req.getRoomId());
        if (room == null || !room.creatorId.equals(s.userId) || backend.user(req.getTargetId()) == null
                || req.getTargetId().equals(s.userId)) {
            return Reply.fail();
        }
        Set<String> roomAdmins = admins.computeIfAbsent(room.id, k -> new LinkedHashSet<>());
        boolean admin = req.getJobId() == SET_ADMIN || req.getJobId() != UNSET_ADMIN && !roomAdmins.contains(req.getTargetId());
        if (admin) {
            roomAdmins.add(req.getTargetId());
        } else {
            roomAdmins.remove(req.getTargetId());
        }
        return Reply.done();
    }

    /** The invited user hears who invites them into which room. */
    private void invite(Room room, String inviterId, String userId) {
        pending.add(Arrays.asList(userId, inviterId, room.id));
        server.pushTo(userId, ProtoCmd.RoomResultRoomInvite.getProtoId(), RoomProto.InviteMessage.newBuilder()
                .setInviter(backend.userBase(inviterId)).setRoomId(room.id).setRoomType(room.type).build());
    }
}
