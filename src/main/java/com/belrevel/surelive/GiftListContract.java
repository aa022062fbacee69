/*
 * Declares a gift-list contract: the model fetches a flow-record list wrapped in JsonResultModel,
 * and the view shows either that raw result or a list of gift entities.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;

import io.reactivex.Observable;

import java.util.List;

public class GiftListContract {

    public interface Model extends IModel{

        Observable<JsonResultModel<AnchorInfoResponse.FlowRecordList>> requestGiftList(String roomId, String mRoomId, String s);

    }

    public interface View2 extends IView{

        void showGiftDetail(AnchorInfoResponse.FlowRecordList result);

        void showGifts(List<GiftListEntity> gifts);
    }

}
