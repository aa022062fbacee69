/*
 * Builds query-string suffixes for image URLs using the imageView2 syntax with auto-orient and an
 * rq quality value, with optional size and a logotime value.
 */
package com.belrevel.surelive;

/**
 * des 根据不同构建图片裁剪信息
 */

public class ImageUrlParams {
    /**
     * Defaults for the fixed-size helpers: quality 30, large 150 by 150, small 100 by 100.
     */
    private static int imageQuality = 30, largeWidth = 150, smallWidth = 100;
    private static int largeHeight = 150, smallHeight = 100;

    public static String largeSizeParam() {
        return "?imageView2/auto-orient/rq/" + imageQuality + "" + largeWidth + "" + largeHeight;
    }

    public static String smallSizeParam() {
        return "?imageView2/auto-orient/rq/" + imageQuality + "" + smallWidth + "" + smallHeight;
    }

    /**
     * The logo variants add "/logotime/" and the given time after the size values.
     */
    public static String largeSizeLogoParam(long time) {
        return "?imageView2/auto-orient/rq/" + imageQuality + "" + largeWidth + "" + largeHeight + "/logotime/" + time;
    }

    public static String smallSizeLogoParam(long time) {
        // Unlike the other builders, this one also adds a jpg format step before auto-orient.
        return "?imageView2/format/jpg/auto-orient/rq/" + imageQuality + "" + smallWidth + "" + smallHeight+ "/logotime/"+time;
    }

    /**
     * Same shape as largeSizeLogoParam, with the quality and size supplied by the caller.
     */
    public static String sizeLogoParam(int quality, int width, int height, long time) {
        return "?imageView2/auto-orient/rq/" + quality + "" + width + "" + height + "/logotime/" + time;
    }

    /**
     * Quality and logotime only, with no size values.
     */
    public static String rqLogoParam(int quality, long time) {
        return "?imageView2/auto-orient/rq/" + quality + "/logotime/" + time;
    }

    public static String sizeParam(int quality, int width, int height) {
        return "?imageView2/auto-orient/rq/" + quality + "" + width + "" + height;
    }

    public static String rqParam(int quality) {
        return "?imageView2/auto-orient/rq/" + quality;
    }

}
