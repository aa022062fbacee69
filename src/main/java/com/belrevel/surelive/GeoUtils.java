/*
 * Wraps AMap's line-distance helper for two LatLng points.
 */
package com.belrevel.surelive;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;

/** Distances on the map. */
public class GeoUtils {

    /** The straight-line distance between two points, in metres. */
    public static float calculateDistance(LatLng from, LatLng to) {
        return AMapUtils.calculateLineDistance(from, to);
    }
}
