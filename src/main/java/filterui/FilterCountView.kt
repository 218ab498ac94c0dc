package filterui

/** A sort/filter button that shows how many filters are selected. */
interface FilterCountView {
    fun setCountText(count: Int)
}
