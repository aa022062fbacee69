/*
 * Declares uploads of one file, with or without an UploadConfig, and of several file paths with a
 * config. Progress goes to the UploadListener, and the callback's result receives one
 * UploadEntities or a list of them.
 */
package com.belrevel.common.http.rxupload.model.event;

import android.support.annotation.NonNull;

import com.belrevel.common.http.rxupload.model.entities.UploadEntities;
import com.belrevel.common.http.rxupload.model.network.upload.UploadListener;
import com.belrevel.surelive.UploadConfig;

import java.io.File;
import java.util.ArrayList;

public interface UploadModel {

    /**
     * 上传单个文件
     * @param file              待上传的文件
     */
	void uploadFile(File file, UploadListener listener, @NonNull UploadFileCallBack callBack);


    void uploadFile(File file, UploadListener listener, @NonNull UploadConfig config, @NonNull
        UploadFileCallBack callBack);


    /**
     * 上传多个文件，带配置文件
     */
    void uploadMultiFile(String[] filePaths, UploadListener listener, @NonNull UploadConfig
        uploadConfig, @NonNull UploadMultiFileCallBack callBack);

	interface UploadMultiFileCallBack extends BaseCallBack{
		void result(ArrayList<UploadEntities> uploadEntityList);
	}

	interface UploadFileCallBack extends BaseCallBack{
		void result(UploadEntities uploadEntity);

	}

	/**
	 * Start, completion and failure hooks shared by both callback types, so single-file and
	 * multi-file uploads can be handled the same way.
	 */
	interface BaseCallBack {
		void onStart();
		void complete();
		void requestError(Throwable e);
	}
}
