/*
 * Supplies chat data for one group conversation whose peer is SystemAccounts.sysAccount1.
 * fetchMessageHistory loads a page of that conversation's messages and groups them by sender.
 * observeMessages filters live messages pushed by a MessageListenerManager. Profile lookups go to
 * a CommonUserInfoModel this class owns. The conversation field is set only when a
 * fetchMessageHistory stream is subscribed, so until then observeMessages passes nothing on.
 */
package com.belrevel.surelive.mvp.model;

import android.support.v4.util.ArrayMap;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.ChatContract;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.MessageListenerManager;
import com.belrevel.surelive.SystemAccounts;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.base.BaseModel;
import com.belrevel.surelive.mvp.model.common.CommonUserInfoModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProhibitionModel extends BaseModel
		implements ChatContract.ChatModel {
	private static final String TAG = "ProhibitionModel";

	private TIMConversation conversation;

	private CommonUserInfoModel userInfoModel = new CommonUserInfoModel();

	/**
	 * The null check lets onDestroy run more than once, and the child model is released before the
	 * base class cleans up.
	 */
	@Override
	public void onDestroy() {
		if(userInfoModel != null){
			userInfoModel.onDestroy();
			userInfoModel = null;
		}
		super.onDestroy();
	}

	/**
	 * Turns one java.util.Observer notification into a stream of zero or one message.
	 */
	@Override
	public Observable<TIMMessage> observeMessages(
			java.util.Observable o, Object arg) {
		Observable<TIMMessage> empty = Observable
				.empty();

		if (!(o instanceof MessageListenerManager)
				|| !(arg instanceof TIMMessage)) {
			return empty;
		}
		// Null until a fetchMessageHistory stream has been subscribed, so notifications arriving
		// earlier are dropped.
		if (conversation == null) {
			return empty;
		}

		TIMMessage message = (TIMMessage) arg;
		// Only the first element decides whether the message counts as text; later elements are
		// not looked at.
		TIMElem firstElement = message.getElement(0);

		if (!(firstElement instanceof TIMTextElem)) {
			return empty;
		}

		// only text messages from the prohibition conversation are passed on
		if (message.getConversation().getPeer()
		           .equals(conversation.getPeer()) &&
		    message.getConversation().getType() == conversation.getType()) {

			return Observable.just(message);
		}

		return empty;

	}

	@Override
	public Observable<Map<String, List<TIMMessage>>> fetchMessageHistory(
			final int count, final TIMMessage lastMessage) {
		return
				Observable
						.create(new ObservableOnSubscribe<List<TIMMessage>>() {
							@Override
							public void subscribe(
									final ObservableEmitter<List<TIMMessage>> emitter)
							throws Exception {

								// Resolved on each subscription rather than at construction, and
								// kept in the field that observeMessages compares against.
								conversation
										= TIMManager
										.getInstance()
										.getConversation(TIMConversationType.Group,
												SystemAccounts.sysAccount1);

								// count and lastMessage are handed to the IM SDK unchanged, and
								// the callback below is what ends the stream, either way.
								conversation
										.getMessage(count, lastMessage,
												new TIMValueCallBack() {
													@Override
													public void onSuccess(Object data) {
														// The callback's data is cast to a message list
														// without checking.
														emitMessages((List<TIMMessage>) data);
													}

													@Override
													public void onError(
															int i,
															String s) {
														// The failure reaches subscribers as an Exception
														// holding the IM code and description, and is also
														// logged.
														emitter.onError(
																new Exception(
																		"im code=" +
																		i +
																		",im desc" +
																		s));
														Logger
																.e(TAG,
																		"getProhibitionConversation error, code=" +
																		i +
																		", desc=" +
																		s);
													}

													// Emits the whole page as one list and then
													// completes, so the flatMap below runs once per
													// fetch.
													private void emitMessages(
															List<TIMMessage> messages) {
														emitter
																.onNext(messages);
														emitter
																.onComplete();
													}

												});
							}
						})
						.flatMap(
								new Function<List<TIMMessage>, ObservableSource<Map<String, List<TIMMessage>>>>() {
									@Override
									public ObservableSource<Map<String, List<TIMMessage>>> apply(
											List<TIMMessage> messageList) throws Exception {

										// group the messages by sender
										Map<String, List<TIMMessage>> result
												= new ArrayMap<>();
										// Each sender gets a list that keeps the order in which
										// its messages appear in the page. For senders A, B, A the
										// result is {A: [m0, m2], B: [m1]}. An empty page gives an
										// empty map.
										int size = messageList.size();
										for (int i = 0;
										     i < size;
										     i++) {
											TIMMessage message =
													messageList.get(
															i);
											String sender
													= message.getSender();

											// The first message from a sender creates that
											// sender's list, and later messages are appended to
											// it.
											if (!result
													.containsKey(sender)) {

												List<TIMMessage> msgByUser
														= new ArrayList<>();
												msgByUser
														.add(message);
												result
														.put(sender,
																msgByUser);

											} else {
												List<TIMMessage> msgByUser
														= result.get(sender);
												if (msgByUser == null) {
													msgByUser = new ArrayList<>();
												}
												msgByUser
														.add(message);
												result
														.put(sender,
																msgByUser);
											}
										}


										return
												Observable.just(result);
									}
								}
								);
	}

	@Override
	public Observable<JsonResultModel<UserProto.ProhibitionListResult>> fetchChatUser(
			String userId) {
		// Both profile lookups delegate to userInfoModel, so they must not be called after
		// onDestroy has set it to null.
		return userInfoModel.fetchUserProfile(userId);
	}

	@Override
	public Observable<JsonResultModel<UserProto.ProhibitionListResult>> fetchChatUsers(
			List<String> userIds) {
		return userInfoModel.fetchUserProfiles(userIds);
	}
}
