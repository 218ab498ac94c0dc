/*
 * Pairs each sort/filter type with its string value.
 */
package sortfilter.ui2

enum class SortFilterType(val value: String) {
    EXPOSED_KITCHEN("kitchens_bottom_sheet")
}
