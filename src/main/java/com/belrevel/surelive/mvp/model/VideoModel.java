/*
 * Supplies room lists, single room details and square banners. Room lists come from an owned
 * RoomModel, room info is requested through BaseModel.request, and banners are read from
 * StaticConfigRepository and filtered for the running app. onDestroy releases the RoomModel, so
 * getRooms must be called before it.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.CenterCmdProto;
import com.belrevel.surelive.ChannelManager;
import com.belrevel.surelive.VideoContract;
import com.belrevel.surelive.RoomProto;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.StringUtils;
import com.belrevel.surelive.VersionUtil;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.SquareBanner;
import com.belrevel.surelive.mvp.model.entity.room.RoomInfoEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoModel extends BaseModel implements VideoContract.Model {

    private RoomModel roomModel = new RoomModel();
    @Override
    public void onDestroy() {
        if(roomModel != null){
            roomModel.onDestroy();
            roomModel = null;
        }
        super.onDestroy();
    }

    @Override
    public Observable<List<RoomInfoEntity>> getRooms(String userId, int roomCategory, int banner) {
        // Fetching the room list, including its conversion to RoomInfoEntity, is left entirely to
        // RoomModel.
        return roomModel.fetchRoomList(userId, roomCategory, banner);
    }

    @Override
    public Observable<JsonResultModel<RoomProto.RoomInfoResult>> getRoomInfo(String userId) {
        CenterCmdProto.RoomInfoRequest.Builder builder = CenterCmdProto.RoomInfoRequest.newBuilder();
        builder.setUserId(userId);
        return request(builder.build());
    }

    @Override
    public Observable<List<SquareBanner>> getBanners() {
        return StaticConfigRepository.getSquareBanners()
                .map(new Function<List<SquareBanner>, List<SquareBanner>>() {
                    @Override
                    public List<SquareBanner> apply(List<SquareBanner> squareBanners) throws Exception {
                        // Filtering keeps the configured order and drops null entries.
                        List<SquareBanner> banners = new ArrayList<>();
                        for (int i = 0, size = squareBanners.size(); i < size; i++) {
                            SquareBanner squareBanner = squareBanners.get(i);
                            if (squareBanner != null) {
                                // The channel and version name are read again for every banner and
                                // compared as plain strings.
                                String curChannel = ChannelManager.getChannel();
                                String curVersion = VersionUtil.getVersionName();   //版本号
                                // versionhide and channelhide are comma-separated lists matched
                                // exactly, without trimming. With versionhide "1.2.0,1.3.0" and
                                // version name "1.3.0" the banner is hidden, but "1.2.0, 1.3.0"
                                // would not match.
                                String[] versionHides = new String[0];
                                if(StringUtils.isNotEmpty(squareBanner.getVersionhide()))
                                    versionHides=squareBanner.getVersionhide().split(",");
                                String[] channelHides = new String[0];
                                if(StringUtils.isNotEmpty(squareBanner.getChannelhide()))
                                    channelHides=squareBanner.getChannelhide().split(",");
                                // The value "all" hides the banner only when it is the whole
                                // field; inside a longer list it is just another entry.
                                boolean curPlatform = "all".equals(squareBanner.getVersionhide());
                                boolean curBindWechat = "all".equals(squareBanner.getChannelhide());
                                boolean hide = (Arrays.asList(versionHides).contains(curVersion)
                                        || Arrays.asList(channelHides).contains(curChannel)
                                            || curPlatform || curBindWechat);
                                // A banner that is not hidden must also have state 1, pass
                                // VersionUtil.checkTime on its start (true) and end (false) times,
                                // and have a platform other than 2; failing any check drops it.
                                if (!hide && squareBanner.getState() == 1
                                        && VersionUtil.checkTime(squareBanner.getStarttime(), true)
                                        && VersionUtil.checkTime(squareBanner.getEndtime(), false)
                                        && squareBanner.getPlatform() != 2) {
                                    banners.add(squareBanner);
                                }
                            }
                        }
                        return banners;
                    }
                });
    }
}
