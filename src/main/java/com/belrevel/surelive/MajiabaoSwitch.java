/*
 * Exposes server static-config switches as Observables of Boolean; every entry point ends in
 * StaticConfigRepository.isMajiabaoVisible.
 */
package com.belrevel.surelive;

import io.reactivex.Observable;

/** Whether a vest-package (马甲包) switch of the server's static config is on. */
public class MajiabaoSwitch {

    public static Observable<Boolean> check(int id) {
        return StaticConfigRepository.isMajiabaoVisible(id);
    }

    /** The main switch, id 1, which also looks at channel and version. */
    public static Observable<Boolean> check() {
        return check(1);
    }

    /**
     * Gives the same answer as check(), which is switch id 1.
     */
    public static Observable<Boolean> checkPermission() {
        return check();
    }
}
