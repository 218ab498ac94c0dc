/*
 * One-method callback that receives a filter option, which may be null.
 */
package app.ui.swimlanes

import filters.FilterOption

interface CampaignClickCallback {
    fun onItemSelected(filterOption: FilterOption?)
}
