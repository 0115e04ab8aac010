// Stand-in for a type of the outside Baidu trace SDK (com.baidu.trace, not served by any registry),
// written for this app from its callers (util/MapUtil): the answer to a track query, holding the points
// the stand-in recorded for the entity in the asked time span.
package com.baidu.trace.api.track;

import java.util.List;

public class HistoryTrackResponse {

    private final int tag;
    private final int status;
    private final String message;
    private final List<TrackPoint> trackPoints;

    public HistoryTrackResponse(int tag, int status, String message, List<TrackPoint> trackPoints) {
        this.tag = tag;
        this.status = status;
        this.message = message;
        this.trackPoints = trackPoints;
    }

    public int getTag() {
        return tag;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TrackPoint> getTrackPoints() {
        return trackPoints;
    }
}
