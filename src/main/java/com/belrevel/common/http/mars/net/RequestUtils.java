/*
 * Turns a protobuf request message into an RxJava Observable of JsonResultModel results.
 * sendRequest chains three steps. First, an optional GlobalMarsHandler pre-hook may substitute the
 * message. Second, the message's ProtoCmd is looked up and the message is dispatched through
 * MarsServiceProxy in sendLongRequest. Third, an optional post-hook runs on the result.
 * sendShortRequest and printResponse form an HTTP path through ShortLinkRequest that numbers each
 * call from a shared atomic counter, and nothing is sent until the returned Observable is
 * subscribed.
 */
package com.belrevel.common.http.mars.net;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.exception.MarsServerException;
import com.belrevel.common.http.mars.GlobalMarsHandler;
import com.belrevel.common.http.mars.NetConstants;
import com.belrevel.common.http.mars.ProtobufController;
import com.belrevel.common.http.mars.ShortLinkRequest;
import com.belrevel.common.http.mars.net.task.AbstractMarsTaskWrapper;
import com.google.protobuf.Message;
import com.belrevel.surelive.LogUtils;
import com.belrevel.surelive.MessageSerializer;
import com.belrevel.surelive.ProtoCmd;
import com.google.protobuf.MessageLite;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestUtils<T> {
    /**
     * Shared by all instances. incrementAndGet hands out 1, 2, 3 and so on as the unique id of
     * each short-link call, so ids stay distinct across threads.
     */
    private final static AtomicInteger taskIdCounter = new AtomicInteger(0);

    /**
     * The handler's hooks wrap the send. The overload without a handler passes values straight
     * through both hook steps.
     */
    public static <T> Observable<JsonResultModel<T>> get(MessageLite protoMessage, GlobalMarsHandler mHandler) {
        RequestUtils<T> requestUtils = new RequestUtils<>();
        return requestUtils.sendRequest(protoMessage, mHandler);
    }

    public static <T> Observable<JsonResultModel<T>> get(MessageLite protoMessage) {
        RequestUtils<T> requestUtils = new RequestUtils<>();
        return requestUtils.sendRequest(protoMessage, null);
    }

    private Observable<JsonResultModel<T>> sendRequest(
            final MessageLite messageLite,
            final GlobalMarsHandler mHandler
    ) {
        // Because the handler returns an Observable that is flattened into the chain, it may
        // replace, delay or fail the message before sending. Without a handler the message passes
        // on unchanged.
        return Observable.just(messageLite).flatMap(new Function<MessageLite, ObservableSource<MessageLite>>() {
            @Override
            public ObservableSource<MessageLite> apply(MessageLite messageLite1) throws Exception {
                if (mHandler != null) {
                    return mHandler.onRequestBefore(messageLite1);
                } else {
                    return Observable.just(messageLite1);
                }
            }
        }).flatMap(new Function<MessageLite, ObservableSource<JsonResultModel<T>>>() {
            @Override
            public ObservableSource<JsonResultModel<T>> apply(MessageLite protoMessage) {
                // getProtoId returns null both for unregistered messages and when its lookup
                // throws, and either case takes the branch below.
                ProtoCmd protoId = ProtobufController.getProtoId(protoMessage.toBuilder());
                if (protoId != null) {
                    return sendLongRequest(protoId, protoMessage);
                } else {
                    // With no command id nothing is sent. A result with state 2000, cmd 0 and no
                    // message is emitted instead, so subscribers still receive a value.
                    return Observable.just(JsonResultModel.<T>getResult(2000,0,null));
                }
            }
        }).flatMap(new Function<JsonResultModel<T>, ObservableSource<JsonResultModel<T>>>() {
            @Override
            public ObservableSource<JsonResultModel<T>> apply(JsonResultModel<T> jsonResultModel) throws Exception {
                if (mHandler != null) {
                    // The post-hook receives the original messageLite argument, not any
                    // replacement returned by onRequestBefore.
                    return mHandler.onResultResponse(jsonResultModel,messageLite);
                } else {
                    return Observable.just(jsonResultModel);
                }
            }
        });
    }

    private Observable<JsonResultModel<T>> sendLongRequest(final ProtoCmd protoKey, final MessageLite msg) {
        // Subscribes on the io scheduler, so MarsServiceProxy.send runs off the caller's thread.
        return Observable.<JsonResultModel<T>>create(new ObservableOnSubscribe<JsonResultModel<T>>() {
            @Override
            public void subscribe(final ObservableEmitter<JsonResultModel<T>> emitter) {

                MarsServiceProxy.send(new AbstractMarsTaskWrapper(protoKey.getProtoId(), msg) {
                    @Override
                    public void onEnd(MarsServerException exception) {
                        // Callbacks that arrive after the subscriber has disposed are dropped.
                        if (emitter != null && !emitter.isDisposed()) {
                            emitter.onError(exception);
                        }
                    }

                    @Override
                    public void onResponse(int cmd, int state, MessageLite messageLite) {
                        if (emitter != null && !emitter.isDisposed()) {

                            try {
                                JsonResultModel<T> result = null;
                                // A positive cmd carries the decoded message. A cmd of 0 or below
                                // yields a result without one; for example, cmd 0 with state 3
                                // gives getResult(3, 0, null).
                                if (cmd > 0) {
                                    result = JsonResultModel.getResult(state,cmd,messageLite);
                                } else {
                                    result = JsonResultModel.getResult(state,cmd,null);
                                }
                                emitter.onNext(result);
                            } catch (Exception e) {
                                emitter.onError(e);
                            } finally {
                                // Completing in finally means each subscription yields at most one
                                // result, even when building that result failed.
                                emitter.onComplete();
                            }
                        }
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * HTTP alternative to sendLongRequest. It posts to NetConstants.getShortLinkUrl() through a
     * new ShortLinkRequest, which also rebuilds the shared OkHttp client, and blocks an io thread
     * for the round trip.
     */
    private Observable<JsonResultModel<T>> sendShortRequest(
            final ProtoCmd protoKey, final MessageLite messageLite
    ) {
        return Observable.just(messageLite).subscribeOn(Schedulers.io()).map(new Function<MessageLite, JsonResultModel<T>>() {
            @Override
            public JsonResultModel<T> apply(MessageLite messageLite) throws Exception {
                String url = NetConstants.getShortLinkUrl();
                int cmd = protoKey.getProtoId();
                int unique = taskIdCounter.incrementAndGet();

                if (LogUtils.debugEnabled) {
                    // Only the simple class name is logged, so a.b.LoginReq becomes LoginReq. The
                    // cast to Message requires a full protobuf message class here, or it throws
                    // ClassCastException.
                    String[] split = (messageLite.getClass().getName()).split("\\.");
                    String cmdName = split[split.length - 1];
                    LogUtils.error("center_data", "send taskId:%d, cmdId:%d, cmdName:%s, %s", unique, cmd, cmdName,
                            MessageSerializer.serialize((Message) messageLite));
                }
                ShortLinkRequest.ResponseData responseData = new ShortLinkRequest().request(url, unique, cmd, messageLite);
                if (LogUtils.debugEnabled) {
                    printResponse(unique, responseData, responseData.messageLite);
                }

                // Transport failures are held inside ResponseData, so rethrowing here turns them
                // into onError for the subscriber instead of a result.
                if (responseData.responseException != null) {
                    throw responseData.responseException;
                }
                return JsonResultModel.getResult(responseData.state, responseData.cmdId,responseData.messageLite);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Logs the exception message for failed calls, otherwise the state, command id and class name.
     * cmdName stays empty when the response carried no message.
     */
    private static void printResponse(int taskId, ShortLinkRequest.ResponseData responseData, MessageLite messageLite) {
        if (responseData.responseException != null) {
            LogUtils.warn("center_data", "recv taskId:%d, exception:%s", taskId,
                    responseData.responseException.getMessage());
        } else {
            String cmdName = "";
            if (messageLite != null) {
                String[] split = (messageLite.getClass().getName()).split("\\.");
                cmdName = split[split.length - 1];
            }
            LogUtils.warn("center_data", "recv taskId:%d, state:%d, cmdId:%d, cmdName:%s", taskId,
                    responseData.state, responseData.cmdId, cmdName);

            if (messageLite != null) {
                LogUtils.error("center_response_data", messageLite.toString());
            }
        }
    }


}
