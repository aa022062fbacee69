/*
 * Splits text into one Token per code point and pairs each with its ICU transliteration, through a
 * lazily created shared instance.
 */
package com.belrevel.surelive;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.List;

/** Spells Chinese characters in toneless pinyin, one token per character. */
public class PinyinConverter {

    private static PinyinConverter instance;

    /**
     * Han-Latin turns Han characters into Latin pinyin, and Latin-ASCII then removes the accents.
     */
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static synchronized PinyinConverter getInstance() {
        if (instance == null) {
            instance = new PinyinConverter();
        }
        return instance;
    }

    public List<Token> convert(String text) {
        List<Token> tokens = new ArrayList<>();
        for (int i = 0; i < text.length(); ) {
            // Steps by code point, so a character stored as a surrogate pair becomes one token,
            // not two.
            int end = i + Character.charCount(text.codePointAt(i));
            String source = text.substring(i, end);
            // trim removes whitespace around the transliteration.
            tokens.add(new Token(source, transliterator.transliterate(source).trim()));
            i = end;
        }
        return tokens;
    }

    public static class Token {
        public final String source;
        /** The pinyin of a Chinese character; any other character stands for itself. */
        public final String pinyin;

        Token(String source, String pinyin) {
            this.source = source;
            this.pinyin = pinyin;
        }
    }
}
