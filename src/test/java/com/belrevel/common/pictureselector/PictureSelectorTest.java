/*
 * Drives the real FeedbackActivity under Robolectric. It clicks the adapter's last cell, checks
 * the content picker intent, and feeds back a ClipData of URIs, some file URIs and some content
 * URIs. It then reads the adapter's data to check the order of paths, the copied content and the
 * add tile. The helpers run the main looper between steps so that clicks and results are processed
 * before the next assertion.
 */
package com.belrevel.common.pictureselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.belrevel.common.base.adapter.BaseQuickAdapter;
import com.belrevel.common.pictureselector.entity.LocalMedia;
import com.belrevel.surelive.R;
import com.belrevel.surelive.mvp.ui.activity.FeedbackActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The feedback screen's pictures: picked through the system picker, added to what was picked before. */
@RunWith(RobolectricTestRunner.class)
public class PictureSelectorTest {

    @Test
    public void pickedPicturesJoinTheSelectionUpToTheLimitAndContentIsCopiedToAFile() throws Exception {
        // setup() runs the activity through its start-up callbacks, so the RecyclerView and its
        // adapter exist before they are looked up.
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView pictures = activity.findViewById(R.id.recycler_view);
        String a = file(activity, "a.jpg");
        Uri gallery = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStream(gallery,
                new ByteArrayInputStream("gallery picture".getBytes(StandardCharsets.UTF_8)));

        pick(activity, pictures, Uri.fromFile(new File(a)), gallery);
        List<LocalMedia> shown = data(pictures);
        // Two pictures plus the add tile make three items.
        assertEquals(3, shown.size());
        assertEquals(a, shown.get(0).getPath());
        assertEquals("gallery picture", new String(Files.readAllBytes(new File(shown.get(1).getPath()).toPath()), StandardCharsets.UTF_8));
        // While fewer than three pictures are chosen, the last item is an add tile with picType 1.
        // The content URI's bytes were written to a real file whose path sits in the second item.
        assertEquals(1, shown.get(2).getPicType()); // the add tile while fewer than three

        String copy = shown.get(1).getPath();
        String c = file(activity, "c.jpg");
        String d = file(activity, "d.jpg");
        pick(activity, pictures, Uri.fromFile(new File(c)), Uri.fromFile(new File(d)));
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : data(pictures)) {
            paths.add(media.getPath());
        }
        // After c and d are added to a and the copy, the assertion expects only the copy, c and d:
        // three pictures, a gone, and no add tile once the limit is reached.
        assertEquals(Arrays.asList(copy, c, d), paths);
    }

    private static void pick(Activity activity, RecyclerView pictures, Uri... uris) {
        // Runs pending main-thread work so the adapter has laid out its cells before the add tile
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The add tile is taken to be the adapter's last position.
        RecyclerView.ViewHolder addTile = pictures.findViewHolderForAdapterPosition(pictures.getAdapter().getItemCount() - 1);
        addTile.itemView.findViewById(R.id.iv_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        assertTrue(request.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        Intent result = new Intent();
        // newRawUri holds the first URI, and the rest are added as further items, as a picker that
        // allows multiple choices returns them.
        ClipData clip = ClipData.newRawUri("pictures", uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        result.setClipData(clip);
        // Delivers the result to the pending request. The loop is idled next so the activity
        // finishes handling it before the adapter data is read.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static List<LocalMedia> data(RecyclerView pictures) {
        return ((BaseQuickAdapter<LocalMedia>) pictures.getAdapter()).getData();
    }

    private static String file(Activity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        // Each file's content is its own name, so the paths point at real, readable files in the
        // cache dir.
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }
}
