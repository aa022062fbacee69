/*
 * Pairs a view that shows static vehicle, user, wealth and charm level configuration with a model
 * that fetches a user's configuration through a protobuf UserLevelRequest. The model emits
 * UserProto.UserInfo3 inside JsonResultModel, and showUserConfig takes that same UserInfo3 type.
 * The holder class extends AbstractContract.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.staticentity.CarList;
import com.belrevel.surelive.mvp.model.entity.staticentity.CharmLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.RichLv;
import com.belrevel.surelive.mvp.model.entity.staticentity.UserLv;

import io.reactivex.Observable;

import java.util.List;

public class StaticConfigContract extends AbstractContract {
    public interface StaticConfigView extends IView {
        /**
         * 显示车辆
         */
        void showCarList(CarList carList);
        void showUserLvs(List<UserLv> userLvList);
        void showUserConfig(UserProto.UserInfo3 userInfo3);
        /**
         * showRichLv takes a single level, while showRichLvs and showCharmLvs take whole lists.
         */
        void showRichLv(RichLv richLv);
        void showRichLvs(List<RichLv> userLvList);
        void showCharmLvs(List<CharmLv> charmLvList);
    }


    public interface StaticConfigModel extends IModel {
        Observable<JsonResultModel<UserProto.UserInfo3>> getUserConfig(ActionProto.UserLevelRequest configRequest);
    }
}
