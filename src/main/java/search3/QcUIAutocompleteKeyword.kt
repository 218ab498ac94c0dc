/*
 * Holds one autocomplete suggestion, and any of its fields may be null.
 */
package search3

data class QcUIAutocompleteKeyword(
    val keyword: String?,
    val type: String?,
    val trackingCode: String?
)

typealias QcAutocompleteKeyword = QcUIAutocompleteKeyword
