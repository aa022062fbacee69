/*
 * Square screen contract: View2 shows a list of tabs, and Model fetches room info for a tag,
 * wrapped in JsonResultModel.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.SquareTab;

import io.reactivex.Observable;

import java.util.List;

public class SquareContract {

    public interface View2 extends IView {
        void showTabs(List<SquareTab> data);
    }

    public interface Model extends IModel {
        Observable<JsonResultModel<RoomProto.RoomInfoResult>> getRoomInfo(String tag);
    }


}
