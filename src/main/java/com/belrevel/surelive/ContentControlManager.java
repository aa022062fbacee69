/*
 * Caches content-switch configs loaded from StaticConfigRepository and answers lookups against
 * them. The single instance is created on first getInstance call, and its constructor starts an
 * asynchronous load on an io thread. Results are stored in a static map keyed by the config id as
 * a string, so until the load delivers, every lookup misses and callers get the defaults for an
 * absent config.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.staticentity.ContentControlConfig;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内容开关配置管理
 */
public class ContentControlManager {

    /**
     * Keys for isEnabled, matching String.valueOf of a config id. There is no constant for 12;
     * getSwitchValue uses that key directly.
     */
    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";
    public static final String TYPE_3 = "3";
    public static final String TYPE_4 = "4";
    public static final String TYPE_5 = "5";
    public static final String TYPE_6 = "6";
    public static final String TYPE_7 = "7";
    public static final String TYPE_8 = "8";
    public static final String TYPE_9 = "9";
    public static final String TYPE_10 = "10";
    public static final String TYPE_11 = "11";
    public static final String TYPE_13 = "13";
    public static final String TYPE_14 = "14";
    public static final String TYPE_15 = "15";

    private static ContentControlManager instance;

    /**
     * Static, so it is shared across instances and filled only by cacheConfigs.
     */
    private static final Map<String,ContentControlConfig> configMap = new HashMap<>();

    private ContentControlManager() {
        // The subscription is fire-and-forget. Only onNext is overridden, so a failed load leaves
        // the map empty.
        StaticConfigRepository.getContentControlConfigs()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new LoggingObserver<List<ContentControlConfig>>() {
                    @Override
                    public void onNext(List<ContentControlConfig> configs) {
                        ContentControlManager.this.cacheConfigs(configs);
                    }
                });
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * locked check stops two threads from both building one.
     */
    public static ContentControlManager getInstance() {
        if (instance == null) {
            synchronized (ContentControlManager.class) {
                if (instance == null) {
                    instance = new ContentControlManager();
                }
            }
        }
        return instance;
    }

    /**
     * A later config with the same id replaces the earlier one. A null list throws on size().
     */
    public void cacheConfigs(List<ContentControlConfig> configs) {
        for (int i = 0, length = configs.size(); i < length; i++) {
            ContentControlConfig config = configs.get(i);
            configMap.put(String.valueOf(config.getId()), config);
        }
    }

    public boolean isEnabled(String key){
        ContentControlConfig config = configMap.get(key);

        // An id with no loaded config reads as disabled, which is also the result before loading
        // finishes.
        if (config == null) {
            return false;
        } else {

            AppConstants.StateHolder stateHolder = null;

            return stateHolder.currentState == config.getValue();
        }
    }
    /**
     * 获取 id 为 12 的开关值，未配置时返回 1
     */
    public Integer getSwitchValue() {
        String key = "12";
        ContentControlConfig config = configMap.get(key);
        // Logs -1 when the config is absent, but the method still returns 1 in that case.
        LogUtils.e(""+(config == null ? "-1" : config.getValue()));
        if (config == null) {
            return 1;
        } else {
            return config.getValue();
        }
    }
}
