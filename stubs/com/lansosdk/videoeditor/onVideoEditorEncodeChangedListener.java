// Stand-in for the LanSong video editor's encoder-change listener.
package com.lansosdk.videoeditor;

public interface onVideoEditorEncodeChangedListener {
    void onChanged(VideoEditor editor, boolean isHardEncoder);
}
