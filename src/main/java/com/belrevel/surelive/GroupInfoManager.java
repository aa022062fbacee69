/*
 * Eagerly created singleton that hooks itself into the IM SDK user config as group event and group
 * assistant listener and republishes group tip events to java.util.Observable observers. configure
 * is applied to the TIMUserConfig before ImLoginManager installs it. Observers then receive a
 * GroupEvent whose type is TIPS_EVENT and whose data is the TIMGroupTipsElem.
 */
package com.belrevel.surelive;

import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupSettings;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMUserConfig;

import java.util.Observable;

public class GroupInfoManager extends Observable implements TIMGroupEventListener {
    private static GroupInfoManager instance = new GroupInfoManager();
    private final String tag = "GroupInfo";

    private GroupInfoManager() {
    }

    public static GroupInfoManager getInstance() {
        return instance;
    }

    public TIMUserConfig configure(TIMUserConfig tiMuserConfig) {
        TIMGroupSettings tiMgroupSettings = new TIMGroupSettings();
        tiMuserConfig.setGroupSettings(tiMgroupSettings);
        tiMuserConfig.setGroupAssistantListener(this);
        tiMuserConfig.setGroupEventListener(this);
        return tiMuserConfig;
    }

    public enum GroupEventType {
        REFRESH, ADD, DEL, UPDATE, TIPS_EVENT,
    }

    @Override
    public void onGroupTipsEvent(TIMGroupTipsElem tipsElem) {
        // Observable.notifyObservers does nothing unless the changed flag has been set first.
        setChanged();
        notifyObservers(new GroupEvent(GroupEventType.TIPS_EVENT, tipsElem));
    }

    public class GroupEvent {
        public final GroupEventType type;
        public final Object data;

        GroupEvent(GroupEventType type, Object data) {
            this.type = type;
            this.data = data;
        }
    }
}
