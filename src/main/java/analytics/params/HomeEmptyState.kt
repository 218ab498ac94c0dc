package analytics.params

/** The state shown on home when no vendors can be listed; [value] is the screen name sent. */
enum class HomeEmptyState(val value: String) {
    HOME_SHOWN("home_shown"),
    LOCATION_NOT_COVERED("location_not_covered"),
    LOCATION_NOT_ENABLED("location_not_enabled"),
    LOCATION_UNAUTHORISED("location_unauthorised"),
    SHRINKAGE("shrinkage")
}
