/*
 * Checks the friend list's letter index on its own, with a plain Robolectric runner and no server:
 * the fragment is hosted in a bare FragmentActivity, given forty friends directly and touched at
 * chosen letter slots. Every touch is a down and up pair followed by draining the main looper, so
 * the scroll and the header update settle before the assertions.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.belrevel.common.http.mars.net.MarsServiceProxy;
import com.belrevel.common.widget.LetterView;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.model.entity.FriendUserInfo;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageFriendFragmentTest {

    /**
     * Disconnects MarsServiceProxy after each test so no connection outlives it.
     */
    @After
    public void closeTheLinkTheFriendListOpened() {
        MarsServiceProxy.disconnect();
    }

    @Test
    public void letterIndexScrollsTheFriendListToTheLettersFirstFriend() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFriendFragment fragment = MessageFriendFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its views exist before showFriends is
        // called.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ArrayList<FriendUserInfo> friends = new ArrayList<>();
        // Ten friends per letter from A to D, so C0 sits at position 20: A takes 0 to 9 and B 10
        // to 19.
        for (String letter : new String[]{"A", "B", "C", "D"}) {
            for (int i = 0; i < 10; i++) {
                FriendUserInfo friend = new FriendUserInfo();
                friend.setUserId(letter + i);
                friend.setUserName(letter + i);
                friend.setHeader(letter.toLowerCase() + "ee");
                friends.add(friend);
            }
        }
        fragment.showFriends(friends);
        shadowOf(Looper.getMainLooper()).idle();

        touch(fragment.abcLetterView, 3); // "C" (the index reads ↑, A … Z, #)
        assertEquals(20, fragment.listView.getFirstVisiblePosition());
        assertEquals("C0", ((TextView) fragment.listView.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("#C", fragment.tvHeader.getText().toString());

        touch(fragment.abcLetterView, 0); // "↑" goes back to the top
        assertEquals(0, fragment.listView.getFirstVisiblePosition());
    }

    private static void touch(LetterView index, int letter) {
        // The index is split into 28 equal slots and the touch lands in the middle of the chosen
        // one; for letter 3 on a height of 560, y = 560 × 3.5 / 28 = 70.
        float y = index.getHeight() * (letter + 0.5f) / 28;
        long now = SystemClock.uptimeMillis();
        // x = 5 keeps the touch just inside the view's left edge.
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
