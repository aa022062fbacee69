/*
 * Checks runtime permissions and asks for the missing ones, returning the answer as an Observable
 * of one Boolean. When everything is already granted, request answers at once. Otherwise it finds
 * or adds a headless PermissionFragment and files a SingleSubject under a fresh request code. It
 * then starts the system request, and the fragment completes the subject when the result comes
 * back. The fragment is shared by every request on the same activity, so its code counter and
 * pending map outlive single calls.
 */
package com.belrevel.common.pictureselector.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.SingleSubject;

/**
 * Asks for runtime permissions. request emits one Boolean: true when every permission is granted.
 * Missing ones are asked for through a headless fragment of the activity.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(Activity activity) {
        // The cast fails with ClassCastException for an activity that is not a FragmentActivity,
        // because the support fragment manager is needed.
        this.activity = (FragmentActivity) activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // Every permission is checked with &= rather than stopping early; an empty argument
            // list leaves granted true and emits true.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // Looking the fragment up by tag reuses the one from an earlier request, so pending
        // requests and nextCode are kept rather than reset.
        PermissionFragment fragment = (PermissionFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            // commitNow attaches the fragment synchronously, so requestPermissions on the next
            // lines runs on an attached fragment.
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        SingleSubject<Boolean> result = SingleSubject.create();
        // The subject is filed before the request starts, so the callback always finds it. The
        // post-increment on the next line gives each concurrent request its own code: 1, then 2,
        // and so on.
        fragment.results.put(fragment.nextCode, result);
        fragment.requestPermissions(permissions, fragment.nextCode++);
        return result.toObservable();
    }

    public static class PermissionFragment extends Fragment {
        /**
         * Pending results keyed by request code; each entry is removed once answered.
         */
        final SparseArray<SingleSubject<Boolean>> results = new SparseArray<>();
        int nextCode = 1;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            SingleSubject<Boolean> result = results.get(requestCode);
            // Codes not filed by request, or already answered, are ignored.
            if (result == null) {
                return;
            }
            results.remove(requestCode);
            // An empty grantResults array, as when the request is interrupted, counts as denied;
            // otherwise every entry must be granted.
            boolean granted = grantResults.length > 0;
            for (int grant : grantResults) {
                granted &= grant == PackageManager.PERMISSION_GRANTED;
            }
            // A SingleSubject keeps its value, so a subscriber that arrives after the answer still
            // receives it.
            result.onSuccess(granted);
        }
    }
}
