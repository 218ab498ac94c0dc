package app.analytics11

/** Kind of chat message an analytics event is about. */
enum class TrackingEventType {
    TEXT,
    IMAGE,
    LOCATION
}
