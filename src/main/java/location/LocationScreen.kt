package location

/** The screen a location or address action starts from, under its tracking name. */
enum class LocationScreen(private val value: String) {
    HOME("home"),
    LOCATION_NOT_COVERED("location_not_covered"),
    LOCATION_UNAUTHORISED("location_unauthorised"),
    BOTTOMSHEET_EDIT("bottomsheet_edit"),
    BOTTOMSHEET_NEW_LOCATION("bottomsheet_new_location");

    fun trackingName(): String = value
}

/** The component of a screen a location or address action starts from. */
enum class LocationOrigin(private val value: String) {
    ADDRESS_BAR("address_bar"),
    LOCATION_BUTTON("location_button");

    fun trackingName(): String = value
}
