package app.utils

/** Bundle keys of an analytics event: its code and its name (the delivery screens fill them). */
object FirebaseEvents {
    const val FB_EVENT_CODE = "event_code"
    const val FB_EVENT_NAME = "event_name"
}
