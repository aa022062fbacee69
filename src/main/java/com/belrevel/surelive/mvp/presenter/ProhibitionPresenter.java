/*
 * Feeds a chat message screen. It subscribes as a java.util.Observer to the shared message
 * listener manager, loads message history in pages, and turns incoming notifications into messages
 * for the view. It also looks up profile data for one message's target user or a batch of user
 * ids, and removes messages through TIMMessageExt while reporting an unread count. startListening
 * must run before live messages arrive, and onDestroy unregisters before base teardown. Most view
 * calls check for a null view first.
 */
package com.belrevel.surelive.mvp.presenter;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.ChatContract;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.MessageListenerManager;
import com.belrevel.surelive.RxTransformers;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.ProhibitionModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class ProhibitionPresenter extends BasePresenter<ChatContract.ChatModel, ChatContract.ChatView> implements Observer {

  private static final String TAG = ProhibitionPresenter.class.getSimpleName();

  public ProhibitionPresenter(ChatContract.ChatView view) {
    super(new ProhibitionModel(), view);
  }

  /**
   * Registers for live notifications, then loads a first page of 500 with no last message.
   */
  public void startListening() {
    /* 添加监听.*/
    MessageListenerManager.getInstance().addObserver(this);

    queryProhibitions(500, (TIMMessage) null);
  }

  @Override
  public void update(Observable observable, Object data) {

    Logger.logWithTag(TAG, "on message Receive----");

    // A notification that arrives while model is null is dropped.
    if (model == null) {
      return;
    }

    // The model converts the raw notification into a message stream; each message goes to
    // showNewMessage if a view is attached.
    model.observeMessages(observable, data)
      .compose(RxTransformers.applySchedulers())
      .subscribe(new SimpleObserver<TIMMessage>() {
        @Override
        public void onResult(TIMMessage data) {

          if (view != null) {
            view.showNewMessage(data);
          }

        }
      });
  }

  @Override
  public void onDestroy() {
    // Unregistering before super.onDestroy stops the manager from calling update on this
    // presenter.
    MessageListenerManager.getInstance().deleteObserver(this);
    super.onDestroy();
  }

  /**
   * pageSize and lastMessage go straight to the model. The view receives the result as lists of
   * messages keyed by string.
   */
  public void queryProhibitions(int pageSize, TIMMessage lastMessage) {
    model.fetchMessageHistory(pageSize, lastMessage)
      .compose(RxTransformers.applySchedulers())
      .subscribe(new SimpleObserver<Map<String, List<TIMMessage>>>() {
        @Override
        public void onResult(Map<String, List<TIMMessage>> data) {

          if (view != null) {
            view.showMessageGroups(data);
          }

        }
      });
  }

  /**
   * The message is captured so the view can pair it with the profile looked up for targetUserId.
   * showLoading and addDisposable both run at subscribe time.
   */
  public void submitReport(final TIMMessage message, String targetUserId) {
    model.fetchChatUser(targetUserId)
      .compose(RxTransformers.applySchedulers())
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
          view.showLoading();
          ProhibitionPresenter.this.addDisposable(disposable);
        }
      })
      .subscribe(new BaseObserver2<JsonResultModel<UserProto.ProhibitionListResult>>() {
        @Override
        public void onResult(JsonResultModel<UserProto.ProhibitionListResult> data) {
          if (data.isSuccess() && view != null) {
            view.showMessageSender(message, data.getData());
          }
        }
      });
  }

  public void submitBatch(List<String> userIds) {
    model.fetchChatUsers(userIds)
      .compose(RxTransformers.applySchedulers())
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
          view.showLoading();
          ProhibitionPresenter.this.addDisposable(disposable);
        }
      })
      .subscribe(new BaseObserver2<JsonResultModel<UserProto.ProhibitionListResult>>() {
        @Override
        public void onResult(JsonResultModel<UserProto.ProhibitionListResult> data) {
          if (data.isSuccess() && view != null) {
            view.showChatUser(data.getData());
          }
        }
      });
  }

  /**
   * A null or empty list does nothing, including no unread-count update. Otherwise each message is
   * removed in order, then count is passed to the view as given.
   */
  public void removeMessages(int count, List<TIMMessage> messages) {

    if (messages != null && messages.size() > 0) {
      /* 删除掉这些数据*/
      for (int i = 0, length = messages.size(); i < length; i++) {
        TIMMessage message = messages.get(i);
        TIMMessageExt ext = new TIMMessageExt(message);
        ext.remove();
      }

      if (view != null) {
        view.showUnreadCount(count);
      }
    }
  }

  /**
   * Unlike removeMessages, the message is not checked for null before removal.
   */
  public void removeMessage(int count, TIMMessage message) {
    /* 删除一条消息*/
    TIMMessageExt ext = new TIMMessageExt(message);
    ext.remove();

    if (view != null) {
      view.showUnreadCount(count);
    }



  }


}
