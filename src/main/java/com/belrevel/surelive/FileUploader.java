/*
 * Sends each UploadEntity as its own blocking OkHttp call on the io scheduler and turns the JSON
 * reply into a JsonResultModel. uploadFiles chains the uploads so they run strictly in order,
 * parses each reply, and reports to an UploadCallback on the main thread. The progress counter is
 * a one-element array that only the success lambda updates. A non-2xx HTTP status or a reply state
 * other than 1 becomes an error that stops the remaining uploads.
 */
package com.belrevel.surelive;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.http.ServerException;
import com.belrevel.surelive.mvp.model.entity.UploadEntity;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Uploads files to the backend: one multipart POST to ServerUrls.baseUrl + "/upload" per file,
 * with the form fields fileId, logoType, userId and sign and the file as "file". The reply is
 * JSON {"state": 1, "data": ...}; state 1 is success.
 */
public class FileUploader {
    /**
     * One shared client for all instances, so its connection pool and threads are reused across
     * uploads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Posts the file on the io scheduler and emits the backend's reply. */
    public Observable<ResponseBody> uploadFile(UploadEntity entity) {
        // fromCallable defers the request, so nothing is sent until the Observable is subscribed.
        return Observable.fromCallable(() -> post(entity)).subscribeOn(Schedulers.io());
    }

    /**
     * Posts the files one after another and reports on the main thread: each file's reply, then
     * progress as (files done, files in total); the first failure ends the run.
     */
    public void uploadFiles(List<UploadEntity> entities, UploadCallback callback) {
        int total = entities.size();
        // An array because lambdas can only capture effectively final locals; it is changed only
        // in the success handler on the main thread.
        int[] done = {0};
        // concatMap subscribes to the next upload only after the previous one completes. At most
        // one request is in flight, and replies arrive in list order.
        Observable.fromIterable(entities)
                .concatMap(this::uploadFile)
                .map(FileUploader::parse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Each success calls four result hooks and then four progress hooks with the
                    // same count. With 3 files, the second reply reports (2, 3).
                    callback.onSuccess(result);
                    callback.onResult(result);
                    callback.onUploadDone(result);
                    callback.onUploadSuccess(result);
                    done[0]++;
                    callback.onProgress(done[0], total);
                    callback.onSuccess(done[0], total);
                    callback.onUploadResult(done[0], total);
                    callback.onUploadProgress(done[0], total);
                }, error -> {
                    // A Throwable that is not an Exception is wrapped, so the callbacks always get
                    // an Exception. After an error, no further success calls come and the
                    // remaining files are not sent.
                    Exception e = error instanceof Exception ? (Exception) error : new Exception(error);
                    callback.onFailure(e);
                    callback.onError(e);
                    callback.onUploadError(e);
                    callback.onUploadFailed(e);
                });
    }

    /** Reads the reply; a state other than 1 is thrown as a ServerException. */
    public static JsonResultModel<String> parse(ResponseBody body) throws Exception {
        // string() reads the whole body and closes it, so the body can be read only once.
        JSONObject json = new JSONObject(body.string());
        // optInt gives 0 for a missing or non-numeric state, so such a reply is treated as a
        // failure.
        int state = json.optInt("state");
        if (state != 1) {
            throw new ServerException(state, json.optString("msg"));
        }
        // optString gives "" when data is missing; a JSON object under data comes back as its JSON
        // text.
        return JsonResultModel.getResult(state, json.optInt("cmd"), json.optString("data"));
    }

    private static ResponseBody post(UploadEntity entity) throws IOException {
        File file = new File(entity.getPath());
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("fileId", entity.getFileId())
                .addFormDataPart("logoType", entity.getLogoType())
                .addFormDataPart("userId", UserSession.getUserId())
                .addFormDataPart("sign", entity.getSign())
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // execute blocks the calling thread, which is the io scheduler when reached through
        // uploadFile.
        Response response = CLIENT.newCall(new Request.Builder()
                .url(ServerUrls.baseUrl + "/upload").post(body).build()).execute();
        // The response is closed on failure to release the connection. On success the open body
        // passes to the caller, and parse closes it by reading it.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("upload failed: HTTP " + response.code());
        }
        return response.body();
    }
}
