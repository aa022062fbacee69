/*
 * Member list contract: Model pages members by type and page number as plain lists and can remove
 * all members, while View2 shows each page and signals when loading ends.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.user.MemberInfoVo;

import io.reactivex.Observable;

import java.util.List;

public class MemberListContract2 {

    public interface View2 extends IView {
        void showMembers(List<MemberInfoVo> list);

        void onLoadFinished();
    }

    public interface Model extends IModel {
        Observable<List<MemberInfoVo>> getMembers(int type, int page);

        Observable<JsonResultModel<Object>> removeAllMembers();
    }


}
