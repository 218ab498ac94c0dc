/*
 * Each source carries its lowercase string form in value.
 */
package sortfilter

enum class SortFilterSource(val value: String) {
    SEARCH(value = "search"),
    LISTING(value = "listing"),
    CAMPAIGN(value = "campaign")
}
