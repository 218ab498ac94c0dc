/*
 * Holds one autocomplete keyword with its type and tracking code.
 */
package app.autocomplete

data class UIAutocompleteKeyword(
    val keyword: String?,
    val type: String?,
    val trackingCode: String?
)
