/*
 * Turns text into spans, placing an ImageSpan over each emoticon tag that EmojiIconHelper can
 * draw, and puts the result in a TextView.
 */
package com.belrevel.surelive.app.chat.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.belrevel.surelive.EmojiIconHelper;

import java.util.regex.Matcher;

/** Shows text with its emoticon tags as pictures (plain emoji are ordinary characters). */
public class MoonUtil {

    public static void identifyFaceExpression(Context context, TextView textView, String text, int align) {
        // Null text is shown as empty.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        // The whole text is scanned.
        replaceEmoticons(context, builder, 0, builder.length());
        textView.setText(builder);
    }

    /** A reply: "回复 nickName: text". */
    public static void dealingWithComment(Context context, TextView textView, String nickName, String text) {
        identifyFaceExpression(context, textView, "回复 " + nickName + ": " + text, 0);
    }

    /** Puts a picture over each emoticon tag in text[start, start + count). */
    public static void replaceEmoticons(Context context, Editable text, int start, int count) {
        // The end is clamped to the text length, so a count past the end is harmless.
        int end = Math.min(text.length(), start + count);
        Matcher matcher = EmojiManager.getPattern().matcher(text.subSequence(Math.max(start, 0), end));
        while (matcher.find()) {
            // Match positions are relative to the subsequence, so start is added back. With start
            // 5 and "[ab]" found at 0, the span covers 5 to 9.
            int from = start + matcher.start();
            int to = start + matcher.end();
            Drawable drawable = EmojiIconHelper.getEmojiDrawable(context, matcher.group(), 0);
            // A tag that has no drawable stays as plain text.
            if (drawable != null) {
                // Exclusive on both ends, so text typed right next to the tag is not drawn as part
                // of the picture.
                text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
