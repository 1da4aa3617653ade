// Stand-in for OkGo 3 (com.lzy.okgo.model.HttpHeaders): ordered header names and values.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {
    private final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    /** A name already present (in any letter case) is replaced. */
    public synchronized void put(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        // OkGo's HttpHeaders matches names exactly, but this drops any variant in other letter
        // case, so a replaced name moves last.
        for (String old : headersMap.keySet()) {
            if (old.equalsIgnoreCase(key)) {
                headersMap.remove(old);
                break;
            }
        }
        headersMap.put(key, value);
    }

    public synchronized void put(HttpHeaders headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, String> e : headers.toMap().entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    public synchronized Map<String, String> toMap() {
        return new LinkedHashMap<>(headersMap);
    }
}
