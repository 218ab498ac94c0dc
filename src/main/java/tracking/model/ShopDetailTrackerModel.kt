/*
 * Carries the shop, product and screen fields reported for a shop detail tracking event.
 */
package tracking.model

import app.checkout.model.ShopOffer

import com.velrerex.hs_core.model.VendorGtm

data class ShopDetailTrackerModel (
    val productIndex: Int,
    val chainName: String,
    val chainId: String,
    val shopName: String,
    val shopId: String,
    val shopType: String,
    val productUnitPrice: String,
    val productName: String,
    val productQuantity: Int,
    val eventOrigin: String,
    val hasModifier: Boolean,
    val shopStatus: String,
    val productMandatoryChoicePreselected: String,
    val shopOfferGtm: ShopOffer?,
    val vendorGtm: VendorGtm?,
    val screenType: String,
    val screenName: String,
    val productSKU: String,
    val currency: String,
    val productVariant: String,
    val isHsPro: Boolean,
    val isSuggestion: Boolean
) {
    /**
     * Declared outside the constructor, so it is set after creation and is left out of the
     * generated equals, hashCode, toString and copy.
     */
    var menuId: String? = null
}
