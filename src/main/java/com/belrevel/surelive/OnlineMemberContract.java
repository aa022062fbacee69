/*
 * Declares a paged member list. The model fetches a page of a given size for a param, and the view
 * shows that page's members with its page number and a count.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.user.MemberInfoVo;
import com.belrevel.surelive.mvp.model.entity.user.MemberInfoVos;

import io.reactivex.Observable;

import java.util.List;

public class OnlineMemberContract {

    public interface View2 extends BaseView {

        /**
         * Two ints sit on either side of the list, so swapping memberPage and count still
         * compiles.
         */
        void showMembers(int memberPage, List<MemberInfoVo> list, int count);

    }
    public interface Model extends BaseModel {
         /**
          * Returns the MemberInfoVos wrapper, not a JsonResultModel envelope.
          */
         Observable<MemberInfoVos> fetchMembers(String param, int page, int size);
    }
}
