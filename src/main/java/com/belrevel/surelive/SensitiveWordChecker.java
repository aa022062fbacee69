/*
 * Holds two independent checks. checkWords wraps a given word set in a one-entry SparseArray keyed
 * by whether the set is empty. getSeriousEntity stars every keyword from StaticConfigRepository
 * found in a text and flags whether anything changed. Both return Observables.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.SeriousEntity;
import com.belrevel.surelive.mvp.model.entity.SureLiveKeywords;

import android.util.SparseArray;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Rates the sensitive words found in a text.
 */
public class SensitiveWordChecker {

    /** Key 1 holds the words when there are any (the text is refused), key 0 an empty map. */
    public Observable<SparseArray<Map<String, String>>> checkWords(Set<String> words) {
        // Each word maps to itself, kept in the Set's iteration order; a null set throws.
        Map<String, String> found = new LinkedHashMap<>();
        for (String word : words) {
            found.put(word, word);
        }
        SparseArray<Map<String, String>> result = new SparseArray<>();
        // Example: an empty set gives key 0 with an empty map; {"x"} gives key 1 with {x=x}.
        result.put(found.isEmpty() ? 0 : 1, found);
        return Observable.just(result);
    }

    /**
     * Rates a text against the sensitive keywords: serous "1" with each keyword in it starred,
     * or "0" and the text unchanged (also when check is false).
     */
    public static Observable<SeriousEntity> getSeriousEntity(String content, boolean check) {
        if (!check) {
            return Observable.just(new SeriousEntity("0", content));
        }
        // content must not be null on this path, because contains is called on it once any keyword
        // is non-empty.
        return StaticConfigRepository.getSureLiveKeywords().map(keywords -> {
            String text = content;
            for (SureLiveKeywords keyword : keywords) {
                String key = keyword.getKey();
                if (StringUtils.isNotEmpty(key) && text.contains(key)) {
                    // The mask is one '*' per character, so key "abc" becomes "***". Keywords are
                    // applied in list order to the already masked text, so a later keyword that
                    // overlaps starred characters no longer matches.
                    text = text.replace(key, new String(new char[key.length()]).replace('\0', '*'));
                }
            }
            // Comparing with the original means any replacement gives "1"; no match leaves the
            // same text and gives "0".
            return new SeriousEntity(text.equals(content) ? "0" : "1", text);
        });
    }
}
