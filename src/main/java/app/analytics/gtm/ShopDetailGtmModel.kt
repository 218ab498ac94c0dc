/*
 * Immutable holder of chain, shop and currency strings; every field is required.
 */
package app.analytics.gtm

data class ShopDetailGtmModel(
    val chainName: String,
    val chainId: String,
    val shopName: String,
    val shopId: String,
    val shopStatus: String,
    val shopType: String,
    val currency: String
)
