/*
 * Immutable tracking fields for one product; both Boolean flags default to false.
 */
package app.analytics.gtm

data class ProductDetailGtmModel(
    val productName: String,
    val productUnitPrice: String,
    val hasModifier: Boolean = false,
    val productSKU: String,
    val productMandatoryChoicePreSelected: Boolean = false
)
