/*
 * Reads the app's visible label from its ApplicationInfo and the package name from the context;
 * getPackageName is an alias of getAppPackage.
 */
package com.belrevel.surelive;

import android.content.Context;

/** The app's display name and package, as payment requests name the app. */
public class AppInfo {

    public static String getAppName() {
        Context context = App.getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppPackage() {
        return App.getContext().getPackageName();
    }

    public static String getPackageName() {
        return getAppPackage();
    }
}
