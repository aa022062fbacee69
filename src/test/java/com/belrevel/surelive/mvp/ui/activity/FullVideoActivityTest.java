/*
 * Builds FullVideoActivity directly with Robolectric, without a server. With a video extra, the
 * first child of the layout root is a VideoView playing that address, and a click on the root
 * finishes the screen. With no extra, the screen is already finishing after setup.
 */
package com.belrevel.surelive.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A moment's video plays full screen and a tap closes it; without a video the screen closes at once. */
@RunWith(RobolectricTestRunner.class)
public class FullVideoActivityTest {

    @Test
    public void videoPlaysFullScreenAndATapClosesIt() {
        String address = "http://127.0.0.1:1/video/moment1.mp4";
        FullVideoActivity screen = Robolectric.buildActivity(FullVideoActivity.class,
                new Intent().putExtra("video", address)).setup().get();
        // The layout root is the first child of the content frame and the VideoView is its first
        // child; these casts depend on that order.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        VideoView video = (VideoView) root.getChildAt(0);
        assertEquals(address, shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        root.performClick();
        assertTrue(screen.isFinishing());

        assertTrue(Robolectric.buildActivity(FullVideoActivity.class, new Intent()).setup().get().isFinishing());
    }
}
