package trackertypes

/**
 * The analytics trackers ListenerBroadcaster forwards to; it keeps at most one of each.
 */
enum class TrackerType {
    ADJUST,
    BRAZE,
    FIREBASE
}
