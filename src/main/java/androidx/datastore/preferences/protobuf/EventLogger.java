package androidx.datastore.preferences.protobuf;

/** Analytics events with two key/value parameters (see r_2). */
public final class EventLogger {
    private EventLogger() {
    }

    /** The event is named after key. */
    public static void logEvent(String key, String value, String key2, String value2) {
        r_2.l(key, value, key2, value2, key);
    }

    public static void logEventWithParam(String key, String value, String key2, String value2, String eventName) {
        r_2.l(key, value, key2, value2, eventName);
    }
}
