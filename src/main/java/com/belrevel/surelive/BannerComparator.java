/*
 * Orders banners by start time text, newest first, with null sorting last as empty text; text
 * order matches time order only when every value has the same fixed-width format.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.staticentity.RoomFriendBanner;

import java.util.Comparator;

/** Room banners, the most recently started first. */
public class BannerComparator implements Comparator<RoomFriendBanner> {
    @Override
    public int compare(RoomFriendBanner a, RoomFriendBanner b) {
        return StringUtils.nullToEmpty(b.getStartdatetime()).compareTo(StringUtils.nullToEmpty(a.getStartdatetime()));
    }
}
