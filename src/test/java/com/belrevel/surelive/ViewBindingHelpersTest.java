package com.belrevel.surelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrevel.surelive.mvp.ui.fragment.MessageFriendFragment;
import com.belrevel.surelive.mvp.ui.fragment.MessageFriendFragment_ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingHelpersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void bindingFailsNamingTheFieldWhoseViewIsMissingOrOfTheWrongType() {
        LinearLayout layout = new LinearLayout(activity);
        assertBindingFails(layout, "field 'listView'", "lv_friends", "was not found");

        TextView notAList = new TextView(activity);
        notAList.setId(R.id.lv_friends);
        layout.addView(notAList);
        assertBindingFails(layout, "field 'listView'", "lv_friends", "wrong type");
    }

    private void assertBindingFails(View source, String... parts) {
        try {
            new MessageFriendFragment_ViewBinding(new MessageFriendFragment(), source);
            fail("bound without lv_friends");
        } catch (IllegalStateException e) {
            for (String part : parts) {
                assertTrue(e.getMessage(), e.getMessage().contains(part));
            }
        }
    }

    @Test
    public void aSecondClickBeforeTheNextFrameIsDropped() {
        int[] clicks = {0};
        Button first = new Button(activity);
        Button second = new Button(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(first);
        layout.addView(second);
        activity.setContentView(layout);
        DebouncedClickListener listener = new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                clicks[0]++;
            }
        };
        first.setOnClickListener(listener);
        second.setOnClickListener(listener);

        first.performClick();
        first.performClick();
        second.performClick();
        assertEquals(1, clicks[0]);
        shadowOf(Looper.getMainLooper()).idle();
        second.performClick();
        assertEquals(2, clicks[0]);
    }
}
