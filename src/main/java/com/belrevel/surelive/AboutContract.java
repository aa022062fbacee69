/*
 * Groups the about-screen interfaces: an empty model contract and a view that receives the latest
 * package's details and the channel list from the update check.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.ApkBean;
import com.belrevel.surelive.mvp.model.entity.staticentity.ChannelInfo;

import java.util.List;

/** About screen: the latest package's info and the channel versions for the update check. */
public class AboutContract {

    public interface Model extends IModel {
    }

    public interface AboutSureView extends IView {
        void showApkInfo(ApkBean apkInfo);

        /**
         * Receives the channel entries returned by the update check.
         */
        void showUpdateResult(List<ChannelInfo> resultList);
    }
}
