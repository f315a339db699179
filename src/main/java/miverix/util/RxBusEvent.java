package miverix.util;

import java.util.HashMap;

/**
 * The one event carried by RxBus: a tag and optional data. The tag is read as getTag, getKey,
 * getEvent or getType, the data as getData or getParams.
 */
public class RxBusEvent {
    private final String tag;
    private final HashMap<String, Object> data;

    public RxBusEvent(String tag) {
        this(tag, new HashMap<String, Object>());
    }

    public RxBusEvent(String tag, HashMap<String, Object> data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public String getKey() {
        return tag;
    }

    public String getEvent() {
        return tag;
    }

    public String getType() {
        return tag;
    }

    public HashMap<String, Object> getData() {
        return data;
    }

    public HashMap<String, Object> getParams() {
        return data;
    }
}
