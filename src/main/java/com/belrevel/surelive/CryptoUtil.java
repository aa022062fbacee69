/*
 * sign and digest both return Md5Utils.md5 of the given string, and getHttpErrorMessage picks a
 * text by status code.
 */
package com.belrevel.surelive;

/** Request signatures, and the text shown for an HTTP failure. */
public class CryptoUtil {

    /** The signature of a request: the MD5 of its parameters followed by the app key. */
    public static String sign(String paramsWithKey) {
        return Md5Utils.md5(paramsWithKey);
    }

    public static String digest(String paramsWithKey) {
        return sign(paramsWithKey);
    }

    public static String getHttpErrorMessage(int code) {
        // Any code from 500 up gets the server-error text and every other code the request-failed
        // text, so 404 gives the latter with (404).
        if (code >= 500) {
            return "服务器错误(" + code + ")";
        }
        return "网络请求失败(" + code + ")";
    }
}
