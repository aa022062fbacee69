/*
 * Builds image, animation and archive URLs for users, rooms, gifts, groups and other assets by
 * joining a server host, fixed path segments and query suffixes, and loads avatars into ImageViews
 * through GlideManager. The host and the base URLs derived from it are static fields shared by all
 * callers, and setHost replaces them together. The avatar helpers pick a source in a fixed order:
 * an uploaded user logo when the logo time is positive or the third-party icon equals the user id,
 * else the icon itself if it starts with "http", else a named random logo. The Object-taking
 * methods check the runtime type and pass the user's id, logo time and icon to those helpers.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.widget.ImageView;

import com.belrevel.common.http.glide.GlideManager;
import com.belrevel.surelive.mvp.model.entity.user.GroupVo;
import com.belrevel.surelive.mvp.model.entity.user.OnLineUserInfoVo;
import com.belrevel.surelive.mvp.model.entity.user.StrangerBaseVo;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AvatarUtils {
    /**
     * Read once when the class is initialised. The fields below are built from it in declaration
     * order, so logoBaseUrl must stay above gifVoiceBaseUrl and treasureBoxBaseUrl, which read it.
     */
    private static String host = ServerUrls.getVoiceHostUrl();
    private static String logoBaseUrl = host + "/app/logo/";
    private static String sureImageBaseUrl = host + "/app/sureimg/";
    private static String publicImageBaseUrl = host + "/app/publicimg/";
    private static String adviseBaseUrl = host + "/app/advise/";
    private static String gifVoiceBaseUrl = logoBaseUrl + "gifvoice/";
    private static String treasureBoxBaseUrl = logoBaseUrl + "treasureBox/";
    private static String publicFlashBaseUrl = host + "/app/publicFlash/";
    private static String greenHtmlBaseUrl = host + "/app/html/green/";

    /**
     * Rebuilds every base URL from the new host. logoBaseUrl is reassigned before gifVoiceBaseUrl
     * and treasureBoxBaseUrl because those two read it; moving them above it would leave them on
     * the old host. loveTestZipUrl and publicFlashUrl do not follow this host, because they read
     * ServerUrls.getWebBaseUrl() on each call.
     */
    public static void setHost(String host) {
        AvatarUtils.host = host;
        AvatarUtils.logoBaseUrl = host + "/app/logo/";
        AvatarUtils.sureImageBaseUrl = host + "/app/sureimg/";
        AvatarUtils.publicImageBaseUrl = host + "/app/publicimg/";
        AvatarUtils.adviseBaseUrl = host + "/app/advise/";
        AvatarUtils.gifVoiceBaseUrl = logoBaseUrl + "gifvoice/";
        AvatarUtils.treasureBoxBaseUrl = logoBaseUrl + "treasureBox/";
        AvatarUtils.publicFlashBaseUrl = host + "/app/publicFlash/";
        AvatarUtils.greenHtmlBaseUrl = host + "/app/html/green/";
    }

    /**
     * Full-size uploaded logo, with the size and logo-time query from
     * ImageUrlParams.largeSizeLogoParam. userLogoThumbUrl differs only in using the small-size
     * variant.
     */
    public static String userLogoUrl(String userId, long logoTime) {
        return logoBaseUrl + "user/" + userId + ImageUrlParams.largeSizeLogoParam(logoTime);
    }

    public static String userLogoThumbUrl(String userId, long logoTime) {
        return logoBaseUrl + "user/" + userId + ImageUrlParams.smallSizeLogoParam(logoTime);
    }

    /**
     * With compression on, this asks for quality 30 at 300 by 300 with logo time 0. The argument
     * order is quality, width, height, time, as in resolveAvatarUrlWithSize. Otherwise the bare
     * path is returned.
     */
    public static String publicImageUrl(String imgurl, boolean usercompress) {
        if (usercompress) {
            return publicImageBaseUrl + imgurl + ImageUrlParams.sizeLogoParam(30, 300, 300, 0);
        }
        return publicImageBaseUrl + imgurl;
    }

    /**
     * suffix is placed verbatim after the '?', so it must not begin with one.
     */
    public static String topicUrl(String topicId, String suffix) {
        return logoBaseUrl + "topic/" + topicId + "?" + suffix;
    }

    public static String recreationUrl(String game) {
        return logoBaseUrl + "recreation/" + game;
    }

    public static String sureImageUrl(String path) {
        return sureImageBaseUrl + path;
    }

    /**
     * The app version is read from UserSession on every call and appended as the final path
     * segment after the size parameters, so the URL changes when that stored version changes.
     */
    public static String randomLogoUrl(String logoName) {
        String version = UserSession.getValue(AppConstants.APP_VERSION);
        return logoBaseUrl + "randomlogo/" + logoName + ".jpg" + ImageUrlParams.largeSizeParam() + "/" + version;
    }

    public static String randomLogoThumbUrl(String logoName) {
        String version = UserSession.getValue(AppConstants.APP_VERSION);
        return logoBaseUrl + "randomlogo/" + logoName + ".jpg" + ImageUrlParams.smallSizeParam() + "/" + version;
    }

    /**
     * Resolves the full-size URL with avatarUrl, so an unsupported or null object passes an empty
     * string on to GlideManager.
     */
    public static void loadCircleAvatar(Context context, ImageView img, Object obj) {
        GlideManager.loaderCircle(context, img, avatarUrl(obj));
    }


    /**
     * Picks the user type by instanceof. Null and any other type fall through and return the empty
     * string, while a String is returned unchanged as an already built URL.
     */
    public static String avatarUrl(Object object) {
        String avatarUrl = "";
        if (object instanceof UserProto.UserBase) {
            UserProto.UserBase user = (UserProto.UserBase) object;
            avatarUrl = resolveAvatarUrl(user.getUserId(), user.getLogoTime(), user.getThirdIconurl());
        } else if (object instanceof UserProto.UserInfo2) {
            UserProto.UserInfo2 user = (UserProto.UserInfo2) object;
            avatarUrl = resolveAvatarUrl(user.getUserId(), user.getLogoTime(), user.getThirdIconurl());
        } else if (object instanceof UserBaseVo) {
            UserBaseVo user = (UserBaseVo) object;
            avatarUrl = resolveAvatarUrl(user.getUserId(), user.getLogoTime(), user.getThirdIconurl());
        } else if (object instanceof OnLineUserInfoVo) {
            OnLineUserInfoVo user = (OnLineUserInfoVo) object;
            avatarUrl = resolveAvatarUrl(user.getUserId(), user.getLogoTime(), user.getThirdIconurl());
        } else if (object instanceof StrangerBaseVo) {
            StrangerBaseVo user = (StrangerBaseVo) object;
            avatarUrl = resolveAvatarUrl(user.getUserId(), user.getLogoTime(), user.getThirdIconurl());
        } else if (object instanceof String) {
            avatarUrl = (String) object;
        }
        return avatarUrl;
    }

    /**
     * Same dispatch as avatarUrl, but each user type goes through resolveAvatarThumbUrl for the
     * small-size images.
     */
    public static String avatarThumbUrl(Object object) {
        String avatarUrl = "";
        if (object instanceof UserProto.UserBase) {
            UserProto.UserBase user = (UserProto.UserBase) object;
            avatarUrl = resolveAvatarThumbUrl(user.getUserId(), user.getLogoTime(), user.getThirdIconurl());
        } else if (object instanceof UserProto.UserInfo2) {
            UserProto.UserInfo2 user = (UserProto.UserInfo2) object;
            avatarUrl = resolveAvatarThumbUrl(user.getUserId(), user.getLogoTime(), user.getThirdIconurl());
        } else if (object instanceof UserBaseVo) {
            UserBaseVo user = (UserBaseVo) object;
            avatarUrl = resolveAvatarThumbUrl(user.getUserId(), user.getLogoTime(), user.getThirdIconurl());
        } else if (object instanceof OnLineUserInfoVo) {
            OnLineUserInfoVo user = (OnLineUserInfoVo) object;
            avatarUrl = resolveAvatarThumbUrl(user.getUserId(), user.getLogoTime(), user.getThirdIconurl());
        } else if (object instanceof StrangerBaseVo) {
            StrangerBaseVo user = (StrangerBaseVo) object;
            avatarUrl = resolveAvatarThumbUrl(user.getUserId(), user.getLogoTime(), user.getThirdIconurl());
        } else if (object instanceof String) {
            avatarUrl = (String) object;
        }
        return avatarUrl;
    }

    /**
     * logoTime 不大于 0 时优先使用 thirdIconurl
     */
    public static String resolveAvatarUrl(String userId, long logoTime, String qq) {
        // userId must not be null, since equals is called on it. Example: userId "42" with
        // logoTime 0 and icon "7" skips this branch and gives randomLogoUrl("7"). The same call
        // with logoTime 3 gives userLogoUrl("42", 3), and the icon is not used.
        if (logoTime > 0 || userId.equals(qq)) {
            return userLogoUrl(userId, logoTime);
        } else {
            if (StringUtils.isNotEmpty(qq)) {
                if (qq.startsWith("http")) {
                    return qq;
                }
                return randomLogoUrl(qq);
            } else {
                // With no icon and no positive logo time, this still falls back to the
                // uploaded-logo URL, here carrying a non-positive time.
                return userLogoUrl(userId, logoTime);
            }
        }
    }

    /**
     * Takes the same branches and returns the same URLs as resolveAvatarUrl for the same id, time
     * and icon.
     */
    public static String resolveAvatarUrlSized(String userId, long logoTime, String qq, int width,
            int height) {
        if (logoTime > 0 || userId.equals(qq)) {
            return userLogoUrl(userId, logoTime);
        } else {
            if (StringUtils.isNotEmpty(qq)) {
                if (qq.startsWith("http")) {
                    return qq;
                }
                return randomLogoUrl(qq);
            } else {
                return userLogoUrl(userId, logoTime);
            }
        }
    }

    /**
     * Chooses the source exactly as resolveAvatarUrl does, but the uploaded and random logos use
     * their small-size builders. An icon starting with "http" is still returned as is.
     */
    public static String resolveAvatarThumbUrl(String userId, long logoTime, String qq) {
        if (logoTime > 0 || userId.equals(qq)) {
            return userLogoThumbUrl(userId, logoTime);
        } else {
            if (StringUtils.isNotEmpty(qq)) {
                if (qq.startsWith("http")) {
                    return qq;
                }
                return randomLogoThumbUrl(qq);
            } else {
                return userLogoThumbUrl(userId, logoTime);
            }
        }
    }

    /**
     * Handles only UserProto.UserBase, UserProto.UserInfo2, UserBaseVo and String.
     * OnLineUserInfoVo, StrangerBaseVo, other types and null give the empty string.
     */
    public static String resolveAvatarUrlByObject(Object object) {
        String avatarUrl = "";
        if (object instanceof UserProto.UserBase) {
            UserProto.UserBase user = (UserProto.UserBase) object;
            return resolveRandomOrUserUrl(user.getUserId(), user.getLogoTime(), user.getThirdIconurl());
        } else if (object instanceof UserProto.UserInfo2) {
            UserProto.UserInfo2 user = (UserProto.UserInfo2) object;
            return resolveRandomOrUserUrl(user.getUserId(), user.getLogoTime(), user.getThirdIconurl());
        } else if (object instanceof UserBaseVo) {
            UserBaseVo user = (UserBaseVo) object;
            return resolveRandomOrUserUrl(user.getUserId(), user.getLogoTime(), user.getThirdIconurl());
        } else if (object instanceof String) {
            avatarUrl = (String) object;
        }
        return avatarUrl;
    }

    /**
     * Unlike resolveAvatarUrl, returns an empty string when there is neither a positive logo time
     * nor an icon, and builds its query inline rather than through ImageUrlParams. Example: userId
     * "42" with logoTime 5 gives logoBaseUrl + "user/42?5/imageView2/auto-orient/format/jpg".
     */
    private static String resolveRandomOrUserUrl(String userId, int logoTime, String random) {
        if (logoTime > 0 || userId.equals(random)) {
            return logoBaseUrl + "user/" + userId + "?" + logoTime + "/imageView2/auto-orient/format/jpg";
        } else {
            if (StringUtils.isNotEmpty(random)) {
                if (random.startsWith("http")) {
                    return random;
                }
                String version = UserSession.getValue(AppConstants.APP_VERSION);
                return logoBaseUrl + "randomlogo/" + random + ".jpg?imageView2/auto-orient/format/jpg/" + version;
            } else {
                return "";
            }
        }
    }

    /**
     * Uploaded logos get ImageUrlParams.rqLogoParam(70, logoTime). The random-logo and
     * empty-string branches build the same strings as resolveRandomOrUserUrl.
     */
    public static String resolveAvatarUrlInt(String userId, int logoTime, String qq) {
        if (logoTime > 0 || userId.equals(qq)) {
            return logoBaseUrl + "user/" + userId + ImageUrlParams.rqLogoParam(70, logoTime);
        } else {
            if (StringUtils.isNotEmpty(qq)) {
                if (qq.startsWith("http")) {
                    return qq;
                }
                String version = UserSession.getValue(AppConstants.APP_VERSION);
                return logoBaseUrl + "randomlogo/" + qq + ".jpg?imageView2/auto-orient/format/jpg/" + version;
            } else {
                return "";
            }
        }
    }

    /**
     * 指定size
     */
    public static String resolveAvatarUrlWithSize(String userId, int logoTime, String qq, int width,
            int height, int quality) {
        // Only the uploaded-logo branch uses width, height and quality. Random logos get the fixed
        // jpg parameters plus the app version, and http icons are returned unchanged.
        if (logoTime > 0 || userId.equals(qq)) {
            return logoBaseUrl + "user/" + userId + ImageUrlParams.sizeLogoParam(quality, width, height, logoTime);
        } else {
            if (StringUtils.isNotEmpty(qq)) {
                if (qq.startsWith("http")) {
                    return qq;
                }
                String version = UserSession.getValue(AppConstants.APP_VERSION);
                return logoBaseUrl + "randomlogo/" + qq + ".jpg?imageView2/auto-orient/format/jpg/" + version;
            } else {
                return "";
            }
        }
    }

    /**
     * 礼物url
     * <p>
     * modifyTime -- 去掉 "-"、":" 和空格
     */
    public static String giftUrl(String giftId, String modifyTime) {
        // When modifyTime is empty, today's date in yyyyMMdd form (CHINA locale, default time
        // zone) is used instead. The URL then stays the same within a day and changes on the next.
        String lastModifyTime;
        if (StringUtils.isNotEmpty(modifyTime)) {
            lastModifyTime = modifyTime.replace("-", "").replace(":", "").replace(" ", "");
        } else {
            lastModifyTime = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        }
        return logoBaseUrl + "gift/" + giftId + "?updateTime=" + lastModifyTime;
    }

    public static String voiceRoomBackgroundUrl(String backgroundId, boolean thumb) {
        if (thumb) {
            return logoBaseUrl + "voiceroombackgroundthumbnail/" + backgroundId + "?imageView2/auto-orient/format/jpg";
        } else {
            return logoBaseUrl + "voiceroombackgroundanimation/" + backgroundId;
        }
    }

    public static String logoFileUrl(String path) {
        return logoBaseUrl + path + ImageUrlParams.rqParam(90);
    }

    public static String userBannerUrl(String userId, String updateTime) {
        return logoBaseUrl + "userBanner/" + userId + "/" + updateTime;
    }

    /**
     * An empty updateTime2 leaves the query as "updateTime=" with no value, whereas giftUrl
     * substitutes the current date. avatarBoxShopUrl, carUrl, carAnimationUrl and treasureBoxUrl
     * follow the same rule.
     */
    public static String avatarBoxUrl(String updateTime, String updateTime2) {
        String lastModifyTime = "";
        if (StringUtils.isNotEmpty(updateTime2)) {
            lastModifyTime = updateTime2.replace("-", "").replace(":", "").replace(" ", "");
        }
        return logoBaseUrl + "avatarbox/" + updateTime + "?updateTime=" + lastModifyTime;
    }

    public static String avatarBoxShopUrl(String updateTime, String updateTime2) {
        String lastModifyTime = "";
        if (StringUtils.isNotEmpty(updateTime2)) {
            lastModifyTime = updateTime2.replace("-", "").replace(":", "").replace(" ", "");
        }
        return logoBaseUrl + "avatarboxshop/" + updateTime + "?updateTime=" + lastModifyTime;
    }

    /**
     * updateTime2 is appended as given, without the removal of '-', ':' and spaces that the
     * neighbouring builders apply.
     */
    public static String medalUrl(String updateTime, String updateTime2) {
        return logoBaseUrl + "medal/" + updateTime + "?updateTime=" + updateTime2;
    }

    public static String carUrl(String updateTime, String updateTime2) {
        String lastModifyTime = "";
        if (StringUtils.isNotEmpty(updateTime2)) {
            lastModifyTime = updateTime2.replace("-", "").replace(":", "").replace(" ", "");
        }
        return logoBaseUrl + "car/" + updateTime + "?updateTime=" + lastModifyTime;
    }

    public static String carAnimationUrl(String updateTime, String updateTime2) {
        String lastModifyTime = "";
        if (StringUtils.isNotEmpty(updateTime2)) {
            lastModifyTime = updateTime2.replace("-", "").replace(":", "").replace(" ", "");
        }
        return logoBaseUrl + "caranimation/" + updateTime + "?updateTime=" + lastModifyTime;
    }

    public static String giftAnimationUrl(String updateTime) {
        return logoBaseUrl + "giftanimation/" + updateTime;
    }

    /**
     * Zip包下载
     */
    public static String loveTestZipUrl(String loveTest) {
        // Built on ServerUrls.getWebBaseUrl() rather than the static host, so setHost does not
        // change it.
        return ServerUrls.getWebBaseUrl() + "/app/logo/test_love/" + loveTest + ".zip?2";
    }

    /**
     * 获取图标
     */
    public static String publicPngUrl(String path) {
        return logoBaseUrl + "public_png/" + path + "?v=2";
    }

    /**
     * 大图
     */
    public static String publicWebpAnimUrl(String path) {
        return logoBaseUrl + "publicWebpAnim/" + path + ".webp";
    }

    /**
     * 大图
     */
    public static String publicWebpAnimVersionUrl(String path, int timestamp) {
        return logoBaseUrl + "publicWebpAnim/" + path + ".webp?v=" + timestamp;
    }


    /**
     * Uses the web base URL, whereas publicFlashZipUrl uses publicFlashBaseUrl, which is derived
     * from host.
     */
    public static String publicFlashUrl(String path, int timestamp) {
        return ServerUrls.getWebBaseUrl() + "/app/publicFlash/" + path + "?v=" + timestamp;
    }


    /**
     * 获取图标
     */
    public static String hatUrl(String hatId, int timestamp) {
        // Size, quality and the v segment are fixed in the query. hatPngUrl differs only in asking
        // for png format.
        return logoBaseUrl + "hat/" + hatId + "?imageView2/1/w/100/h/100/rq/30/v/4";
    }

    public static String hatPngUrl(String hatId, int timestamp) {
        return logoBaseUrl + "hat/" + hatId + "?imageView2/format/png/w/100/h/100/rq/30/v/4";
    }

    /**
     * 家族logo
     */
    public static String familyLogoUrl(String familyId, String logoTime) {
        return logoBaseUrl + "familyLogo/" + familyId + "?" + logoTime;
    }


    /**
     * A positive room logo time selects the room's own image, as a 400 by 400 jpg with the time as
     * the last segment. Otherwise the owner's avatar comes from resolveAvatarUrlInt, which can
     * return an empty string. userBase must be non-null on that path.
     */
    public static String roomLogoUrl(long roomLogoTime, UserBaseVo userBase, String roomId) {
        if (roomLogoTime > 0) {
            return logoBaseUrl + "room/" + roomId + "?imageView2/format/jpg/w/400/h/400/roomLogoTime/" + roomLogoTime;
        } else {
            return resolveAvatarUrlInt(userBase.getUserId(), userBase.getLogoTime(), userBase.getThirdIconurl());
        }
    }

    /**
     * A version of zero or less yields an empty string rather than a URL.
     */
    public static String roomUrl(int roomVersion, String roomId) {
        if (roomVersion > 0) {
            return logoBaseUrl + "room/" + roomId + "?" + roomVersion;
        }
        return "";
    }


    public static String adviseUrl(String key) {
        return adviseBaseUrl + key;
    }


    /**
     * path is joined after a single '/', so a leading slash in path produces a double slash.
     */
    public static String hostPathUrl(String path) {
        return host + "/" + path;
    }


    /**
     * Appends the current time in milliseconds, so every call returns a different URL.
     */
    public static String gifVoiceUrl(String gifVoice) {
        return gifVoiceBaseUrl + gifVoice + "?" + System.currentTimeMillis();
    }

    /**
     * 宝箱
     */
    public static String treasureBoxUrl(String boxId, String modifyTime2) {
        // Same stripping and empty-value rule as avatarBoxUrl, but on treasureBoxBaseUrl, which is
        // derived from logoBaseUrl.
        String lastModifyTime = "";
        if (StringUtils.isNotEmpty(modifyTime2)) {
            lastModifyTime = modifyTime2.replace("-", "").replace(":", "").replace(" ", "");
        }
        return treasureBoxBaseUrl + boxId + "?updateTime=" + lastModifyTime;
    }

    /**
     * 宝箱文件夹
     */
    public static String treasureBoxFileUrl(String file) {
        return treasureBoxBaseUrl + file;
    }


    public static String publicFlashZipUrl(String path) {
        return publicFlashBaseUrl + path + ".zip?4";
    }


    public static String greenHtmlUrl() {
        return greenHtmlBaseUrl + "green.html";
    }

    public static String giftStaticUrl(String giftId) {
        // The query is the constant 2 rather than a modification time, so the URL stays fixed for
        // a given gift id.
        return logoBaseUrl + "gift/" + giftId + "?" + 2;
    }

    public static String groupHeadImageUrl(String groupId, long logoTime) {
        return logoBaseUrl + "groupHeadImage/" + groupId + "?logoTime=" + logoTime;
    }

    /**
     * groupVo must be non-null. Its id and logo time feed groupHeadImageUrl, and the resulting URL
     * is loaded as a circle through GlideManager.
     */
    public static void loadGroupAvatar(Context context, ImageView img, GroupVo groupVo) {
        GlideManager.loaderCircle(context, img, groupHeadImageUrl(groupVo.getGroupId(), groupVo.getLogoTime()));
    }


}
