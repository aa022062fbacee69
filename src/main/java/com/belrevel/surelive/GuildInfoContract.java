/*
 * An MVP contract pairing the guild requests a Model must provide, each an Observable of
 * JsonResultModel, with the callbacks a View2 receives for their results.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

/**
 * Holds only the Model and View2 interfaces; it declares no members of its own.
 */
public class GuildInfoContract {

    public interface Model extends IModel{

        /**
         * forceQuitGuild and applyQuitGuild both take only the guild id and emit an untyped Object
         * result.
         */
        Observable<JsonResultModel<Object>> forceQuitGuild(String guildId);

        Observable<JsonResultModel<AnchorInfoResponse.AnchorInfo>> fetchAnchorInfo();

        Observable<JsonResultModel<AnchorInfoResponse.GuildDetail>> fetchGuildDetail(String guildId, int type);

        Observable<JsonResultModel<Object>> applyQuitGuild(String guildId);

        /**
         * Two Strings then two ints, all positional; swapping guildId and remark, or sex and
         * maxCount, still compiles.
         */
        Observable<JsonResultModel<Object>> applyJoinGuild(String guildId, String remark, int sex, int maxCount);
    }

    public interface View2 extends IView{

        void showAnchorInfo(AnchorInfoResponse.AnchorInfo info);

        void onGuildRequestDone();

        void showQuitError(int code);

        void showGuildDetail(AnchorInfoResponse.GuildDetail detail);
    }

}
