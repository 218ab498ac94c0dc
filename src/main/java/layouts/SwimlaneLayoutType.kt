package layouts

/**
 * How a swimlane lays out its vendors, by the layout name the server sends with the swimlane.
 * [viewType] picks the row holder in the swimlane's adapter; an unknown or missing layout shows
 * full vendor cards.
 */
enum class SwimlaneLayoutType(val value: String, val viewType: SwimlaneLayoutViewType) {
    CARD("card", SwimlaneLayoutViewType.FULL),
    COMPACT("compact", SwimlaneLayoutViewType.COMPACT_VENDOR),
    COMPACT_LIST("compact_list", SwimlaneLayoutViewType.COMPACT_ITEM);

    companion object {
        @JvmStatic
        fun fromValue(value: String?): SwimlaneLayoutType =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: CARD
    }
}

/** The adapter view types of the swimlane rows: 1 full card, 2 compact card, 4 compact row. */
enum class SwimlaneLayoutViewType(val value: Int) {
    FULL(1),
    COMPACT_VENDOR(2),
    COMPACT_ITEM(4)
}
