// Stand-in for Umeng analytics' MobclickAgent (a remote analytics service): events are recorded in
// order in a list that tests can read, instead of being sent to Umeng.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    /** One recorded event: its id and a copy of its parameters. */
    public record Event(String id, Map<String, Object> params) {
    }

    private static final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
        events.add(new Event(eventId, Collections.unmodifiableMap(new LinkedHashMap<>(params))));
    }

    /** The events recorded so far, oldest first. */
    public static List<Event> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
