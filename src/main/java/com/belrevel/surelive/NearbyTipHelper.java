/*
 * Builds a tip string for another user from their coordinates, address and sex, compared against
 * the location held in AppConstants.
 */
package com.belrevel.surelive;

import com.amap.api.maps2d.model.LatLng;

public class NearbyTipHelper {

    public static String buildNearbyTip(double latitude, double longitude, String address, int sex){
        double myLatitude = AppConstants.latitude;
        double myLongitude = AppConstants.longitude;
        String myAddress = AppConstants.address;

        // The distance check runs only when all four coordinates are above 0. Zero, meaning unset,
        // or any negative value skips both early returns.
        if (latitude > 0 && longitude > 0 && myLatitude > 0 && myLongitude > 0) {
            LatLng myLatlng = new LatLng(myLatitude, myLongitude);
            LatLng otherLatlng = new LatLng(latitude, longitude);

            float dis_new = GeoUtils.calculateDistance(myLatlng, otherLatlng);
            //如果距离小于2000
            if (dis_new < 2000) {
                return "";
            }

            // Reached only when the distance is at least 2000; a matching address also gives an
            // empty tip.
            if (myAddress.equals(address)) {
                return "";
            }
        }

        String sex_tip = "";
        if (sex == 1) {
            sex_tip = "";
        } else if (sex == 3) {
            sex_tip = "";
        }

        return sex_tip;
    }
}
