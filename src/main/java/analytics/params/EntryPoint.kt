package analytics.params

/** The screen an analytics event is reported against; [value] is the name sent. */
enum class EntryPoint(val value: String) {
    HOME("home"),
    MAP("map"),
    LOCATION_MAP("location_map"),
    SHOP_LIST("shop_list"),
    CHECKOUT("checkout"),
    PROMOTION("promotion"),
    PDP("pdp")
}
