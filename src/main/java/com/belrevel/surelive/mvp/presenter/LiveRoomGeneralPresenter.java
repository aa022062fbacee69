package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.BaseContract;

/**
 * The plain voice room's own presenter beside the room presenter; it holds the screen until the
 * screen is destroyed.
 */
public class LiveRoomGeneralPresenter extends BasePresenter<BaseContract.BaseModel2, BaseContract.BaseView> {

    public LiveRoomGeneralPresenter(BaseContract.BaseView view) {
        super(view);
    }

    public void destroy() {
        onDestroy();
    }
}
