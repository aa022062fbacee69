/*
 * Declares the chat screen contract. The model looks up chat users, streams TIMMessage instances
 * and pages back through history. The view receives users, single new messages, string-keyed
 * groups of messages and an unread count.
 */
package com.belrevel.surelive;

import com.tencent.imsdk.TIMMessage;
import com.belrevel.common.http.JsonResultModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ChatContract {

    public interface ChatView extends BaseView{

        void showChatUser(UserProto.ProhibitionListResult chatUser);

        void showMessageSender(TIMMessage message, UserProto.ProhibitionListResult userInfoEntity);

        void showMessageGroups(Map<String, List<TIMMessage>> timMessages);

        void showNewMessage(TIMMessage message);

        void showUnreadCount(int count);
    }

    public interface ChatModel extends BaseModel {
        Observable<JsonResultModel<UserProto.ProhibitionListResult>> fetchChatUser(String userId);

        /**
         * The parameter has to be spelled java.util.Observable because the simple name Observable
         * in this file refers to the imported RxJava type.
         */
        Observable<TIMMessage> observeMessages(java.util.Observable observable, Object key);

        /**
         * 往前聊天
         */
        Observable<Map<String, List<TIMMessage>>> fetchMessageHistory(int i, TIMMessage timMessage);

        /**
         * This takes a list of ids, but it returns the same single-envelope type as fetchChatUser.
         */
        Observable<JsonResultModel<UserProto.ProhibitionListResult>> fetchChatUsers(List<String> userIds);
    }
}
