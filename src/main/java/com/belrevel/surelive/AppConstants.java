/*
 * Collects the string keys, file names, URL path segments and small integer codes the app passes
 * between screens and storage, plus a few non-final static fields that act as process-wide shared
 * state. A key only matches when the writer and the reader use the same constant. The path
 * constants begin and end with a slash so they can be joined between a base URL and a file name,
 * as ServerUrls does. Nested classes group related integer or string codes. Nothing here runs
 * logic: values are fixed when the class loads, except the non-final fields, which any class may
 * reassign.
 */
package com.belrevel.surelive;

import android.net.Uri;

/**
 * Extends BaseConstants, so any static members declared there can also be reached through the
 * AppConstants name.
 */
public final class AppConstants extends BaseConstants {

    public static final String ALI_PAY_APP_ID = "YOUR_ALIPAY_PARTNER_ID";

    public static final String FACE_SDK = "FACE_SDK";
    public static final String BIZ_CONTENT = "biz_content";
    public static final String BIZ_NO = "biz_no";
    public static final String CERTIFY_ID = "certify_id";

    /**
     * Path segments keep a slash at both ends, so base + "/user/" + "a.png" gives base/user/a.png
     * with exactly one separator at each join.
     */
    public static final String USER_PATH = "/user/";
    public static final String USER_BANNER_PATH = "/userBanner/";

    public static final String SURE_IMG_PATH = "/sureimg/";

    public static final String VOICE_PATH = "/voice/";

    /**
     * 用户封面
     */
    public final static String USER_COVER = "usercover";


    /**
     * Login-way keys are distinct literals; code that stores one and later compares against it
     * must use these constants rather than retyped strings, since any spelling change produces a
     * different key.
     */
    public final static String LOGIN_BY_QQ = "login_by_qq";
    public final static String LOGIN_BY_PWD = "login_by_pwd";
    public final static String LOGIN_BY_VISITOR_MODEL = "login_by_visitor_model";

    /**
     * Mutable process-wide field: it starts as the empty string, keeps the last value any class
     * assigns, and returns to empty only when the process restarts and the class loads again.
     */
    public static String searchKeyword = "";

    public final static String LOGO_TIME = "logoTime";

    public final static String SAVE_USER_DATA = "save_user_data";

    public final static String USER_ID = "user_id";
    public final static String ROOM_ID = "room_id";
    public final static String RANK_TYPE_ID = "rank_type_id";
    public final static String ROOM_TYPE = "room_type";
    public final static String ROOM_MODE = "room_mode";
    public final static String ROOM_LOCK = "room_lock";
    public final static String CREATE_ID = "create_id";
    public final static String JOB_ID = "job_id";
    public final static String IS_FROM_FOLLOW_AND_FANS = "is_from_follow_and_fans";
    public final static String MOMENT_ID = "moment_id";
    public final static String CURRENT_PLAY_MOMENT_ID = "current_play_moment_id";
    /**
     * The stored literal is is_plying, not is_playing, so any code that writes or reads this entry
     * by hand-typed text must copy that exact spelling; going through the constant keeps both ends
     * equal.
     */
    public final static String IS_PLAYING = "is_plying";
    public final static String FABULOUS = "fabulous";
    public final static String COMMENT_COUNT = "comment_count";

    public final static String CAN_CASH_MONEY = "can_cash_money";
    public final static String MAX_CASH_VALUE = "max_cash_value";
    public final static String RANDOM_MATCHING_TIP = "random_matching_tip";


    public final static String USER_NAME = "user_name";
    public final static String USER_HEAD_URL = "user_head_url";

    /**
     * Short generic keys id and type; they collide with any other entry of the same name in the
     * same bundle or map, so each container should use them for one meaning only.
     */
    public final static String ID_KEY = "id";
    public final static String TYPE_KEY = "type";


    public final static String VOICE_FRIEND_BANNER_PATH = "/voicefriendbanner/";


    public final static String ROOM_BG = "roombg";
    public final static String ADVERT = "advert";
    public final static String SPECIAL = "special";
    public final static String START_ADVERT = "startadvert";
    public final static String USER_CERTIFICATION = "user_certification";
    public final static String USER_BANNER = "userBanner";
    public final static String PUBLIC_IMG = "publicimg";
    public final static String IM_IMG = "imimg";

    public final static String ROOM = "room";
    public final static String ENTITY = "entity";

    public final static String TOPIC_ID = "topic_id";
    public final static String TOPIC_TITLE = "topic_title";

    public final static String TOPIC_DES = "topic_des";

    public final static String TOPIC_UPDATE_TIME = "topic_update_time";


    /**
     * Six drawable resource ids, indexed 0 to 5; an index of 6 or more throws
     * ArrayIndexOutOfBoundsException. Neither the field nor its slots are final, so a change made
     * anywhere is seen by every reader.
     */
    public static int[] LIKE_ICONS = {R.mipmap.like_1, R.mipmap.like_2, R.mipmap.like_3, R.mipmap.like_4,
            R.mipmap.like_5, R.mipmap.like_6};


    /**
     * Shared location fields: the doubles start at 0.0 and address at null until assigned, so by
     * value alone a reader cannot tell an unset position from one at 0.0, 0.0.
     */
    public static double latitude;
    public static double longitude;
    public static String address;

    public final static int DEFAULT_VALUE = 1;

    public static final String INTENT_IS_BIND_PHONE = "intent_is_bind_phone";

    public static final String BUNDLE_DYNAMIC_TYPE = "bundle_dynamic_type";
    public static final String BUNDLE_DYNAMIC_PAGE = "bundle_dynamic_page";
    public static final String BUNDLE_MUSIC_TYPE = "bundle_music_type";
    public static final String BUNDLE_MESSAGE_TYPE = "bundle_message_type";

    public static final String SEARCH_MUSIC_TYPE = "search_music_type";
    public static final String SEARCH_USER_HISTORY = "search_user_history";

    public static final String TIPS_LOGIN_WAY = "tips_login_way";
    public static final String LOGIN_BY_WECHAT = "login_by_wechat";
    public static final String IS_SHOW_DYNAMIC_NOTIFY = "is_show_dynamic_notify";
    public static final String START_FROM = "start_from";

    public static final String USER_LOGON_INIT_DATA = "user_logon_init_data";
    public static final String USER_LOGON_INFO = "user_logon_info";
    public static final String USER_LOGON_PHONE = "user_logon_phone";
    public static final String USER_LOGON_USER_NAME = "user_logon_userName";
    public static final String USER_LOGON_CODE = "user_logon_code";
    public static final String NEW_LOOK_ME_NUM = "new_look_me_num";
    public static final String NEW_VERSION_CODE = "new_version_code";
    public static final String FORCE_UPDATE = "force_update";
    public static final String SERVER_TIME = "server_time";
    public static final String SELECTED_TOPIC_ID = "selected_topic_id";
    public static final String SELECTED_TOPIC = "selected_topic";

    public static final String WORD = "word";
    public static final String VOICE_PATH_KEY = "voice_path";
    public static final String VOICE_DURATION = "voice_duration";
    public static final String PICTURE_PATH = "picture_path";

    public static final String SOURCE = "source";

    /**
     * Holds 77, the same value as RequestCodes.REQUEST_CODE_SECOND, so a result carrying 77
     * matches either constant.
     */
    public static final int REQUEST_CODE_77 = 77;
    public static final int COUNT_FOUR = 4;
    public static final int CODE_199 = 199;
    public static final String SEND_IM_MESSAGE_COUNT = "send_im_message_count";
    public static final String SEND_LIVE_ROOM_MESSAGE_COUNT = "send_live_room_message_count";

    /**
     * ServerUrls.getAgreementUrl appends a name after this path; for example
     * getAgreementUrl("a.html") yields the web base followed by /app/agreement/a.html.
     */
    public static final String APP_AGREEMENT_PATH = "/app/agreement/";
    /**
     * Used by ServerUrls.getHtmlUrl; the userhelp path below sits inside this folder, and
     * getUserHelpUrl joins names onto that deeper folder instead.
     */
    public static final String APP_HTML_PATH = "/app/html/";
    public static final String APP_HTML_USERHELP_PATH = "/app/html/userhelp/";
    public static final String GROUP_ID = "groupId";
    public static final String CONVERT_TYPE = "convert_type";
    public static final String RECHARGE_ID = "recharge_id";
    public static final String TARGET_ID = "target_id";

    public static final String MODIFY_HEAD_ICON_TIME = "modify_head_icon_time";




    public static final String STATE = "state";
    public static final String POSITION = "position";
    public static final String PHONE_FOCUS = "phone_focus";

    public static final String MSG_CODE = "msg_code";
    public static final String AGE = "age";
    public static final String BIRTHDAY = "birthday";
    public static final String INVISIBLE = "invisible";


    public static final String SAY_HELLO = "say_hello";
    public static final String FOLLOW = "follow";
    public static final String BROADCAST_REMIND = "broadcast_remind";
    public static final String TRAFFIC_MONITOR = "traffic_monitor";
    public static final String LIVE_NOTICE = "live_notice";
    public static final String PROVINCE_CITY = "province_city";
    public static final String PROVINCE = "province";
    public static final String NICKNAME = "nickname";
    /**
     * NICKNAME is nickname and NICK_NAME is nickName; they differ only in case, which string keys
     * treat as two separate entries.
     */
    public static final String NICK_NAME = "nickName";
    public static final String SEX = "sex";
    public static final String PERSONAL_SIGN = "personal_sign";
    public static final String GROUP_NAME = "group_name";
    public static final String IS_SET_PWD = "is_set_pwd";
    public static final String USER_WECHAT_TOKEN = "user_wechat_token";


    public static final String MUSIC_WEBP = "music_webp";


    /**
     * These fields are static but not final, so they are not compile-time constants: they cannot
     * serve as switch case labels, and any class can reassign them at run time.
     */
    public static final class SortTypes {
        public static int SORT_ONE = 1;
        public static int SORT_TWO = 2;
        public static int SORT_THREE = 3;
        public static int SORT_FOUR = 4;
        public static int SORT_FIVE = 5;
        public static int SORT_SIX = 6;
    }

    public static final String CLICK_GOOD = "click_good";
    public static final String CANCEL_GOOD = "cancel_good";


    /**
     * 登陆
     */
    public static final String BG_LOGIN_PNG = "bg_login.png";
    /**
     * Same file name as BG_LOGIN_PNG, so both constants resolve to one asset.
     */
    public static final String BG_LOGIN_PNG_ALT = "bg_login.png";

    /**
     * 守护
     */
    public static final String ICON_GUARD_PRIVILEGE_PNG = "icon_guard_privilege.png";

    /**
     * 背景
     */
    public static final String BG_LOVE_BELL_PNG = "bg_love_bell.png";

    /**
     * 测试图片
     */
    public static final String CHARACTER_TEST_PICTURE_1_PNG = "character_test_picture_1.png";

    /**
     * 测试图片
     */
    public static final String CHARACTER_TEST_PICTURE_2_PNG = "character_test_picture_2.png";

    public static final String BG_GUANG_PNG = "bg_guang.png";


    /**
     * 车背景
     */
    public static final String BG_RICH_LEVEL_FRAME_CAR_PNG = "bg_rich_level_frame_car.png";


    /**
     * 勋章
     */
    public static final String ICON_RICH_LV_ROOM_MESSAGE_MEDAL_PNG = "icon_rich_lv_room_message_medal.png";

    /**
     * 富豪等级
     */
    public static final String ICON_RICH_LV_ENTER_SHOW_PNG = "icon_rich_lv_enter_show.png";

    public static final String BG_DIHUANG_CIRCLES_PNG = "bg_dihuang_circles.png";


    /**
     * 直播关注
     */
    public static final String BG_LIVE_FOLLOW_PNG = "bg_live_follow.png";

    public static final String BG_CARD4_PNG = "bg_card4.png";

    public static final String BG_CARD7_PNG = "bg_card7.png";

    public static final String BG_CARD12_PNG = "bg_card12.png";

    public static final String BG_PUBLIC_GRAB_UPGRADE_PNG = "bg_public_grab_upgrade.png";

    public static final String BG_LIGHT_PNG = "bg_light.png";


    public static final String LOADING = "loading";


    public static final String BIBO_SERVER_RUNWAY = "bibo_server_runway";


    public static final String BG_METEOR = "bg_meteor";

    public static final String BG_PETAL = "bg_petal";

    public static final String BG_START = "bg_start";

    public static final String RANDOM_FIT_NOTE = "random_fit_note";

    public static final String RANDOM_FIT_CONCH = "random_fit_conch";

    public static final String EGG_NORMAL_WEBP = "egg_normal_webp";
    public static final String EGG_START_WEBP = "egg_start_webp";

    public static final String LUOBO_NORMAL_WEBP = "luobo_normal_webp";
    public static final String LUOBO_AUTO_START_WEBP = "luobo_auto_start_webp";

    public static final String SCREEN_GUARD_TEN = "screen_guard_ten";
    public static final String SCREEN_GUARD_TWENTY = "screen_guard_twenty";
    public static final String SCREEN_GUARD_THIRTY = "screen_guard_thirty";

    /**
     * Plain integer limits 10, 20 and 30; as static final ints they are inlined into callers at
     * compile time, so a changed value needs the callers rebuilt.
     */
    public static final int LIMIT_TEN = 10;
    public static final int LIMIT_TWENTY = 20;
    public static final int LIMIT_THIRTY = 30;

    public static final String TODAY_SURE_CHARM = "today_sure_charm";
    public static final String TODAY_SURE_CONTRIBUTE = "today_sure_contribute";

    /**
     * Final ints equal to their suffix, from 1 to 10, so they work as switch case labels and
     * LEVEL_n == n holds for each.
     */
    public static final class LevelCodes {
        public static final int LEVEL_1 = 1;
        public static final int LEVEL_2 = 2;
        public static final int LEVEL_3 = 3;
        public static final int LEVEL_4 = 4;
        public static final int LEVEL_5 = 5;
        public static final int LEVEL_6 = 6;
        public static final int LEVEL_7 = 7;
        public static final int LEVEL_8 = 8;
        public static final int LEVEL_9 = 9;
        public static final int LEVEL_10 = 10;
    }

    /**
     * Mutable holder: currentState starts at 1 and pendingState at 0; both are shared by every
     * caller and keep whatever was last written until the process restarts.
     */
    public static final class StateHolder {
        public static int currentState = 1;
        public static int pendingState = 0;
    }

    /**
     * MODE_A and MODE_B hold 1 and 2, the same values as MODE_ONE and MODE_TWO below, so an int
     * from one set compares equal to its match in the other.
     */
    public static final class ModeTypes {
        public static final int MODE_A = 1;
        public static final int MODE_B = 2;
    }

    /**
     * Tab ids are strings, "5" here and "4" in FourTabKeys; compare them with equals, not ==, and
     * never against the ints 5 or 4.
     */
    public static final class FiveTabKeys {
        public static final String TAB_ID_FIVE = "5";
    }

    public static final class FourTabKeys {
        public static final String TAB_ID_FOUR = "4";
    }

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;





    /**
     * Both flags are false when the class loads and nothing in this class changes them; whatever
     * sets them must also clear them when a later state needs false.
     */
    public static boolean isFirstLaunch = false;
    public static boolean isLoggedIn = false;

    public static final int CODE_200 = 200;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public static final int FIRST_TYPE = 1;
    public static final int SECOND_TYPE = 2;

    /**
     * Null until some class assigns it, so readers must handle null.
     */
    public static Uri shareUri;

    /**
     * Used by ServerUrls.getAgreementHtmlUrl and getBiboTermsUrl respectively.
     */
    public static final String APP_HTML_AGREEMENT_PATH = "/app/html/agreement/";
    public static final String APP_HTML_BIBOTERMS_PATH = "/app/html/biboterms/";

    /**
     * Page names joined onto the html paths above; for example
     * getAgreementHtmlUrl(USER_CLAUSE_HTML) gives the web base +
     * /app/html/agreement/userClause.html.
     */
    public static final String USER_CLAUSE_HTML = "userClause.html";//用户服务协议
    public static final String PRIVACY_CLAUSE_HTML = "privacyClause.html";//隐私政策
    public static final String COMMON_PROBLEMS_HTML = "Common-problems.html";//常见问题
    public static final String INDEX_HTML = "index.html";
    public static final String COO_PARTNER_HTML = "coo_partner.html";//加入我们
    public static final String PLATFORM_CLAUSE_HTML = "platformClause.html";
    /**
     * Carries its own subfolder, so getHtmlUrl(EXPLAIN_INDEX_HTML) resolves to the web base +
     * /app/html/explain/index.html.
     */
    public static final String EXPLAIN_INDEX_HTML = "explain/index.html";
    public static final String MINORS_PROTECTION_HTML = "minorsProtection.html";//未成年人保护


}
