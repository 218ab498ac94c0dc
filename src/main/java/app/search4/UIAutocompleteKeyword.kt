/*
 * Nullable keyword, type and tracking code; AutocompleteKeyword aliases this class.
 */
package app.search4

data class UIAutocompleteKeyword(
    val keyword: String?,
    val type: String?,
    val trackingCode: String?
)

typealias AutocompleteKeyword = UIAutocompleteKeyword
