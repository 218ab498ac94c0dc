/*
 * Turns a menu-item event into a ShopDetailTrackerModel, and a model into an analytics Bundle.
 * menuEventToBundle packs the event under private SHOP_DETAIL_DATA keys. loadShopDetail reads
 * those same keys back, waits for the basket from BasketController and hands the combined model to
 * a consumer. putShopDetail then writes a model into a Bundle under the reporting keys. The read
 * and write sides share the KEY_ constants, so a key changed on one side must match the other, or
 * loadShopDetail silently gets its defaults.
 */
package tracking2

import android.os.Bundle
import android.os.Parcelable
import app.analytics6.putShopOfferGtm
import app.analytics6.putVendorGtm
import app.basket2.BasketController
import app.checkout.model.BasketSummary
import app.checkout.model.MenuItem2
import app.extensions.validPrice as getUnitPrice
import app.extensions.localizedName
import app.extensions.modifierAvailability
import app.helpers.AppUtils
import menuevents.MenuItemEvent
import com.velrerex.hs_core.model.VendorGtm
import functions.ThrowingConsumer
import storage.CountryPrefProvider
import tracking.model.ShopDetailTrackerModel

/**
 * Holds the basket source, the discount helper used to compute the model's offer, and the country
 * provider whose stored code is read into every model.
 */
class ShopDetailTrackerHelper(
    private val basketController: BasketController,
    private val shopOfferGtmTrackerHelper: ShopOfferGtmTrackerHelper,
    private val countryPrefProvider: CountryPrefProvider
) {

    /**
     * Reads the event Bundle and tolerates any missing key through defaults. It then builds the
     * model inside loadBasket's callback, so the consumer is called only when that callback runs,
     * and it still receives a model if the basket is null.
     */
    fun loadShopDetail(
        shopDetailDataBundle: Bundle,
        shopDetailTrackerModelConsumer: ThrowingConsumer<ShopDetailTrackerModel>
    ) {
        // A missing position reads as -1 and a missing quantity as 1.
        val defaultMenuPosition = -1
        val defaultQuantity = 1
        val menuPosition =
            shopDetailDataBundle.getInt(KEY_MENU_POSITION, defaultMenuPosition)
        val quantity = shopDetailDataBundle.getInt(KEY_QUANTITY, defaultQuantity)
        val vertical =
            shopDetailDataBundle.getString(KEY_VERTICAL, "")
        // Android 13 (API 33) added the class-typed getSerializable and getParcelable overloads.
        // Older versions use the untyped form, where as? turns a value of another type into null
        // instead of throwing.
        val menuItem: MenuItem2? = if (AppUtils.isTiramisuOrLater()) {
            shopDetailDataBundle.getSerializable(
                KEY_MENU_ITEM,
                MenuItem2::class.java
            )
        } else {
            shopDetailDataBundle.getSerializable(KEY_MENU_ITEM) as? MenuItem2
        }
        val vendorGtm: VendorGtm? = if (AppUtils.isTiramisuOrLater()) {
            shopDetailDataBundle.getParcelable(
                KEY_VENDOR_GTM,
                VendorGtm::class.java
            )
        } else {
            shopDetailDataBundle.getParcelable<Parcelable>(KEY_VENDOR_GTM) as? VendorGtm
        }
        val origin = shopDetailDataBundle.getString(KEY_ORIGIN, "")
        val mandatoryChoiceSelected =
            shopDetailDataBundle.getString(KEY_MANDATORY_CHOICE_SELECTED, "")
        // Every model field falls back when its source is null. A null basket gives totalItems "0"
        // and branchId "0". A missing menu item gives unit price "0.0", product id "0" and a null
        // discount. Position is made one-based only when known: 0 becomes 1 and 4 becomes 5, while
        // the -1 default stays -1.
        basketController.loadBasket { basket: BasketSummary? ->
            shopDetailTrackerModelConsumer.accept(
                ShopDetailTrackerModel(
                    (if (menuPosition >= 0) menuPosition + 1 else menuPosition),
                    basket?.currency?:"",
                    (basket?.totalItems ?: 0).toString(),
                    basket?.currency?:"",
                    (basket?.cart?.branchId ?: 0).toString(),
                    vertical ?: "",
                    menuItem?.getUnitPrice()?:"0.0",
                    (menuItem?.localizedName())?:"",
                    quantity,
                    origin ?: "",
                    (menuItem?.modifierGroupIds?.isNotEmpty() == true),
                    basket?.state?:"",
                    mandatoryChoiceSelected ?: "",
                    menuItem?.let { shopOfferGtmTrackerHelper.menuHasDiscount(listOf(it)) },
                    vendorGtm,
                    "shop_details",
                    "shop_details",
                    (menuItem?.productId?:0).toString(),
                    countryPrefProvider.countryCode ?: "",
                    "",
                    vendorGtm?.isHpro?:false,
                    menuItem?.isSuggestion?:false
                )
            )
        }
    }

    /**
     * The SHOP_DETAIL_DATA_ keys name the hand-off Bundle built by menuEventToBundle and read by
     * loadShopDetail. The shorter keys below are the field names written by putShopDetail.
     */
    companion object {
        private const val KEY_MENU_ITEM = "SHOP_DETAIL_DATA_MENU_ITEM"
        private const val KEY_MANDATORY_CHOICE_SELECTED = "SHOP_DETAIL_DATA_MANDATORY_CHOICE_SELECTED"
        private const val KEY_QUANTITY = "SHOP_DETAIL_DATA_QUANTITY"
        private const val KEY_MENU_POSITION = "SHOP_DETAIL_DATA_MENU_POSITION"
        private const val KEY_VERTICAL = "SHOP_DETAIL_DATA_VERTICAL"
        private const val KEY_VENDOR_GTM = "SHOP_DETAIL_DATA_VENDOR_GTM"
        private const val KEY_ORIGIN = "SHOP_DETAIL_DATA_ORIGIN"

        private const val KEY_CURRENCY_CODE = "currencyCode"
        private const val KEY_IS_SUGGESTION = "eventOrigin"
        private const val KEY_HAS_MODIFIER = "hasModifier"
        private const val KEY_PRODUCT_NAME = "productName"
        private const val KEY_PRODUCT_QUANTITY = "productQuantity"
        private const val KEY_PRODUCT_SKU = "productSKU"
        private const val KEY_PRODUCT_UNIT_PRICE = "productUnitPrice"
        private const val KEY_PRODUCT_VARIANT = "productVariant"
        private const val KEY_CHAIN_ID = "chainId"
        private const val KEY_CHAIN_NAME = "chainName"
        private const val KEY_PRODUCT_INDEX = "productIndex"
        private const val KEY_PRODUCT_MANDATORY_CHOICE_PRESELECTED =
            "productMandatoryChoicePreselected"
        private const val KEY_SHOP_ID = "shopId"
        private const val KEY_SHOP_NAME = "shopName"
        private const val KEY_SHOP_STATUS = "shopStatus"
        private const val KEY_SHOP_TYPE = "shopType"
        private const val KEY_SCREEN_NAME = "screenName"
        private const val KEY_SCREEN_TYPE = "screenType"

        /**
         * Writes the model into this Bundle and returns the same Bundle, so the call can be
         * chained, e.g. Bundle().putShopDetail(model).
         */
        fun Bundle.putShopDetail(
            shopDetailTrackerModel: ShopDetailTrackerModel
        ): Bundle {
            putString(KEY_SCREEN_TYPE, shopDetailTrackerModel.screenType)
            putString(KEY_SCREEN_NAME, shopDetailTrackerModel.screenName)
            putString(KEY_SHOP_STATUS, shopDetailTrackerModel.shopStatus)
            putString(KEY_SHOP_NAME, shopDetailTrackerModel.shopName)
            putString(KEY_SHOP_ID, shopDetailTrackerModel.shopId)
            putString(KEY_CHAIN_ID, shopDetailTrackerModel.chainId)
            putString(KEY_CHAIN_NAME, shopDetailTrackerModel.chainName)
            putString(KEY_CURRENCY_CODE, shopDetailTrackerModel.currency)
            putString(KEY_PRODUCT_NAME, shopDetailTrackerModel.productName)
            putInt(KEY_PRODUCT_QUANTITY, shopDetailTrackerModel.productQuantity)
            putString(KEY_PRODUCT_SKU, shopDetailTrackerModel.productSKU)
            putString(KEY_PRODUCT_UNIT_PRICE, shopDetailTrackerModel.productUnitPrice)
            putString(KEY_PRODUCT_VARIANT, shopDetailTrackerModel.productVariant)
            // A suggested item is reported with origin "cross_sell" under the eventOrigin key,
            // replacing the model's own origin. Otherwise the model's origin is written.
            if (shopDetailTrackerModel.isSuggestion) {
                putString(KEY_IS_SUGGESTION, "cross_sell")
            } else {
                putString(KEY_IS_SUGGESTION, shopDetailTrackerModel.eventOrigin)
            }
            putBoolean("isHpro", shopDetailTrackerModel.isHsPro)
            putString(KEY_SHOP_TYPE, shopDetailTrackerModel.shopType)
            putBoolean(KEY_HAS_MODIFIER, shopDetailTrackerModel.hasModifier)
            putInt(KEY_PRODUCT_INDEX, shopDetailTrackerModel.productIndex)
            putString(
                KEY_PRODUCT_MANDATORY_CHOICE_PRESELECTED,
                shopDetailTrackerModel.productMandatoryChoicePreselected
            )
            // The offer and vendor values are written by the imported extensions, which decide
            // their own keys and null handling.
            putShopOfferGtm(shopDetailTrackerModel.shopOfferGtm)
            putVendorGtm(shopDetailTrackerModel.vendorGtm)
            return this
        }

        /**
         * Packs an event under the keys that loadShopDetail reads, so the two must stay in step.
         * The mandatory-choice field is derived from the menu item through modifierAvailability
         * rather than taken directly from the event.
         */
        fun menuEventToBundle(menuEventModel: MenuItemEvent): Bundle {
            val bundle = Bundle()
            bundle.putInt(KEY_MENU_POSITION, menuEventModel.menuPosition)
            bundle.putInt(KEY_QUANTITY, menuEventModel.quantity)
            bundle.putString(KEY_VERTICAL, menuEventModel.vertical?:"")
            bundle.putSerializable(KEY_MENU_ITEM, menuEventModel.menuItem)
            bundle.putParcelable(KEY_VENDOR_GTM, menuEventModel.vendorGtm)
            bundle.putString(KEY_ORIGIN, menuEventModel.origin)
            bundle.putString(
                KEY_MANDATORY_CHOICE_SELECTED,
                menuEventModel.menuItem.modifierAvailability()
            )
            return bundle
        }

    }
}
