package app.swimlane

import filters.FilterOption

interface ItemClickCallback {
    /**
     * Called with the FilterOption tied to the clicked item.
     */
    fun onItemClick(tag: FilterOption)
}
