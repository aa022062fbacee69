/*
 * MVP contract: the model pages online members by a start and end position and fetches the online
 * count as an untyped JsonResultModel; the view receives the member list and invite success.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.user.MemberInfoVo;

import io.reactivex.Observable;

import java.util.List;

/** The room's online members, paged, and the one-key invite of them to the mic. */
public class SquareOnlineContract {

    public interface View extends IView {
        void showOnlineMembers(List<MemberInfoVo> members);

        void onInviteSuccess();
    }

    public interface Model extends IModel {
        Observable<List<MemberInfoVo>> getOnlineMembers(int start, int end);

        Observable<JsonResultModel<Object>> getOnlineCount();
    }
}
