/*
 * Makes no request of its own: both methods return the banner lists held by
 * StaticConfigRepository, the room banners and the common banners.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.CommonBanner;
import com.belrevel.surelive.mvp.model.entity.staticentity.RoomBanner;

import io.reactivex.Observable;

import java.util.List;

/** Banners from the static config. */
public class BannerModel extends BaseModel {

    public Observable<List<RoomBanner>> fetchBanners() {
        // Only the active room banners.
        return StaticConfigRepository.getActiveRoomBanners();
    }

    public Observable<List<CommonBanner>> getBanners(int position) {
        return StaticConfigRepository.getCommonBanners();
    }
}
