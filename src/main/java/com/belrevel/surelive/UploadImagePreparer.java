/*
 * Both entry points write into an "upload" folder in the app's cache: compressImage decodes the
 * picture scaled down and re-encodes it as JPEG, while copyImage copies the bytes as they are.
 */
package com.belrevel.surelive;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Prepares picked pictures for upload as files in the app's cache directory. */
public class UploadImagePreparer {
    private static final int MAX_SIDE = 1280;

    /** A JPEG copy no larger than 1280 px on its longer side; the path of the copy. */
    public static String compressImage(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only decoding reads the size without loading any pixels.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles until the longer side divided by the sample is at most 1280: 4000x3000 goes 1,
        // 2, 4 and decodes near 1000x750, while 2560 stops at 2.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file that is not an image leaves the sizes at -1, so the loop is skipped and this
        // decode returns null.
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        File out = target(path, ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        }
        return out.getAbsolutePath();
    }

    /** A byte copy of the file and its path; the original path when it cannot be copied. */
    public static String copyImage(String path) {
        File out = target(path, "");
        try (InputStream in = new FileInputStream(path); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            // On any read or write error, the caller gets the original path back.
            return path;
        }
    }

    private static File target(String path, String suffix) {
        File dir = new File(App.getAppContext().getCacheDir(), "upload");
        dir.mkdirs();
        // Names are the millis, an underscore, the original name, then the suffix, so "a.png"
        // becomes "<millis>_a.png.jpg" in compressImage.
        return new File(dir, System.currentTimeMillis() + "_" + new File(path).getName() + suffix);
    }
}
