package analyticsevents;

import java.util.LinkedHashMap;
import java.util.Map;

/** An analytics event: its name and its properties, in the order they were given. */
public final class AnalyticsEvent {

    public final String name;
    public final Map<String, Object> data;

    public AnalyticsEvent(String name, LinkedHashMap<String, Object> data) {
        this.name = name;
        this.data = data;
    }
}
