/*
 * Wraps a string-to-string map so it can travel in a Bundle; the map itself must also be
 * serializable.
 */
package com.example.hmm.iaskmev2.UI;

import java.io.Serializable;
import java.util.Map;

/**
 * 用于在Bundle中传递Map
 */
public class SerializableMap implements Serializable {

    private Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
