/*
 * init loads the display configs on an IO thread, and apply swaps in new channel and version sets.
 * The checks read whichever sets are current; these stay empty until a load succeeds, so nothing
 * is restricted before then or after a failed load.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.staticentity.TreasureBoxDisplayConfig;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.schedulers.Schedulers;

/** Channels and versions on which the gift panel hides the box section, from the treasure-box display config. */
public class TreasureBoxVisibility {
    private static volatile Set<String> channels = new HashSet<>();
    private static volatile Set<String> versions = new HashSet<>();

    public static void init() {
        StaticConfigRepository.getTreasureBoxDisplayConfigs().subscribeOn(Schedulers.io())
                .subscribe(TreasureBoxVisibility::apply, e -> { });
    }

    private static void apply(List<TreasureBoxDisplayConfig> configs) {
        Set<String> c = new HashSet<>();
        Set<String> v = new HashSet<>();
        for (TreasureBoxDisplayConfig config : configs) {
            // Comma lists merge across configs, so "a,b" and "c" give {a, b, c}. A null or empty
            // field adds "", which never matches because the checks reject empty input.
            c.addAll(Arrays.asList(StringUtils.nullToEmpty(config.getChannelhide()).split(",")));
            v.addAll(Arrays.asList(StringUtils.nullToEmpty(config.getVersionhide()).split(",")));
        }
        // Whole new sets are assigned, so readers never see one half-filled.
        channels = c;
        versions = v;
    }

    public static boolean isChannelRestricted(String channel) {
        // An "all" entry restricts every non-empty channel.
        return StringUtils.isNotEmpty(channel) && (channels.contains(channel) || channels.contains("all"));
    }

    public static boolean isVersionRestricted(String version) {
        return StringUtils.isNotEmpty(version) && (versions.contains(version) || versions.contains("all"));
    }
}
