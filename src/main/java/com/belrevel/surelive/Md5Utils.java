/*
 * MD5 helpers that return lower-case hex strings, including the form in which a password is sent.
 */
package com.belrevel.surelive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /** The lower-case hex MD5 of the UTF-8 bytes of text. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a signed byte into 0–255 and %02x pads it, so -1 gives
                // "ff" and 5 gives "05". The 16-byte digest therefore gives 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is wrapped as an unchecked exception
            // rather than declared.
            throw new IllegalStateException(e);
        }
    }

    /** How a password is sent: its MD5. */
    public static String encrypt(String password) {
        return md5(password);
    }
}
