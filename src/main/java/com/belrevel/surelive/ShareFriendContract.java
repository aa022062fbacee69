/*
 * MVP contract for sharing to a friend: the view only learns whether an IM message was added, and
 * the model declares nothing.
 */
package com.belrevel.surelive;

import com.tencent.imsdk.TIMMessage;

public class ShareFriendContract {

    public interface View2 extends IView {
        /**
         * Receives the added message together with whether adding it succeeded.
         */
        void onMessageAdded(TIMMessage msg, boolean succ);
    }

    public interface Model extends IModel {

    }


}
