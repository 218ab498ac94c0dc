package impressions

/** How long, and how much of it, an item must be on screen before its impression counts. */
data class ImpressionTiming(val minVisibleMillis: Long, val minVisiblePercent: Int)

/**
 * A list's items as impression candidates, with the timing each one needs. [asProvider] lets an
 * [ImpressionObserver] watch such a list.
 */
interface ImpressionSource {
    fun getImpressionItem(position: Int, parentPosition: Int?): ImpressionItem?

    fun getImpressionTiming(position: Int, parentPosition: Int?): ImpressionTiming

    fun getImpressionType(position: Int, parentPosition: Int?): ImpressionType?
}

fun ImpressionSource.asProvider(): ImpressionProvider {
    val source = this
    return object : ImpressionProvider {
        override fun createImpressionSource(position: Int, parentPosition: Int?): ImpressionItem? =
            source.getImpressionItem(position, parentPosition)

        override fun getImpressionType(position: Int, parentPosition: Int?): ImpressionType? =
            source.getImpressionType(position, parentPosition)

        override fun getItemMeta(position: Int, parentPosition: Int?): ItemMeta =
            source.getImpressionTiming(position, parentPosition).let {
                ItemMeta(minVisiblePercent = it.minVisiblePercent, minVisibleMillis = it.minVisibleMillis)
            }
    }
}
