/*
 * Every public method calls upload, which takes the paths one after another, signs and sends each
 * through FileUploader, switches to the main thread for progress, and gathers all replies into one
 * list that reaches the callback after the last file.
 */
package com.belrevel.common.http.rxupload.model.impl;

import android.support.annotation.NonNull;

import com.belrevel.common.http.rxupload.model.entities.UploadEntities;
import com.belrevel.common.http.rxupload.model.event.UploadModel;
import com.belrevel.common.http.rxupload.model.network.upload.UploadListener;
import com.belrevel.surelive.ConfigLoader;
import com.belrevel.surelive.CryptoUtil;
import com.belrevel.surelive.FileUploader;
import com.belrevel.surelive.UploadConfig;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.model.entity.UploadEntity;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Uploads through FileUploader. Each file is stored as "<userId>/<file name>" under the config's
 * logoType and signed like the app's other uploads; callbacks come on the main thread.
 */
public class UploadModelImpl implements UploadModel {
    /**
     * Logo type used when the caller gives no UploadConfig.
     */
    private static final UploadConfig DEFAULT_CONFIG = new UploadConfig("publicimg");
    private final FileUploader uploader = new FileUploader();

    @Override
    public void uploadFile(File file, UploadListener listener, @NonNull UploadFileCallBack callBack) {
        uploadFile(file, listener, DEFAULT_CONFIG, callBack);
    }

    @Override
    public void uploadFile(File file, UploadListener listener, @NonNull UploadConfig config,
                           @NonNull UploadFileCallBack callBack) {
        // A one-element array yields a one-element list on success, so get(0) is that file's
        // result.
        upload(new String[]{file.getPath()}, listener, config, callBack, list -> callBack.result(list.get(0)));
    }

    @Override
    public void uploadMultiFile(String[] filePaths, UploadListener listener, @NonNull UploadConfig uploadConfig,
                                @NonNull UploadMultiFileCallBack callBack) {
        upload(filePaths, listener, uploadConfig, callBack, callBack::result);
    }

    private void upload(String[] paths, UploadListener listener, UploadConfig config, BaseCallBack callBack,
                        Consumer<ArrayList<UploadEntities>> onResult) {
        // Runs on the calling thread, before any upload starts.
        callBack.onStart();
        // A one-slot array because the lambda below cannot change a local int.
        int[] done = {0};
        Observable.fromArray(paths)
                .concatMap(path -> {
                    String userId = UserSession.getUserId();
                    // For user 42 and /sdcard/a.jpg the id is "42/a.jpg"; two paths with the same
                    // file name get the same id.
                    String fileId = userId + "/" + new File(path).getName();
                    // Keys in alphabetical order joined with &, the app key appended with no
                    // separator, and the whole string digested.
                    String sign = CryptoUtil.digest("fileId=" + fileId + "&logoType=" + config.getLogoType()
                            + "&userId=" + userId + ConfigLoader.getAppKey());
                    return uploader.uploadFile(new UploadEntity(config.getLogoType(), fileId, sign, path))
                            .map(body -> new UploadEntities(fileId, FileUploader.parse(body)));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(entity -> {
                    if (listener != null) {
                        listener.onProgress(++done[0], paths.length);
                    }
                })
                .collect(ArrayList<UploadEntities>::new, ArrayList::add)
                .subscribe(list -> {
                    onResult.accept(list);
                    callBack.complete();
                }, callBack::requestError);
    }
}
