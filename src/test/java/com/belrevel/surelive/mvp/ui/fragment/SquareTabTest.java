/*
 * Drives the square tab end to end under Robolectric: each test signs a user in, opens the square
 * from the main screen, taps and types into real views, then checks what the screens show and
 * which protobuf requests reached the server. The helpers at the bottom share the square field.
 * openSquare sets it, and feed and openMoment read it, so openSquare must run before either. A
 * screen started by a tap is caught with next, which checks the started intent's target, and
 * launch then builds the screen from that intent. Waits on a condition cover the asynchronous
 * server round trips.
 */
package com.belrevel.surelive.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import com.belrevel.surelive.CommentCmdProto;
import com.belrevel.surelive.MomentProto;
import com.belrevel.surelive.R;
import com.belrevel.surelive.StandInTestBase;
import com.belrevel.surelive.UserSession;
import com.belrevel.surelive.mvp.ui.activity.DynamicDetailActivity;
import com.belrevel.surelive.mvp.ui.activity.FullVideoActivity;
import com.belrevel.surelive.mvp.ui.activity.MainActivity;
import com.belrevel.surelive.mvp.ui.activity.NewDynamicActivity;
import com.belrevel.surelive.mvp.ui.activity.NotificationActivity;
import com.belrevel.surelive.mvp.ui.activity.TopicDetailsActivity;
import com.belrevel.surelive.mvp.ui.activity.UserInfoActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.WebSocket;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

/** The square tab, its moments feed, posting (text, pictures, a video), a moment's page, topics and notifications. */
public class SquareTabTest extends StandInTestBase {
    /**
     * Set by openSquare to the fragment registered under the square tab's id. It stays null until
     * then, so feed and openMoment throw if a test skips openSquare.
     */
    private SquareFragment square;

    @Test
    public void aPostedTextMomentShowsInTheSquareFeed() {
        openSquare(signIn("13800001801"));
        square.getView().findViewById(R.id.iv_dynamic).performClick();
        NewDynamicActivity post = launch(NewDynamicActivity.class, next(NewDynamicActivity.class));
        // Publishing with an empty text box sends nothing, which the zero count below checks
        // before any topic is picked.
        post.findViewById(R.id.tv_publish).performClick();
        assertEquals(0, requests(MomentProto.IssueMomentRequest.class).size());

        // the stand-in's configured topics, though none has a moment yet
        android.view.ViewGroup offered = post.findViewById(R.id.ll_topics);
        // Topics load asynchronously, so the wait holds until both tags are listed.
        waitUntil("topics offered", () -> texts(offered).contains("#旅行#") && texts(offered).contains("#美食#"));
        // Tapping a tag fills tv_topic with it, while the request below carries the topic's id,
        // t1, not its title.
        find(offered, "#旅行#").performClick();
        assertEquals("#旅行#", ((TextView) post.findViewById(R.id.tv_topic)).getText().toString());
        publish(post, "First light over the bay");
        assertEquals("First light over the bay", requests(MomentProto.IssueMomentRequest.class).get(0).getWord());
        assertEquals("t1", requests(MomentProto.IssueMomentRequest.class).get(0).getTopic());
        waitUntil("moment in feed", () -> texts(feed()).contains("First light over the bay"));
        // the moment's page names its topic, which opens the topic's page
        DynamicDetailActivity detail = openMoment("First light over the bay");
        TextView tag = detail.findViewById(R.id.tv_topic);
        waitUntil("topic tag", () -> "#旅行#".equals(tag.getText().toString()));
        tag.performClick();
        // The topic page receives only the id, as topic_id; the test reads it from the intent
        // without launching that page.
        assertEquals("t1", next(TopicDetailsActivity.class).getStringExtra("topic_id"));
    }

    @Test
    public void aVideoPostedFromThePostScreenIsPublishedAndPlaysFromTheFeed() throws Exception {
        Backend.User me = signIn("13800001811");
        // The add-video control appears only for whitelisted users, so the id is added before the
        // square opens, and the wait below checks the control turns visible.
        server.backend.profiles.videoWhitelist.add(me.id);
        openSquare(me);
        square.getView().findViewById(R.id.iv_dynamic).performClick();
        NewDynamicActivity post = launch(NewDynamicActivity.class, next(NewDynamicActivity.class));
        View addVideo = post.findViewById(R.id.tv_add_video);
        waitUntil("video offered", () -> addVideo.getVisibility() == View.VISIBLE);

        addVideo.performClick();
        // The picker is started for a result, and the shadow hands back that request so the test
        // can answer it with a file written into the cache directory.
        ShadowActivity.IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
        assertEquals("video/*", pick.intent.getType());
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), "clip bytes".getBytes(StandardCharsets.UTF_8));
        shadowOf(post).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        ((EditText) post.findViewById(R.id.et_content)).setText("Sunset clip");
        post.findViewById(R.id.tv_publish).performClick();
        // Publishing returns at once: the post screen finishes and the square shows its sending
        // banner, while the upload and the issue request follow later, hence the wait below.
        assertTrue(post.isFinishing());
        assertEquals(View.VISIBLE, square.getView().findViewById(R.id.rl_dynamic).getVisibility());
        assertEquals("视频发送中...", ((TextView) square.getView().findViewById(R.id.tv_status)).getText().toString());

        waitUntil("published", () -> !requests(MomentProto.IssueMomentRequest.class).isEmpty());
        MomentProto.IssueMomentRequest sent = requests(MomentProto.IssueMomentRequest.class).get(0);
        // The request must carry content type 5, the typed word and the upload key in video; the
        // backend's upload store maps that key back to the bytes written above.
        assertEquals(5, sent.getContType());
        assertEquals("Sunset clip", sent.getWord());
        assertEquals("clip bytes", new String(server.backend.uploads.files.get(sent.getVideo()), StandardCharsets.UTF_8));
        DynamicDetailActivity detail = openMoment("Sunset clip");
        View cover = detail.findViewById(R.id.rl_video_layout);
        waitUntil("video shown", () -> cover.getVisibility() == View.VISIBLE);
        cover.performClick();
        // The full-screen player receives the same upload key as its video extra.
        assertEquals(sent.getVideo(), next(FullVideoActivity.class).getStringExtra("video"));
        // the author's page lists the moment too
        detail.findViewById(R.id.iv_avatar).performClick();
        UserInfoActivity page = launch(UserInfoActivity.class, next(UserInfoActivity.class));
        View moments = tab(page, UserDynamicFragment.class);
        waitUntil("on the user page", () -> shown(moments).contains("Sunset clip"));
        // The user page asks for the author's moments, so the first UserMomentsRequest must name
        // me.id.
        assertEquals(me.id, requests(MomentProto.UserMomentsRequest.class).get(0).getUserId());
        View like = row(moments, "Sunset clip").findViewById(R.id.ll_like);
        like.performClick();
        // Here a like goes out as a MomentIdRequest and taking it back as an AddCommentRequest,
        // the same mapping the like test checks; after the first tap the row's iv_like is
        // selected.
        waitUntil("liked from the user page", () -> requests(MomentProto.MomentIdRequest.class).size() == 1);
        assertTrue(row(moments, "Sunset clip").findViewById(R.id.iv_like).isSelected());
        like.performClick();
        waitUntil("like taken back", () -> requests(MomentProto.AddCommentRequest.class).size() == 1);
        // This like is made on the moment's page. row is looked up inside the condition, so the
        // check reads the user page's row as it stands after each refresh.
        detail.findViewById(R.id.ll_fabulous).performClick();
        waitUntil("a like on the moment's page shows on the user page", () -> shown(moments).contains("Sunset clip")
                && row(moments, "Sunset clip").findViewById(R.id.iv_like).isSelected());
    }

    @Test
    public void theOnlinePageListsTheOtherUsersOnline() {
        Backend.User other = server.backend.signUp("13800001902");
        // An open socket keeps the other user online while the square loads; it is closed with the
        // normal close code 1000 at the end.
        WebSocket device = device(other, new java.util.ArrayList<>());

        openSquare(signIn("13800001901"));
        waitUntil("online user shown", () -> texts(feed()).contains("ID:" + other.id));
        // The list leaves out the signed-in user's own id.
        assertFalse(texts(feed()).contains("ID:" + UserSession.getUserId()));
        device.close(1000, null);
    }

    @Test
    public void aLikeTogglesAndACommentReachesTheAuthorsNotifications() {
        Backend.User author = signIn("13800002101");
        author.profile.setNickName("Author");
        openSquare(author);
        // The author posts by launching the post screen with an empty intent rather than through
        // the square's button.
        publish(launch(NewDynamicActivity.class, new Intent()), "Harbour at dusk");

        Backend.User reader = signIn("13800002102");
        reader.profile.setNickName("Reader");
        // Dropping connections forces the app to log on again with the new session, and waiting
        // for the reader's id among online users makes the following actions run as the reader.
        server.dropConnections();
        waitUntil("reader logon", () -> server.onlineUserIds().contains(reader.id));
        DynamicDetailActivity detail = openMoment("Harbour at dusk");
        TextView likes = detail.findViewById(R.id.tv_fabulous_count);
        waitUntil("likes shown", () -> "0".equals(likes.getText().toString()));
        detail.findViewById(R.id.ll_fabulous).performClick();
        waitUntil("liked", () -> "1".equals(likes.getText().toString()));
        detail.findViewById(R.id.ll_fabulous).performClick();
        waitUntil("unliked", () -> "0".equals(likes.getText().toString()));
        // Liking then unliking sends exactly one request each: one MomentIdRequest and one
        // AddCommentRequest.
        assertEquals(1, requests(MomentProto.MomentIdRequest.class).size());
        assertEquals(1, requests(MomentProto.AddCommentRequest.class).size());

        ((EditText) detail.findViewById(R.id.et_input_comment)).setText("Lovely light");
        detail.findViewById(R.id.tv_send_comment).performClick();
        View comments = detail.findViewById(R.id.recycler_view);
        waitUntil("comment shown", () -> texts(comments).contains("Lovely light"));
        // A comment is sent as a CommentCmdProto.PublishMomentRequest carrying the typed word.
        assertEquals("Lovely light", requests(CommentCmdProto.PublishMomentRequest.class).get(0).getWord());
        detail.findViewById(R.id.ll_fabulous).performClick();
        waitUntil("liked again", () -> "1".equals(likes.getText().toString()));
        ((EditText) detail.findViewById(R.id.et_input_comment)).setText("Warm colours");
        detail.findViewById(R.id.tv_send_comment).performClick();
        waitUntil("second comment shown", () -> texts(comments).contains("Warm colours"));
        // After liking again and a second comment, the feed row's count must still read 1.
        waitUntil("the feed keeps the like after a comment",
                () -> "1".equals(((TextView) row(feed(), "Harbour at dusk").findViewById(R.id.tv_like_count)).getText().toString()));

        // Switching back to the author repeats the reconnect and wait used for the reader.
        signIn(author.phone);
        server.dropConnections();
        waitUntil("author logon", () -> server.onlineUserIds().contains(author.id));
        square.getView().findViewById(R.id.rl_message).performClick();
        NotificationActivity notes = launch(NotificationActivity.class, next(NotificationActivity.class));
        View list = notes.findViewById(R.id.fl_content);
        // The comment tab names the commenter by the nickname set above.
        waitUntil("comment notification", () -> texts(list).contains("Reader"));
        notes.findViewById(R.id.tv_tab_like).performClick();
        waitUntil("like notification", () -> texts(list).contains("赞了你的动态"));
        // A long press on a like notification opens a popup and starts no screen, as the two
        // assertions check.
        longPress(row(list, "赞了你的动态"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertNull("a long press opens no screen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void deletingAMomentRemovesItFromTheFeed() {
        openSquare(signIn("13800002111"));
        publish(launch(NewDynamicActivity.class, new Intent()), "Short-lived");
        DynamicDetailActivity detail = openMoment("Short-lived");
        waitUntil("moment shown", () -> "0".equals(((TextView) detail.findViewById(R.id.tv_fabulous_count)).getText().toString()));
        // iv_right opens an AlertDialog list, and clicking position 0 deletes the moment.
        detail.findViewById(R.id.iv_right).performClick();
        waitUntil("menu", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitUntil("deleted", detail::isFinishing);
        // One DeleteCommentRequest is sent, and the feed drops the moment before any reload.
        assertEquals(1, requests(MomentProto.DeleteCommentRequest.class).size());
        assertFalse(texts(feed()).contains("Short-lived"));
        // After a refresh, the wait takes a visible loading_layout as the server's feed for this
        // user being empty.
        square.refreshFragments();
        waitUntil("server feed empty", () -> feed().findViewById(R.id.loading_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTopicPageShowsOnlyTheMomentsPostedToIt() {
        openSquare(signIn("13800002301"));
        publish(launch(NewDynamicActivity.class, new Intent()), "No topic here");
        // The topic page is launched directly with id t7, title Sea and a description as extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailsActivity.class)
                .putExtra("topic_id", "t7").putExtra("topic_title", "Sea").putExtra("topic_des", "By the sea");
        TopicDetailsActivity topic = launch(TopicDetailsActivity.class, intent);
        // Joining opens the post screen, which next catches so the post carries the topic.
        topic.findViewById(R.id.tv_join).performClick();
        publish(launch(NewDynamicActivity.class, next(NewDynamicActivity.class)), "Waves today");
        // Index 1 is the topic post; index 0 is the earlier moment posted without a topic.
        assertEquals("t7", requests(MomentProto.IssueMomentRequest.class).get(1).getTopic());
        View page = topic.findViewById(R.id.fl_content);
        waitUntil("topic feed", () -> texts(page).contains("Waves today"));
        assertFalse(texts(page).contains("No topic here"));
        // The title shows as the topic_title extra wrapped in # signs.
        assertEquals("#Sea#", ((TextView) topic.findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Logs the user on, taps the square tab and waits for the first MomentSquareRequest before
     * looking up the fragment, which is tagged with the tab view's id as a string.
     */
    private void openSquare(Backend.User user) {
        MainActivity main = loggedOn(user);
        main.findViewById(R.id.ll_tab_square).performClick();
        waitUntil("feed asked", () -> !requests(MomentProto.MomentSquareRequest.class).isEmpty());
        square = (SquareFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.ll_tab_square));
    }

    private View feed() {
        // The feed is the view_page view inside the square fragment's layout.
        return square.getView().findViewById(R.id.view_page);
    }

    private static void publish(NewDynamicActivity post, String text) {
        ((EditText) post.findViewById(R.id.et_content)).setText(text);
        post.findViewById(R.id.tv_publish).performClick();
        // Waits only for the post screen to finish, not for the issue request to reach the server.
        waitUntil("posted", post::isFinishing);
    }

    /** Taps the moment in the square feed and opens the page that tap starts. */
    private DynamicDetailActivity openMoment(String text) {
        // Refreshing makes a moment posted since the last load appear before the wait searches for
        // it.
        square.refreshFragments();
        waitUntil("moment in feed", () -> shown(feed()).contains(text));
        row(feed(), text).performClick();
        return launch(DynamicDetailActivity.class, next(DynamicDetailActivity.class));
    }

    /** The list row under view that shows the text. */
    private static View row(View view, String text) {
        View item = find(view, text);
        // Climbs from the matching view until its parent is a RecyclerView, so the text must sit
        // inside a RecyclerView item, and the click or lookup lands on the whole row.
        while (!(item.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        return item;
    }

    /** Holds a finger on the row past the long-press timeout, then lifts it. */
    private static void longPress(View row) {
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Idles the main looper past the long-press timeout so the long-press callback fires
        // before the finger lifts; a 500 ms timeout idles 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The up event keeps the down time and the same (1, 1) point, so the touch ends as a press
        // without movement.
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs whatever the up event posted, such as the popup being shown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent last started by any screen, which must open the given one. */
    private static Intent next(Class<? extends Activity> type) {
        // Takes the started intent off Robolectric's record, so each started screen is checked
        // once. Comparing the component's class name catches a tap that opened a different screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
