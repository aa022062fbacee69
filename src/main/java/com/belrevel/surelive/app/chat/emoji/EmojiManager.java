/*
 * Holds the one compiled pattern used to find emoticon tags.
 */
package com.belrevel.surelive.app.chat.emoji;

import java.util.regex.Pattern;

/** Emoticon tags written in text as [name]. */
public class EmojiManager {
    /**
     * This matches "[smile_2]" but not "[Smile]" or "[]".
     */
    private static final Pattern PATTERN = Pattern.compile("\\[[a-z_0-9]+\\]");

    public static Pattern getPattern() {
        return PATTERN;
    }
}
