/*
 * Decides which message sub-tabs to hide. Each content-control key that ContentControlManager
 * reports as disabled adds its tab id to a list, and the view receives that list.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ContentControlManager;
import com.belrevel.surelive.R;
import com.belrevel.surelive.ChildBannerContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息子标题
 */
public class ChildBannerPresenter extends BasePresenter<ChildBannerContract.Model, ChildBannerContract.View2> {

    public ChildBannerPresenter(ChildBannerContract.View2 view) {
        super(view);
    }

    /**
     * 更新子标题显示
     */
    public void updateTabVisibility() {
        // Key "15" controls the online tab and key "8" the dynamic tab. When both are enabled, the
        // view receives an empty list and nothing is hidden.
        boolean onlineEnable = ContentControlManager.getInstance().isEnabled("15");
        boolean dynamicEnable = ContentControlManager.getInstance().isEnabled("8");
        List<Integer> invisibleIds = new ArrayList<>();
        if (!onlineEnable) {
            invisibleIds.add(R.id.message_tab_online);
        }
        if (!dynamicEnable) {
            invisibleIds.add(R.id.message_tab_dynamic);
        }
        mView.showTagList(invisibleIds);
    }
}
