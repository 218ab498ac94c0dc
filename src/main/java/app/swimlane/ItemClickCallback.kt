package app.swimlane

import filters.FilterOption

interface ItemClickCallback {
    /**
     * Called with the FilterOption tied to the clicked item, or null when none is selected.
     */
    fun onItemClick(tag: FilterOption?)
}
