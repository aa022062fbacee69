/*
 * Turns a URL into a file stream or an animated webp drawable, both delivered as Observables that
 * do their download on the io scheduler.
 */
package com.belrevel.surelive;

import android.support.rastermill.WebpSequenceDrawable;

import com.bumptech.glide.Glide;

import java.io.FileInputStream;
import java.io.InputStream;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches files through Glide's download cache, on the io scheduler.
 */
public class ImageDownloader {
    private static final ImageDownloader INSTANCE = new ImageDownloader();

    public static ImageDownloader getInstance() {
        return INSTANCE;
    }

    /** Emits a stream of the downloaded file; the subscriber closes it. */
    public static Observable<InputStream> download(String url) {
        // fromCallable defers the work until subscription; submit().get() blocks until Glide has
        // the file in its cache, which is why the stream subscribes on Schedulers.io, and a failed
        // download reaches onError.
        return Observable.<InputStream>fromCallable(() -> new FileInputStream(
                Glide.with(App.getAppContext()).downloadOnly().load(url).submit().get()))
                .subscribeOn(Schedulers.io());
    }

    /** Downloads an animated webp and decodes it as an endlessly looping drawable. */
    public static Observable<WebpSequenceDrawable> loadWebp(String url) {
        return download(url).map(in -> {
            // try-with-resources closes the file once decoding ends, even if decoding throws, so
            // subscribers to loadWebp are left holding no open stream.
            try (InputStream stream = in) {
                return WebpSequenceDrawable.createInfiniteLoop(stream);
            }
        });
    }

    public static Observable<WebpSequenceDrawable> loadWebpDrawable(String url) {
        return loadWebp(url);
    }
}
