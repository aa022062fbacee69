/*
 * Wraps the gift-service requests for the bag. Queries go through a GiftQueryRequest for a type
 * and a user. Wearing uses three kinds of request: medals by a list of ids, and cars and head
 * frames by a single id. The helper methods below all come down to useBagItem with a fixed type
 * and either an id or the empty id.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.BagProto;
import com.belrevel.surelive.GiftProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;

import java.util.Arrays;

/** The user's bag: wallet, owned goods by type (3 cars, 4 head frames, 7 medals) and what is worn. */
public class BagModel extends BaseModel {

    /**
     * The type that selects the car request in useBagItem; every other type is sent as a head
     * frame.
     */
    private static final int TYPE_CAR = 3;

    public Observable<JsonResultModel<BagProto.WalletInfo>> getWalletInfo() {
        return request(GiftProto.GetWalletRequest.getDefaultInstance());
    }

    /** Goods of a type owned by the user (the signed-in one when empty), with the car and head frame in use. */
    public Observable<JsonResultModel<BagProto.BagItemResult>> fetchBagItems(int type, String userId) {
        // Protobuf string setters throw NullPointerException on null, so userId must not be null.
        return request(GiftProto.GiftQueryRequest.newBuilder().setType(type).setTargetUserId(userId).build());
    }

    public Observable<JsonResultModel<BagProto.BagItemResult>> fetchBagGoods(int type, String userId) {
        // The same request as fetchBagItems.
        return fetchBagItems(type, userId);
    }

    /** The same query with the type as text. */
    public Observable<JsonResultModel<Object>> fetchItemDetail(String userId, String type) {
        // Integer.parseInt throws NumberFormatException on text that is not a whole number, e.g.
        // "3" works and "car" fails before any request is built.
        return request(GiftProto.GiftQueryRequest.newBuilder().setType(Integer.parseInt(type)).setTargetUserId(userId).build());
    }

    /** Wears the given medals in place of those worn. */
    public Observable<JsonResultModel<Object>> useGoods(String[] medalIds) {
        // Arrays.asList needs a non-null array; an empty array builds a request with no ids.
        return request(GiftProto.UseMedalRequest.newBuilder().addAllMedalIds(Arrays.asList(medalIds)).build());
    }

    /** Puts an owned car (type 3) or head frame (other types) in use; an empty id takes it off. */
    public Observable<JsonResultModel<Object>> useBagItem(String itemId, int type) {
        // E.g. type 3 sends a UseCarRequest and type 4 sends a UseHeardFrameRequest.
        return type == TYPE_CAR
                ? request(GiftProto.UseCarRequest.newBuilder().setCarId(itemId).build())
                : request(GiftProto.UseHeardFrameRequest.newBuilder().setHeadFrameId(itemId).build());
    }

    /** Takes off the item of the type in use. */
    public Observable<JsonResultModel<Object>> dropBagItem(String itemId, int type) {
        // Sends the empty id for the type, e.g. dropBagItem(x, 3) is the same as useBagItem("",
        // 3).
        return useBagItem("", type);
    }

    /** Wears the head frame or takes it off. */
    public Observable<JsonResultModel<Object>> setItemEquipped(String headFrameId, boolean equipped) {
        // 4 is the head-frame type; when equipped is false, the empty id is sent instead of
        // headFrameId.
        return useBagItem(equipped ? headFrameId : "", 4);
    }

    /** Hides the car (none in use) or shows it again. */
    public Observable<JsonResultModel<Object>> setItemHidden(String carId, boolean hidden) {
        // The flag is inverted: hidden true sends the empty id, and hidden false wears carId
        // again.
        return useBagItem(hidden ? "" : carId, TYPE_CAR);
    }
}
