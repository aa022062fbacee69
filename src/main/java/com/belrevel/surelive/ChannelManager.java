/*
 * Holds the app's distribution channel name in a static field, read once from metadata by init and
 * falling back to "official" whenever it is empty. Before init runs, "official" is returned.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.text.TextUtils;

public class ChannelManager {

    private static String channel = "official";

    public static void init(Context context) {
        channel = MetaDataUtils.getChannel(context, "official");
        if (TextUtils.isEmpty(channel)) {
            channel = "official";
        }
    }

    public static String getChannel(){
        if (TextUtils.isEmpty(channel)) {
            channel = "official";
        }
        return channel;
    }

    /**
     * A substring match, so any channel name containing this token counts.
     */
    public static boolean isGuangdiantong(){
        return channel.contains("guangdiantong");
    }

}
