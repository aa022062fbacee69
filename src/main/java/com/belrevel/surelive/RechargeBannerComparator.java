/*
 * Puts banners with rechargetype 1 before all others, then orders by start time string, newest
 * first.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.staticentity.RoomFriendSmallBanner;

import java.util.Comparator;

/** Small room banners: recharge banners first, then the most recently started. */
public class RechargeBannerComparator implements Comparator<RoomFriendSmallBanner> {
    @Override
    public int compare(RoomFriendSmallBanner a, RoomFriendSmallBanner b) {
        if ((a.getRechargetype() == 1) != (b.getRechargetype() == 1)) {
            return a.getRechargetype() == 1 ? -1 : 1;
        }
        // Compares the strings, not parsed times, with b first for descending order; a null start
        // time becomes empty and so sorts last.
        return StringUtils.nullToEmpty(b.getStartdatetime()).compareTo(StringUtils.nullToEmpty(a.getStartdatetime()));
    }
}
