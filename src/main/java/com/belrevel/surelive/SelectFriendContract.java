/*
 * Built on IView and IModel rather than BaseView and BaseModel. The model declares no calls, and
 * the view takes an ArrayList of FriendUserInfo.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.FriendUserInfo;

import java.util.ArrayList;

/**
 * Contract with a view that shows or hides friends and an empty model.
 */
public class SelectFriendContract {


    public interface View2 extends IView {
        void showFriendList(ArrayList<FriendUserInfo> list);

        void hideFriendList();
    }

    public interface Model extends IModel {

    }


}
