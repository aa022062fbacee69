// Stand-in backend: search, online users, rankings, moments with comments and likes, topics, notifications.
package standin;

import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.CenterCmdProto;
import com.belrevel.surelive.CommentCmdProto;
import com.belrevel.surelive.CommentResultProto;
import com.belrevel.surelive.LiveMessages;
import com.belrevel.surelive.MomentProto;
import com.belrevel.surelive.MomentResultProto;
import com.belrevel.surelive.NotificationCmdProto;
import com.belrevel.surelive.NotificationEntity;
import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.UserProto;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import standin.StandInServer.Reply;
import standin.StandInServer.Session;

/**
 * Moments live in memory from the moment a user posts one: the feeds list them newest first (a
 * topic's feed only those posted to it, the followed feed only those of the user's friends), a like
 * toggles, a comment is on its moment and notifies the moment's author (and the user it answers),
 * a like notifies the author too. Search finds the rooms and users whose names hold the keyword;
 * rankings order the scores that were added.
 */
final class Square {
    static final int NOTE_COMMENT = 1;
    static final int NOTE_LIKE = 2;
    private static final int PAGE = 10;

    static final class Moment {
        final String id;
        final String userId;
        final String word;
        final String topic;
        final String location;
        final List<String> pics;
        final long time = System.currentTimeMillis();
        final Set<String> likes = new LinkedHashSet<>();
        final Set<String> hiddenFor = new LinkedHashSet<>();
        int shares;
        int reports;

        Moment(String id, String userId, String word, String topic, String location, List<String> pics) {
            this.id = id;
            this.userId = userId;
            this.word = word;
            this.topic = topic;
            this.location = location;
            this.pics = pics;
        }
    }

    static final class Comment {
        final String id;
        final Moment moment;
        final String userId;
        final String replyToUserId;
        final String word;
        final long time = System.currentTimeMillis();
        final Set<String> likes = new LinkedHashSet<>();

        Comment(String id, Moment moment, String userId, String replyToUserId, String word) {
            this.id = id;
            this.moment = moment;
            this.userId = userId;
            this.replyToUserId = replyToUserId;
            this.word = word;
        }
    }

    static final class Note {
        final String id;
        final String owner;
        final int type;
        final String momentId;
        final String fromUserId;
        final String commentId;
        boolean read;

        Note(String id, String owner, int type, String momentId, String fromUserId, String commentId) {
            this.id = id;
            this.owner = owner;
            this.type = type;
            this.momentId = momentId;
            this.fromUserId = fromUserId;
            this.commentId = commentId;
        }
    }

    private final StandInServer server;
    private final Backend backend;
    private final Rooms rooms;
    /** Newest last. */
    private final Map<String, Moment> moments = new LinkedHashMap<>();
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    private final List<Note> notes = new ArrayList<>();
    private final Map<Integer, Map<String, Long>> scores = new HashMap<>();
    private int nextId = 1;
    /** The configured topics, served as the static table TopicConfig: id to content, weight, description. */
    final Map<String, String[]> topics = new LinkedHashMap<>();

    Square(StandInServer server, Backend backend, Rooms rooms) {
        this.server = server;
        this.backend = backend;
        this.rooms = rooms;
        server.on(CenterCmdProto.SearchFunRoomRequest.class, (req, s) -> searchRooms(req.getKeyword(), req.getIndex()));
        server.on(LiveMessages.KeywordFilter.class, (req, s) -> searchUsers(req.getKeyword(), req.getStart(), req.getEnd()));
        server.on(LiveMessages.OnlineUserRequest.class, this::onlineUsers);
        server.on(ActionProto.ProhibitionListRequest.class, (req, s) -> {
            UserProto.ProhibitionListResult.Builder b = UserProto.ProhibitionListResult.newBuilder();
            for (String id : req.getUserIdsList()) {
                b.addList(backend.userBase(id));
            }
            return Reply.ok(b.build());
        });
        server.on(CenterCmdProto.RankListRequest.class, (req, s) -> ranking(req.getRankType(), req.getPage(), req.getSize()));

        server.on(MomentProto.IssueMomentRequest.class, this::post);
        server.on(MomentProto.MomentSquareRequest.class, this::feed);
        server.on(MomentProto.MomentDetailRequest.class, (req, s) -> {
            Moment m = moments.get(req.getMomentId());
            return m == null ? Reply.fail() : Reply.ok(detail(m, s.userId));
        });
        server.on(MomentProto.MomentIdRequest.class, (req, s) -> likeMoment(req.getMomentId(), s, true));
        server.on(MomentProto.AddCommentRequest.class, (req, s) -> likeMoment(req.getMomentId(), s, false));
        server.on(MomentProto.DeleteCommentRequest.class, (req, s) -> {
            Moment m = moments.get(req.getMomentId());
            if (m == null || !m.userId.equals(s.userId)) {
                return Reply.fail();
            }
            moments.remove(m.id);
            comments.values().removeIf(c -> c.moment == m);
            notes.removeIf(n -> n.momentId.equals(m.id));
            return Reply.done();
        });
        server.on(MomentProto.DeleteMomentRequest.class, (req, s) -> withMoment(req.getMomentId(), s, m -> m.hiddenFor.add(s.userId)));
        server.on(MomentProto.ReportMomentRequest.class, (req, s) -> withMoment(req.getMomentId(), s, m -> ++m.reports > 0));
        server.on(MomentProto.ShareMomentRequest.class, (req, s) -> withMoment(req.getMomentId(), s, m -> ++m.shares > 0));
        topics.put("t1", new String[]{"旅行", "2", "说说你去过的地方"});
        topics.put("t2", new String[]{"美食", "1", "今天吃了什么"});
        server.onHttp("/static/TopicConfig", req -> {
            List<List<String>> rows = new ArrayList<>();
            topics.forEach((id, topic) -> rows.add(java.util.Arrays.asList(id, topic[0], topic[1], topic[2])));
            return StandInServer.table(java.util.Arrays.asList("topicid", "content", "weight", "description"), rows);
        });
        // every configured topic with its counts, so a topic's first moment can be posted
        server.on(MomentProto.TopicDatasRequest.class, (req, s) -> {
            MomentResultProto.TopicDatas.Builder b = MomentResultProto.TopicDatas.newBuilder();
            for (String topic : topics.keySet()) {
                b.addDatas(topic(topic));
            }
            return Reply.ok(b.build());
        });
        server.on(MomentProto.TopicMomentsRequest.class, (req, s) -> Reply.ok(topic(req.getTopicId())));

        server.on(CommentCmdProto.PublishMomentRequest.class, this::comment);
        server.on(CommentCmdProto.TopicCommentsRequest.class, (req, s) -> {
            Moment m = moments.get(req.getMomentId());
            if (m == null) {
                return Reply.fail();
            }
            List<Comment> list = new ArrayList<>();
            for (Comment c : comments.values()) {
                if (c.moment == m) {
                    list.add(0, c);
                }
            }
            CommentResultProto.CommentPageResult.Builder b = CommentResultProto.CommentPageResult.newBuilder();
            for (Comment c : after(list, req.getLastId(), c -> c.id, 20)) {
                b.addCommentMixtureVO(commentVo(c, s.userId));
            }
            return Reply.ok(b.build());
        });
        server.on(CommentCmdProto.FollowTopicRequest.class, (req, s) -> likeComment(req.getCommentId(), s, true));
        server.on(CommentCmdProto.AddTopicCommentRequest.class, (req, s) -> likeComment(req.getCommentId(), s, false));
        server.on(CommentCmdProto.DeleteTopicRequest.class, (req, s) -> {
            Comment c = comments.get(req.getCommentId());
            if (c == null || s.userId == null || !(c.userId.equals(s.userId) || c.moment.userId.equals(s.userId))) {
                return Reply.fail();
            }
            comments.remove(c.id);
            notes.removeIf(n -> c.id.equals(n.commentId));
            return Reply.done();
        });

        server.on(NotificationCmdProto.ListNotificationRequest.class, (req, s) -> {
            List<Note> mine = new ArrayList<>();
            for (Note n : notes) {
                if (n.owner.equals(s.userId) && n.type == req.getType()) {
                    mine.add(0, n);
                }
            }
            NotificationEntity.NotificationListResult.Builder b = NotificationEntity.NotificationListResult.newBuilder();
            for (Note n : after(mine, req.getLastId(), n -> n.id, req.getSize() > 0 ? req.getSize() : PAGE)) {
                b.addNoteVO(NotificationEntity.NotificationItem.newBuilder().setId(n.id).setSourceId(n.momentId)
                        .setAuxiliarySourceId(n.commentId).setNoteUserInfo(backend.userBase(n.fromUserId)));
            }
            return Reply.ok(b.build());
        });
        server.on(NotificationCmdProto.ViewNotificationRequest.class, (req, s) -> {
            for (Note n : notes) {
                if (n.owner.equals(s.userId) && (n.id.equals(req.getId()) || req.getId().isEmpty() && n.type == req.getType())) {
                    n.read = true;
                }
            }
            return Reply.done();
        });
        server.on(NotificationCmdProto.DelNotificationRequest.class, (req, s) ->
                notes.removeIf(n -> n.owner.equals(s.userId) && n.id.equals(req.getId())) ? Reply.done() : Reply.fail());
        server.on(NotificationCmdProto.CleanNotificationRequest.class, (req, s) -> {
            notes.removeIf(n -> n.owner.equals(s.userId) && n.type == req.getType());
            return Reply.done();
        });
    }

    /** Adds to a user's score on a ranking (rank type 1 charm, 4 wealth). */
    void addScore(int rankType, String userId, long score) {
        scores.computeIfAbsent(rankType, k -> new HashMap<>()).merge(userId, score, Long::sum);
    }

    /** Rooms whose name holds the keyword (or whose id it is), 20 from the offset; an empty keyword finds none. */
    private Reply searchRooms(String keyword, int offset) {
        RoomProto.RoomListResult.Builder b = RoomProto.RoomListResult.newBuilder();
        String key = keyword.trim();
        int skip = offset;
        for (RoomProto.RoomInfo room : rooms.infos()) {
            if (!key.isEmpty() && (room.getRoomName().contains(key) || room.getRoomId().equals(key)) && skip-- <= 0 && b.getListCount() < 20) {
                b.addList(room);
            }
        }
        return Reply.ok(b.build());
    }

    /** Users whose nickname holds the keyword (or whose id it is), matches number first to last (1-based); an empty keyword finds none. */
    private Reply searchUsers(String keyword, int first, int last) {
        UserProto.SearchResult.Builder b = UserProto.SearchResult.newBuilder();
        String key = keyword.trim();
        int position = 0;
        for (Backend.User user : backend.users()) {
            if (!key.isEmpty() && (user.profile.getNickName().contains(key) || user.id.equals(key))
                    && ++position >= Math.max(first, 1) && (last <= 0 || position <= last)) {
                b.addList(UserProto.UserSearchItem.newBuilder().setBase(backend.userBase(user.id)));
            }
        }
        return Reply.ok(b.build());
    }

    /** Users with an open connection, but not the one asking; later pages are empty (one page holds them all). */
    private Reply onlineUsers(LiveMessages.OnlineUserRequest req, Session s) {
        UserProto.SearchResult.Builder b = UserProto.SearchResult.newBuilder();
        if (req.getLoginTime() == 0) {
            for (String id : server.onlineUserIds()) {
                Backend.User user = backend.user(id);
                if (user != null && !id.equals(s.userId) && !id.equals(req.getOverLookUserId())
                        && (req.getSex() <= 0 || user.profile.getSex() == req.getSex())) {
                    b.addList(UserProto.UserSearchItem.newBuilder().setBase(backend.userBase(id)));
                }
            }
        }
        return Reply.ok(b.build());
    }

    private Reply ranking(int rankType, int page, int size) {
        List<Map.Entry<String, Long>> entries = new ArrayList<>(scores.getOrDefault(rankType, new HashMap<>()).entrySet());
        entries.sort(Map.Entry.<String, Long>comparingByValue(Comparator.reverseOrder()).thenComparing(Map.Entry.comparingByKey()));
        RankingProto.RankRequest.Builder b = RankingProto.RankRequest.newBuilder();
        int from = Math.max(page - 1, 0) * size;
        for (int i = from; i < entries.size() && i < from + size; i++) {
            b.addList(RankingProto.RankItem.newBuilder().setRank(i + 1).setUserId(entries.get(i).getKey())
                    .setRankScore(entries.get(i).getValue()));
        }
        return Reply.ok(b.build());
    }

    private Reply post(MomentProto.IssueMomentRequest req, Session s) {
        if (s.userId == null || req.getWord().trim().isEmpty()) {
            return Reply.fail();
        }
        Moment m = new Moment("m" + nextId++, s.userId, req.getWord().trim(), req.getTopic(), req.getLocation(),
                new ArrayList<>(req.getPicsList()));
        moments.put(m.id, m);
        return Reply.ok(detail(m, s.userId));
    }

    /** Type 2 recommended (most liked first), 3 the friends' moments, 4 one topic's, else newest first; index is the offset. */
    private Reply feed(MomentProto.MomentSquareRequest req, Session s) {
        Backend.User me = backend.user(s.userId);
        List<Moment> list = new ArrayList<>();
        for (Moment m : moments.values()) {
            boolean shown = !m.hiddenFor.contains(s.userId)
                    && (req.getType() != 4 || m.topic.equals(req.getTopicId()))
                    && (req.getType() != 3 || me != null && me.friends.contains(m.userId));
            if (shown) {
                list.add(0, m);
            }
        }
        if (req.getType() == 2) {
            list.sort(Comparator.comparingInt((Moment m) -> m.likes.size()).reversed());
        }
        MomentResultProto.SquareMomentVOs.Builder b = MomentResultProto.SquareMomentVOs.newBuilder();
        for (int i = Math.max(req.getIndex(), 0); i < list.size() && b.getListCount() < PAGE; i++) {
            b.addList(detail(list.get(i), s.userId));
        }
        return Reply.ok(b.build());
    }

    private Reply likeMoment(String momentId, Session s, boolean like) {
        Moment m = moments.get(momentId);
        if (m == null || s.userId == null || like == m.likes.contains(s.userId)) {
            return Reply.fail();
        }
        if (like) {
            m.likes.add(s.userId);
            notify(m.userId, NOTE_LIKE, m.id, s.userId, "");
        } else {
            m.likes.remove(s.userId);
        }
        return Reply.done();
    }

    private Reply withMoment(String momentId, Session s, Predicate<Moment> action) {
        Moment m = moments.get(momentId);
        return m != null && s.userId != null && action.test(m) ? Reply.done() : Reply.fail();
    }

    /** Type 1 comments on a moment, type 2 answers a comment (on that comment's moment). */
    private Reply comment(CommentCmdProto.PublishMomentRequest req, Session s) {
        if (s.userId == null || req.getWord().trim().isEmpty()) {
            return Reply.fail();
        }
        Moment m;
        String replyTo = "";
        if (req.getType() == 2) {
            Comment target = comments.get(req.getTargetId());
            if (target == null) {
                return Reply.fail();
            }
            m = target.moment;
            replyTo = target.userId;
        } else {
            m = moments.get(req.getTargetId());
        }
        if (m == null) {
            return Reply.fail();
        }
        Comment c = new Comment("c" + nextId++, m, s.userId, replyTo, req.getWord().trim());
        comments.put(c.id, c);
        notify(m.userId, NOTE_COMMENT, m.id, s.userId, c.id);
        if (!replyTo.equals(m.userId)) {
            notify(replyTo, NOTE_COMMENT, m.id, s.userId, c.id);
        }
        return Reply.ok(commentVo(c, s.userId).build());
    }

    private Reply likeComment(String commentId, Session s, boolean like) {
        Comment c = comments.get(commentId);
        if (c == null || s.userId == null || like == c.likes.contains(s.userId)) {
            return Reply.fail();
        }
        if (like) {
            c.likes.add(s.userId);
        } else {
            c.likes.remove(s.userId);
        }
        return Reply.done();
    }

    private void notify(String owner, int type, String momentId, String fromUserId, String commentId) {
        if (!owner.isEmpty() && !owner.equals(fromUserId)) {
            notes.add(new Note("n" + nextId++, owner, type, momentId, fromUserId, commentId));
        }
    }

    private MomentResultProto.MomentDetail detail(Moment m, String viewer) {
        int commentCount = 0;
        for (Comment c : comments.values()) {
            if (c.moment == m) {
                commentCount++;
            }
        }
        return MomentResultProto.MomentDetail.newBuilder()
                .setUserBase(backend.userBase(m.userId))
                .setMoments(MomentResultProto.MomentInfo.newBuilder().setId(m.id).setUserId(m.userId).setContType(1).addAllPics(m.pics)
                        .setWord(m.word).setTopic(m.topic).setLocation(m.location).setIssueTime(m.time)
                        .setLikes(m.likes.size()).setComments(commentCount).setShares(m.shares))
                .setChanges(MomentResultProto.RoomChanges.newBuilder().setIsLike(m.likes.contains(viewer)))
                .build();
    }

    private CommentResultProto.CommentList.Builder commentVo(Comment c, String viewer) {
        CommentResultProto.CommentList.Builder b = CommentResultProto.CommentList.newBuilder()
                .setUserInfo(backend.userBase(c.userId))
                .setCommentVO(CommentResultProto.CommentVo.newBuilder().setId(c.id).setWord(c.word)
                        .setLikes(c.likes.size()).setIsLike(c.likes.contains(viewer)).setIssueTime(String.valueOf(c.time)));
        if (!c.replyToUserId.isEmpty()) {
            b.setBeReplyUserInfo(backend.userBase(c.replyToUserId));
        }
        return b;
    }

    private MomentResultProto.TopicDetailsInfo topic(String topicId) {
        int count = 0;
        Set<String> users = new LinkedHashSet<>();
        for (Moment m : moments.values()) {
            if (m.topic.equals(topicId)) {
                count++;
                users.add(m.userId);
            }
        }
        return MomentResultProto.TopicDetailsInfo.newBuilder().setTopicId(topicId).setMomentCount(count).setJoinCount(users.size()).build();
    }

    /** Up to size items that come after the one with id lastId (all from the start when it is empty or unknown). */
    private static <T> List<T> after(List<T> list, String lastId, java.util.function.Function<T, String> id, int size) {
        int from = 0;
        for (int i = 0; i < list.size() && !lastId.isEmpty(); i++) {
            if (id.apply(list.get(i)).equals(lastId)) {
                from = i + 1;
            }
        }
        return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
    }
}
