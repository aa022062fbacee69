package com.belrevel.surelive;

/** Image addresses: users' avatars and pictures kept under the public image folder. */
public class ImageUrlUtils {

    public static String getAvatarUrl(UserProto.UserBase user) {
        return AvatarUtils.avatarUrl(user);
    }

    public static String getBaseAvatarUrl(UserProto.UserBase user) {
        return AvatarUtils.avatarUrl(user);
    }

    public static String getAvatarUrl(UserProto.UserInfo user) {
        return AvatarUtils.resolveAvatarUrl(user.getUserId(), user.getLogoTime(), user.getThirdIconurl());
    }

    /** A full address is kept; a stored picture name is put under the public image folder. */
    public static String getImageUrl(String picture) {
        if (picture == null || picture.startsWith("http")) {
            return picture;
        }
        return AvatarUtils.publicImageUrl(picture, false);
    }

    public static String toImageUrl(String picture) {
        return getImageUrl(picture);
    }
}
