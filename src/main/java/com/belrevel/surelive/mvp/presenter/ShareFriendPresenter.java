/*
 * Lists the conversations from the Tencent IM SDK and passes each one's last message to the view,
 * skipping system conversations. Everything runs on the calling thread with no model call.
 */
package com.belrevel.surelive.mvp.presenter;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ShareFriendContract;
import com.belrevel.surelive.LogUtils;

import java.util.List;

public class ShareFriendPresenter extends BasePresenter<ShareFriendContract.Model, ShareFriendContract.View2> {
    public ShareFriendPresenter(ShareFriendContract.View2 tView) {
        super(tView);
    }

    public void loadConversations(){
        try{
            List<TIMConversation> conversationsList = TIMManager.getInstance().getConversationList();
            LogUtils.e("消息list-->"+conversationsList.size());
            for (int i = 0; i < conversationsList.size(); ++i)
            {
                TIMConversation conversation = conversationsList.get(i);
                TIMConversationType conversationType = conversation.getType();
                // System conversations are skipped; every other type passes its last message with
                // false as the second argument.
                if (conversationType == TIMConversationType.System)
                {
                    continue;
                }

                if(mView!=null){
                    mView.onMessageAdded(conversation.getLastMsg(),false);
                }
            }
        }catch (Exception e){
            // Any exception from the SDK or the loop is printed and the load stops; messages
            // already passed to the view stay there.
            e.printStackTrace();
        }
    }


}
