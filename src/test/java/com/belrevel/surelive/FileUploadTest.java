/*
 * Drives FileUploader with files written to the app's cache directory and records every callback
 * in one shared list, so the order of replies and progress across several uploads can be asserted
 * as a whole. The first test checks that files go in list order, each reply (the stored key)
 * arriving before its progress count, and that the server holds the bytes. The second checks that
 * a refused upload reports one failure and stops the run with nothing stored.
 */
package com.belrevel.surelive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.belrevel.common.http.JsonResultModel;
import com.belrevel.surelive.mvp.model.entity.UploadEntity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Uploads as the screens make them: multipart posts to the backend, replies and progress on the main thread. */
public class FileUploadTest extends StandInTestBase {
    /**
     * One list for all three callbacks, so a test sees how replies, progress and failures
     * interleave.
     */
    private final List<String> events = new ArrayList<>();
    private final UploadCallback callback = new UploadCallback() {
        @Override
        public void onResult(JsonResultModel<String> result) {
            events.add(result.getData());
        }

        @Override
        public void onProgress(Integer done, long total) {
            events.add(done + "/" + total);
        }

        @Override
        public void onFailure(Exception e) {
            events.add("failed: " + e.getMessage());
        }
    };

    @Test
    public void filesAreStoredOneAfterAnotherWithEachReplyAndTheProgress() throws Exception {
        String userId = signIn("13800000061").id;
        new FileUploader().uploadFiles(Arrays.asList(upload(userId, "a.jpg", "first picture"),
                upload(userId, "b.jpg", "second picture")), callback);
        // Four entries: one reply and one progress line for each of the two files.
        waitUntil("two uploads", () -> events.size() == 4);
        assertEquals(Arrays.asList(userId + "/a.jpg", "1/2", userId + "/b.jpg", "2/2"), events);
        assertArrayEquals("second picture".getBytes(StandardCharsets.UTF_8), server.backend.uploads.files.get(userId + "/b.jpg"));
    }

    @Test
    public void aRefusedUploadEndsTheRunWithTheServersState() throws Exception {
        // Only the session's user id is set, with no account made on the server; the test expects
        // the server to refuse this user's uploads.
        UserSession.setUserId("404404");
        new FileUploader().uploadFiles(Arrays.asList(upload("404404", "a.jpg", "x"), upload("404404", "b.jpg", "y")), callback);
        // Waits for the first event only; the exact assert after it shows that no progress or
        // second upload had arrived by then.
        waitUntil("the failure", () -> !events.isEmpty());
        assertEquals(Collections.singletonList("failed: code 0: upload refused"), events);
        assertEquals(0, server.backend.uploads.files.size());
    }

    private static UploadEntity upload(String userId, String name, String content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // The key is userId/name, the key the server stores the bytes under and the reply returns
        // as its data.
        return new UploadEntity("sureimg", userId + "/" + name, "sign", file.getPath());
    }
}
