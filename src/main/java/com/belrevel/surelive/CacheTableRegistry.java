/*
 * Describes every cached static-config table as a TableInfo constant. Each constant names its
 * entity class and, for tables read as maps, how a row yields its key. CacheLoader uses these
 * descriptors: the class's simple name serves as the DAO table name, the server path segment and
 * the memory-cache key, and the class itself is instantiated for fetched rows. ALL_TABLES gathers
 * the constants so code can walk every table once. The descriptors never change after class
 * initialisation and hold no data themselves.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.AntiSpamConfig;
import com.belrevel.surelive.mvp.model.entity.SquareBanner;
import com.belrevel.surelive.mvp.model.entity.SureLiveKeywords;
import com.belrevel.surelive.mvp.model.entity.staticentity.AvatarBox;
import com.belrevel.surelive.mvp.model.entity.staticentity.AvatarBoxConfig;
import com.belrevel.surelive.mvp.model.entity.staticentity.BERoomWhiteList;
import com.belrevel.surelive.mvp.model.entity.staticentity.BaseStaticDataEntity;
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

import java.util.function.Function;

/** Every static-config table the app caches, in the order of the server's data-version list. */
public class CacheTableRegistry {

    public static class TableInfo<K, T extends BaseStaticDataEntity> {
        /**
         * Taken from the class's simple name, so renaming an entity class renames its table:
         * GiftListEntity becomes table GiftListEntity, fetched from /static/GiftListEntity.
         */
        public final String tableName;
        /** The memory-cache key, and the type of the EventMessage posted when the table is refreshed. */
        public final String key;
        /**
         * CacheLoader uses this class both to look up the DAO and to create fetched rows, so the
         * class must have an accessible no-argument constructor.
         */
        final Class<T> type;
        /** Gives the map key of a row for getMap; null for tables read only as lists. */
        final Function<T, K> keyOf;

        /**
         * The constructor is package-private, so new tables are added through list or keyed in
         * this class.
         */
        TableInfo(Class<T> type, Function<T, K> keyOf) {
            this.tableName = type.getSimpleName();
            // key always equals tableName, so two constants built for the same class share one
            // cache entry.
            this.key = tableName;
            this.type = type;
            this.keyOf = keyOf;
        }
    }

    private static <T extends BaseStaticDataEntity> TableInfo<Void, T> list(Class<T> type) {
        // Void as the key type, together with a null keyOf, marks a table meant only for getList
        // and query.
        return new TableInfo<>(type, null);
    }

    private static <K, T extends BaseStaticDataEntity> TableInfo<K, T> keyed(Class<T> type, Function<T, K> keyOf) {
        // K is inferred from the getter, so getMap returns a Map keyed by Integer or by String to
        // match, and lookups must use that same boxed type.
        return new TableInfo<>(type, keyOf);
    }

    /**
     * Entities from mvp.model.entity, not only those from staticentity, must still extend
     * BaseStaticDataEntity, as the bound on TableInfo requires.
     */
    public static final TableInfo<Void, AntiSpamConfig> ANTI_SPAM_CONFIG = list(AntiSpamConfig.class);
    public static final TableInfo<Void, AvatarBox> AVATAR_BOX = list(AvatarBox.class);
    /**
     * Keyed by the Integer avatar box id, so a lookup with a Long or a String of the same number
     * finds nothing.
     */
    public static final TableInfo<Integer, AvatarBoxConfig> AVATAR_BOX_CONFIG = keyed(AvatarBoxConfig.class, AvatarBoxConfig::getAvatarboxid);
    public static final TableInfo<Void, Behavior> BEHAVIOR = list(Behavior.class);
    public static final TableInfo<Void, BERoomWhiteList> BE_ROOM_WHITE_LIST = list(BERoomWhiteList.class);
    public static final TableInfo<Void, BroadcastMessage> BROADCAST_MESSAGE = list(BroadcastMessage.class);
    public static final TableInfo<Void, CarList> CAR_LIST = list(CarList.class);
    public static final TableInfo<Void, ChannelInfo> CHANNEL_INFO = list(ChannelInfo.class);
    public static final TableInfo<Void, CharmLv> CHARM_LV = list(CharmLv.class);
    public static final TableInfo<Void, CommonBanner> COMMON_BANNER = list(CommonBanner.class);
    public static final TableInfo<Void, ContentControlConfig> CONTENT_CONTROL_CONFIG = list(ContentControlConfig.class);
    public static final TableInfo<Void, CPRoomWhiteList> CP_ROOM_WHITE_LIST = list(CPRoomWhiteList.class);
    public static final TableInfo<Void, CuteNumber> CUTE_NUMBER = list(CuteNumber.class);
    public static final TableInfo<Void, CuteNumberManager> CUTE_NUMBER_MANAGER = list(CuteNumberManager.class);
    public static final TableInfo<Void, EggDisplayConfig> EGG_DISPLAY_CONFIG = list(EggDisplayConfig.class);
    public static final TableInfo<Void, FriendRoomWriteList> FRIEND_ROOM_WRITE_LIST = list(FriendRoomWriteList.class);
    public static final TableInfo<Void, GiftLabel> GIFT_LABEL = list(GiftLabel.class);
    /**
     * Keyed by the gift id as a String, so a map lookup with "12" finds gift 12 while a lookup
     * with the int 12 does not.
     */
    public static final TableInfo<String, GiftListEntity> GIFT_LIST = keyed(GiftListEntity.class, GiftListEntity::getGiftid);
    public static final TableInfo<Void, GiftTipConfig> GIFT_TIP_CONFIG = list(GiftTipConfig.class);
    /**
     * String-keyed by hat id; rows that share an id collapse to the last one in getMap.
     */
    public static final TableInfo<String, GrabHatConfig> GRAB_HAT_CONFIG = keyed(GrabHatConfig.class, GrabHatConfig::getHatId);
    /**
     * Integer-keyed by id, the same way as MAJIABAO below.
     */
    public static final TableInfo<Integer, GuardianLevel> GUARDIAN_LEVEL = keyed(GuardianLevel.class, GuardianLevel::getId);
    public static final TableInfo<Void, GuardianTask> GUARDIAN_TASK = list(GuardianTask.class);
    public static final TableInfo<Void, LiveSetUp> LIVE_SET_UP = list(LiveSetUp.class);
    public static final TableInfo<Integer, Majiabao> MAJIABAO = keyed(Majiabao.class, Majiabao::getId);
    public static final TableInfo<Void, MatchmakerConfig> MATCHMAKER_CONFIG = list(MatchmakerConfig.class);
    public static final TableInfo<Void, Medal> MEDAL = list(Medal.class);
    public static final TableInfo<Void, MusicList> MUSIC_LIST = list(MusicList.class);
    public static final TableInfo<Void, OfficialList> OFFICIAL_LIST = list(OfficialList.class);
    public static final TableInfo<Void, PatrolManager> PATROL_MANAGER = list(PatrolManager.class);
    public static final TableInfo<Void, PrizeRule> PRIZE_RULE = list(PrizeRule.class);
    public static final TableInfo<Void, PublicAdvertConfig> PUBLIC_ADVERT_CONFIG = list(PublicAdvertConfig.class);
    /**
     * getId is wrapped in String.valueOf, so the map's keys are text: a row with id 7 is found
     * under "7", never under 7.
     */
    public static final TableInfo<String, PublicConfig> PUBLIC_CONFIG = keyed(PublicConfig.class, c -> String.valueOf(c.getId()));
    public static final TableInfo<Void, RandomGoodHead> RANDOM_GOOD_HEAD = list(RandomGoodHead.class);
    public static final TableInfo<Void, RandomMatchingTip> RANDOM_MATCHING_TIP = list(RandomMatchingTip.class);
    public static final TableInfo<Void, RandomName> RANDOM_NAME = list(RandomName.class);
    public static final TableInfo<Void, RandomThesaurus> RANDOM_THESAURUS = list(RandomThesaurus.class);
    public static final TableInfo<Void, RankFilterList> RANK_FILTER_LIST = list(RankFilterList.class);
    public static final TableInfo<Void, Recharge> RECHARGE = list(Recharge.class);
    /**
     * String-keyed by getId with no conversion, because the Function type requires getId to return
     * a String here.
     */
    public static final TableInfo<String, RecreationConfig> RECREATION_CONFIG = keyed(RecreationConfig.class, RecreationConfig::getId);
    public static final TableInfo<Void, RedEnvelopeRule> RED_ENVELOPE_RULE = list(RedEnvelopeRule.class);
    public static final TableInfo<Void, ResultStatus> RESULT_STATUS = list(ResultStatus.class);
    /**
     * Integer-keyed by level, so a map lookup with a level number gives that level's row; USER_LV
     * works the same way.
     */
    public static final TableInfo<Integer, RichLv> RICH_LV = keyed(RichLv.class, RichLv::getLevel);
    public static final TableInfo<Void, RoomBanner> ROOM_BANNER = list(RoomBanner.class);
    public static final TableInfo<Void, RoomDividedRateMode> ROOM_DIVIDED_RATE_MODE = list(RoomDividedRateMode.class);
    public static final TableInfo<Void, RoomFriendBanner> ROOM_FRIEND_BANNER = list(RoomFriendBanner.class);
    public static final TableInfo<Void, RoomFriendSmallBanner> ROOM_FRIEND_SMALL_BANNER = list(RoomFriendSmallBanner.class);
    public static final TableInfo<Void, RoomLabel> ROOM_LABEL = list(RoomLabel.class);
    /**
     * Keyed by userid, so a user who appears in several rows maps to the last of them.
     */
    public static final TableInfo<String, RoomLabelManager> ROOM_LABEL_MANAGER = keyed(RoomLabelManager.class, RoomLabelManager::getUserid);
    public static final TableInfo<Void, RoomName> ROOM_NAME = list(RoomName.class);
    public static final TableInfo<Void, RoomType> ROOM_TYPE = list(RoomType.class);
    public static final TableInfo<Void, SquareBanner> SQUARE_BANNER = list(SquareBanner.class);
    public static final TableInfo<Void, SureLiveKeywords> SURE_LIVE_KEYWORDS = list(SureLiveKeywords.class);
    public static final TableInfo<Void, Task> TASK = list(Task.class);
    public static final TableInfo<Void, TestSubject> TEST_SUBJECT = list(TestSubject.class);
    public static final TableInfo<Void, TopicConfig> TOPIC_CONFIG = list(TopicConfig.class);
    /**
     * The table name comes from the class, so the server and the DAO know this table as
     * CS_TreasureBox, not as TREASURE_BOX.
     */
    public static final TableInfo<Void, CS_TreasureBox> TREASURE_BOX = list(CS_TreasureBox.class);
    public static final TableInfo<Void, TreasureBoxDisplayConfig> TREASURE_BOX_DISPLAY_CONFIG = list(TreasureBoxDisplayConfig.class);
    /**
     * The table name is TrueWrods, spelled as the class is; renaming the class to match the
     * constant would change the table name.
     */
    public static final TableInfo<Void, TrueWrods> TRUE_WORDS = list(TrueWrods.class);
    public static final TableInfo<Integer, UserLv> USER_LV = keyed(UserLv.class, UserLv::getLevel);
    public static final TableInfo<Void, VideoRoomSalaryConfig> VIDEO_ROOM_SALARY_CONFIG = list(VideoRoomSalaryConfig.class);
    public static final TableInfo<Void, VideoRoomWriteList> VIDEO_ROOM_WRITE_LIST = list(VideoRoomWriteList.class);
    public static final TableInfo<Void, VideoWhitelist> VIDEO_WHITELIST = list(VideoWhitelist.class);
    public static final TableInfo<Void, VisitorModelConfig> VISITOR_MODEL_CONFIG = list(VisitorModelConfig.class);
    public static final TableInfo<Void, VoiceRoomBackground> VOICE_ROOM_BACKGROUND = list(VoiceRoomBackground.class);
    public static final TableInfo<Void, WriteList> WRITE_LIST = list(WriteList.class);
    public static final TableInfo<Void, YinXiao> YIN_XIAO = list(YinXiao.class);

    /** The square page re-reads its content switches when this table is refreshed. */
    public static final TableInfo<Void, ContentControlConfig> REFRESH_EVENT = CONTENT_CONTROL_CONFIG;

    /**
     * Each table constant must appear here once; a table declared above but missing here is
     * skipped by any code that walks every table. The wildcard element type drops K and T, so
     * elements reach generic methods only as TableInfo<?, ?>.
     */
    public static final TableInfo<?, ?>[] ALL_TABLES = {
            ANTI_SPAM_CONFIG, AVATAR_BOX, AVATAR_BOX_CONFIG, BEHAVIOR, BE_ROOM_WHITE_LIST,
            BROADCAST_MESSAGE, CAR_LIST, CHANNEL_INFO, CHARM_LV, COMMON_BANNER,
            CONTENT_CONTROL_CONFIG, CP_ROOM_WHITE_LIST, CUTE_NUMBER, CUTE_NUMBER_MANAGER,
            EGG_DISPLAY_CONFIG, FRIEND_ROOM_WRITE_LIST, GIFT_LABEL, GIFT_LIST, GIFT_TIP_CONFIG,
            GRAB_HAT_CONFIG, GUARDIAN_LEVEL, GUARDIAN_TASK, LIVE_SET_UP, MAJIABAO,
            MATCHMAKER_CONFIG, MEDAL, MUSIC_LIST, OFFICIAL_LIST, PATROL_MANAGER, PRIZE_RULE,
            PUBLIC_ADVERT_CONFIG, PUBLIC_CONFIG, RANDOM_GOOD_HEAD, RANDOM_MATCHING_TIP, RANDOM_NAME,
            RANDOM_THESAURUS, RANK_FILTER_LIST, RECHARGE, RECREATION_CONFIG, RED_ENVELOPE_RULE,
            RESULT_STATUS, RICH_LV, ROOM_BANNER, ROOM_DIVIDED_RATE_MODE, ROOM_FRIEND_BANNER,
            ROOM_FRIEND_SMALL_BANNER, ROOM_LABEL, ROOM_LABEL_MANAGER, ROOM_NAME, ROOM_TYPE,
            SQUARE_BANNER, SURE_LIVE_KEYWORDS, TASK, TEST_SUBJECT, TOPIC_CONFIG, TREASURE_BOX,
            TREASURE_BOX_DISPLAY_CONFIG, TRUE_WORDS, USER_LV, VIDEO_ROOM_SALARY_CONFIG,
            VIDEO_ROOM_WRITE_LIST, VIDEO_WHITELIST, VISITOR_MODEL_CONFIG, VOICE_ROOM_BACKGROUND,
            WRITE_LIST, YIN_XIAO
    };
}
