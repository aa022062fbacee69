/*
 * Base for the proto-based models: wires MvpBaseModel to a MarsRequestHandler and refuses to send
 * requests while NetworkUtil reports no connection.
 */
package com.belrevel.surelive.mvp.model.base;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.MvpBaseModel;
import com.belrevel.surelive.MarsRequestHandler;
import com.belrevel.surelive.NetworkUtil;
import com.google.protobuf.MessageLite;

import io.reactivex.Observable;

import java.net.UnknownHostException;

public class BaseModel extends MvpBaseModel {
    @Override
    public <T> Observable<JsonResultModel<T>> request(MessageLite protoMessage) {
        if (NetworkUtil.isConnected()) {
            return super.request(protoMessage);
        }
        // Ends the stream with UnknownHostException without sending anything, so offline callers
        // see the same error type a failed host lookup would give.
        return Observable.error(new UnknownHostException());
    }

    public BaseModel() {
        // Each model instance gets a new handler of its own.
        super(new MarsRequestHandler());
    }

}
