package com.belrevel.surelive;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Helpers on versions, times, numbers, screen sizes, the keyboard, file names and assets. */
public class VersionUtil {

    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getVersionName() {
        return AppInfoUtil.getVersionName();
    }

    public static String getVersion() {
        return AppInfoUtil.getVersionName();
    }

    public static int getVersionCode() {
        return AppInfoUtil.getBuildNumber();
    }

    public static boolean isNewer(String version) {
        return AppInfoUtil.isNewerVersion(version);
    }

    public static boolean isNewerVersion(String version) {
        return AppInfoUtil.isNewerVersion(version);
    }

    /** Milliseconds of a time written in the pattern; 0 when it cannot be read. */
    public static Long parseTime(String time, String pattern) {
        Date date = parseDate(time, pattern);
        return date == null ? 0L : date.getTime();
    }

    /** The date written in the pattern, or null when it cannot be read. */
    public static Date parseDate(String date, String pattern) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * With isStart, whether now has reached the time ("yyyy-MM-dd HH:mm:ss"); otherwise whether now
     * is still before it. An empty or unreadable time sets no bound and passes.
     */
    public static boolean compareWithNow(String time, boolean isStart) {
        Date date = parseDate(time, TIME_PATTERN);
        if (date == null) {
            return true;
        }
        long now = System.currentTimeMillis();
        return isStart ? now >= date.getTime() : now <= date.getTime();
    }

    public static boolean checkTime(String time, boolean isStart) {
        return compareWithNow(time, isStart);
    }

    public static boolean isValidTime(String time, boolean isStart) {
        return compareWithNow(time, isStart);
    }

    public static boolean isInTimeRange(String time, boolean isStart) {
        return compareWithNow(time, isStart);
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** Style 2 tells how long ago the time was ("刚刚", "5分钟前" ...), then falls back to the date. */
    public static String formatTime(long millis, int style) {
        long minutes = (System.currentTimeMillis() - millis) / 60_000L;
        if (style == 2 && minutes < 60 * 24 * 7) {
            if (minutes < 1) {
                return "刚刚";
            }
            if (minutes < 60) {
                return minutes + "分钟前";
            }
            return minutes < 60 * 24 ? minutes / 60 + "小时前" : minutes / (60 * 24) + "天前";
        }
        return formatTime(millis, "yyyy-MM-dd");
    }

    /** The first moment of a month (1-12), as "yyyy-MM-dd HH:mm:ss". */
    public static String getMonthStart(int year, int month) {
        return String.format(Locale.US, "%04d-%02d-01 00:00:00", year, month);
    }

    /** The last second of a month (1-12), as "yyyy-MM-dd HH:mm:ss". */
    public static String getMonthEnd(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        return String.format(Locale.US, "%04d-%02d-%02d 23:59:59", year, month,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Whole years from a "yyyy-MM-dd" birthday to today; 0 when it cannot be read. */
    public static int getAge(String birthday) {
        Date date = parseDate(birthday, "yyyy-MM-dd");
        if (date == null) {
            return 0;
        }
        Calendar born = Calendar.getInstance();
        born.setTime(date);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return Math.max(age, 0);
    }

    /** Counts from ten thousand up are written in 万 with one decimal, e.g. 12345 gives "1.2万". */
    public static String formatNumber(long value) {
        if (Math.abs(value) < 10_000L) {
            return String.valueOf(value);
        }
        return String.format(Locale.US, "%.1f万", value / 10_000d);
    }

    public static String formatValue(long value) {
        return formatNumber(value);
    }

    public static String formatHeartValue(long value) {
        return formatNumber(value);
    }

    public static String formatCount(long value) {
        return formatNumber(value);
    }

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void showSoftInput(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String md5(String text) {
        return Md5Utils.md5(text);
    }

    /** The part of a path after its last "/". */
    public static String getFileName(String path) {
        return path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
    }

    /** 6 to 16 letters or digits. */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("[A-Za-z0-9]{6,16}");
    }

    public static boolean isAscii(String text) {
        return text != null && StandardCharsets.US_ASCII.newEncoder().canEncode(text);
    }

    public static boolean isHttpUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isValidUrl(String url) {
        return isHttpUrl(url) && Uri.parse(url).getHost() != null;
    }

    public static Uri parseUri(String text) {
        return Uri.parse(text == null ? "" : text);
    }

    /** Network trouble is expected and not reported; anything else is. */
    public static boolean shouldReport(Throwable e) {
        return e != null && !(e instanceof UnknownHostException) && !(e instanceof SocketTimeoutException)
                && !(e instanceof retrofit2.HttpException) && !(e instanceof IOException);
    }

    public static boolean isWeChatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String readAssetFile(String name) {
        return readAsset(App.getContext(), name);
    }

    /** The UTF-8 text of an asset, or null when it is missing. */
    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static final String FUNCTION_CLOSED_TIP = "当前版本暂不支持该功能";

    /** The tip shown when a content switch closes a function for this user or version. */
    public static String getTip() {
        return FUNCTION_CLOSED_TIP;
    }

    public static String getLimitMessage() {
        return FUNCTION_CLOSED_TIP;
    }

    public static String getLimitTip() {
        return FUNCTION_CLOSED_TIP;
    }

    public static String getBlockedTip() {
        return FUNCTION_CLOSED_TIP;
    }

    public static String getInteractionLockedMessage() {
        return FUNCTION_CLOSED_TIP;
    }

    /** Seconds left shown as marked-up days above 24 hours, else hours (at least 1). */
    public static String formatRemainTime(int seconds) {
        long hours = seconds / 3600L;
        return hours > 24 ? "<font color=#FF7F99>" + hours / 24 + "</font>天"
                : "<font color=#FF7F99>" + Math.max(hours, 1) + "</font>小时";
    }

    /** Server text with escaped line breaks ("\\n") turned into real ones. */
    public static String formatText(String text) {
        return text == null ? "" : text.replace("\\n", "\n");
    }

    /** User text on one line: line breaks become spaces. */
    public static String sanitize(String text) {
        return text == null ? "" : text.replaceAll("[\\r\\n]+", " ");
    }

    public static String filterContent(String text) {
        return sanitize(text);
    }

    public static String formatContent(String text) {
        return sanitize(text);
    }

    public static void clearView(View view, long delayMillis) {
        view.postDelayed(view::clearAnimation, delayMillis);
    }

    public static String getDeviceId() {
        String id = Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The SIM's own number when the app may read it, else "". */
    public static String getLocalPhoneNumber(Context context) {
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String number = tm == null ? null : tm.getLine1Number();
        return number == null ? "" : number;
    }

    /** The pinyin of every character of text, joined. */
    public static String toPinyin(String text) {
        StringBuilder sb = new StringBuilder();
        for (PinyinConverter.Token token : PinyinConverter.getInstance().convert(text == null ? "" : text)) {
            sb.append(token.pinyin);
        }
        return sb.toString();
    }

    /** Moment text as sent: trimmed, never null. */
    public static String formatWord(String word) {
        return word == null ? "" : word.trim();
    }

    /** A digit drawn as a picture (for a password box), sized to the text. */
    public static Drawable getNumberDrawable(Context context, int value) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        String text = String.valueOf(value);
        Drawable drawable = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                canvas.drawText(text, getBounds().exactCenterX(), getBounds().bottom - paint.descent(), paint);
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
        drawable.setBounds(0, 0, Math.round(paint.measureText(text)), Math.round(paint.descent() - paint.ascent()));
        return drawable;
    }

    /** An action on a previewed picture: saves it into the gallery and says how that went. */
    public static void handleImage(Uri uri, Context context) {
        Observable.fromCallable(() -> {
            File file = Glide.with(context).asFile().load(uri).submit().get();
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getPath(), file.getName(), null);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> ToastUtil.show("图片已保存到相册"), e -> ToastUtil.show("图片保存失败"));
    }

    public static void handleImageLongPress(Uri uri, Context context) {
        handleImage(uri, context);
    }

    public static void handlePictureClick(Uri uri, Context context) {
        handleImage(uri, context);
    }
}
