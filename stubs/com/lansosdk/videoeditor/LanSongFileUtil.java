// Stand-in for the LanSong video editor's LanSongFileUtil.
package com.lansosdk.videoeditor;

import java.io.File;

public class LanSongFileUtil {
    public static void deleteFile(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }
}
