/*
 * An immutable value: every field is final and set once by the constructor, including the nested
 * PoiInfo, so nothing changes it after it is built.
 */
package com.belrevel.surelive.mvp.model.entity;

/** A video moment to publish: the recorded video, its cover frame, text, topic and place. */
public class UploadVideoEvent {

    private final String srcVideo;
    private final String firstFrame;
    private final String word;
    private final String topicId;
    private final PoiInfo poiInfo;

    /**
     * Arguments are stored unchecked, and passing null for poiInfo is how a moment with no place
     * is built.
     */
    public UploadVideoEvent(String srcVideo, String firstFrame, String word, String topicId, PoiInfo poiInfo) {
        this.srcVideo = srcVideo;
        this.firstFrame = firstFrame;
        this.word = word;
        this.topicId = topicId;
        this.poiInfo = poiInfo;
    }

    public String getSrcVideo() {
        return srcVideo;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public String getWord() {
        return word;
    }

    public String getTopicId() {
        return topicId;
    }

    /** The chosen place, or null when none was chosen. */
    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    /**
     * A place given as a double latitude and longitude plus a city code string, immutable like the
     * outer class. Because it is a static nested class, it can be built on its own before any
     * UploadVideoEvent exists.
     */
    public static class PoiInfo {
        private final double lat;
        private final double lng;
        private final String cityCode;

        public PoiInfo(double lat, double lng, String cityCode) {
            this.lat = lat;
            this.lng = lng;
            this.cityCode = cityCode;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getCityCode() {
            return cityCode;
        }
    }
}
