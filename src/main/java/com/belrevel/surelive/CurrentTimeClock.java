/*
 * Offers a cheap current-time read: one daemon thread rewrites a volatile field with
 * System.currentTimeMillis every millisecond, and readers just load that field. The instance, and
 * so the thread, is created on the first getInstance call through the holder class.
 */
package com.belrevel.surelive;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 单例，每毫秒更新一次当前时间戳（毫秒）
 */
public class CurrentTimeClock {

    private volatile long currentMillis;


    private CurrentTimeClock() {
        currentMillis = System.currentTimeMillis();
        startTimeUpdater();
    }

    private void startTimeUpdater() {
        ScheduledThreadPoolExecutor exec = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "current-time-millis");
                // Daemon, so the updater never keeps the process alive.
                t.setDaemon(true);
                return t;
            }
        });


        // A reading can trail the real clock by up to the time between two runs of this task.
        exec.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                currentMillis = System.currentTimeMillis();
            }
        }, 1, 1, TimeUnit.MILLISECONDS);
    }


    // 获取当前时间，volatile读，几乎没有开销
    public long getCurrentMillis() {
        return currentMillis;
    }

    // 要获取时间，是通过调用了 getInstance().getCurrentMillis();
    public static long currentTimeMillis() {
        return getInstance().getCurrentMillis();
    }

    // 对外提供获取实例的方式
    public static CurrentTimeClock getInstance() {
        return SingletonHolder.INSTANCE;
    }

    // 静态内部类，线程安全
    static class SingletonHolder {
        private static final CurrentTimeClock INSTANCE = new CurrentTimeClock();

        private SingletonHolder() {}
    }
}
