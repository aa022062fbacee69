/*
 * Builds image URLs by delegating to AvatarUtils, both for avatars and for stored picture names.
 */
package com.belrevel.surelive;

/** Image addresses: users' avatars and pictures kept under the public image folder. */
public class ImageUrlUtils {

    public static String getAvatarUrl(UserProto.UserBase user) {
        return AvatarUtils.avatarUrl(user);
    }

    /** A full address is kept; a stored picture name is put under the public image folder. */
    public static String getImageUrl(String picture) {
        // null and any value starting with "http", including https addresses, pass through
        // unchanged; everything else is treated as a stored name.
        if (picture == null || picture.startsWith("http")) {
            return picture;
        }
        return AvatarUtils.publicImageUrl(picture, false);
    }
}
