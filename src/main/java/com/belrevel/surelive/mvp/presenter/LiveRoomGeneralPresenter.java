/*
 * Holds the plain voice room's view, built from the view alone with no model passed; destroy runs
 * the inherited teardown.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.LiveRoomGeneralContract;

/**
 * The plain voice room's own presenter beside the room presenter; it holds the screen until the
 * screen is destroyed.
 */
public class LiveRoomGeneralPresenter extends BasePresenter<LiveRoomGeneralContract.Model, LiveRoomGeneralContract.View2> {

    public LiveRoomGeneralPresenter(LiveRoomGeneralContract.View2 view) {
        super(view);
    }

    /**
     * Public entry to the inherited onDestroy, for the screen to call.
     */
    public void destroy() {
        onDestroy();
    }
}
