/*
 * The builder collects mime type, limit and current selection, and forResult copies them into
 * static fields before starting the picker; the static obtainMultipleResult, called with the
 * activity result, reads those fields, so only one pick can be under way at a time.
 */
package com.belrevel.common.pictureselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belrevel.common.base.BaseApplication;
import com.belrevel.common.pictureselector.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

/**
 * Picks pictures through the system's content picker (ACTION_GET_CONTENT). The pictures handed in
 * with selectionMedia stay selected: the result is that selection plus the new picks, keeping the
 * newest maxSelectNum. Picks without a file path are copied into the cache directory.
 */
public class PictureSelector {
    /**
     * Static because the result is read through a static call with no instance; set by forResult
     * and reset by obtainMultipleResult.
     */
    private static Context appContext;
    private static List<LocalMedia> selected = new ArrayList<>();
    private static int maxCount = 1;

    private final Activity activity;
    private final Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
    private List<LocalMedia> selection = new ArrayList<>();
    /**
     * Builder default; the static maxCount of 1 applies only when obtainMultipleResult runs
     * without a forResult first.
     */
    private int max = 9;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector openGallery(String mimeType) {
        intent.setType(mimeType);
        return this;
    }

    public PictureSelector maxSelectNum(int max) {
        this.max = max;
        return this;
    }

    public PictureSelector selectionMedia(List<LocalMedia> selection) {
        // Copied, so later changes to the caller's list do not affect this pick.
        this.selection = new ArrayList<>(selection);
        return this;
    }

    // The system picker shows gifs, previews and camera sources itself and never crops.
    public PictureSelector previewImage(boolean enable) {
        return this;
    }

    public PictureSelector isGif(boolean enable) {
        return this;
    }

    public PictureSelector isCamera(boolean enable) {
        return this;
    }

    public PictureSelector enableCrop(boolean enable) {
        return this;
    }

    public void forResult(int requestCode) {
        appContext = activity.getApplicationContext();
        selected = selection;
        maxCount = max;
        // Multiple picks are offered only when more than one picture may be kept.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            // No data, as when the picker is cancelled: an empty list, and the stored selection is
            // not reset.
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // Several picks arrive as ClipData, a single one through getData.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        result.addAll(selected);
        for (int i = 0; i < uris.size(); i++) {
            String path = pathOf(uris.get(i), i);
            // A failed copy or a path already in the list is skipped.
            if (path == null || containsPath(result, path)) {
                continue;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            result.add(media);
        }
        // Trims the oldest first: with 3 kept, a limit of 4 and 2 new picks, the list of 5 loses
        // its first entry.
        while (result.size() > maxCount) {
            result.remove(0);
        }
        // Reset, so a later result without forResult starts from no selection.
        selected = new ArrayList<>();
        return result;
    }

    private static boolean containsPath(List<LocalMedia> list, String path) {
        for (LocalMedia media : list) {
            if (path.equals(media.getPath())) {
                return true;
            }
        }
        return false;
    }

    private static String pathOf(Uri uri, int index) {
        // file URIs already name a path; anything else, such as a content URI, is copied.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (appContext == null) {
            appContext = BaseApplication.getContext();
        }
        // The index keeps names apart for picks copied within the same millisecond.
        File copy = new File(appContext.getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + index);
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             BufferedSink sink = Okio.buffer(Okio.sink(copy))) {
            sink.writeAll(Okio.source(in));
            return copy.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
