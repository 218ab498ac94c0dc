package impressions

/** Tells an [ImpressionObserver] what sits at each adapter position of its list. */
interface ImpressionProvider {
    fun createImpressionSource(position: Int, parentPosition: Int?): ImpressionItem?

    fun getImpressionType(position: Int, parentPosition: Int?): ImpressionType?

    fun getItemMeta(position: Int, parentPosition: Int?): ItemMeta = ItemMeta()
}
