package app.ui.swimlanes

import filter.FilterOption

/**
 * Implemented by hosts that receive the FilterOption picked from an item.
 */
interface CampaignClickCallback {
    fun onItemSelected(filterOption: FilterOption)
}
