/*
 * Sends one protobuf message as a framed HTTP POST over OkHttp and returns the raw reply bytes
 * wrapped in ResponseData. The constructor builds the client, so an instance must exist before
 * request is called. request frames the message with getBody and runs the call synchronously on
 * the calling thread. It records any exception in the result instead of throwing it.
 */
package com.belrevel.common.http.mars;

import com.belrevel.common.http.HttpDnsManager;
import com.belrevel.surelive.LogUtils;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class ShortLinkRequest {
    /**
     * Static, and rebuilt by every constructor call, so each new ShortLinkRequest replaces the
     * client that all instances use.
     */
    private static OkHttpClient client;

    public ShortLinkRequest() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Host names resolve through HttpDnsManager.dns instead of OkHttp's default system
        // resolver.
        builder.dns(HttpDnsManager.dns);

        if (LogUtils.debugEnabled) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }

        client = builder.build();
    }

    public ResponseData request(String url, int unique, int cmd, MessageLite messageLite) {
        final RequestBody requestBody = getBody(unique, cmd, messageLite);

        Request request = new Request.Builder().url(url).post(requestBody).build();

        byte[] data = null;
        Exception exception = null;
        try {
            Response execute = client.newCall(request).execute();

            // The whole body is read into memory whatever the HTTP status is. A network error or a
            // missing body lands in exception and leaves data null.
            data = execute.body().bytes();
        } catch (Exception e) {
            exception = e;
        }

        return new ResponseData(data, exception);
    }

    /**
     * Frame layout, with each int written big-endian by DataOutputStream: 200, cmd, unique,
     * payload length, then the payload. A 10-byte message gives a 16-byte header plus 10 bytes, 26
     * in all, and the buffer grows past its initial capacity as needed.
     */
    private RequestBody getBody(int unique, int cmd, MessageLite messageLite) {
        byte[] sendBytes = messageLite.toByteArray();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(6 + sendBytes.length);
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            dos.writeInt(200);
            dos.writeInt(cmd);
            dos.writeInt(unique);
            dos.writeInt(sendBytes.length);
            if (sendBytes.length > 0) {
                dos.write(sendBytes);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return RequestBody.create(MediaType.parse("application/octet-stream"), bos.toByteArray());
    }

    /**
     * Passes the raw reply to CustomMessageData, whose state, cmdId and messageLite fields
     * RequestUtils reads. responseException is non-null when the call failed.
     */
    public static class ResponseData extends CustomMessageData {
        public final Exception responseException;

        private ResponseData(byte[] byteArray, Exception responseException) {
            super(byteArray);
            this.responseException = responseException;
        }
    }
}
