/*
 * Runs a self-reposting Runnable on the main looper that reads the newest last-known location from
 * enabled providers and passes it to the host. start and stop control the loop. The host is held
 * weakly, and each run checks it before doing anything.
 */
package com.belrevel.surelive;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.lang.ref.WeakReference;

/**
 * Polls the device's last known location at a fixed interval and hands it to the host screen's
 * onLocationUpdate. Stops by itself once the host is gone.
 */
public class PollHelper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Both references point at the same host, held weakly so a queued poll never keeps it alive.
     */
    private final WeakReference<Context> contextRef;
    private final WeakReference<ConnectionManager.ConnectionListener> listenerRef;
    private long interval;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            Context context = contextRef.get();
            ConnectionManager.ConnectionListener listener = listenerRef.get();
            // Returning without reposting ends the loop; only another start resumes it.
            if (context == null || listener == null
                    || context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            Location location = lastKnownLocation(context);
            // With no location the callback is skipped, but polling continues.
            if (location != null) {
                listener.onLocationUpdate(new LocationInfo(location.getLatitude(), location.getLongitude(), "", location.getProvider()));
            }
            // interval is read at each repost; an interval of 0 reposts on every turn of the main
            // loop.
            handler.postDelayed(this, interval);
        }
    };

    /**
     * The bound needs one object that is both a Context and a ConnectionListener, such as an
     * activity that implements the listener.
     */
    public <T extends Context & ConnectionManager.ConnectionListener> PollHelper(T host) {
        contextRef = new WeakReference<>(host);
        listenerRef = new WeakReference<>(host);
    }

    /** Polls now and then every intervalMillis; a new start replaces the running one. */
    public void start(long intervalMillis) {
        interval = intervalMillis;
        // Removing first keeps at most one polling chain queued, so a second start restarts the
        // chain with the new interval.
        handler.removeCallbacks(poll);
        handler.post(poll);
    }

    public void stop() {
        handler.removeCallbacks(poll);
    }

    private static Location lastKnownLocation(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Keeps the newest fix whatever its provider: a fix from a minute ago beats one
                // from ten minutes ago.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }
}
