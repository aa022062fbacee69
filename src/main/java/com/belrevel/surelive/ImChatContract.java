/*
 * Declares the chat-screen contract between a model and a view. Most model requests return an
 * RxJava Observable of JsonResultModel, but requestMessageInfo returns an ObservableSource,
 * requestGroupVo emits a bare GroupVo, and requestRefresh returns nothing, so it gives the caller
 * nothing to subscribe to. The view receives IM SDK objects such as TIMMessage, drafts and
 * locators directly, alongside server results, and has distinct callbacks for empty, retry and
 * error states.
 */
package com.belrevel.surelive;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.FriendUserInfo;
import com.belrevel.surelive.mvp.model.entity.staticentity.GiftListEntity;
import com.belrevel.surelive.mvp.model.entity.staticentity.PublicConfig;
import com.belrevel.surelive.mvp.model.entity.user.GroupVo;
import com.belrevel.surelive.mvp.model.entity.user.UserBaseVo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.Map;

public class ImChatContract {

    public interface Model extends IModel{

        Observable<JsonResultModel<BagProto.BagItemResult>> requestChatHistory(int pageNumber, String peer);

        Observable<JsonResultModel<Object>> requestMessageRead(String peer);

        Observable<JsonResultModel<UserProto.MyRecordResult>> requestUserList(String id, int pageNumber);

        Observable<JsonResultModel<UserProto.UserInfoResponse>> requestUserDetail(String id, long id1);

        Observable<JsonResultModel<Object>> requestGroupAction(String id, String value);

        Observable<JsonResultModel<RoomProto.RoomEnterResponse>> requestGroupSetting(String id, boolean flag);

        Observable<JsonResultModel<UserProto.ProhibitionListResult>> requestUserBatch(List<String> userIds);

        Observable<JsonResultModel<Object>> requestSendCount(String id, int pageNumber);

        Observable<JsonResultModel<RoomProto.RoomEnterResponse>> requestMessageSend(String id, String id1);

        Observable<JsonResultModel<Object>> requestMute(String id, boolean mute);

        /**
         * Typed as ObservableSource, so it fits operators such as flatMap but lacks the Observable
         * instance methods for direct chaining.
         */
        ObservableSource<JsonResultModel<RoomProto.RoomEnterResponse>> requestMessageInfo(String id);

        Observable<JsonResultModel<BagProto.WalletInfo>> requestConfig();

        Observable<JsonResultModel<SureliveProto.IntDataMessage>> requestGroupInfo(String id);

        Observable<JsonResultModel<Object>> requestDelete(String groupId);

        /**
         * Void return: any outcome has to reach the view through some other path, since nothing is
         * emitted here.
         */
        void requestRefresh();

        Observable<GroupVo> requestGroupVo(String groupId);

        Observable<JsonResultModel<SureliveProto.BoolDataMessage>> requestFriendInfo(String userId);
    }

    public interface View2 extends IView{

        void showMessageItem(TIMMessage item);

        /**
         * Receives the whole wrapper rather than its unwrapped payload, so the implementer handles
         * the wrapper's fields itself.
         */
        void showConfigResult(JsonResultModel<BagProto.BagItemResult> chatHistoryModel);

        /**
         * Both carry an int code with text; showText also takes a plain-text form instead of the
         * message object.
         */
        void showMessage(int code, String text, TIMMessage message);

        void showText(int code, String text, String plainText);

        void showRevoked(TIMMessage message);

        void showTime(long time);

        void showDraft(TIMMessageDraft draft);

        void showLocator(TIMMessageLocator locator);

        void showRemoved(TIMMessage item);

        void showUser(RoomProto.RoomEnterResponse user);

        void showUserState(RoomProto.RoomEnterResponse response, boolean ok);

        void showFlag(boolean flag);

        void showEnabled(boolean flag);

        void showIndex(int position);

        void showGroup(GroupVo result, boolean mute);

        void showCount(int pageNumber);

        void showGroupError(String msg);

        void showRetry();

        /**
         * Takes the message page, a user lookup map keyed by strings and the mute state together
         * in one call.
         */
        void showMessageList(List<TIMMessage> items, Map<String, UserBaseVo> map, boolean mute);

        void showEmpty();

        void showConfig(BagProto.WalletInfo user);

        void showNameError(String msg);

        void showFriend(FriendUserInfo user);

        void showPublicConfig(PublicConfig config);

        void showGiftList(boolean roomEnter, GiftListEntity list);
    }

}
