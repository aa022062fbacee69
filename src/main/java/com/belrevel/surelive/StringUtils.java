/*
 * Null-tolerant string helpers: emptiness checks, null-to-empty, trimming, number parsing that
 * falls back to 0, placeholder filling, URL text encoding, a weighted length, format checks for
 * phone, code and ID numbers, and a compound-drawable setter. Many methods are aliases that
 * delegate to one implementation (nullToEmpty, decodeText, parseInt), so a change in behavior
 * belongs there.
 */
package com.belrevel.surelive;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers. User-entered text (nicknames, room names, moments) travels URL-encoded as UTF-8
 * (encodeText); the display helpers decode it and leave text that is not encoded as it is.
 */
public final class StringUtils {

    /**
     * Matches a brace-wrapped number such as "{2}" and captures its digits.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)\\}");

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isBlank(CharSequence s) {
        // Whitespace alone counts as blank: "  " is blank but not empty.
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence s) {
        return !isBlank(s);
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String safe(String s) {
        return nullToEmpty(s);
    }

    public static String safeString(String s) {
        return nullToEmpty(s);
    }

    public static String orEmpty(String s) {
        return nullToEmpty(s);
    }

    public static String emptyIfNull(String s) {
        return nullToEmpty(s);
    }

    public static String safeId(String id) {
        return nullToEmpty(id);
    }

    public static String asString(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    public static String normalize(String s) {
        return s == null ? "" : s.trim();
    }

    public static String normalizeUrl(String url) {
        // Trims, then turns HTML-escaped ampersands back: " a?x=1&amp;y=2 " becomes "a?x=1&y=2".
        return normalize(url).replace("&amp;", "&");
    }

    public static String format(String pattern, Object... args) {
        if (pattern == null || args == null || args.length == 0) {
            return nullToEmpty(pattern);
        }
        try {
            return String.format(pattern, args);
        } catch (RuntimeException e) {
            return pattern;
        }
    }

    /** Fills {1}, {2}, ... with the params in order; placeholders without a param stay. */
    public static String formatParams(String template, List<String> params) {
        if (template == null) {
            return "";
        }
        Matcher m = PLACEHOLDER.matcher(template);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // Placeholders count from 1, so "{0}" gives index -1 and stays as written.
            int index = Integer.parseInt(m.group(1)) - 1;
            // Example: "{1} gave {2} to {3}" with ["A","B"] becomes "A gave B to {3}"; a null
            // param becomes "".
            String value = params != null && index >= 0 && index < params.size() ? params.get(index) : m.group();
            // quoteReplacement keeps "$" and "\" in a param literal instead of letting them be
            // read as group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(nullToEmpty(value)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    public static String encodeText(String s) {
        if (s == null) {
            return "";
        }
        try {
            // URLEncoder writes spaces as "+" and a real plus as "%2B", so the replace only turns
            // spaces into "%20": "a b+c" becomes "a%20b%2Bc".
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    public static String decodeText(String s) {
        if (s == null) {
            return "";
        }
        // Text with no "%" is taken as not encoded and returned as is, so "a+b" stays "a+b". With
        // a "%" present, "+" also decodes, so "a+b%21" gives "a b!".
        if (s.indexOf('%') < 0) {
            return s;
        }
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    public static String decode(String s) {
        return decodeText(s);
    }

    public static String toDisplayText(String s) {
        return decodeText(s);
    }

    public static String formatText(String s) {
        return decodeText(s);
    }

    public static String formatNickName(String s) {
        return decodeText(s);
    }

    public static String formatNickname(String s) {
        return decodeText(s);
    }

    public static String safeText(String s) {
        return decodeText(s);
    }

    public static String normalizeName(String s) {
        return decodeText(s);
    }

    public static String parseMessage(String s) {
        return decodeText(s);
    }

    /** Length with every non-ASCII character counted twice. */
    public static int getTextLength(String s) {
        int length = 0;
        for (int i = 0; s != null && i < s.length(); i++) {
            // Each UTF-16 char is counted, so "ab中" gives 1+1+2 = 4, and an emoji stored as two
            // surrogate chars also gives 4.
            length += s.charAt(i) < 0x80 ? 1 : 2;
        }
        return length;
    }

    public static boolean isPhoneNumber(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    public static boolean isVerifyCode(String s) {
        return s != null && s.matches("\\d{4,6}");
    }

    public static boolean isIdCard(String s) {
        // 15 digits, or 17 digits followed by a digit or X/x; the check digit itself is not
        // verified.
        return s != null && s.matches("\\d{15}|\\d{17}[\\dXx]");
    }

    public static boolean isValid(String id) {
        return isNotBlank(id) && !"0".equals(id.trim());
    }

    public static boolean isValidUserId(String userId) {
        return isValid(userId);
    }

    public static long parseNumber(String s) {
        try {
            // Null and whitespace trim to "", which, like "12a" or a value out of range, parses to
            // 0.
            return Long.parseLong(normalize(s));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static int parseInt(String s) {
        try {
            return Integer.parseInt(normalize(s));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int toInt(String s) {
        return parseInt(s);
    }

    public static int toAgoraUid(String userId) {
        // A user id outside int range, such as "3000000000", maps to 0.
        return parseInt(userId);
    }

    /** Puts the drawable at its own size on side 0 left, 1 top, 2 right or 3 bottom. */
    public static void setCompoundDrawable(TextView view, Drawable drawable, int side) {
        if (drawable != null) {
            // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set
            // first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // A fresh array means the other three sides are cleared. side must be 0 to 3, or the
        // indexing throws.
        Drawable[] drawables = new Drawable[4];
        drawables[side] = drawable;
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public static String joinStackTrace(StackTraceElement[] trace, String separator, int from, int to) {
        StringBuilder sb = new StringBuilder();
        // Covers from inclusive up to to exclusive, clamped to the array: with 5 elements, from 1
        // and to 3 join elements 1 and 2.
        for (int i = Math.max(0, from); trace != null && i < Math.min(to, trace.length); i++) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(trace[i]);
        }
        return sb.toString();
    }

    public static void log(String s) {
        LogUtils.log(s);
    }
}
