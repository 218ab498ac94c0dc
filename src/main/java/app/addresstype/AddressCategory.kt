package app.addresstype

/** The kinds of address the v1 API returns, by their "type" value. */
enum class AddressCategory(val value: String) {
    SAVED("saved"),
    RECENT("recent"),
    OLD_STYLE("old_style")
}
