// Stand-in for the flash animation library's FlashDataParser: only the types and the storage path the code uses.
package com.flashanimation.view;

import android.content.Context;

import java.io.File;

public class FlashDataParser {
    public enum FlashViewEvent {
        STOP
    }

    public static class FlashViewEventData {
    }

    public interface IFlashViewEventCallback {
        void onEvent(FlashViewEvent event, FlashViewEventData data);
    }

    public static class RelpaceTextureVo {
        public RelpaceTextureVo(String flashName, int fromIndex, int toIndex, String oldTexName, String newTexName) {
        }
    }

    public static String getExternalStorageDirectory(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
