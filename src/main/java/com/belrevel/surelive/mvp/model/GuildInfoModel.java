/*
 * Maps each guild action of the contract to a family request message sent through the inherited
 * request. Anchor info instead reuses the inherited charm-rank call. The methods keep no state and
 * can be called in any order.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ActivityProto;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.GuildInfoContract;

import io.reactivex.Observable;

/** Guild requests: details, the user's own guild, applying, and quitting (asked or forced). */
public class GuildInfoModel extends LiveRoomModel implements GuildInfoContract.Model {

    @Override
    public Observable<JsonResultModel<Object>> forceQuitGuild(String guildId) {
        // Takes the same family id as applyQuitGuild but sends a forced-leave message instead of
        // an application.
        return request(ActivityProto.ForcedFamilyRequest.newBuilder().setFamilyId(guildId).build());
    }

    @Override
    public Observable<JsonResultModel<AnchorInfoResponse.AnchorInfo>> fetchAnchorInfo() {
        // Returns the inherited charm-rank observable as it is, without any further transformer.
        return getCharmRank();
    }

    @Override
    public Observable<JsonResultModel<AnchorInfoResponse.GuildDetail>> fetchGuildDetail(String guildId, int type) {
        // The request is keyed by the guild id.
        return request(ActivityProto.FamilyListRequest.newBuilder().setFamilyId(guildId).build());
    }

    @Override
    public Observable<JsonResultModel<Object>> applyQuitGuild(String guildId) {
        return request(ActivityProto.ApplyLeaveFamilyRequest.newBuilder().setFamilyId(guildId).build());
    }

    @Override
    public Observable<JsonResultModel<Object>> applyJoinGuild(String guildId, String remark, int sex, int maxCount) {
        // Protobuf rejects a null remark, so pass an empty string when there is none.
        return request(ActivityProto.ApplyFamilyRequest.newBuilder().setFamilyId(guildId).setRemark(remark).build());
    }
}
