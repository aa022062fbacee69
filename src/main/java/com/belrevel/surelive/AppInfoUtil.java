/*
 * Reads this app's version data from the PackageManager on every call and compares a remote dotted
 * version against the installed one.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The installed app's package, version name and build number. */
public class AppInfoUtil {

    private static PackageInfo packageInfo() {
        Context context = App.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the running app's own package is not expected to fail, so the checked
            // exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName() {
        String name = packageInfo().versionName;
        return name == null ? "" : name;
    }

    public static int getBuildNumber() {
        return packageInfo().versionCode;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getPlatformType() {
        return "android";
    }

    /** Whether a dotted version such as "2.10.1" is above the installed one, compared number by number. */
    public static boolean isNewerVersion(String version) {
        if (version == null) {
            return false;
        }
        // Example: remote 2.10.1 against installed 2.9 compares 2 with 2, then 10 with 9, so true;
        // 2.1 against 2.1.0 pads the shorter with 0 and returns false.
        String[] remote = version.trim().split("\\.");
        String[] local = getVersionName().split("\\.");
        for (int i = 0; i < Math.max(remote.length, local.length); i++) {
            int r = i < remote.length ? parse(remote[i]) : 0;
            int l = i < local.length ? parse(local[i]) : 0;
            if (r != l) {
                return r > l;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            // A non-numeric part, such as the x in 2.x, counts as 0.
            return 0;
        }
    }
}
