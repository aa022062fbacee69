package com.belrevel.common.http.rxupload.ui.view;

/**
 * The screen an UploadPresenterImpl serves.
 */
public interface UploadView {
}
