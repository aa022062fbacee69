/*
 * Declares the conversation-list contract: a model whose request methods each return an RxJava
 * Observable, and a view that is fed with the outcomes. Five of the model calls wrap their payload
 * in JsonResultModel, while the unread flag and the three map lookups emit their values unwrapped.
 * The map results are keyed by strings and match the types of the two map parameters of
 * showConversationList. The view has separate callbacks for loading, refreshing, empty, retry and
 * error states, plus update callbacks for a single message or conversation.
 */
package com.belrevel.surelive;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.app.chat.model.NomalConversation;
import com.belrevel.surelive.mvp.model.entity.user.ConversationVo;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ConversationContract {

    public interface Model extends IModel{

        Observable<JsonResultModel<UserProto.ConversationPageResult>> requestConversationAction(ActionProto.ConversationPageRequest request);

        Observable<JsonResultModel<UserProto.UserInfoResponse>> requestConversationPage(List<String> userIds, long id);

        /**
         * Emits a bare Boolean rather than a JsonResultModel wrapper, so no result code reaches
         * the caller.
         */
        Observable<Boolean> requestUnreadFlag();

        Observable<Map<String, ConversationVo>> requestConversationList(List<String> conversationIds);

        Observable<JsonResultModel<UserProto.LatestConversationResult>> requestConversationInfo(String id);

        Observable<Map<String, ConversationVo>> requestConversationMap(List<String> conversationIds);

        Observable<JsonResultModel<Object>> requestConversationRemove(String id);

        Observable<Map<String, UserBaseVo>> requestUserMap(List<String> userIds);

        Observable<JsonResultModel<UserProto.ProhibitionListResult>> requestConversationUsers(List<String> userIds);
    }

    public interface View2 extends IView{

        void showUnreadFlag(boolean flag);

        void showConversationError(String msg);

        void showRefreshFlag(boolean flag);

        void showConversation(ConversationVo conversation);

        void showLoadingFlag(boolean flag);

        /**
         * The two maps have the same types as the results of requestConversationMap and
         * requestUserMap, so those results can be passed straight in.
         */
        void showConversationList(List<TIMConversation> conversations, Map<String, ConversationVo> conversationMap, Map<String, UserBaseVo> userMap);

        void showListRetry();

        void showConversationEmpty();

        void showLastMessage(TIMMessage message, boolean flag, ConversationVo conversation);

        void showConversationInfo(UserProto.ConversationPageResult result);

        void showConversationLoading();

        void showListEmpty();

        void showNomalUpdate(NomalConversation mNomalConversation, boolean atMe);

        void showNomalConversation(NomalConversation conversation, boolean hidden);

        void showMessageUpdate(String id, TIMMessage message, boolean atMe);
    }

}
