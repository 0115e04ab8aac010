// Stand-in for a type of the outside Baidu trace SDK (com.baidu.trace, not served by any registry),
// written for this app from its callers (util/MapUtil): the trace service one entity is tracked in.
package com.baidu.trace;

public class Trace {

    private final long serviceId;
    private String entityName;
    private final boolean isNeedObjectStorage;

    public Trace(long serviceId, String entityName, boolean isNeedObjectStorage) {
        this.serviceId = serviceId;
        this.entityName = entityName;
        this.isNeedObjectStorage = isNeedObjectStorage;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
}
