/*
 * Holds a place's coordinates and text as immutable values set once in the constructor.
 */
package com.belrevel.surelive;

/** A located place: coordinates, address and a short description. */
public class LocationInfo {

    private final double latitude;
    private final double longitude;
    private final String address;
    private final String description;

    /**
     * Values are stored as given: coordinates are not range-checked and either string may be null.
     */
    public LocationInfo(double latitude, double longitude, String address, String description) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.description = description;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }
}
