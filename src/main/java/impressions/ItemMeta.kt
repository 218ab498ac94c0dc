package impressions

/**
 * How much of an item must be on screen, and for how long, before its impression counts.
 */
data class ItemMeta(
    val minVisiblePercent: Int = 50,
    val minVisibleMillis: Long = 0L
)
