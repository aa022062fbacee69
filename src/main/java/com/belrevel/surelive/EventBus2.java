/*
 * Every method goes to EventBus.getDefault(), so all callers share one bus; postEvent and
 * postMomentEvent are plain posts.
 */
package com.belrevel.surelive;

import org.greenrobot.eventbus.EventBus;

/**
 * Static front of the default EventBus.
 */
public class EventBus2 {

    public static void register(Object subscriber) {
        // Checking isRegistered first avoids EventBus's exception on a second registration, so
        // calling register twice is harmless.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            try {
                EventBus.getDefault().register(subscriber);
            } catch (org.greenrobot.eventbus.EventBusException e) {
                // a subscriber without @Subscribe methods has nothing to receive
            }
        }
    }

    public static void unregister(Object subscriber) {
        // An object that was never registered is skipped here instead of being passed to EventBus.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postEvent(Object event) {
        post(event);
    }

    public static void postMomentEvent(Object event) {
        post(event);
    }

    public static void postSticky(Object event) {
        // The bus keeps the last sticky event of this class and delivers it to subscribers that
        // register later with sticky subscriptions.
        EventBus.getDefault().postSticky(event);
    }
}
