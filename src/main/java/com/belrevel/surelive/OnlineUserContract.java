/*
 * Declares the online-user contract. The model fetches one page of online users, filtered by room
 * id and keyword and selected by currentPage. The view has one entry point for showing a list and
 * another for appending more.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.user.OnLineUserInfoVo;

import io.reactivex.Observable;

import java.util.List;

public class OnlineUserContract {

    public interface OnlineUserView extends BaseView {

        void showOnlineUsers(List<OnLineUserInfoVo> onLineUserInfoVos);

        void appendOnlineUsers(List<OnLineUserInfoVo> onLineUserInfoVos);
    }


    public interface OnlineUserModel extends BaseModel {
        /**
         * online and currentPage are both ints, so swapping them still compiles.
         */
        Observable<List<OnLineUserInfoVo>> fetchOnlineUsers(int online, long roomId, String keyword, int currentPage);
    }
}
