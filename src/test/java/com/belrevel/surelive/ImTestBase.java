/*
 * Base for message tests: before each one, every IM conversation still in the process-wide IM
 * manager is deleted with its local messages, so no earlier test's chats show up. Helpers make
 * users with nicknames, open the main screen signed in with a friend list and wait for the IM
 * login, find a child fragment of the message tab, open a chat from the intent the app starts,
 * send text through the chat's input and button, and read the texts the message list shows after a
 * fixed layout.
 */
package com.belrevel.surelive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.activity.chat.ChatActivity;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.Before;

import java.util.List;

import standin.Backend;

/** Message tests: no IM conversations left from earlier tests; users, the main screen and view texts. */
public abstract class ImTestBase extends StandInTestBase {

    @Before
    public void noConversations() {
        for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
            TIMManager.getInstance().deleteConversationAndLocalMsgs(c.getType(), c.getPeer());
        }
    }

    /** Signs in a user with this nickname and friends, opens the main screen and waits for the IM login. */
    protected MainActivity openMain(String phone, String nickname, Backend.User... friends) {
        // The nickname and friends go into the server's record of the user before the main screen
        // starts, so the first profile and friend list the app loads already hold them.
        Backend.User user = signIn(phone);
        user.profile.setNickName(nickname);
        for (Backend.User friend : friends) {
            user.friends.add(friend.id);
        }
        MainActivity main = launch(MainActivity.class, launcherIntent());
        waitUntil("IM login", () -> user.id.equals(TIMManager.getInstance().getLoginUser()));
        return main;
    }

    protected Backend.User user(String phone, String nickname) {
        // Known to the server only; unlike signIn it writes nothing to the session, so the app
        // stays logged on as the main user.
        Backend.User user = server.backend.signUp(phone);
        user.profile.setNickName(nickname);
        return user;
    }

    protected static <T extends Fragment> T child(MainActivity main, Class<T> type) {
        // The message tab is clicked first so its fragment exists, and idling lets the fragment
        // transactions run before the search.
        main.findViewById(R.id.ll_tab_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tab fragments are tagged with their tab view's id as text, so the message tab is found
        // under that tag and its child fragments searched.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.ll_tab_message));
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static void layout(View v) {
        // A fixed 480 x 1600 px measure and layout gives the list a size, so the RecyclerView
        // binds the rows that fit before their texts are read.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 1600);
    }

    /** Opens the chat the way ChatActivity.start does from the given screen. */
    protected ChatActivity chat(Activity from, String identify, TIMConversationType type, String name) {
        ChatActivity.start(from, identify, type, name);
        // Robolectric records the started intent without starting the activity, so the chat is
        // launched here from that intent.
        return launch(ChatActivity.class, shadowOf(from).getNextStartedActivity());
    }

    protected static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_content)).setText(text);
        chat.findViewById(R.id.tv_send).performClick();
        // Idling runs what the send click posted to the main looper before the test reads the
        // list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static List<String> shown(ChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        layout(list);
        return texts(list);
    }
}
