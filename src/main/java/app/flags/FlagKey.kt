package app.flags

/**
 * Remote flags whose values are copied into preferences (FwfInPrefSyncer), so they can be read
 * before the flags are fetched, e.g. at start-up. Each is stored under its own key.
 */
enum class FlagKey(val key: String) {
    DATADOG_SAMPLING_PERCENTAGE("datadog-sampling-percentage"),
    ALLOW_DATA_DOG_APM_TRACES("allow-datadog-apm-traces"),
    HOME_REVEAL_ANIMATION("home-reveal-animation"),
    ENABLE_FLUTTER_INTEGRATION("enable-flutter-integration"),
    ENABLE_LAST_LOCATION_DETECTION("enable-last-location-detection"),
    LAST_LOCATION_FRESHNESS_TIME("last-location-freshness-time"),
    ;

    /** The preference name the synced value is stored under. */
    val prefName: String
        get() = key

    fun key(): String = key
}
