/*
 * Builds the user's avatar URL with AvatarUtils, whose host App and AppInitRepository set, and
 * hands it to GlideManager for circular loading.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.widget.ImageView;

import com.belrevel.common.http.glide.GlideManager;

public class AvatarLoader {

    /** Shows the user's avatar cropped to a circle. */
    public static void loadCircleAvatar(Context context, ImageView view, UserProto.UserInfo2 user) {
        GlideManager.loaderCircle(context, view, AvatarUtils.avatarUrl(user));
    }
}
