// Stand-in for the MoEngage SDK's event attributes (com.moengage:moe-android-sdk, not served by the
// registry). Only the members the app calls.
package com.moengage.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class Properties {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public Properties addAttribute(Object value, String name) {
        if (name != null && !name.trim().isEmpty()) attributes.put(name.trim(), value);
        return this;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
