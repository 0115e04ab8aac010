// Stand-in for a type of the outside Baidu trace SDK (com.baidu.trace, not served by any registry),
// written for this app from its callers (util/MapUtil): a query for one entity's track in a time span
// (seconds).
package com.baidu.trace.api.track;

public class HistoryTrackRequest {

    private final int tag;
    private final long serviceId;
    private String entityName;
    private long startTime;
    private long endTime;

    public HistoryTrackRequest(int tag, long serviceId, String entityName) {
        this.tag = tag;
        this.serviceId = serviceId;
        this.entityName = entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getTag() {
        return tag;
    }

    public String getEntityName() {
        return entityName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
