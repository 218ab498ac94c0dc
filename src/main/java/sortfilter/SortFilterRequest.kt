/*
 * Only the source is required, and both ids default to null.
 */
package sortfilter

data class SortFilterRequest(
    val homeModuleId: Int? = null,
    val campaignId: Int? = null,
    val sortFilterSourceEnum: SortFilterSource
)
