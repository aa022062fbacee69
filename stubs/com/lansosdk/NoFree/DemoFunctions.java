// Stand-in for the LanSong SDK's DemoFunctions.
package com.lansosdk.NoFree;

import com.lansosdk.videoeditor.VideoEditor;

public class DemoFunctions {
    public static String demoVideoScale(VideoEditor editor, String srcPath) {
        return editor.executeScale(srcPath);
    }
}
