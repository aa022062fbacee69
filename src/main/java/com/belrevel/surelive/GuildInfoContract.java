package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

/**
 * Holds only the Model and View2 interfaces; it declares no members of its own.
 */
public class GuildInfoContract {

    public interface Model extends IModel{

        Observable<JsonResultModel<Object>> requestGiftPanelInfo(String roomId);

        Observable<JsonResultModel<AnchorInfoResponse.AnchorInfo>> requestGiftPanelList();

        Observable<JsonResultModel<AnchorInfoResponse.GuildDetail>> requestGiftPanelItem(String id, int index);

        Observable<JsonResultModel<Object>> requestGiftPanelRemove(String giftId);

        /**
         * Two Strings then two ints, all positional; swapping giftId and roomId, or count and
         * flag, still compiles.
         */
        Observable<JsonResultModel<Object>> requestGiftPanelSend(String giftId, String roomId, int count, int flag);
    }

    public interface View2 extends IView{

        void showGiftPanelInfo(AnchorInfoResponse.AnchorInfo info);

        void showGiftPanelDone();

        void showGiftPanelIndex(int index);

        void showGiftPanelItem(AnchorInfoResponse.GuildDetail item);
    }

}
