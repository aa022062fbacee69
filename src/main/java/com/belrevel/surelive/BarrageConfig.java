/*
 * Mutable defaults: each line shows for 4 s, in opaque white text at 13 sp.
 */
package com.belrevel.surelive;

/** How gift barrage lines look and how long each stays. */
public class BarrageConfig {
    public long showMillis = 4000;
    public int textColor = 0xFFFFFFFF;
    public float textSizeSp = 13;
}
