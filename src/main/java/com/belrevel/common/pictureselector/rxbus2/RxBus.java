/*
 * Delivers integer codes to annotated methods of registered objects. send always does its work on
 * the main thread, reposting itself when called elsewhere. For each registered object, it scans
 * the public methods by reflection and invokes every no-argument method whose Subscribe code
 * matches. One process-wide instance from getDefault shares the subscriber list; callers must
 * unregister objects to stop delivery and release them.
 */
package com.belrevel.common.pictureselector.rxbus2;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Code bus: send(code) calls, on the main thread, every @Subscribe(code = code) method of the
 * registered objects.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    /**
     * A copy-on-write list lets a handler register or unregister during send without breaking the
     * loop in progress.
     */
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        // Registering the same object twice is ignored, so its handlers never run twice for one
        // send.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void send(int code) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread the same code is reposted to the main looper and this call
            // returns without delivering anything yet.
            mainHandler.post(() -> send(code));
            return;
        }
        for (Object subscriber : subscribers) {
            // getMethods lists only public methods, inherited ones included, so non-public
            // handlers are never found.
            for (Method method : subscriber.getClass().getMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                // Methods with parameters are skipped even when the code matches.
                if (subscribe != null && subscribe.code() == code && method.getParameterTypes().length == 0) {
                    try {
                        method.invoke(subscriber);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        // A handler's exception is unwrapped and rethrown, which stops delivery to
                        // the remaining handlers and subscribers for this send.
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }
}
