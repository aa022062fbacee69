/*
 * Maps numeric levels and types to mipmap resource ids, and turns bracketed tags in text into
 * inline images. buildSpannable finds tags with EmojiManager's pattern, asks getEmojiDrawable for
 * a sized drawable for each match, and covers the match with an ImageSpan. Tags with no drawable
 * stay as plain text.
 */
package com.belrevel.surelive;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.belrevel.surelive.app.chat.emoji.EmojiManager;

import java.util.regex.Matcher;

public class EmojiIconHelper {
    /**
     * Each icon table has a single entry, so the clamped lookups below resolve every input to that
     * entry.
     */
    private static final int[] charmIcons = {R.mipmap.charm_0};

    private static final int[] levelIcons = {R.mipmap.level_0};

    private static final int[] richIcons = {R.mipmap.rich_0};

 /**
  * Type 1 returns charm_0 directly. Other types map to index type - 1, clamped so values at or
  * below 0 use the first entry and values at or past the length use the last.
  */
 public static int getCharmIcon(int type) {
        int index = 0;

        if (type == 1) {
            return R.mipmap.charm_0;
        } else {
            if (type >= charmIcons.length) {
                type = charmIcons.length;
                index = type - 1;
            } else if (type <= 0) {
                index = 0;
            } else {
                index = type - 1;
            }

            return charmIcons[index];
        }
    }

    /**
     * Same clamping as getCharmIcon, without the type 1 shortcut: type n uses index n - 1, bounded
     * to the table.
     */
    public static int getLevelIcon(int type) {
        int index = 0;

        if (type >= levelIcons.length) {
            type = levelIcons.length;
            index = type - 1;
        } else if (type <= 0) {
            index = 0;
        } else {
            index = type - 1;
        }

        return levelIcons[index];
    }

    public static int getRichIcon(int type) {
        int index = 0;

        if(type == 1){
            return R.mipmap.rich_0;
        }else {
            if (type >= richIcons.length) {
                type = richIcons.length;
                index = type - 1;
            } else if (type <= 0) {
                index = 0;
            } else {
                index = type - 1;
            }

            return richIcons[index];
        }
    }

    /**
     * Tags recognised in text. getEmojiDrawable builds drawables for the first five; any other tag
     * gets null.
     */
    public static final String TODAY_BIBO_CHARM = "[today_bibo_charm]";
    public static final String TODAY_ROOM_CHARM = "[today_room_charm]";
    public static final String TODAY_BIBO_CONTRIBUTE = "[today_bibo_contribute]";
    public static final String TODAY_ROOM_CONTRIBUTE = "[today_room_contribute]";
    public static final String BIBO_RICH_LV = "[bibo_rich_lv]";
    public static final String BIBO_PUBLIC_SCREEN_GIFT_PIC = "[bibo_public_screen_gift_pic]";
    public static final String BIBO_PUBLIC_SCREEN_BOX_PIC = "[bibo_public_screen_box_pic]";

    public static Drawable getEmojiDrawable(Context context, String emoji, int level) {
        Logger.e(emoji + "");

        // Bounds are set in dp converted to pixels because an ImageSpan draws a drawable at its
        // bounds. The four badge tags use 47 by 15 dp.
        if (TODAY_BIBO_CHARM.equals(emoji)) {
            Drawable mTodayChar = context.getResources().getDrawable(R.mipmap.today_sure_charm);
            mTodayChar.setBounds(0, 0, DensityUtils.dp2px(47.0F), DensityUtils.dp2px(15.0F));
            return mTodayChar;

        } else if (TODAY_ROOM_CHARM.equals(emoji)) {
            Drawable mTodayRoomChar = context.getResources().getDrawable(R.mipmap.today_room_charm);
            mTodayRoomChar.setBounds(0, 0, DensityUtils.dp2px(47.0F), DensityUtils.dp2px(15.0F));
            return mTodayRoomChar;

        } else if (TODAY_BIBO_CONTRIBUTE.equals(emoji)) {
            Drawable mTodayContribute = context.getResources().getDrawable(R.mipmap.today_sure_contribute);
            mTodayContribute.setBounds(0, 0, DensityUtils.dp2px(47.0F), DensityUtils.dp2px(15.0F));
            return mTodayContribute;

        } else if (TODAY_ROOM_CONTRIBUTE.equals(emoji)) {
            Drawable mTodayRoomContribute = context.getResources().getDrawable(R.mipmap.today_room_contribute);
            mTodayRoomContribute.setBounds(0, 0, DensityUtils.dp2px(47.0F), DensityUtils.dp2px(15.0F));
            return mTodayRoomContribute;

        } else if (BIBO_RICH_LV.equals(emoji)) {
            // Only this tag uses level, which picks the rich icon through getRichIcon's clamping;
            // it is drawn at 31 by 15 dp.
            Drawable mTodayRichLv = context.getResources().getDrawable(getRichIcon((level)));
            mTodayRichLv.setBounds(0, 0, DensityUtils.dp2px(31.0F), DensityUtils.dp2px(15.0F));
            return mTodayRichLv;
        }

        // A null result tells buildSpannable to leave the matched text as is.
        return null;
    }

    public static SpannableString buildSpannable(Context context, String emojiStr, int level) {
        SpannableString spannableString = new SpannableString(emojiStr);
        Matcher localMatcher = EmojiManager.getPattern().matcher(emojiStr);

        // Each match's start and end are character offsets into emojiStr, so the span replaces
        // exactly the tag's characters.
        while (localMatcher.find()) {
            int i = localMatcher.start();
            int j = localMatcher.end();
            Drawable drawable = getEmojiDrawable(context, emojiStr.substring(i, j), level);
            if (drawable != null) {
                // ALIGN_BOTTOM lines the image up with the bottom of the line.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at either edge out of the span.
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                spannableString.setSpan(span, i, j, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Balls 1 to 6 have icons; any other value returns 0 instead of a resource id.
     */
    public static int getBallIcon(int ball) {
        switch (ball) {
            case 1:
                return R.mipmap.ball1;
            case 2:
                return R.mipmap.ball2;
            case 3:
                return R.mipmap.ball3;
            case 4:
                return R.mipmap.ball4;
            case 5:
                return R.mipmap.ball5;
            case 6:
                return R.mipmap.ball6;
            default:
                return 0;
        }
    }

    /**
     * Card types 1 to 3 have small icons; any other value returns 0.
     */
    public static int getCardIcon(int cardType) {
        switch (cardType) {
            case 1:
                return R.mipmap.icon_card_silver_small;
            case 2:
                return R.mipmap.icon_card_diamonds_small;
            case 3:
                return R.mipmap.icon_card_star_shine_small;
            default:
                return 0;
        }
    }


}
