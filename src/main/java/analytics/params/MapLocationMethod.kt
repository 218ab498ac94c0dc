package analytics.params

/** How the user placed the address on the map; [value] is the location method sent. */
enum class MapLocationMethod(val value: String) {
    CURRENT_LOCATION("current_location"),
    PIN("pin"),
    SEARCH("search"),
    SEARCH_PIN("search_pin"),
    SAVED("saved")
}
