/*
 * Gives an activity an edge-to-edge look under a see-through status bar.
 */
package com.belrevel.surelive;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class ActivityHelper {

    /** Lays the screen out under a transparent status bar drawn with dark icons. */
    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // The layout flags let the content extend under the status bar, and LIGHT_STATUS_BAR turns
        // its icons dark for light backgrounds.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
