/*
 * Presenter that checks one keyed text value for sensitive words and saves it, wired to a
 * UserInfoEditDetailModel created in its constructor. checkSensitiveWords filters the text and
 * then warns the view or reports it ready to save, while submitDetailEdit sends the value through
 * the model and drives the loading indicator. Every view call first checks mRootView, so a
 * detached view receives nothing.
 */
package com.belrevel.surelive.mvp.presenter;

import android.util.SparseArray;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.SensitiveWordChecker;
import com.belrevel.surelive.UserInfoEditDetailContract;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.SimpleObserver;
import com.belrevel.surelive.mvp.model.UserInfoEditDetailModel;
import com.belrevel.surelive.mvp.ui.sensitive.SensitiveWordFilter;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.Set;

public class UserInfoEditDetailPresenter extends BasePresenter<UserInfoEditDetailContract.Model, UserInfoEditDetailContract.View2> {
    public UserInfoEditDetailPresenter(UserInfoEditDetailContract.View2 rootView) {
        super(new UserInfoEditDetailModel(), rootView);
    }

    /**
     * Ends in at most one view callback: showSensitiveWarning when words were found, otherwise
     * onSaveResult(key, 0, content); nothing is sent to the server here.
     */
    public void checkSensitiveWords(String key, String content) {
        toObservable(content)
                .flatMap(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return filterWords((String) o);
                    }

                    // Scans the captured content, not its nickname argument, passing 2 as the
                    // filter's second argument.
                    public ObservableSource<Set<String>> filterWords(String nickname) throws Exception {
                        return SensitiveWordFilter.getSensitiveWord(content, 2);
                    }
                })
                .compose(RxSchedulers.<Set<String>>ioToMain())
                .subscribe(new BaseObserver2<Set<String>>() {
                    @Override
                    public void onResult(Set<String> set) {
                        if (set.size() != 0) {

                            (new SensitiveWordChecker()).checkWords(set).subscribe(new SimpleObserver<SparseArray<Map<String, String>>>() {
                                @Override
                                public void onResult(SparseArray<Map<String, String>> result) {
                                    if (mRootView == null) return;
                                    // Only the first key of the SparseArray is read and it picks
                                    // the flag: type 1 passes true, any other type passes false,
                                    // so keys {1} give (content, true, data).
                                    int type = result.keyAt(0);
                                    Map<String, String> data = result.get(type);
                                    if (type == 1) {
                                        mRootView.showSensitiveWarning(content, true, data);
                                    } else {
                                        mRootView.showSensitiveWarning(content, false, data);
                                    }
                                }

                            });

                        } else {
                            if (mRootView == null) return;
                            mRootView.onSaveResult(key, 0, content);
                        }
                    }
                });
    }

    /**
     * Loading is shown on subscribe and hidden once a result or an error arrives. onDetailSaved fires only
     * when the response reports success.
     */
    public void submitDetailEdit(String key, String content) {
        mModel.updateGroupName(key, content)
                .compose(RxSchedulers.<JsonResultModel<Object>>ioToMain())
                .subscribe(new BaseObserver2<JsonResultModel<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // super.onSubscribe runs first so BaseObserver2 still receives the
                        // Disposable before loading is shown.
                        super.onSubscribe(d);
                        if (mRootView != null)
                            mRootView.showLoading();
                    }

                    @Override
                    public void onResult(JsonResultModel<Object> model) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        // hideLoading above runs for every result, but onGroupNameSaved runs only
                        // on success, so a failed response just clears the indicator.
                        if (model.isSuccess() && mRootView != null) {
                            mRootView.onGroupNameSaved(content);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading must be hidden here because onResult, which normally hides it,
                        // is not reached on an error.
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }
}
