/*
 * Turns cart-screen actions into analytics events and sends them through HungerEvent.trackEvent
 * with the flag set to true. Each public method starts from a fresh bundle naming the cart screen.
 * It passes that bundle through addShopParams and, for product actions, addProductParams, which
 * write into the same bundle and return it. It then appends event-specific values before
 * trackEvent wraps the bundle in an AnalyticsEvent. CartOriginParams lets callers of logCartLoaded
 * choose which origin keys are added, and no state is kept between calls.
 */
package app.analytics7

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.gtm.ProductDetailGtmModel
import app.analytics.gtm.ShopDetailGtmModel
import app.checkout.model.FulfillmentType
import events.AnalyticsEvent
import events.HungerEvent

class CartAnalytics(private val eventInterface: HungerEvent) {

    companion object {
        // event names
        const val SCREEN_OPENED = "screen_opened"
        const val CART_LOADED = "cart_loaded"
        const val ADD_TO_CART = "add_to_cart"
        const val REMOVE_FROM_CART = "remove_from_cart"
        const val CHECKOUT_CLICKED = "checkout_clicked"
        const val SHOP_DETAILS_LOADED = "shop_details_loaded"

        // keys
        const val SCREEN_NAME = "screenName"
        const val SCREEN_TYPE = "screenType"
        const val EVENT_ORIGIN = "eventOrigin"
        const val CHAIN_NAME = "chainName"
        const val CHAIN_ID = "chainId"
        const val SHOP_NAME = "shopName"
        const val SHOP_ID = "shopId"
        const val SHOP_TYPE = "shopType"
        const val SHOP_STATUS = "shopStatus"
        const val CURRENCY_CODE = "currencyCode"
        const val PRODUCT_UNIT_PRICE = "productUnitPrice"
        const val PRODUCT_NAME = "productName"
        const val PRODUCT_SKU = "productSKU"
        const val A_MODIFIER = "hasModifier"
        const val A_MANDATORY_PRESELECTED = "productMandatoryChoicePreSelected"
        const val ITEMS_NUMBER = "itemsNumber"
        const val PRODUCT_QUANTITY = "productQuantity"
        const val EXPEDITION_TYPE = "expeditionType"
        const val SHOP_CLICK_ORIGIN = "shopClickOrigin"
    }

    /**
     * Writes the product name, unit price, SKU and two modifier flags into the given bundle and
     * returns that same bundle, so it can be chained after addShopParams.
     */
    private fun addProductParams(bundle: Bundle, productDetailGtmModel: ProductDetailGtmModel): Bundle {
        with(bundle) {
            putString(PRODUCT_NAME, productDetailGtmModel.productName)
            putString(PRODUCT_UNIT_PRICE, productDetailGtmModel.productUnitPrice)
            putString(PRODUCT_SKU, productDetailGtmModel.productSKU)
            putBoolean(A_MODIFIER, productDetailGtmModel.hasModifier)
            putBoolean(A_MANDATORY_PRESELECTED, productDetailGtmModel.productMandatoryChoicePreSelected)
            return this
        }
    }

    /**
     * Copies chain, shop and currency fields from the model, with the model's currency going under
     * the currencyCode key; mutates and returns the bundle it was given.
     */
    private fun addShopParams(bundle: Bundle, shopDetailGTMModel: ShopDetailGtmModel): Bundle {
        with(bundle) {
            putString(CHAIN_NAME, shopDetailGTMModel.chainName)
            putString(CHAIN_ID, shopDetailGTMModel.chainId)
            putString(SHOP_NAME, shopDetailGTMModel.shopName)
            putString(SHOP_ID, shopDetailGTMModel.shopId)
            putString(SHOP_STATUS, shopDetailGTMModel.shopStatus)
            putString(SHOP_TYPE, shopDetailGTMModel.shopType)
            putString(CURRENCY_CODE, shopDetailGTMModel.currency)
            return this
        }
    }

    /**
     * A new bundle on every call, so events never share keys with one another.
     */
    private fun cartScreenParams(): Bundle {
        return bundleOf(
            SCREEN_NAME to "cart",
            SCREEN_TYPE to "cart"
        )
    }

    private fun trackEvent(eventName: String, params: Bundle) {
        val event = AnalyticsEvent(eventName, params)
        this.eventInterface.trackEvent(event, true)
    }

    fun logAddToCart(shopDetailGTMModel: ShopDetailGtmModel, productDetailGtmModel: ProductDetailGtmModel, productQuantity: Int) {
        // Shop keys go in first, then product keys, then quantity and origin; the key sets do not
        // overlap, so no step overwrites another. The origin here is always
        // bottom_list:same_modifier.
        val params = addProductParams(addShopParams(cartScreenParams(), shopDetailGTMModel), productDetailGtmModel)
            .apply {
                putInt(CartAnalytics.PRODUCT_QUANTITY, productQuantity)
                putString(CartAnalytics.EVENT_ORIGIN, "bottom_list:same_modifier")
            }
        this.trackEvent(ADD_TO_CART, params)
    }

    fun logCartLoaded(shopDetailGTMModel: ShopDetailGtmModel, itemsNumber: Int, fromPickup: Boolean, m41Additions: CartOriginParams) {
        val params = addShopParams(cartScreenParams(), shopDetailGTMModel)
            .apply {
                putInt(ITEMS_NUMBER, itemsNumber)
                // Only two expedition values are possible: pickup when fromPickup is true,
                // otherwise delivery.
                putString(EXPEDITION_TYPE, if (fromPickup) FulfillmentType.PICKUP.value else FulfillmentType.DELIVERY.value)
                // Runs last, so the origin keys it writes sit alongside the shop and item-count
                // keys already in the bundle.
                m41Additions.addOriginParams(this)
            }
        this.trackEvent(CART_LOADED, params)
    }

    fun logCheckoutClicked(shopDetailGTMModel: ShopDetailGtmModel, itemsNumber: Int) {
        val params = addShopParams(cartScreenParams(), shopDetailGTMModel)
            .apply {
                putInt(ITEMS_NUMBER, itemsNumber)
            }
        this.trackEvent(CHECKOUT_CLICKED, params)
    }

    /**
     * Same payload shape as logAddToCart, down to the fixed origin; only the event name differs.
     */
    fun logRemoveFromCart(shopDetailGTMModel: ShopDetailGtmModel, productDetailGtmModel: ProductDetailGtmModel, productQuantity: Int) {
        val params = addProductParams(addShopParams(cartScreenParams(), shopDetailGTMModel), productDetailGtmModel)
            .apply {
                putInt(CartAnalytics.PRODUCT_QUANTITY, productQuantity)
                putString(CartAnalytics.EVENT_ORIGIN, "bottom_list:same_modifier")
            }

        this.trackEvent(REMOVE_FROM_CART, params)
    }

    fun logScreenOpened() {
        val params = cartScreenParams()
        this.trackEvent(SCREEN_OPENED, params)
    }

    /**
     * Shop details seen on the cart screen are tagged with eventOrigin basket.
     */
    fun logShopDetailsLoaded(shopDetailGTMModel: ShopDetailGtmModel) {
        val params = addShopParams(cartScreenParams(), shopDetailGTMModel).apply {
            putString(EVENT_ORIGIN, "basket")
        }
        this.trackEvent(SHOP_DETAILS_LOADED, params)
    }

    /**
     * Being an inner class, it can only be created through a CartAnalytics instance. With isM41
     * true it writes eventOrigin m41 and a shopClickOrigin of m41_swimlane or m41_listingpage,
     * depending on comingFromSwimlane. Otherwise it writes eventOrigin shop_details and no
     * shopClickOrigin.
     */
    inner class CartOriginParams(private val isM41: Boolean, private val comingFromSwimlane: Boolean) {
        fun addOriginParams(bundle: Bundle) {
            if (this.isM41) {
                bundle.putString(EVENT_ORIGIN, "m41")
                bundle.putString(SHOP_CLICK_ORIGIN, if (comingFromSwimlane) "m41_swimlane" else "m41_listingpage")
            } else {
                bundle.putString(EVENT_ORIGIN, "shop_details")
            }
        }
    }
}
