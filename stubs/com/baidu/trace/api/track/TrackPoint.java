// Stand-in helper for the outside Baidu trace SDK (com.baidu.trace, not served by any registry), written
// for this app: one recorded location point (time in seconds) of an entity's track.
package com.baidu.trace.api.track;

public class TrackPoint {

    private final double latitude;
    private final double longitude;
    private final long locTime;

    public TrackPoint(double latitude, double longitude, long locTime) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locTime = locTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getLocTime() {
        return locTime;
    }
}
