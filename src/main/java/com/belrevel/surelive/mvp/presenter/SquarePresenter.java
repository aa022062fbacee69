/*
 * Builds the square page's tab list locally, with no request. loadTabs reads one content-control
 * switch and gives the resulting SquareTab list to the view in a single call.
 */
package com.belrevel.surelive.mvp.presenter;

import com.belrevel.common.mvp.BasePresenter;
import com.belrevel.surelive.ContentControlManager;
import com.belrevel.surelive.SquareContract;
import com.belrevel.surelive.mvp.model.SquareModel;
import com.belrevel.surelive.mvp.model.entity.SquareTab;

import java.util.ArrayList;
import java.util.List;

public class SquarePresenter extends BasePresenter<SquareContract.Model, SquareContract.View2> {
    public SquarePresenter(SquareContract.View2 view) {
        super(new SquareModel(), view);
    }

    /**
     * 加载tab数据，根据内容控制情况生成对应的页面
     */
    public void loadTabs() {
        boolean isOpenMoment = ContentControlManager.getInstance().isEnabled("8");//是否开启动态
        List<SquareTab> tabList = new ArrayList<>();

        // Tab 2 is added only when the switch is off, so the list holds one tab when it is on and
        // two when it is off. Tab 3 is always added last.
        if (!isOpenMoment) {
            SquareTab squareDynamic = new SquareTab(2);
            squareDynamic.setSwitchOpen(false);
            tabList.add(squareDynamic);
        }

        SquareTab squareOnline = new SquareTab(3);
        squareOnline.setSwitchOpen(false);
        tabList.add(squareOnline);

        view.showTabs(tabList);
    }
}
