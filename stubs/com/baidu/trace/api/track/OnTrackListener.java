// Stand-in for a type of the outside Baidu trace SDK (com.baidu.trace, not served by any registry),
// written for this app from its callers (util/MapUtil): the listener a track query answers through.
package com.baidu.trace.api.track;

public abstract class OnTrackListener {

    public void onHistoryTrackCallback(HistoryTrackResponse response) {
    }
}
