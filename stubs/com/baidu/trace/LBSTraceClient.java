// Stand-in for the client of the outside Baidu trace SDK (com.baidu.trace, not served by any registry),
// written for this app from its callers (util/MapUtil). No location service is reached: starting and
// stopping the trace and the gathering answer at once with status 0 through the listener set with
// setOnTraceListener, and a track query answers with the points given to recordPoint (none unless given).
package com.baidu.trace;

import android.content.Context;

import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.OnTraceListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LBSTraceClient {

    /** Points recorded per entity name, shared by all clients. */
    private static final Map<String, List<TrackPoint>> POINTS = new LinkedHashMap<>();

    private final Context context;
    private int gatherInterval;
    private int packInterval;
    private OnTraceListener traceListener;

    public LBSTraceClient(Context context) {
        this.context = context;
    }

    /** Records one point for an entity, for later track queries (time in seconds). */
    public static synchronized void recordPoint(String entityName, TrackPoint point) {
        List<TrackPoint> list = POINTS.get(entityName);
        if (list == null) {
            list = new ArrayList<>();
            POINTS.put(entityName, list);
        }
        list.add(point);
    }

    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = gatherInterval;
        this.packInterval = packInterval;
    }

    public void setOnTraceListener(OnTraceListener listener) {
        this.traceListener = listener;
    }

    private OnTraceListener listener(OnTraceListener given) {
        return given != null ? given : traceListener;
    }

    public void startTrace(Trace trace, OnTraceListener listener) {
        OnTraceListener l = listener(listener);
        if (l != null) l.onStartTraceCallback(0, "start trace success");
    }

    public void stopTrace(Trace trace, OnTraceListener listener) {
        OnTraceListener l = listener(listener);
        if (l != null) l.onStopTraceCallback(0, "stop trace success");
    }

    public void startGather(OnTraceListener listener) {
        OnTraceListener l = listener(listener);
        if (l != null) l.onStartGatherCallback(0, "start gather success");
    }

    public void stopGather(OnTraceListener listener) {
        OnTraceListener l = listener(listener);
        if (l != null) l.onStopGatherCallback(0, "stop gather success");
    }

    public void queryHistoryTrack(HistoryTrackRequest request, OnTrackListener listener) {
        List<TrackPoint> found = new ArrayList<>();
        synchronized (LBSTraceClient.class) {
            List<TrackPoint> list = POINTS.get(request.getEntityName());
            if (list != null) {
                for (TrackPoint point : list) {
                    if (point.getLocTime() >= request.getStartTime() && point.getLocTime() <= request.getEndTime()) {
                        found.add(point);
                    }
                }
            }
        }
        if (listener != null) {
            listener.onHistoryTrackCallback(new HistoryTrackResponse(request.getTag(), 0, "success", found));
        }
    }
}
