/*
 * Chains two IM SDK callbacks into one Rx stream: first a request to join the fixed system group,
 * then a fetch of that group's messages. The join result becomes a Boolean, which flatMap turns
 * into either an empty list or the inner fetch observable. Both stages subscribe on the io
 * scheduler and deliver on the main thread. The class keeps the last conversation handle it
 * fetched in a field shared across calls, and every subscription sends the join request again
 * before reading.
 */
package com.belrevel.surelive.mvp.model;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.belrevel.surelive.Logger;
import com.belrevel.surelive.SystemAccounts;
import com.belrevel.surelive.mvp.model.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads messages from the fixed official group after first asking to join it.
 */
public class OfficialGroupModel extends BaseModel{

    /**
     * Tag used for every log line written here.
     */
    private final static String TAG = "OfficialGroupModel";
    /**
     * Overwritten by each fetch, so concurrent calls share one handle and the last fetch wins.
     */
    private TIMConversation conversation;

    /**
     * Emits exactly one list per subscription. A failed join or a failed fetch both produce an
     * empty list instead of an error, so subscribers never receive onError from these callbacks.
     */
    public Observable<List<TIMMessage>> getOfficialMessages(final int count, final TIMMessage lastMessage) {

        // Nothing is sent until subscription, and each new subscriber sends a fresh join request.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
                //加入官方群
                TIMGroupManager.getInstance().applyJoinGroup(SystemAccounts.sysAccount2, "i must join in", new TIMCallBack() {//发起申请
                    @Override
                    public void onError(int code, String desc) {
                        //接口返回了错误码 code 和错误描述 desc，可用于定位请求失败原因
                        Logger.e(TAG, "applyJoinGroup err code = " + code + ", desc = " + desc);
                        // A join failure becomes false so that the step below returns an empty
                        // list.
                        emitter.onNext(false);
                        // Completing right after the one value keeps the outer stream finite, so
                        // flatMap gets exactly one Boolean and the chain can complete.
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess() {
                        Logger.info(TAG, "applyJoinGroup success");
                        // true lets flatMap go on to the message query below.
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                });
            }
        })
                .flatMap(new Function<Boolean, ObservableSource<List<TIMMessage>>>() {
                    @Override
                    public ObservableSource<List<TIMMessage>> apply(Boolean isJoin) throws Exception {

                        // Skips the message query entirely when the join did not succeed.
                        if (!isJoin) {
                            // Observable.just completes after its single value, which keeps the
                            // promise of one list per subscription.
                            return Observable.just(new ArrayList<TIMMessage>());
                        }

                        // Built only after a successful join, so the message fetch never runs for
                        // a failed join.
                        return Observable.create(new ObservableOnSubscribe<List<TIMMessage>>() {
                            @Override
                            public void subscribe(final ObservableEmitter<List<TIMMessage>> emitter) throws Exception {
                                // The conversation field is replaced on every call, so it always
                                // refers to the most recent query.
                                conversation = TIMManager.getInstance().
                                        getConversation(TIMConversationType.Group, SystemAccounts.sysAccount2);

                                // Asks for up to count messages, paging from lastMessage.
                                conversation.getMessage(count, lastMessage, new TIMValueCallBack<List<TIMMessage>>() {
                                    @Override
                                    public void onSuccess(final List<TIMMessage> timMessages) {
                                        // Hands the SDK's list on as it is, with no copying or
                                        // filtering.
                                        deliverMessages(timMessages);
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        Logger.e(TAG, "getOfficialConversation error, code=" + code + ", desc=" + desc);
                                        // A fetch error is logged and turned into an empty list,
                                        // matching how a join failure is handled.
                                        emitter.onNext(new ArrayList<TIMMessage>());
                                        // Completing here ends the inner stream, which lets the
                                        // outer flatMap complete as well.
                                        emitter.onComplete();
                                    }

                                    // Emits the list and then completes, so this inner observable
                                    // also yields exactly one value.
                                    public void deliverMessages(final List<TIMMessage> timMessages) {

                                        emitter.onNext(timMessages);
                                        emitter.onComplete();
                                    }
                                });
                            }

                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
