/*
 * Builds room-related protobuf requests, sends them through the inherited request method, and
 * turns some replies into entities for the room-list screen. Most actions map their arguments onto
 * one request each. inviteAndEnter and fetchRecommendRooms chain a second request onto the first
 * reply. Banners, user profiles, user lists and live status come from five sub-models that the
 * constructor creates and onDestroy releases, so those calls must come before onDestroy. Both
 * ranking paths return a two-element list, with rank type 1 at index 0 and rank type 4 at index 1.
 * Fetched rankings and room lists are written to DataVersionStore for later reads.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.surelive.CenterCmdProto;
import com.belrevel.surelive.DataVersionStore;
import com.belrevel.surelive.JsonUtil;
import com.belrevel.surelive.RoomListContract;
import com.belrevel.surelive.RankingProto;
import com.belrevel.surelive.RoomActionProto;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;
import com.belrevel.surelive.mvp.model.entity.room.LiveRankInfoEntity;
import com.belrevel.surelive.mvp.model.entity.room.RoomConvert;
import com.belrevel.surelive.mvp.model.entity.room.RoomInfoEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;
import com.belrevel.surelive.mvp.model.entity.user.UserConvert;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RoomModel extends BaseModel implements RoomListContract.Model {

    /**
     * Each of these sub-models is destroyed and set to null in onDestroy, so no method that
     * forwards to one may run after that.
     */
    private CommonUserInfoModel userInfoModel;
    private BannerModel bannerModel;
    private CenterModel centerModel;
    private MyModel myModel;
    private DataModel dataModel;

    public RoomModel() {
        userInfoModel = new CommonUserInfoModel();
        bannerModel = new BannerModel();
        centerModel = new CenterModel();
        myModel = new MyModel();
        dataModel = new DataModel();
    }

    @Override
    public void onDestroy() {
        // The null checks let onDestroy run more than once: a second call skips the released
        // sub-models and only reaches super.onDestroy().
        if (userInfoModel != null) {
            userInfoModel.onDestroy();
            userInfoModel = null;
        }
        if (bannerModel != null) {
            bannerModel.onDestroy();
            bannerModel = null;
        }
        if (centerModel != null) {
            centerModel.onDestroy();
            centerModel = null;
        }
        if (myModel != null) {
            myModel.onDestroy();
            myModel = null;
        }
        if (dataModel != null) {
            dataModel.onDestroy();
            dataModel = null;
        }
        super.onDestroy();
    }

    /**
     * The count argument is sent as the range start and type as the range end. SquareOnlineModel
     * uses this for its online member list.
     */
    public Observable<JsonResultModel<RoomProto.RoomTop3Response>> getRoomPage(int count, int type) {
        RoomActionProto.RoomRangeRequest.Builder builder = RoomActionProto.RoomRangeRequest.newBuilder();
        builder.setStart(count);
        builder.setEnd(type);
        return request(builder.build());
    }

    public Observable<JsonResultModel<Object>> setRoomFlag(boolean flag) {
        RoomActionProto.RoomFlagRequest.Builder builder = RoomActionProto.RoomFlagRequest.newBuilder();
        builder.setFlag(flag);
        return request(builder.build());
    }

    public Observable<JsonResultModel<Object>> cancelTarget(String targetUsername) {
        RoomActionProto.RoomTargetRequest.Builder builder = RoomActionProto.RoomTargetRequest.newBuilder();
        builder.setTargetId(targetUsername);
        return request(builder.build());
    }

    /**
     * Unlike the other single-request methods here, this one subscribes on the RxJava IO scheduler
     * itself. requestId is sent in the position field, and param is passed as given.
     */
    public Observable<JsonResultModel<Object>> actOnRoom(String roomId, int actType, String targetId, int requestId, String param) {
        return request(RoomActionProto.RoomActionRequest.newBuilder()
                .setRoomId(roomId)
                .setActType(actType)
                .setTargetId(targetId)
                .setPosition(requestId)
                .setParam(param)
                .build())
                .subscribeOn(Schedulers.io());
    }

    /**
     * targetUsername is stored as the inviter, and the room id travels in the same request as the
     * flag.
     */
    public Observable<JsonResultModel<Object>> inviteToRoom(String targetUsername, boolean flag, String roomId) {
        RoomActionProto.RoomInviteRequest.Builder builder = RoomActionProto.RoomInviteRequest.newBuilder();
        builder.setInviter(targetUsername);
        builder.setFlag(flag);
        builder.setRoomId(roomId);
        return request(builder.build());
    }

    /**
     * Sends the same invite request without a room id and ignores the invite reply, then decides
     * what to emit from flag alone. The whole chain is subscribed on the IO scheduler.
     */
    public Observable<JsonResultModel<RoomProto.RoomEnterResponse>> inviteAndEnter(String targetUsername, boolean flag) {
        RoomActionProto.RoomInviteRequest.Builder builder = RoomActionProto.RoomInviteRequest.newBuilder();
        builder.setInviter(targetUsername);
        builder.setFlag(flag);
        return request(builder.build())
                .flatMap(new Function<JsonResultModel<Object>, ObservableSource<JsonResultModel<RoomProto.RoomEnterResponse>>>() {
                    @Override
                    public ObservableSource<JsonResultModel<RoomProto.RoomEnterResponse>> apply(JsonResultModel<Object> objectJsonResultModel) throws Exception {
                        // With flag true it joins the room whose id is "A" followed by
                        // targetUsername, so target "42" leads to a join request for "A42". With
                        // flag false the invite has still been sent, but the stream ends with
                        // ServerException(-19) instead of a room.
                        if (flag) {
                            return getRoomDetail("A" + targetUsername);
                        }
                        return Observable.error(new ServerException(-19));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * The argument becomes the room id of a join request. inviteAndEnter builds that id by putting
     * "A" in front of a username.
     */
    public Observable<JsonResultModel<RoomProto.RoomEnterResponse>> getRoomDetail(String int32_roomId) {
        RoomActionProto.RoomJoinRequest.Builder builder = RoomActionProto.RoomJoinRequest.newBuilder();
        builder.setRoomId(int32_roomId);
        return request(builder.build());
    }

    /**
     * Sends an empty room list request. SquareOnlineModel returns this reply as its online count.
     */
    public Observable<JsonResultModel<Object>> getRoomStatus() {
        return request(RoomActionProto.RoomListRequest.newBuilder().build());
    }

    /**
     * The room id is sent in the target id field of the cancel request.
     */
    public Observable<JsonResultModel<Object>> cancelRoomTarget(String roomId) {
        RoomActionProto.RoomCancelRequest.Builder builder = RoomActionProto.RoomCancelRequest.newBuilder();
        builder.setTargetId(roomId);
        return request(builder.build());
    }

    /**
     * Puts a single id into the repeated roomIds field, so each status request covers exactly one
     * room.
     */
    public Observable<JsonResultModel<RoomProto.RoomStatusResponse>> addRoomId(String roomId) {
        RoomActionProto.RoomStatusRequest.Builder builder = RoomActionProto.RoomStatusRequest.newBuilder();
        builder.addRoomIds(roomId);
        return request(builder.build());
    }

    @Override
    public Observable<JsonResultModel<RoomProto.FollowUserIdsResult>> fetchFollowUserIds() {
        return request(RoomActionProto.FollowUserIdsRequest.newBuilder().build());
    }

    /**
     * Sends a managers request for roomId and emits the manager list reply.
     */
    public Observable<JsonResultModel<RoomProto.ManagerListResponse>> getRoomSummary(String roomId) {
        return request(RoomActionProto.ManagersRequest.newBuilder().setRoomId(roomId).build());
    }

    /**
     * userName is sent as the target id and type as the job id.
     */
    public Observable<JsonResultModel<Object>> setRoomJob(String roomId, String userName, int type) {
        return request(RoomActionProto.RoomJobRequest.newBuilder()
                .setRoomId(roomId)
                .setTargetId(userName)
                .setJobId(type)
                .build());
    }

    public Observable<JsonResultModel<RoomProto.RoomDetailInfo>> getRoomConfig() {
        return request(RoomActionProto.RoomConfigRequest.newBuilder().build());
    }

    /**
     * Combines ranking pages of types 1 and 4, both requested with arguments 1 and 3, using zip,
     * which waits for both replies. It then fetches the profiles of every ranked user and attaches
     * each profile to its entry before splitting the entries.
     */
    @Override
    public Observable<List<List<LiveRankInfoEntity>>> fetchRankTop() {
        // mergeRankLists fills this list inside zip before the profile request runs, so the map
        // step below sees the entries in ranking order, type 1 first.
        List<LiveRankInfoEntity> list = new ArrayList<>();
        // Rankings of type 1 and 4, completed with the profiles of their users
        return Observable.zip(centerModel.getRankPage(1, 1, 3),
                centerModel.getRankPage(4, 1, 3),
                (response, response2) -> mergeRankLists(list, response, response2))
                .flatMap(observable -> observable)
                .map(response -> {
                    // The two lists are added before they are filled, so both are present even
                    // when a ranking is empty.
                    List<List<LiveRankInfoEntity>> lists = new ArrayList<>();
                    List<LiveRankInfoEntity> charmList = new ArrayList<>();
                    List<LiveRankInfoEntity> richList = new ArrayList<>();
                    lists.add(charmList);
                    lists.add(richList);
                    LiveRankInfoEntity entity;
                    if (list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            entity = list.get(i);
                            if (entity != null) {
                                // Entries are matched to profiles by user id in a nested scan. If
                                // there is no profile data, the entry gets no user base here but
                                // is still sorted below. A user listed in both rankings gets the
                                // profile in both entries.
                                if (response != null && response.getData() != null && response.getData().getListCount() != 0) {
                                    for (int j = 0; j < response.getData().getListCount(); j++) {
                                        UserProto.UserBase userBase = response.getData().getList(j);
                                        if (userBase != null && userBase.getUserId().equals(entity.getUserId())) {
                                            entity.setUserBase(JsonUtil.convert(UserConvert.userBase2UserBaseVo(userBase)));
                                        }
                                    }
                                }

                                // mergeRankLists tags every entry with 1 or 4, so each non-null
                                // entry lands in one of the two lists.
                                if (entity.getRankType() == 1) {
                                    charmList.add(entity);
                                } else if (entity.getRankType() == 4) {
                                    richList.add(entity);
                                }
                            }
                        }
                        // The cache is written only when at least one ranked entry exists, so an
                        // empty result does not overwrite it.
                        DataVersionStore.getInstance().saveRanks(list);
                    }
                    return lists;
                });
    }

    /**
     * Converts both ranking replies into entities, tags them with rank type 1 or 4, appends them
     * to the caller's list, and collects their user ids in the same order. It then returns the
     * profile request for those ids. A reply with null data adds nothing. For example, two type 1
     * entries and one type 4 entry give three ids, the first two from the first reply. An id
     * present in both rankings is sent twice.
     */
    private Observable<JsonResultModel<UserProto.ProhibitionListResult>> mergeRankLists(List<LiveRankInfoEntity> list,
                                      JsonResultModel<RankingProto.RankRequest> response,
                                      JsonResultModel<RankingProto.RankRequest> response2) throws Exception {
        List<String> stringList = new ArrayList<>();
        if (response.getData() != null) {
            for (int i = 0; i < response.getData().getListCount(); i++) {
                LiveRankInfoEntity entity = RoomConvert.rankInfo2RankInfoEntity(response.getData().getList(i));
                entity.setRankType(1);
                list.add(entity);
                stringList.add(entity.getUserId());
            }
        }
        if (response2.getData() != null) {
            for (int i = 0; i < response2.getData().getListCount(); i++) {
                LiveRankInfoEntity entity = RoomConvert.rankInfo2RankInfoEntity(response2.getData().getList(i));
                entity.setRankType(4);
                list.add(entity);
                stringList.add(entity.getUserId());
            }
        }
        return userInfoModel.fetchUserProfiles(stringList);
    }

    @Override
    public Observable<List<RoomBanner>> fetchRoomBanners() {
        return bannerModel.fetchBanners();
    }


    /**
     * The argument only triggers the call. The cached ranking comes from DataVersionStore as a raw
     * ObservableSource, which fetchRankList casts to a list of entities.
     */
    private static ObservableSource loadCachedRanks(Integer responseObservable) throws Exception {
        return DataVersionStore.getInstance().loadRanks();
    }

    @Override
    public Observable<List<List<LiveRankInfoEntity>>> fetchRankList() {
        // Starting from just(1) delays the store read until subscription instead of running it
        // when fetchRankList is called.
        return Observable.just(1)
                .flatMap(o -> loadCachedRanks(o))
                .map(list -> loadRanks((List<LiveRankInfoEntity>) list));
    }

    /**
     * Performs the same split as fetchRankTop without the profile lookup. Type 1 entries go to
     * index 0 and type 4 entries to index 1; null entries and other types are skipped, and an
     * empty cache yields two empty lists.
     */
    private static List loadRanks(List<LiveRankInfoEntity> o) throws Exception {
        List<List<LiveRankInfoEntity>> lists = new ArrayList<>();
        List<LiveRankInfoEntity> charmList = new ArrayList<>();
        List<LiveRankInfoEntity> richList = new ArrayList<>();
        lists.add(charmList);
        lists.add(richList);
        LiveRankInfoEntity entity;
        for (int i = 0; i < o.size(); i++) {
            entity = o.get(i);
            if (entity != null) {
                if (entity.getRankType() == 1) {
                    charmList.add(entity);
                } else if (entity.getRankType() == 4) {
                    richList.add(entity);
                }
            }
        }
        return lists;
    }

    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> fetchUserInfoList(List<String> list, long type) {
        return myModel.addUsersWithType(list, type);
    }

    @Override
    public Observable<JsonResultModel<Object>> fetchLiveRoomStatus(int timeout) {
        // The timeout is passed to DataModel.doAction unchanged.
        return dataModel.doAction(timeout);
    }

    @Override
    public Observable<List<RoomInfoEntity>> fetchRecommendRooms() {
        // Makes two requests in sequence: first the recommended room ids, then one batch request
        // for those ids together with the current session's user id.
        return this.<RoomProto.RoomIdsResult>request(RoomActionProto.RoomRecommendRequest.newBuilder().build())
                .flatMap(new Function<JsonResultModel<RoomProto.RoomIdsResult>, ObservableSource<List<RoomInfoEntity>>>() {
                    @Override
                    public ObservableSource<List<RoomInfoEntity>> apply(JsonResultModel<RoomProto.RoomIdsResult> response) throws Exception {
                        // With null data or no ids, the batch request is skipped and an empty list
                        // is emitted.
                        if (response.getData() != null && response.getData().getRoomIdsCount() != 0) {
                            CenterCmdProto.RoomBatchRequest.Builder builder = CenterCmdProto.RoomBatchRequest.newBuilder();
                            builder.addAllRoomIds(response.getData().getRoomIdsList());
                            builder.setUserId(UserSession.getCurrentUserId());
                            return RoomModel.this.<RoomProto.RoomInfoListResult>request(builder.build())
                                    .flatMap(new Function<JsonResultModel<RoomProto.RoomInfoListResult>,
                                            ObservableSource<List<RoomInfoEntity>>>() {
                                        @Override
                                        public ObservableSource<List<RoomInfoEntity>> apply(JsonResultModel<RoomProto.RoomInfoListResult> response2) throws Exception {
                                            List<RoomInfoEntity> list = new ArrayList<>();
                                            // Any exception during conversion or caching ends the
                                            // loop and emits the rooms converted so far. For
                                            // example, if the third room fails, two rooms are
                                            // emitted and nothing is cached. Null data in the
                                            // batch reply gives an empty list the same way.
                                            try {
                                                for (int i = 0; i < response2.getData().getListCount(); i++) {
                                                    list.add(RoomConvert.roomInfo2Entity(response2.getData().getList(i)));
                                                }
                                                // Recommended rooms are cached with -1 as the type
                                                // argument, while fetchRoomList caches under the
                                                // type it was given.
                                                DataVersionStore.getInstance().saveRoomList(list, -1);
                                                return Observable.just(list);
                                            } catch (Exception e) {
                                                return Observable.just(list);
                                            }
                                        }
                                    });
                        }
                        return Observable.just(new ArrayList<>());
                    }
                });
    }

    @Override
    public Observable<List<RoomInfoEntity>> fetchRoomList(String username, int type, int size) {
        // username is sent as the user id and size as the page index.
        CenterCmdProto.UserRoomListRequest.Builder builder = CenterCmdProto.UserRoomListRequest.newBuilder();
        builder.setUserId(username)
                .setType(type)
                .setIndex(size);
        return this.<RoomProto.RoomListResult>request(builder.build())
                .map(new Function<JsonResultModel<RoomProto.RoomListResult>, List<RoomInfoEntity>>() {
                    @Override
                    public List<RoomInfoEntity> apply(JsonResultModel<RoomProto.RoomListResult> response) throws Exception {
                        List<RoomInfoEntity> list = new ArrayList<>();
                        // Null data gives an empty list, never null.
                        if (response.getData() == null) {
                            return list;
                        }
                        if (response.getData().getListCount() > 0) {
                            for (int i = 0; i < response.getData().getListCount(); i++) {
                                RoomInfoEntity entity = RoomConvert.roomInfo2Entity(response.getData().getList(i));
                                list.add(entity);
                            }
                            // Only a result for index 0 that has at least one room is cached under
                            // its type. Later pages and empty results leave the cache as it is.
                            if (size == 0) {
                                DataVersionStore.getInstance().saveRoomList(list, type);
                            }
                        }
                        return list;
                    }
                });
    }

    @Override
    public Observable<List<RoomType>> fetchRoomTypes() {
        // Reads room types from StaticConfigRepository and returns a filtered copy in the original
        // order. The source list is not changed.
        return StaticConfigRepository.getRoomTypes()
                .map(new Function<List<RoomType>, List<RoomType>>() {
                    @Override
                    public List<RoomType> apply(List<RoomType> list1) throws Exception {
                        // Room type 6 is left out
                        List<RoomType> list = new ArrayList<>();
                        for (int i = 0; i < list1.size(); i++) {
                            if (list1.get(i).getId() != 6) {
                                list.add(list1.get(i));
                            }
                        }
                        return list;
                    }
                });
    }
}
