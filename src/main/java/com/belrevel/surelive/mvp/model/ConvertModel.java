/*
 * Backs the conversion screen by reading the current balance, a user info record, an anchor info
 * record and the recharge options. The balance is unwrapped into a plain Long from a liveRoomModel
 * call, and the recharge options are filtered from the static configuration list. The other calls
 * forward directly to the two sub-models that the constructor creates and release disposes of.
 */
package com.belrevel.surelive.mvp.model;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.AnchorInfoResponse;
import com.belrevel.surelive.ConvertContract;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.Recharge;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ConvertModel extends BaseModel implements ConvertContract.Model {

    private LiveRoomModel liveRoomModel;
    private MyModel myModel;

    public ConvertModel() {
        liveRoomModel = new LiveRoomModel();
        myModel = new MyModel();
    }

    @Override
    public void release() {
        if (liveRoomModel != null) {
            liveRoomModel.release();
            liveRoomModel = null;
        }
        if (myModel != null) {
            myModel.release();
            myModel = null;
        }
        super.release();
    }

    @Override
    public Observable<Long> requestBalance() {
        // Unwraps the balance; a reply with null data emits 0L rather than an error, so callers
        // cannot tell a zero balance from a missing one.
        return getWalletInfo().map(new Function<JsonResultModel<AnchorInfoResponse.BalanceResult>, Long>() {
            @Override
            public Long apply(JsonResultModel<AnchorInfoResponse.BalanceResult> balanceResultJsonResultModel) throws Exception {
                AnchorInfoResponse.BalanceResult balanceResult = balanceResultJsonResultModel.getData();
                if(balanceResult != null){
                    return balanceResult.getBalance();
                }
                return 0L;
            }
        });
    }

    @Override
    public Observable<JsonResultModel<UserProto.UserInfoResponse>> requestRechargeInfo(String userId) {
        // Returns whatever myModel.addUserToList emits for the given user id.
        return myModel.addUserToList(userId);
    }

    @Override
    public Observable<JsonResultModel<AnchorInfoResponse.AnchorInfo>> requestRechargeList() {
        return liveRoomModel.getCharmRank();
    }

    @Override
    public Observable<List<Recharge>> requestRechargeOptions() {
        return StaticConfigRepository.getRecharges()
                .map(new Function<List<Recharge>, List<Recharge>>() {
                    @Override
                    public List<Recharge> apply(List<Recharge> recharges) throws Exception {
                        // Builds a new list in the original order, keeping only non-null entries
                        // whose os field equals the string "1"; for example, entries with os "1",
                        // "2", null and "1" leave two.
                        List<Recharge> rechargeList = new ArrayList<>();
                        int size = recharges.size();
                        for (int i = 0; i < size; i++) {
                            Recharge recharge = recharges.get(i);
                            if (recharge != null && "1".equals(recharge.getOs())) {
                                rechargeList.add(recharge);
                            }
                        }
                        return rechargeList;
                    }
                });
    }

    /**
     * The wallet balance is read through liveRoomModel.getUserProfile.
     */
    private Observable<JsonResultModel<AnchorInfoResponse.BalanceResult>> getWalletInfo() {
        return liveRoomModel.getUserProfile();
    }
}
