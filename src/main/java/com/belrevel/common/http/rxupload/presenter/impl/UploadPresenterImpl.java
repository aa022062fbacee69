/*
 * Presenter that holds an UploadView and creates its own UploadModelImpl on construction.
 */
package com.belrevel.common.http.rxupload.presenter.impl;

import android.support.annotation.NonNull;

import com.belrevel.common.http.rxupload.model.event.UploadModel;
import com.belrevel.common.http.rxupload.model.impl.UploadModelImpl;
import com.belrevel.common.http.rxupload.presenter.event.UploadPresenter;
import com.belrevel.common.http.rxupload.ui.view.UploadView;
import com.belrevel.surelive.UploadConfig;

import java.io.File;

public class UploadPresenterImpl implements UploadPresenter {

    private static final String TAG = "UploadFile";

    private UploadView mView;
    private UploadModel mModel;

    /**
     * The view comes from the caller, but the model is always a new UploadModelImpl, so no other
     * model can be supplied through this constructor.
     */
    public UploadPresenterImpl(UploadView uploadView) {
        mView = uploadView;
        mModel = new UploadModelImpl();
    }

    @Override
    public void uploadFile(File file, @NonNull UploadConfig uploadConfig) {
    }


}
