/*
 * Declares the contract for a bag screen. The model's calls each return an Observable of a
 * JsonResultModel envelope. fetchBagItems types its payload as BagProto.BagItemResult, and every
 * other call uses an untyped Object payload, so callers must cast it themselves.
 */
package com.belrevel.surelive;

import android.support.rastermill.WebpSequenceDrawable;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.BuyPriceEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.AvatarBox;
import com.belrevel.surelive.mvp.model.entity.staticentity.CarList;

import io.reactivex.Observable;

import java.util.List;

public class BagContract {
    /**
     * Because this also extends PayContract.PayView, a bag screen must meet the pay view contract
     * as well as BaseView.
     */
    public interface BagView extends BaseView, PayContract.PayView {
        void showBagEmpty( );

        void showBagError(String message);
        void showItemAnimation(WebpSequenceDrawable drawable);

        void showItemState(String itemId, boolean selected);

        /**
         * The item id comes with the goods list, so each list can be tied to the item it belongs
         * to.
         */
        void showItemsFor(String itemId,  List<BagProto.GoodsItem> items);

        void showAvatarBoxes(List<AvatarBox> boxes);

        void showCarList(List<CarList> carLists);

        void showBuyPrices(List<BuyPriceEntity> buyPriceEntities, Object data);

    }

    public interface BagModel extends BaseModel {

        Observable<JsonResultModel<Object>> setItemHidden(String provider, boolean success);
        Observable<JsonResultModel<Object>> setItemEquipped(String provider, boolean success);
        Observable<JsonResultModel<Object>> fetchItemDetail(String id, String declineReason) ;
        /**
         * dropBagItem and useBagItem share the same (String, int) signature and return type, so
         * calling one in place of the other still compiles.
         */
        Observable<JsonResultModel<Object>> dropBagItem(String id, int safeId);
        Observable<JsonResultModel<BagProto.BagItemResult>> fetchBagItems(int kindId, String targetId);
        /**
         * 使用道具
         */
        Observable<JsonResultModel<Object>> useBagItem(String id, int safeId);

    }
}
