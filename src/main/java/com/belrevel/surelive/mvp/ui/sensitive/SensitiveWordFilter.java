/*
 * Runs over the keyword list from StaticConfigRepository.getSureLiveKeywords() and returns, in the
 * order first found, the distinct keywords that occur in the text. Matches never overlap: the scan
 * skips past each match before it searches again. Nothing happens until the returned Observable is
 * subscribed.
 */
package com.belrevel.surelive.mvp.ui.sensitive;

import com.belrevel.surelive.StaticConfigRepository;
import com.belrevel.surelive.mvp.model.entity.SureLiveKeywords;

import io.reactivex.Observable;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Finds the configured keywords in a text.
 */
public class SensitiveWordFilter {

    /** matchType 1 takes the shortest keyword starting at a position, 2 the longest. */
    public static Observable<Set<String>> getSensitiveWord(final String text, final int matchType) {
        return StaticConfigRepository.getSureLiveKeywords().map(keywords -> {
            Set<String> found = new LinkedHashSet<>();
            for (int i = 0; i < text.length(); i++) {
                String match = null;
                for (SureLiveKeywords keyword : keywords) {
                    String word = keyword.getKey();
                    // Null or empty keys are skipped. Any matchType other than 2 keeps the shorter
                    // word. With the keys "ab" and "abc" and the text "abcd", type 2 picks "abc"
                    // and type 1 picks "ab".
                    if (word != null && !word.isEmpty() && text.startsWith(word, i) && (match == null
                            || (matchType == 2 ? word.length() > match.length() : word.length() < match.length()))) {
                        match = word;
                    }
                }
                if (match != null) {
                    found.add(match);
                    // The loop's own i++ adds the last step, so the scan goes on right after the
                    // match. In the "abcd" example it goes on at 'd' for "abc" and at 'c' for
                    // "ab".
                    i += match.length() - 1;
                }
            }
            return found;
        });
    }
}
