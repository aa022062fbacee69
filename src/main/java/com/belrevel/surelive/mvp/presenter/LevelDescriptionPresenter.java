/*
 * Loads the charm, rich and user level tables from the static config repository and the current
 * user's level data from the server. Each goes through one helper that subscribes on the app's
 * schedulers and hands the result to a view method; results arriving after the view is gone are
 * dropped.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ActionProto;
import com.belrevel.surelive.BaseObserver2;
import com.belrevel.surelive.RxSchedulers;
import com.belrevel.surelive.StaticConfigContract;
import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.UserProto;
import com.belrevel.surelive.mvp.model.LevelDescriptionModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/** Level tables from the static config, and the user's own levels from the server. */
public class LevelDescriptionPresenter extends BasePresenter<StaticConfigContract.StaticConfigModel, StaticConfigContract.StaticConfigView> {

    public LevelDescriptionPresenter(StaticConfigContract.StaticConfigView view) {
        super(new LevelDescriptionModel(), view);
    }

    /**
     * Runs onResult only while the view is attached; a checked exception thrown by the consumer is
     * rethrown from inside onResult wrapped in a RuntimeException.
     */
    private <T> void load(Observable<T> source, Consumer<T> onResult) {
        source.compose(RxSchedulers.<T>applySchedulers()).subscribe(new BaseObserver2<T>() {
            @Override
            public void onResult(T result) {
                if (view != null) {
                    try {
                        onResult.accept(result);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }

    public void loadCharmLvs() {
        load(StaticConfigRepository.getCharmLvs(), list -> view.showCharmLvs(list));
    }

    public void loadRichLvs() {
        load(StaticConfigRepository.getRichLvs(), list -> view.showRichLvs(list));
    }

    public void loadUserLvs() {
        load(StaticConfigRepository.getUserLvs(), list -> view.showUserLvs(list));
    }

    /** The levels of the logged-in user (the server answers for the connection's user). */
    public void loadUserInfo(String userId) {
        // The request carries no fields, so userId is never sent; a response without data leaves
        // the view unchanged.
        load(model.getUserConfig(ActionProto.UserLevelRequest.newBuilder().build()), (JsonResultModel<UserProto.UserInfo3> r) -> {
            if (r.getData() != null) {
                view.showUserConfig(r.getData());
            }
        });
    }

    public void loadUserLevel(String userId) {
        // Same request and callback as loadUserInfo; userId is passed along and likewise unused.
        loadUserInfo(userId);
    }
}
