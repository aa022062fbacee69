/*
 * Checks each given permission on the activity and, if any is missing, adds a RequestFragment that
 * asks the system and calls deliver with the combined result. deliver hands that result to the
 * callback stored by the latest request, once. stop empties the slot and removes any fragment
 * still on screen.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime-permission request for one activity: answers at once when everything is granted,
 * otherwise asks through a headless fragment and answers with the user's choice. stop() drops a
 * pending answer (the activity is going away).
 */
public class PermissionRequest {
    /**
     * Tag under which the single request fragment is found, skipped or removed in this activity's
     * fragment manager.
     */
    private static final String TAG = "heartbeat_task_permissions";
    private final Activity activity;
    private Callback pending;

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    public interface PermissionCallback extends Callback {
    }

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public void start(String[] permissions, PermissionCallback callback) {
        request(permissions, callback);
    }

    public void request(String[] permissions, Callback callback) {
        // Stored before any check, so a newer request replaces an older callback that is still
        // waiting.
        pending = callback;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array also ends here and counts as granted.
        if (missing.isEmpty()) {
            deliver(true);
            return;
        }
        if (activity.getFragmentManager().findFragmentByTag(TAG) != null) {
            // a request is already on screen; its answer goes to this callback
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.owner = this;
        fragment.permissions = missing.toArray(new String[0]);
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, where commit would throw.
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    public void stop() {
        pending = null;
        Fragment fragment = activity.getFragmentManager().findFragmentByTag(TAG);
        if (fragment != null) {
            activity.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    private void deliver(boolean granted) {
        // pending is cleared before the call, so a callback that starts a new request keeps the
        // new callback it set.
        Callback callback = pending;
        pending = null;
        if (callback == null) {
            return;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    /**
     * Public and static so the framework can recreate it; owner and permissions are plain fields
     * and are not restored by that.
     */
    public static class RequestFragment extends Fragment {
        PermissionRequest owner;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (owner == null) {
                // recreated after the process was restored: nobody waits for the answer
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            // An empty results array counts as denied; otherwise every permission must be granted,
            // so GRANTED plus DENIED gives false.
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The request code is not checked; any result removes the fragment and answers the
            // owner if one is still attached.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (owner != null) {
                owner.deliver(granted);
            }
        }
    }
}
