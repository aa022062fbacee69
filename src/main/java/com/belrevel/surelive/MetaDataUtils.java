/*
 * Reads the channel name from the app manifest's meta-data.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class MetaDataUtils {

    /** The manifest's application meta-data "UMENG_CHANNEL", or defValue when it is absent. */
    public static String getChannel(Context context, String defValue) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                // Uses get rather than getString because a numeric meta-data value is stored as a
                // number, not a String. String.valueOf turns either kind into text.
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Also reached when the package lookup fails.
        return defValue;
    }
}
