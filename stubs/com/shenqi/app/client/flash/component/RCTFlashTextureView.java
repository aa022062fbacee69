// Stand-in for the native flash animation renderer view: draws nothing and reports STOP once each play is set up.
package com.shenqi.app.client.flash.component;

import android.content.Context;
import android.view.View;

import com.flashanimation.view.FlashDataParser;

import java.util.ArrayList;
import java.util.List;

public class RCTFlashTextureView extends View {
    private FlashDataParser.IFlashViewEventCallback eventCallback;

    public RCTFlashTextureView(Context context) {
        super(context);
    }

    public void setEventCallback(FlashDataParser.IFlashViewEventCallback callback) {
        eventCallback = callback;
    }

    public void setFlashZipUrl(String url) {
    }

    public void setAnimName(ArrayList<String> names) {
    }

    public void setFlashName(ArrayList<String> names) {
    }

    public void setFromIndex(int index) {
    }

    public void setToIndex(int index) {
    }

    public void stopWithIndex(int index) {
    }

    public void replaceFrameTexture(List<FlashDataParser.RelpaceTextureVo> textures) {
    }

    /** Starts a play; it ends at once, reported after the caller has had its turn to set the callback. */
    public void reactPropSetup() {
        post(() -> {
            if (eventCallback != null) {
                eventCallback.onEvent(FlashDataParser.FlashViewEvent.STOP, new FlashDataParser.FlashViewEventData());
            }
        });
    }

    public void onHostDestroy() {
        eventCallback = null;
    }
}
