/*
 * Supplies the MIME wildcard strings that match any image or any video.
 */
package com.belrevel.common.pictureselector.config;

public class PictureMimeType {

    public static String ofImage() {
        return "image/*";
    }

    public static String ofVideo() {
        return "video/*";
    }
}
