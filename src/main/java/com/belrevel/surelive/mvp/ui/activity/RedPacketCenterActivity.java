/*
 * Has no screen of its own: it starts the web page and finishes at once, so pressing back from the
 * page skips this activity.
 */
package com.belrevel.surelive.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.belrevel.surelive.ServerUrls;
import com.belrevel.surelive.mvp.model.entity.H5Entity;
import com.belrevel.surelive.mvp.ui.web.WebViewActivity;

/** The red packet center is an H5 page of the user's invitation rewards (H5Entity adds the user); this opens it and closes. */
public class RedPacketCenterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page URL is the certify base URL with the red packet center path appended.
        WebViewActivity.start(this, new H5Entity(ServerUrls.getCertifyBaseUrl() + "/h5activity/redPacketCenter"));
        finish();
    }
}
