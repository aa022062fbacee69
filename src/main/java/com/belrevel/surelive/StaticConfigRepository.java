/*
 * Serves the app's static configuration tables to callers as RxJava Observables and keeps each
 * table's version record in step with the server. Most getters hand a CacheTableRegistry entry to
 * CacheLoader. CacheLoader returns the table as a list, as a keyed map, or as the rows matching
 * one greenDAO property. Many getters then filter, search or reshape that result in a map or
 * flatMap step. Version bookkeeping goes through DataVersionStore: updateDataVersions pairs a list
 * of numbers with the registry's table order, while updateVersionAndRefresh bumps one table,
 * reloads it through refreshTable and then posts an EventMessage naming it. Several single-item
 * lookups emit a freshly constructed empty entity instead of null when nothing matches.
 */
package com.belrevel.surelive;

import android.text.TextUtils;

import com.belrevel.surelive.CacheTableRegistry.TableInfo;
import com.belrevel.surelive.ResourceResultProto.SongInfo;
import com.belrevel.surelive.MomentResultProto.TopicDetailsInfo;
import com.belrevel.surelive.app.greendao.gen.CuteNumberManagerDao;
import com.belrevel.surelive.app.greendao.gen.OfficialListDao;
import com.belrevel.surelive.app.greendao.gen.PatrolManagerDao;
import com.belrevel.surelive.app.greendao.gen.SureLiveKeywordsDao;
import com.belrevel.surelive.app.greendao.gen.WriteListDao;
import com.belrevel.surelive.mvp.model.entity.AntiSpamConfig;
import com.belrevel.surelive.mvp.model.entity.DataVersion;
import com.belrevel.surelive.mvp.model.entity.SquareBanner;
import com.belrevel.surelive.mvp.model.entity.SureLiveKeywords;
import com.belrevel.surelive.mvp.model.entity.staticentity.AvatarBox;
import com.belrevel.surelive.mvp.model.entity.staticentity.AvatarBoxConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.BERoomWhiteList;
import com.belrevel.surelive.mvp.model.entity.staticentity.Behavior;
import com.belrevel.surelive.mvp.model.entity.staticentity.BroadcastMessage;
import com.belrevel.surelive.mvp.model.entity.staticentity.CPRoomWhiteList;
import com.belrevel.surelive.mvp.model.entity.staticentity.CS_TreasureBox;
import com.belrevel.surelive.mvp.model.entity.staticentity.CarList;
import com.belrevel.surelive.mvp.model.entity.staticentity.ChannelInfo;
import com.belrevel.surelive.mvp.model.entity.staticentity.CharmLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.CommonBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.ContentControlConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.CuteNumber;
import com.belrevel.surelive.mvp.model.entity.staticentity.CuteNumberManager;
import com.belrevel.surelive.mvp.model.entity.staticentity.EggDisplayConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.FriendRoomWriteList;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftLabel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftTipConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.GrabHatConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.GuardianLevel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GuardianTask;
import com.belrevel.surelive.mvp.model.entity.staticentity.LiveSetUp;
import com.belrevel.surelive.mvp.model.entity.staticentity.Majiabao;
import com.belrevel.surelive.mvp.model.entity.staticentity.MatchmakerConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.Medal;
import com.belrevel.surelive.mvp.model.entity.staticentity.MusicList;
import com.belrevel.surelive.mvp.model.entity.staticentity.OfficialList;
import com.belrevel.surelive.mvp.model.entity.staticentity.PatrolManager;
import com.belrevel.surelive.mvp.model.entity.staticentity.PrizeRule;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.RandomGoodHead;
import com.belrevel.surelive.mvp.model.entity.staticentity.RandomMatchingTip;
import com.belrevel.surelive.mvp.model.entity.staticentity.RandomName;
import com.belrevel.surelive.mvp.model.entity.staticentity.RandomThesaurus;
import com.belrevel.surelive.mvp.model.entity.staticentity.RankFilterList;
import com.belrevel.surelive.mvp.model.entity.staticentity.Recharge;
import com.belrevel.surelive.mvp.model.entity.staticentity.RecreationConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.RedEnvelopeRule;
import com.belrevel.surelive.mvp.model.entity.staticentity.ResultStatus;
import com.belrevel.surelive.mvp.model.entity.staticentity.RichLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomDividedRateMode;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomFriendBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomFriendSmallBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomLabel;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomLabelManager;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomName;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomType;
import com.belrevel.surelive.mvp.model.entity.staticentity.Task;
import com.belrevel.surelive.mvp.model.entity.staticentity.TestSubject;
import com.belrevel.surelive.mvp.model.entity.staticentity.TopicConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.TreasureBoxDisplayConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.TrueWrods;
import com.belrevel.surelive.mvp.model.entity.staticentity.UserLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.VideoRoomSalaryConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.VideoRoomWriteList;
import com.belrevel.surelive.mvp.model.entity.staticentity.VideoWhitelist;
import com.belrevel.surelive.mvp.model.entity.staticentity.VisitorModelConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.VoiceRoomBackground;
import com.belrevel.surelive.mvp.model.entity.staticentity.WriteList;
import com.belrevel.surelive.mvp.model.entity.staticentity.YinXiao;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 静态配置仓库：根据版本信息更新缓存，并从缓存或数据库中取数据
 */


public class StaticConfigRepository {

    /**
     * 更新数据版本信息
     * 读取本地所有版本，按缓存注册表的顺序设置最新版本，并持久化
     */
    public static void updateDataVersions(List<Integer> newVersions) {
        // Reads every stored version record once. The loop below searches this collection linearly
        // for each table, so the work grows with the number of tables times the number of stored
        // records.
        Collection<DataVersion> oldVersions = DataVersionStore.getInstance().getAllVersions();
        List<DataVersion> dataVersionList = new ArrayList<>();
        DataVersion newDataVersion;
        // The number at position i in newVersions belongs to the table at position i of
        // CacheTableRegistry.ALL_TABLES, so the incoming list must follow the registry's order.
        // The loop stops at whichever list is shorter. With 5 numbers and 8 registry tables, only
        // the first 5 tables are touched. Numbers beyond the end of the registry are ignored.
        for (int i = 0; i < newVersions.size() && i < CacheTableRegistry.ALL_TABLES.length; i++) {
            TableInfo tableInfo = CacheTableRegistry.ALL_TABLES[i];
            // A null registry slot is skipped but still uses up its index. The number at that
            // position is dropped; it does not shift to the next table.
            if (tableInfo == null) {
                continue;
            }
            String tableName = tableInfo.tableName;
            // Reset for every table so that a match found in the previous iteration cannot carry
            // over into this one.
            newDataVersion = null;
            for (DataVersion oldDataVersion :
                    oldVersions) {
                // When a stored record matches, it is reused as it is. Only its new version is
                // overwritten; its old version keeps whatever value was already stored.
                if (tableName.equals(oldDataVersion.getTableName())) {
                    newDataVersion = oldDataVersion;
                    newDataVersion.setNewVersion(newVersions.get(i));
                    break;
                }
            }
            // No stored record exists for this table, so a new one is built with the old version
            // set one below the new. For example, a new version of 5 gets an old version of 4.
            if (newDataVersion == null) {
                newDataVersion = new DataVersion();
                newDataVersion.setTableName(tableName);
                newDataVersion.setNewVersion(newVersions.get(i));
                newDataVersion.setOldVersion(newDataVersion.getNewVersion() - 1);
            }
            // Only tables visited by this loop go into the list. Stored records for tables beyond
            // the end of newVersions are not passed to saveVersions.
            dataVersionList.add(newDataVersion);
        }
        // All records are handed over in a single saveVersions call, after the whole list has been
        // built.
        DataVersionStore.getInstance().saveVersions(dataVersionList);
    }

    /**
     * 预加载缓存
     */
    public static void preloadCaches() {
        // The work runs on an io scheduler thread. The just("") value only starts the chain and is
        // never read.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Object>() {
                    @Override
                    public Object apply(String s) {
                        // CacheLoader.load can hand back null, so each result is null-checked
                        // before use. Subscribing with no observer starts the Observable and
                        // discards what it emits. The two tables are started one after the other
                        // on this same thread.
                        Observable observable = CacheLoader.load(CacheTableRegistry.RESULT_STATUS);
                        if (observable != null) {
                            observable.subscribe();
                        }
                        observable = CacheLoader.load(CacheTableRegistry.CONTENT_CONTROL_CONFIG);
                        if (observable != null) {
                            observable.subscribe();
                        }
                        // The placeholder returned here is discarded by the empty subscribe()
                        // below.
                        return "";
                    }
                })
                .subscribe();
    }

    /**
     * 更新版本记录并刷新缓存
     *
     * @param tableName  表名
     * @param newVersion 版本号
     */
    public static void updateVersionAndRefresh(final String tableName, final int newVersion) {
        // The version update and reload run on an io thread, so the caller's thread does not wait
        // for them.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Object>() {
                    @Override
                    public Object apply(String s) {
                        DataVersion dataVersion = DataVersionStore.getInstance().getVersion(tableName);
                        // If no record is stored for the table, nothing is updated or reloaded.
                        // The chain still completes normally, so onComplete below still posts the
                        // EventMessage.
                        if (dataVersion == null) {
                            return "";
                        }
                        // The order matters: the current new version must be copied into old
                        // before it is overwritten. For example, a record with old 5 and new 6,
                        // called with 7, ends as old 6 and new 7.
                        dataVersion.setOldVersion(dataVersion.getNewVersion());
                        dataVersion.setNewVersion(newVersion);
                        DataVersionStore.getInstance().updateVersion(dataVersion);
                        // The reload happens only after the updated record has been handed to
                        // updateVersion, on the same io thread.
                        refreshTable(tableName);
                        return "";
                    }
                })
                .subscribe(new LoggingObserver<Object>() {
                    @Override
                    public void onComplete() {
                        // onComplete fires after refreshTable has returned. refreshTable only
                        // subscribes to the loading Observable, though. If that Observable works
                        // asynchronously, listeners may receive the table name while the reload is
                        // still running.
                        EventBus2.post(new EventMessage(tableName));
                    }
                });
    }

    /**
     * 刷新缓存表
     *
     * @param tableName 表名
     */
    private static void refreshTable(String tableName) {
        // tableName is compared against exactly six registry entries. Any other name leaves
        // tableInfo null and nothing is reloaded. A table that must be refreshed when its version
        // changes therefore needs its own branch in this chain.
        TableInfo tableInfo = null;
        if (CacheTableRegistry.ANTI_SPAM_CONFIG.tableName.equals(tableName)) {
            tableInfo = CacheTableRegistry.ANTI_SPAM_CONFIG;
        } else if (CacheTableRegistry.OFFICIAL_LIST.tableName.equals(tableName)) {
            tableInfo = CacheTableRegistry.OFFICIAL_LIST;
        } else if (CacheTableRegistry.CUTE_NUMBER_MANAGER.tableName.equals(tableName)) {
            tableInfo = CacheTableRegistry.CUTE_NUMBER_MANAGER;
        } else if (CacheTableRegistry.ROOM_TYPE.tableName.equals(tableName)) {
            tableInfo = CacheTableRegistry.ROOM_TYPE;
        } else if (CacheTableRegistry.GIFT_LIST.tableName.equals(tableName)) {
            tableInfo = CacheTableRegistry.GIFT_LIST;
        } else if (CacheTableRegistry.CONTENT_CONTROL_CONFIG.tableName.equals(tableName)) {
            tableInfo = CacheTableRegistry.CONTENT_CONTROL_CONFIG;
        }
        if (tableInfo != null) {
            // Uses the same null-tolerant load-then-subscribe pattern as preloadCaches. Emitted
            // values are discarded.
            Observable observable = CacheLoader.load(tableInfo);
            if (observable != null) {
                observable.subscribe();
            }
        }
    }

    /**
     * 获取宝箱展示配置
     *
     * @return OB
     */
    public static Observable<List<TreasureBoxDisplayConfig>> getTreasureBoxDisplayConfigs() {
        // CacheLoader.getList resolves the table from its registry entry. The many getters in this
        // class that return that Observable without change all follow this shape.
        return CacheLoader.getList(CacheTableRegistry.TREASURE_BOX_DISPLAY_CONFIG);
    }

    /**
     * 获取宝箱配置
     *
     * @return OB
     */
    public static Observable<List<CS_TreasureBox>> getCSTreasureBoxes() {
        return CacheLoader.getList(CacheTableRegistry.TREASURE_BOX);
    }

    /**
     * 获取礼物标签
     *
     * @return OB
     */
    public static Observable<List<GiftLabel>> getGiftLabels() {
        return CacheLoader.getList(CacheTableRegistry.GIFT_LABEL);
    }

    /**
     * 获取广告配置
     * @return OB
     */
    public static Observable<List<PublicAdvertConfig>> getPublicAdverts(){
        return CacheLoader.getList(CacheTableRegistry.PUBLIC_ADVERT_CONFIG);
    }

    /**
     * 获取敏感词
     *
     * @return OB
     */
    public static Observable<List<AntiSpamConfig>> getAntiSpamConfigs() {
        return CacheLoader.getList(CacheTableRegistry.ANTI_SPAM_CONFIG);
    }

    /**
     * 根据userId查询WriteList记录
     *
     * @return OB
     */
    public static Observable<List<WriteList>> getWriteListByUserId(String userId) {
        // CacheLoader.query filters the table on a single greenDAO property, here UserId, against
        // the given value. The result is a list because several rows may match.
        return CacheLoader.query(CacheTableRegistry.WRITE_LIST, WriteListDao.Properties.UserId, userId);
    }

    /**
     * 获取靓号配置信息
     *
     * @return OB
     */
    public static Observable<List<CuteNumber>> getCuteNumbers() {
        return CacheLoader.getList(CacheTableRegistry.CUTE_NUMBER);
    }

    /**
     * 根据userId查询官方账号记录
     *
     * @return OB
     */
    public static Observable<List<OfficialList>> getOfficialListByUserId(String userId) {
        // Uses the same single-property query, this time on the Userid property of
        // OfficialListDao.
        return CacheLoader.query(CacheTableRegistry.OFFICIAL_LIST, OfficialListDao.Properties.Userid, userId);
    }

    /**
     * 根据userId查询巡管记录
     *
     * @return OB
     */
    public static Observable<List<PatrolManager>> getPatrolManagersByUserId(String userId) {
        // Uses the same single-property query, this time on the UserId property of
        // PatrolManagerDao.
        return CacheLoader.query(CacheTableRegistry.PATROL_MANAGER, PatrolManagerDao.Properties.UserId, userId);
    }

    /**
     * 获取行为配置
     *
     * @return OB
     */
    public static Observable<List<Behavior>> getBehaviors() {
        return CacheLoader.getList(CacheTableRegistry.BEHAVIOR);
    }

    /**
     * 靓号特权
     *
     * @return OB
     */
    public static Observable<List<CuteNumberManager>> getCuteNumberManagers() {
        return CacheLoader.getList(CacheTableRegistry.CUTE_NUMBER_MANAGER);
    }

    /**
     * 靓号特权
     *
     * @return OB
     */
    public static Observable<List<CuteNumberManager>> getCuteNumberManagersBySociatyNumber(String sociatyNumber) {
        // Narrows the table to rows whose Sociatynumber property equals sociatyNumber, where
        // getCuteNumberManagers returns every row.
        return CacheLoader.query(CacheTableRegistry.CUTE_NUMBER_MANAGER, CuteNumberManagerDao.Properties.Sociatynumber, sociatyNumber);
    }


    /**
     * 随机头像
     *
     * @param cacheKey 查询用的key
     * @return OB
     */
    public static Observable<List<RandomGoodHead>> getRandomGoodHeads(final String cacheKey) {
        // Uses load rather than getList. The list that load emits is discarded, and each emission
        // triggers DataVersionStore's lookup keyed by cacheKey. When load hands back null, the
        // lookup is returned directly without waiting on any load.
        Observable observable = CacheLoader.load(CacheTableRegistry.RANDOM_GOOD_HEAD);
        if (observable != null) {
            return observable.flatMap(new Function<List<RandomGoodHead>, ObservableSource<List<RandomGoodHead>>>() {
                @Override
                public ObservableSource<List<RandomGoodHead>> apply(List<RandomGoodHead> randomGoodHeads) {
                    return DataVersionStore.getInstance().getRandomGoodHeads(cacheKey);
                }
            });
        }
        return DataVersionStore.getInstance().getRandomGoodHeads(cacheKey);
    }

    /**
     * 随机匹配提示
     *
     * @return OB
     */
    public static Observable<List<RandomMatchingTip>> getRandomMatchingTips() {
        // Goes through getList instead of load but keeps the same shape. The emitted list is
        // discarded and DataVersionStore.getRandomMatchingTips supplies the result. The null check
        // gives a direct fallback.
        Observable observable = CacheLoader.getList(CacheTableRegistry.RANDOM_MATCHING_TIP);
        if (observable != null) {
            return observable.flatMap(new Function<List<RandomMatchingTip>, ObservableSource<List<RandomMatchingTip>>>() {
                @Override
                public ObservableSource<List<RandomMatchingTip>> apply(List<RandomMatchingTip> randomMatchingTips) {
                    return DataVersionStore.getInstance().getRandomMatchingTips();
                }
            });
        }
        return DataVersionStore.getInstance().getRandomMatchingTips();
    }

    /**
     * 随机昵称库
     *
     * @return OB
     */
    public static Observable<List<RandomName>> getRandomNames() {
        // Same load-then-lookup shape as getRandomGoodHeads, with DataVersionStore.getRandomNames
        // supplying the emitted list.
        Observable observable = CacheLoader.load(CacheTableRegistry.RANDOM_NAME);
        if (observable != null) {
            return observable.flatMap(new Function<List<RandomName>, ObservableSource<List<RandomName>>>() {
                @Override
                public ObservableSource<List<RandomName>> apply(List<RandomName> randomNames) {
                    return DataVersionStore.getInstance().getRandomNames();
                }
            });
        }
        return DataVersionStore.getInstance().getRandomNames();
    }

    /**
     * 获取关键词
     *
     * @return OB
     */
    public static Observable<List<SureLiveKeywords>> getSureLiveKeywords() {
        return CacheLoader.getList(CacheTableRegistry.SURE_LIVE_KEYWORDS);
    }
    /**
     * 根据key获取关键词
     *
     * @return OB
     */
    public static Observable<List<SureLiveKeywords>> getSureLiveKeywordsByKey(String key) {
        // Narrows the keyword table to rows whose Key property equals key, where
        // getSureLiveKeywords returns every row.
        return CacheLoader.query(CacheTableRegistry.SURE_LIVE_KEYWORDS, SureLiveKeywordsDao.Properties.Key, key);
    }

    /**
     * 获取id为28的公共配置
     *
     * @return OB
     */
    public static Observable<List<PublicConfig>> getId28PublicConfigs() {
        // Scans the whole public config list and stops at the first entry whose id is 28. The
        // emitted list therefore holds at most one entry, and it is empty when none matches.
        return CacheLoader.getList(CacheTableRegistry.PUBLIC_CONFIG)
                .map(new Function<List<PublicConfig>, List<PublicConfig>>() {
                    @Override
                    public List<PublicConfig> apply(List<PublicConfig> publicConfigs) {
                        List<PublicConfig> list = new ArrayList<PublicConfig>();
                        for (PublicConfig publicConfig : publicConfigs) {
                            if (28 == publicConfig.getId()) {
                                list.add(publicConfig);
                                break;
                            }
                        }
                        return list;
                    }
                });
    }

    /**
     * 直播设置
     *
     * @return OB
     */
    public static Observable<List<LiveSetUp>> getLiveSetUps() {
        return CacheLoader.getList(CacheTableRegistry.LIVE_SET_UP);
    }

    /**
     * 根据音乐ID列表返回对应音乐的详细信息
     *
     * @param musicInfos 多个音乐信息对象
     * @return OB
     */
    public static Observable<List<MusicList>> getMusicListsByIds(final List<SongInfo> musicInfos) {
        // Both loops compare ids with equals, so the cost is the catalogue size times the number
        // of requested songs.
        return CacheLoader.getList(CacheTableRegistry.MUSIC_LIST)
                .map(new Function<List<MusicList>, List<MusicList>>() {
                    @Override
                    public List<MusicList> apply(List<MusicList> musicLists) {
                        List<MusicList> list = new ArrayList<MusicList>();
                        for (int i = 0; i < musicLists.size(); i++) {
                            for (int j = 0; j < musicInfos.size(); j++) {
                                if (musicLists.get(i).getId().equals(musicInfos.get(j).getId())) {
                                    // Inserting at index 0 reverses catalogue order. With
                                    // catalogue [A, B] and requests for both, A is added first,
                                    // then B goes in front of it, giving [B, A]. The order of
                                    // musicInfos has no effect, and an id requested twice yields
                                    // its entry twice.
                                    list.add(0, musicLists.get(i));
                                }
                            }
                        }
                        return list;
                    }
                });
    }

    /**
     * 获取到房间的类型
     *
     * @return OB
     */
    public static Observable<List<RoomType>> getRoomTypes() {
        return CacheLoader.getList(CacheTableRegistry.ROOM_TYPE);
    }

    /**
     * 获取房间名称
     *
     * @return OB
     */
    public static Observable<List<RoomName>> getRoomNames() {
        return CacheLoader.getList(CacheTableRegistry.ROOM_NAME);
    }


    /**
     * 获取魅力值等级
     *
     * @return OB
     */
    public static Observable<List<CharmLv>> getCharmLvs() {
        return CacheLoader.getList(CacheTableRegistry.CHARM_LV);
    }


    /**
     * 根据魅力值等级获取等级信息
     *
     * @param lv 魅力值等级
     * @return OB
     */
    public static Observable<CharmLv> getCharmLvByLevel(final int lv) {
        // Builds on getCharmLvs and searches that list linearly, instead of using a keyed map as
        // the rich and user level lookups do.
        return StaticConfigRepository.getCharmLvs()
                .map(new Function<List<CharmLv>, CharmLv>() {
                    @Override
                    public CharmLv apply(List<CharmLv> list) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getLevel() == lv) {
                                return list.get(i);
                            }
                        }
                        // No entry has the requested level, so a new CharmLv with default fields
                        // is emitted instead of null.
                        return new CharmLv();
                    }
                });
    }

    /**
     * 检索土豪等级
     *
     * @return OB
     */
    public static Observable<List<RichLv>> getRichLvs() {
        return CacheLoader.getList(CacheTableRegistry.RICH_LV);
    }

    /**
     * 根据土豪等级获取等级信息
     *
     * @param lv 土豪等级
     * @return OB
     */
    public static Observable<RichLv> getRichLvByLevel(final int lv) {
        // Looks the level up directly in the map CacheLoader.getMap builds for this table. The int
        // lv is boxed to an Integer key.
        return CacheLoader.getMap(CacheTableRegistry.RICH_LV)
                .map(new Function<Map<Integer, RichLv>, RichLv>() {
                    @Override
                    public RichLv apply(Map<Integer, RichLv> map) {
                        return map.get(lv);
                    }
                });
    }

    /**
     * 获取用户等级
     *
     * @return OB
     */
    public static Observable<List<UserLv>> getUserLvs() {
        return CacheLoader.getList(CacheTableRegistry.USER_LV);
    }
    /**
     * 根据用户等级获取等级信息
     *
     * @param lv 用户等级
     * @return OB
     */

    public static Observable<UserLv> getUserLvByLevel(final int lv) {
        // Same keyed lookup as getRichLvByLevel, applied to the user level map.
        return CacheLoader.getMap(CacheTableRegistry.USER_LV)
                .map(new Function<Map<Integer, UserLv>, UserLv>() {
                    @Override
                    public UserLv apply(Map<Integer, UserLv> map) throws Exception {
                        return map.get(lv);
                    }
                });
    }

    /**
     * 马甲包配置是否开启
     * id为1时按渠道名和版本判断，其它id看value是否为1
     *
     * @param id 配置id
     * @return OB
     */
    public static Observable<Boolean> isMajiabaoVisible(final int id) {
        return CacheLoader.getMap(CacheTableRegistry.MAJIABAO)
                .map(new Function<Map<Integer, Majiabao>, Boolean>() {
                    @Override
                    public Boolean apply(Map<Integer, Majiabao> map) throws Exception {
                        // The entry is read from the Majiabao map by id. A missing entry means the
                        // config is not visible.
                        Majiabao majiabao = map.get(id);
                        if (majiabao == null) {
                            return false;
                        }
                        // Id 1 has its own rules, checked in this order. A value of 0 hides it. A
                        // blank channel name together with a blank version shows it. Otherwise it
                        // is shown when channelname contains "all" or the current channel, or when
                        // version contains the current version name. All matches are substring
                        // matches, so a channelname of "a,b" matches channel "b". Every other id
                        // is shown only when its value is exactly 1.
                        if (id == 1) {
                            int value = majiabao.getValue();
                            String channelname = majiabao.getChannelname();
                            String version = majiabao.getVersion();
                            // Null fields become empty strings so that the isEmpty and contains
                            // checks below can run on them.
                            if (channelname == null) {
                                channelname = "";
                            }
                            if (version == null) {
                                version = "";
                            }
                            if (value == 0) {
                                return false;
                            }
                            if (TextUtils.isEmpty(channelname) && TextUtils.isEmpty(version)) {
                                return true;
                            }
                            if (channelname.contains("all")
                                    || channelname.contains(ChannelManager.getChannel())
                                    || version.contains(VersionUtil.getVersionName())) {
                                return true;
                            }
                        } else {
                            if (majiabao.getValue() == 1) {
                                return true;
                            }
                        }
                        return false;
                    }
                });
    }

    /**
     * 获取id为13的马甲包配置值
     */
    public static Observable<Integer> getMajiabaoValue13() {
        // Emits the value field of the entry stored under key 13 in the Majiabao map.
        return CacheLoader.getMap(CacheTableRegistry.MAJIABAO)
                .map(new Function<Map<Integer, Majiabao>, Integer>() {
                    @Override
                    public Integer apply(Map<Integer, Majiabao> map) throws Exception {
                        return map.get(13).getValue();
                    }
                });
    }

    /**
     * 根据土豪等级的描述获取土豪等级
     *
     * @param desc 土豪等级的描述
     * @return OB
     */
    public static Observable<RichLv> getRichLvByDesc(final String desc) {
        // subscribeOn(io) moves the upstream list load onto an io thread, for callers that
        // subscribe from another thread.
        return StaticConfigRepository.getRichLvs()
                .subscribeOn(Schedulers.io())
                .map(new Function<List<RichLv>, RichLv>() {
                    @Override
                    public RichLv apply(List<RichLv> richLvs) {
                        RichLv richLv = new RichLv();
                        if (ListUtils.isEmpty(richLvs)) {
                            return richLv;
                        }
                        for (RichLv lv : richLvs) {
                            // Uses a prefix match where the first hit in list order wins. With
                            // descs "Gold 1" and "Gold 2" and a desc of "Gold", the "Gold 1" entry
                            // is returned. Null entries are skipped. With no match, the new RichLv
                            // created above is emitted.
                            if (lv != null && lv.getDesc().startsWith(desc)) {
                                richLv = lv;
                                break;
                            }
                        }
                        return richLv;
                    }
                });
    }

    /**
     * 公共配置
     *
     * @return OB
     */
    public static Observable<List<PublicConfig>> getPublicConfigs() {
        return CacheLoader.getList(CacheTableRegistry.PUBLIC_CONFIG);
    }

    /**
     * 公共配置
     *
     * @return OB
     */
    public static Observable<Map<String, PublicConfig>> getPublicConfigMap() {
        // This map has String keys, unlike the Integer-keyed level and Majiabao maps.
        return CacheLoader.getMap(CacheTableRegistry.PUBLIC_CONFIG);
    }

    /**
     * 根据ID获取公共配置
     *
     * @param id id
     * @return OB
     */
    public static Observable<PublicConfig> getPublicConfigByKey(final int id) {
        return CacheLoader.getMap(CacheTableRegistry.PUBLIC_CONFIG)
                .map(new Function<Map<String, PublicConfig>, PublicConfig>() {
                    @Override
                    public PublicConfig apply(Map<String, PublicConfig> map) throws Exception {
                        if (map != null) {
                            // The map has String keys, so the int id is converted to its decimal
                            // text; for example, 28 becomes "28". A boxed Integer key would never
                            // equal a String key.
                            PublicConfig publicConfig = map.get(String.valueOf(id));
                            if (publicConfig != null) {
                                return publicConfig;
                            }
                        }
                        // A null map and a missing id both lead to an empty PublicConfig.
                        return new PublicConfig();
                    }
                });
    }

    /**
     * 检索广播信息
     *
     * @return OB
     */
    private static Observable<List<BroadcastMessage>> getBroadcastMessages() {
        // This getter is private, so callers reach broadcast messages only through
        // getBroadcastMessageById.
        return CacheLoader.getList(CacheTableRegistry.BROADCAST_MESSAGE);
    }

    /**
     * 根据id获取指定广播信息
     *
     * @param id id
     * @return OB
     */
    public static Observable<BroadcastMessage> getBroadcastMessageById(final String id) {
        return getBroadcastMessages()
                .map(new Function<List<BroadcastMessage>, BroadcastMessage>() {
                    @Override
                    public BroadcastMessage apply(List<BroadcastMessage> broadcastMessages) {
                        BroadcastMessage bm;
                        for (int i = 0; i < broadcastMessages.size(); i++) {
                            bm = broadcastMessages.get(i);
                            // Entries that are null or have an empty id are skipped, and the first
                            // exact id match is returned. When nothing matches, an empty
                            // BroadcastMessage is emitted.
                            if (bm != null && StringUtils.isNotEmpty(bm.getId()) && bm.getId().equals(id)) {
                                return bm;
                            }
                        }
                        return new BroadcastMessage();
                    }
                });
    }

    /**
     * 获取抢帽子配置
     *
     * @return OB
     */
    public static Observable<Map<String, GrabHatConfig>> getGrabHatConfigMap() {
        return CacheLoader.getMap(CacheTableRegistry.GRAB_HAT_CONFIG);
    }

    /**
     * 获取频道信息列表
     *
     * @return OB
     */
    public static Observable<List<ChannelInfo>> getChannelInfos() {
        return CacheLoader.getList(CacheTableRegistry.CHANNEL_INFO);
    }

    /**
     * 获取有效时间范围内的声音房间背景
     *
     * @return OB
     */
    public static Observable<List<VoiceRoomBackground>> getActiveVoiceRoomBackgrounds() {
        return CacheLoader.getList(CacheTableRegistry.VOICE_ROOM_BACKGROUND)
                .map(new Function<List<VoiceRoomBackground>, List<VoiceRoomBackground>>() {
                    @Override
                    public List<VoiceRoomBackground> apply(List<VoiceRoomBackground> voiceRoomBackgrounds) {
                        List<VoiceRoomBackground> list = new ArrayList<VoiceRoomBackground>();
                        for (int i = 0; i < voiceRoomBackgrounds.size(); i++) {
                            // An entry is kept only when both checks pass: starttime checked with
                            // the flag true, and endtime checked with the flag false. Kept entries
                            // stay in list order.
                            if (VersionUtil.compareWithNow(voiceRoomBackgrounds.get(i).getStarttime(), true)
                                    && VersionUtil.compareWithNow(voiceRoomBackgrounds.get(i).getEndtime(), false)) {
                                list.add(voiceRoomBackgrounds.get(i));
                            }
                        }
                        return list;
                    }
                });
    }

    /**
     * 根据id获取指定的声音房间背景
     *
     * @param id id
     * @return OB
     */
    public static Observable<VoiceRoomBackground> getVoiceRoomBackgroundById(final String id) {
        return StaticConfigRepository.getActiveVoiceRoomBackgrounds()
                .map(new Function<List<VoiceRoomBackground>, VoiceRoomBackground>() {
                    @Override
                    public VoiceRoomBackground apply(List<VoiceRoomBackground> voiceRoomBackgrounds) {
                        // When no background is active, a new object carrying only the requested
                        // id is emitted, so the caller still gets that id back.
                        if (voiceRoomBackgrounds == null || voiceRoomBackgrounds.size() == 0) {
                            VoiceRoomBackground voiceRoomBackground = new VoiceRoomBackground();
                            voiceRoomBackground.setBackgroundid(id);
                            return voiceRoomBackground;
                        }
                        for (int i = 0; i < voiceRoomBackgrounds.size(); i++) {
                            // A null or empty id never matches, and neither does an id missing
                            // from the active list. Both cases fall through to the first active
                            // background.
                            if (StringUtils.isNotEmpty(id) && id.equals(voiceRoomBackgrounds.get(i).getBackgroundid())) {
                                return voiceRoomBackgrounds.get(i);
                            }
                        }
                        return voiceRoomBackgrounds.get(0);
                    }
                });
    }

    /**
     * 获取有效时间内的房间广告列表
     *
     * @return OB
     */
    public static Observable<List<RoomBanner>> getActiveRoomBanners() {
        return CacheLoader.getList(CacheTableRegistry.ROOM_BANNER)
                .map(new Function<List<RoomBanner>, List<RoomBanner>>() {
                    @Override
                    public List<RoomBanner> apply(List<RoomBanner> roomBanners) {
                        List<RoomBanner> list = new ArrayList<RoomBanner>();
                        for (int i = 0; i < roomBanners.size(); i++) {
                            RoomBanner rb = roomBanners.get(i);

                            // A banner with state 0 is dropped before its dates are checked. Any
                            // other state goes on to the same start and end test used for voice
                            // room backgrounds.
                            if (rb.getState() == 0) {
                                continue;
                            }

                            if (VersionUtil.compareWithNow(rb.getStartdatetime(), true)
                                    && VersionUtil.compareWithNow(rb.getEnddatetime(), false)) {
                                list.add(rb);
                            }
                        }
                        return list;
                    }
                });
    }

    /**
     * Returns the whole gift table as a list. getGiftListEntitiesByType2 filters this list.
     */
    public static Observable<List<GiftListEntity>> getGiftListEntities() {
        return CacheLoader.getList(CacheTableRegistry.GIFT_LIST);
    }

    /**
     * Returns the same gift table as a map with String keys, for direct lookups.
     */
    public static Observable<Map<String, GiftListEntity>> getGiftListEntityMap() {
        return CacheLoader.getMap(CacheTableRegistry.GIFT_LIST);
    }

    /**
     * 获取giftType=2的礼物
     *
     * @return OB
     */
    public static Observable<List<GiftListEntity>> getGiftListEntitiesByType2() {
        return getGiftListEntities()
                .map(new Function<List<GiftListEntity>, List<GiftListEntity>>() {
                    @Override
                    public List<GiftListEntity> apply(List<GiftListEntity> giftListEntities) {
                        List<GiftListEntity> list = new ArrayList<GiftListEntity>();
                        GiftListEntity gle;
                        //从后面遍历,将Type=2的礼物放进list里.
                        for (int i = giftListEntities.size() - 1; i >= 0; i--) {
                            gle = giftListEntities.get(i);
                            // Walking backward puts the result in reverse table order. Gifts [G1
                            // type 2, G2 type 1, G3 type 2] give [G3, G1]. Null entries are
                            // skipped.
                            if (gle != null && gle.getGifttype() == 2) {
                                list.add(gle);
                            }
                        }
                        return list;
                    }
                });
    }

    /**
     * 获取娱乐配置
     *
     * @return OB
     */
    public static Observable<List<RecreationConfig>> getRecreationConfigs() {
        return CacheLoader.getList(CacheTableRegistry.RECREATION_CONFIG);
    }

    /**
     * @param key 配置key
     * @return oB
     */
    public static Observable<RecreationConfig> getRecreationConfigByKey(final String key) {
        return CacheLoader.getMap(CacheTableRegistry.RECREATION_CONFIG)
                .map(new Function<Map<String, RecreationConfig>, RecreationConfig>() {
                    @Override
                    public RecreationConfig apply(Map<String, RecreationConfig> map) {
                        // Direct lookup in the recreation config map, which has String keys.
                        return map.get(key);
                    }
                });
    }

    /**
     * 热门话题
     *
     * @return OB
     */
    private static Observable<List<TopicConfig>> getTopicConfigs() {
        // This getter is private, so topic configs reach callers only through the two methods
        // below.
        return CacheLoader.getList(CacheTableRegistry.TOPIC_CONFIG);
    }

    /**
     * 获取热门话题（带统计数据）
     *
     * @param tds TopicCounts
     * @return OB
     */
    public static Observable<List<TopicConfig>> getTopicConfigsWithCounts(final List<TopicDetailsInfo> tds) {
        return getTopicConfigs()
                .map(new Function<List<TopicConfig>, List<TopicConfig>>() {
                    @Override
                    public List<TopicConfig> apply(List<TopicConfig> topicConfigs) {
                        List<TopicConfig> list = new ArrayList<TopicConfig>();
                        // The outer loop over tds decides the result's order. The result follows
                        // tds, topics missing from tds are dropped, and a topic id that appears
                        // twice in tds is added twice.
                        for (TopicDetailsInfo o1 : tds) {
                            for (TopicConfig o2 : topicConfigs) {
                                if (o2.getTopicid().equals(o1.getTopicId())) {
                                    // The counts are written onto the TopicConfig objects the
                                    // upstream list emitted; no copies are made here.
                                    o2.setMomentCount(o1.getMomentCount());
                                    o2.setJoinCount(o1.getJoinCount());
                                    list.add(o2);
                                }
                            }
                        }
                        return list;
                    }
                });
    }

    /**
     * 获取热门话题对象
     *
     * @param topicId 话题id
     * @return OB
     */
    public static Observable<TopicConfig> getTopicConfigById(final String topicId) {
        return getTopicConfigs()
                .map(new Function<List<TopicConfig>, TopicConfig>() {
                    @Override
                    public TopicConfig apply(List<TopicConfig> topicConfigs) {
                        for (TopicConfig topicConfig : topicConfigs) {
                            // topicId is the receiver of equals, so an entry with a null topic id
                            // simply does not match. When nothing matches, an empty TopicConfig is
                            // emitted.
                            if (topicId.equals(topicConfig.getTopicid())) {
                                return topicConfig;
                            }
                        }
                        return new TopicConfig();
                    }
                });
    }

    /**
     * 根据房间类型和用户ID获取当前有效的房间标签地址
     *
     * @param rt     true对应房间类型1，false对应房间类型2
     * @param userId 用户ID
     * @return OB
     */
    public static Observable<String> getVisibleRoomLabel(final boolean rt, final String userId) {
        return CacheLoader.getMap(CacheTableRegistry.ROOM_LABEL_MANAGER)
                .map(new Function<Map<String, RoomLabelManager>, String>() {
                    @Override
                    public String apply(Map<String, RoomLabelManager> map) {
                        // The map is keyed by user id, so each user has at most one label manager
                        // entry. A missing entry yields an empty string.
                        RoomLabelManager rlm = map.get(userId);
                        if (rlm == null) {
                            return "";
                        }
                        String roomTypeStr = rlm.getVisibleroomtype();
                        // An empty visibleroomtype applies the label to every room. Otherwise, rt
                        // true needs the value to contain "1" and rt false needs it to contain
                        // "2". A value such as "1,2" matches both.
                        if (TextUtils.isEmpty(roomTypeStr)
                                || (rt && roomTypeStr.contains("1"))
                                || (!rt && roomTypeStr.contains("2"))) {
                            Long start = VersionUtil.parseTime(rlm.getStarttime(), "yyyy-MM-dd HH:mm:ss");
                            Long end = VersionUtil.parseTime(rlm.getEndtime(), "yyyy-MM-dd HH:mm:ss");
                            Long nowTimeStamp = UserSession.getLong("server_time") * 1000L;//转为毫秒
                            // Both bounds are exclusive: the label is shown only strictly after
                            // its start and strictly before its end. The comparison uses
                            // UserSession's server_time value, not the device clock.
                            if (start < nowTimeStamp && nowTimeStamp < end) {
                                // The URL is built from the label id and the entry's alter
                                // date-time.
                                return ServerUrls.getRoomLabelUrl(rlm.getLabeid(), rlm.getAlterdatetime());
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Returns the whole room label manager table as a list. getVisibleRoomLabel reads the same
     * table as a map keyed by user id.
     */
    public static Observable<List<RoomLabelManager>> getRoomLabelManagers() {
        return CacheLoader.getList(CacheTableRegistry.ROOM_LABEL_MANAGER);
    }

    /**
     * Returns the room label table as a list, without filtering.
     */
    public static Observable<List<RoomLabel>> getRoomLabels() {
        return CacheLoader.getList(CacheTableRegistry.ROOM_LABEL);
    }

    /**
     * 获取充值配置
     *
     * @return OB
     */
    public static Observable<List<Recharge>> getRecharges() {
        return CacheLoader.getList(CacheTableRegistry.RECHARGE);
    }

    /**
     * 根据status获取status的文字含义
     *
     * @param status status
     * @return OB
     */
    public static Observable<String> getResultStatusText(final int status) {
        // The loaded list is not used. Its emission only triggers
        // DataVersionStore.getResultStatusText, which supplies the text for status.
        return CacheLoader.getList(CacheTableRegistry.RESULT_STATUS)
                .map(new Function<List<ResultStatus>, String>() {
                    @Override
                    public String apply(List<ResultStatus> resultStatuses) throws Exception {
                        return DataVersionStore.getInstance().getResultStatusText(status);
                    }
                });
    }

    /**
     * 检索ResultStatus
     *
     * @return OB
     */
    public static Observable<List<ResultStatus>> getResultStatuses() {
        // Tries the cache load first. When load hands back null, every row is read straight from
        // the greenDAO ResultStatusDao instead.
        Observable observable = CacheLoader.load(CacheTableRegistry.RESULT_STATUS);
        if (observable != null) {
            return observable;
        }
        return DataVersionStore.queryAll(DataVersionStore.getInstance().getDaoSession().getResultStatusDao());
    }

    /**
     * 检索房间分成模式
     *
     * @return OB
     */
    public static Observable<List<RoomDividedRateMode>> getRoomDividedRateModes() {
        return CacheLoader.getList(CacheTableRegistry.ROOM_DIVIDED_RATE_MODE)
                .map(new Function<List<RoomDividedRateMode>, List<RoomDividedRateMode>>() {
                    @Override
                    public List<RoomDividedRateMode> apply(List<RoomDividedRateMode> roomDividedRateModes) {
                        // Walks backward so that removing index i does not shift the entries still
                        // to be visited. Only rows whose isShow is the string "1" survive; a null
                        // isShow is removed as well. The list received is trimmed in place and
                        // that same object is emitted.
                        for (int i = roomDividedRateModes.size() - 1; i >= 0; i--) {
                            RoomDividedRateMode rrm = roomDividedRateModes.get(i);
                            if ("1".equals(rrm.getIsShow())) {
                                continue;
                            }else{
                                roomDividedRateModes.remove(i);
                            }
                        }
                        return roomDividedRateModes;
                    }
                });
    }

    /**
     * 根据ID获取房间分成模式
     *
     * @param id id
     * @return OB
     */
    public static Observable<RoomDividedRateMode> getRoomDividedRateModeById(final String id) {
        return getRoomDividedRateModes()
                .map(new Function<List<RoomDividedRateMode>, RoomDividedRateMode>() {
                    @Override
                    public RoomDividedRateMode apply(List<RoomDividedRateMode> rdrms) {
                        // Searches only the rows left after the isShow filter. A hidden mode
                        // therefore yields an empty RoomDividedRateMode, the same as an unknown
                        // id.
                        for (RoomDividedRateMode rdrm : rdrms) {
                            if (id.equals(rdrm.getId())) {
                                return rdrm;
                            }
                        }
                        return new RoomDividedRateMode();
                    }
                });
    }

    /**
     * 获取真心话
     *
     * @return OB
     */
    public static Observable<TrueWrods> getRandomTrueWord() {
        return CacheLoader.getList(CacheTableRegistry.TRUE_WORDS)
                .flatMap(new Function<List<TrueWrods>, ObservableSource<TrueWrods>>() {
                    @Override
                    public ObservableSource<TrueWrods> apply(List<TrueWrods> trueWrodses) {
                        // A null or empty list completes without emitting anything, so subscribers
                        // see onComplete and no value.
                        if (trueWrodses == null || trueWrodses.size() == 0) {
                            return Observable.empty();
                        }
                        // A new Random on each call picks a uniform index in [0, size). For ten
                        // entries, that is 0 to 9.
                        int index = new Random().nextInt(trueWrodses.size());

                        return Observable.just(trueWrodses.get(index));
                    }
                });
    }

    /**
     * 获取YinXiao配置
     *
     * @return OB
     */
    public static Observable<List<YinXiao>> getYinXiaos() {
        return CacheLoader.getList(CacheTableRegistry.YIN_XIAO);
    }


    /**
     * 获取头像框
     *
     * @return OB
     */
    public static Observable<List<AvatarBox>> getAvatarBoxes() {
        return CacheLoader.getList(CacheTableRegistry.AVATAR_BOX);
    }

    /**
     * Returns the car list table without filtering.
     */
    public static Observable<List<CarList>> getCarLists() {
        return CacheLoader.getList(CacheTableRegistry.CAR_LIST);
    }

    /**
     * 获取视频房薪资配置
     *
     * @return OB
     */
    public static Observable<List<VideoRoomSalaryConfig>> getVideoRoomSalaryConfigs() {
        return CacheLoader.getList(CacheTableRegistry.VIDEO_ROOM_SALARY_CONFIG);
    }

    /**
     * 判断用户是不是在好友房白名单
     *
     * @return OB
     */
    public static Observable<Boolean> isInFriendRoomWriteList(final String userId) {
        return CacheLoader.getList(CacheTableRegistry.FRIEND_ROOM_WRITE_LIST)
                .map(new Function<List<FriendRoomWriteList>, Boolean>() {
                    @Override
                    public Boolean apply(List<FriendRoomWriteList> friendRoomWriteLists) {
                        FriendRoomWriteList friendRoomWriteList;
                        // Linear scan that returns true at the first entry whose user id equals
                        // userId, and false after a full pass with no match.
                        for (int i = 0; i < friendRoomWriteLists.size(); i++) {
                            friendRoomWriteList = friendRoomWriteLists.get(i);
                            if (userId.equals(friendRoomWriteList.getUserId())) {
                                //存在，已经在名单里
                                return true;
                            }
                        }
                        return false;
                    }
                });
    }

    /**
     * Same membership scan as isInFriendRoomWriteList, applied to the video room write list.
     * userid is not declared final, but the inner class may use it because it is never reassigned.
     */
    public static Observable<Boolean> isInVideoRoomWriteList(String userid){
      return   CacheLoader.getList(CacheTableRegistry.VIDEO_ROOM_WRITE_LIST).map(new Function<List<VideoRoomWriteList>, Boolean>() {
            @Override
            public Boolean apply(List<VideoRoomWriteList> videoRoomWriteLists) throws Exception {
                for (VideoRoomWriteList videoRoomWriteList : videoRoomWriteLists) {
                    if (userid.equals(videoRoomWriteList.getUserId())) {
                        return true;
                    }
                }
                return false;
            }
        });
    }
    /**
     * Membership check against the rank filter list, with the same shape as the check above.
     */
    public static Observable<Boolean> isInRankFilterList(String userid){
        return   CacheLoader.getList(CacheTableRegistry.RANK_FILTER_LIST).map(new Function<List<RankFilterList>, Boolean>() {
            @Override
            public Boolean apply(List<RankFilterList> rankFilterLists) throws Exception {
                for (RankFilterList rankFilterList : rankFilterLists) {
                    if (userid.equals(rankFilterList.getUserId())) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 判断房间是不是在BE房间白名单
     *
     * @return OB
     */
    public static Observable<Boolean> isInBERoomWhiteList(final String roomId) {
        return getBERoomWhiteLists()
                .map(new Function<List<BERoomWhiteList>, Boolean>() {
                    @Override
                    public Boolean apply(List<BERoomWhiteList> beRoomWhiteLists) {
                        // Unlike the other membership checks, this one accepts a null list and
                        // null entries and treats both as no match.
                        if (beRoomWhiteLists != null) {
                            BERoomWhiteList beRoomWhiteList;
                            for (int i = 0; i < beRoomWhiteLists.size(); i++) {
                                beRoomWhiteList = beRoomWhiteLists.get(i);
                                if (beRoomWhiteList != null) {
                                    if (roomId.equals(beRoomWhiteList.getRoomId())) {
                                        return true;
                                    }
                                }
                            }
                        }
                        return false;
                    }
                });

    }

    /**
     * 获取BE房间白名单列表
     *
     * @return OB
     */
    private static Observable<List<BERoomWhiteList>> getBERoomWhiteLists() {
        // This getter is private, so the BE room white list is reached only through
        // isInBERoomWhiteList.
        return CacheLoader.getList(CacheTableRegistry.BE_ROOM_WHITE_LIST);
    }

    /**
     * Returns the video whitelist table without filtering.
     */
    public static Observable<List<VideoWhitelist>> getVideoWhitelists() {
        return CacheLoader.getList(CacheTableRegistry.VIDEO_WHITELIST);
    }

    /**
     * 判断用户是不是在CP房间白名单
     *
     * @return OB
     */
    public static Observable<Boolean> isInCPRoomWhiteList(final String userId) {
        return CacheLoader.getList(CacheTableRegistry.CP_ROOM_WHITE_LIST)
                .map(new Function<List<CPRoomWhiteList>, Boolean>() {
                    @Override
                    public Boolean apply(List<CPRoomWhiteList> cpRoomWhiteLists) {
                        // Index-based membership scan of the CP room white list by user id,
                        // returning on the first match.
                        for (int i = 0; i < cpRoomWhiteLists.size(); i++) {
                            if (userId.equals(cpRoomWhiteLists.get(i).getUserId())) {
                                return true;
                            }
                        }
                        return false;
                    }
                });
    }

    /**
     * Returns the avatar box config map with Integer keys. isAvatarBoxShown reads the same map.
     */
    public static Observable<Map<Integer, AvatarBoxConfig>> getAvatarBoxConfigMap() {
        return CacheLoader.getMap(CacheTableRegistry.AVATAR_BOX_CONFIG);
    }

    /**
     * 判断头像框是否显示
     *
     * @param avatarBoxId 头像框id，为-1时返回false
     * @return OB
     */
    public static Observable<Boolean> isAvatarBoxShown(final int avatarBoxId) {
        // The lambda hands each emitted map to isAvatarBoxShownIn together with the requested id.
        return CacheLoader.getMap(CacheTableRegistry.AVATAR_BOX_CONFIG)
                .map(map -> isAvatarBoxShownIn(avatarBoxId, map));
    }

    /**
     * An avatar box is shown only when the id is not -1, an entry exists for it, and that entry's
     * isShow is exactly 1. For example, id 3 with isShow 0 gives false. The map parameter is raw,
     * so the int id is boxed to an Integer key and the value is cast.
     */
    private static Boolean isAvatarBoxShownIn(int avatarBoxId, Map map) throws Exception {
        AvatarBoxConfig avatarBoxConfig = (AvatarBoxConfig) map.get(avatarBoxId);
        return avatarBoxId != -1 && avatarBoxConfig != null && avatarBoxConfig.getIsShow() == 1;
    }

    /**
     * 获取交友房广告
     *
     * @return OB
     */
    public static Observable<List<RoomFriendBanner>> getRoomFriendBanners() {
        return CacheLoader.getList(CacheTableRegistry.ROOM_FRIEND_BANNER);
    }

    /**
     * 获取交友房小广告
     *
     * @return OB
     */
    public static Observable<List<RoomFriendSmallBanner>> getRoomFriendSmallBanners() {
        return CacheLoader.getList(CacheTableRegistry.ROOM_FRIEND_SMALL_BANNER);
    }

    /**
     * 获取交友房中奖规则
     *
     * @return OB
     */
    public static Observable<List<PrizeRule>> getPrizeRules() {
        return CacheLoader.getList(CacheTableRegistry.PRIZE_RULE);
    }

    /**
     * 获取砸蛋展示配置
     *
     * @return OB
     */
    public static Observable<List<EggDisplayConfig>> getEggDisplayConfigs() {
        return CacheLoader.getList(CacheTableRegistry.EGG_DISPLAY_CONFIG);
    }


    /**
     * 获取内容管控配置
     *
     * @return OB
     */
    public static Observable<List<ContentControlConfig>> getContentControlConfigs() {
        return CacheLoader.getList(CacheTableRegistry.CONTENT_CONTROL_CONFIG);
    }

    /**
     * 获取游客模式配置
     *
     * @return OB
     */
    private static Observable<List<VisitorModelConfig>> getVisitorModelConfigs() {
        return CacheLoader.getList(CacheTableRegistry.VISITOR_MODEL_CONFIG);
    }

    /**
     * 根据id获取游客模式配置
     *
     * @param id id
     * @return OB
     */
    public static Observable<VisitorModelConfig> getVisitorModelConfigById(final int id) {
        return getVisitorModelConfigs()
                .map(new Function<List<VisitorModelConfig>, VisitorModelConfig>() {
                    @Override
                    public VisitorModelConfig apply(List<VisitorModelConfig> visitorModelConfigs) {
                        VisitorModelConfig vmc;
                        // Linear search by numeric id that skips null entries. When nothing
                        // matches, an empty VisitorModelConfig is emitted.
                        for (int i = 0; i < visitorModelConfigs.size(); i++) {
                            vmc = visitorModelConfigs.get(i);
                            if (vmc == null || vmc.getId() != id) {
                                continue;
                            }
                            return vmc;
                        }
                        return new VisitorModelConfig();
                    }
                });

    }

    /**
     * 获取随机词库
     *
     * @return OB
     */
    public static Observable<List<RandomThesaurus>> getRandomThesauri() {
        return CacheLoader.getList(CacheTableRegistry.RANDOM_THESAURUS);
    }

    /**
     * 守护中的任务
     *
     * @return OB
     */
    public static Observable<List<GuardianTask>> getGuardianTasks() {
        return CacheLoader.getList(CacheTableRegistry.GUARDIAN_TASK);
    }


    /**
     * 根据id获取守护等级配置，不存在时返回ids为-1的对象
     *
     * @param id 等级id
     * @return OB
     */
    public static Observable<GuardianLevel> getGuardianLevelById(final int id) {
        // subscribeOn(io) loads the guardian level map away from the subscribing thread.
        return CacheLoader.getMap(CacheTableRegistry.GUARDIAN_LEVEL)
                .subscribeOn(Schedulers.io())
                .map(new Function<Map<Integer, GuardianLevel>, GuardianLevel>() {
                    @Override
                    public GuardianLevel apply(Map<Integer, GuardianLevel> map) {
                        GuardianLevel gl = map.get(id);
                        // A missing level emits a new GuardianLevel whose ids is -1, so callers
                        // can test that value instead of handling null.
                        if (gl == null) {
                            gl = new GuardianLevel();
                            gl.setIds(-1L);
                            return gl;
                        }
                        return gl;
                    }
                });
    }

    /**
     * 获取红包规则
     *
     * @return OB
     */
    public static Observable<List<RedEnvelopeRule>> getRedEnvelopeRules() {
        return CacheLoader.getList(CacheTableRegistry.RED_ENVELOPE_RULE);
    }

    /**
     * 获取答题题目配置
     *
     * @return OB
     */
    public static Observable<List<TestSubject>> getTestSubjects() {
        return CacheLoader.getList(CacheTableRegistry.TEST_SUBJECT);
    }

    /**
     * 获取勋章
     *
     * @return OB
     */
    public static Observable<List<Medal>> getMedals() {
        return CacheLoader.getList(CacheTableRegistry.MEDAL);
    }

    /**
     * 获取广场轮播图
     *
     * @return OB
     */
    public static Observable<List<SquareBanner>> getSquareBanners() {
        // Returns the square banner list without the time-window filtering applied to room
        // banners.
        return CacheLoader.getList(CacheTableRegistry.SQUARE_BANNER);
    }

    /**
     * 送礼物提示的配置
     */
    public static Observable<List<GiftTipConfig>> getGiftTipConfigs(){
        // Returns the gift tip config table without filtering.
        return  CacheLoader.getList(CacheTableRegistry.GIFT_TIP_CONFIG);
    }

 /**
     * 获取月老配置表
     *
     * @return OB
     */
    public static Observable<List<MatchmakerConfig>> getMatchmakerConfigs() {
        return CacheLoader.getList(CacheTableRegistry.MATCHMAKER_CONFIG);
    }

    /**
     * 获取任务配置
     * @return OB
     */
    public static Observable<List<Task>> getTasks(){
        // Returns the task table as loaded, with no per-user filtering.
        return  CacheLoader.getList(CacheTableRegistry.TASK);
    }


    /**
     * 获取通用广告
     * @return OB
     */

    public static Observable<List<CommonBanner>> getCommonBanners(){
        // Returns the common banner table without the state or date filtering that
        // getActiveRoomBanners applies.
        return CacheLoader.getList(CacheTableRegistry.COMMON_BANNER);
    }
}
