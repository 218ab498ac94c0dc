package analytics.params

/** The control that started an address or location flow; [value] is the event origin sent. */
enum class ClickSource(val value: String) {
    ADDRESS_BAR("address_bar"),
    LOCATION_BUTTON("location_button"),
    LOCATION_MAP("location_map"),
    POP_UP("pop_up"),
    M41("m41")
}
