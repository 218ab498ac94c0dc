/*
 * Turns three kinds of input into the Intent that opens a restaurant menu: a Bundle of extras, a
 * Vendor2 listing entry, or a reorder model. Each entry point assembles a Delivery and a
 * MenuNavigationModel, then passes them to buildRestaurantIntent. That method writes the pickup
 * flag into the delivery's branch and delegates to MenuIntentFactory. A null result means the
 * Delivery or the VendorGtm was missing, so callers must handle the case of no navigation. The
 * bundle readers check each key first and fall back to an empty string, zero or null.
 */
package zaltefen

import android.os.Bundle
import androidx.activity.ComponentActivity
import android.content.Intent
import app.prefs.CountryPreferences
import app.flags.RemoteFlags
import app.intent.MenuIntentFactory
import menu.MenuNavigationModel
import reorder.ReorderToMenuNavigationModel
import app.basket9.MenuNavigator
import app.restaurant.RestaurantIntentModel
import android.os.Build
import app.vendor.ui.FulfillmentMode
import app.vendor.ui.VendorFilterType
import app.vendor.ui.toVendorItem
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.mapVendor
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.net.vendor.asTypeString
import com.velrerex.vendor.Vendor2
import reorder.ReorderMapper

class RestaurantIntentFactory(
    private val countryPref: CountryPreferences,
    private val fwfHelper: RemoteFlags,
    private val menuActivityFactory: MenuNavigationFactory
) : MenuNavigator {

    /**
     * Uses the class-typed getParcelable on API 33 (TIRAMISU) and newer and the deprecated untyped
     * one below that; an absent key yields null.
     */
    private fun getDeliveryFrom(bundle: Bundle): Delivery? {
        return if (hasDelivery(bundle)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "DELIVERY",
                    Delivery::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("DELIVERY")
            }
        } else {
            null
        }    }

    /**
     * Both a missing key and a stored null give an empty string; getMenuItemIdFrom follows the
     * same rule.
     */
    private fun getSlugFrom(bundle: Bundle): String {
        return if (hasSlug(bundle)) {
            bundle.getString("slug") ?: ""
        } else {
            ""
        }
    }

    private fun getMenuItemIdFrom(bundle: Bundle): String {
        return if (hasMenuItemId(bundle)) {
            bundle.getString("MENU_ITEM_ID") ?: ""
        } else {
            ""
        }
    }

    /**
     * Returns the label of the first tag whose type equals the NEW filter name, or null when tags
     * are null or none match.
     */
    private fun getNewTagLabel(tags: List<Vendor2.Tag>?): String? {
        return tags?.firstOrNull { it.type == VendorFilterType.NEW.name }?.label
    }

    /**
     * Returns null unless both the delivery and the model's vendorGtm are present.
     */
    private fun buildRestaurantIntent(
        fromActivity: ComponentActivity,
        restaurantIntentModel: RestaurantIntentModel,
        isPickup: Boolean
    ): Intent? {
        val delivery = restaurantIntentModel.delivery
        // Sets pickup on the caller's own Delivery object, before the null check below.
        delivery?.branch?.pickup = isPickup
        val vendorGtm = restaurantIntentModel.menuNavigationModel.vendorGtm

        return if (delivery != null && vendorGtm != null) {
            // Slug, menuItemId and vendorPosition come from the navigation model, and the vertical
            // comes from the delivery's restaurant.
            MenuIntentFactory.getInstance().createDefaultIntent(
                fromActivity,
                restaurantIntentModel.menuNavigationModel.vendorPosition,
                delivery,
                restaurantIntentModel.menuNavigationModel.slug,
                delivery.branch.restaurant.vertical,
                vendorGtm,
                restaurantIntentModel.menuNavigationModel.menuItemId,
                isPickup,
                menuActivityFactory
            )
        } else {
            null
        }
    }

    private fun getVendorGtmFrom(extras: Bundle): VendorGtm? {
        return if (hasVendorGtm(extras)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable("VENDOR_GTM", VendorGtm::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable("VENDOR_GTM")
            }
        } else {
            null
        }    }

    /**
     * An absent key gives position 0.
     */
    private fun getVendorPositionFrom(bundle: Bundle): Int {
        return if (hasVendorPosition(bundle)) bundle.getInt("VENDOR_POSITION") else 0
    }

    private fun hasDelivery(bundle: Bundle): Boolean = bundle.containsKey("DELIVERY")

    private fun hasSlug(bundle: Bundle): Boolean = bundle.containsKey("slug")

    private fun hasMenuItemId(bundle: Bundle): Boolean =
        bundle.containsKey("MENU_ITEM_ID")

    private fun hasVendorPosition(bundle: Bundle): Boolean =
        bundle.containsKey("VENDOR_POSITION")

    private fun hasVendorGtm(bundle: Bundle): Boolean =
        bundle.containsKey("VENDOR_GTM")

    /**
     * getBoolean returns false when "pickup" is missing, so a bundle without it opens as delivery.
     */
    private fun getPickupFlag(bundle: Bundle): Boolean = bundle.getBoolean("pickup")

    /**
     * Every field is optional here; for example, a bundle with only DELIVERY and VENDOR_GTM yields
     * slug "", position 0 and menuItemId "", and it still produces an Intent.
     */
    override fun navigateFromBundle(fromActivity: ComponentActivity, bundle: Bundle): Intent? {
        val delivery = getDeliveryFrom(bundle)
        val vendorGtm = getVendorGtmFrom(bundle)
        val slug = getSlugFrom(bundle)
        val vendorPosition = getVendorPositionFrom(bundle)
        val menuItemId = getMenuItemIdFrom(bundle)

        val menuNavigationModel = MenuNavigationModel(
            vendorPosition = vendorPosition,
            slug = slug,
            vendorGtm = vendorGtm,
            menuItemId = menuItemId
        )

        return buildRestaurantIntent(
            fromActivity = fromActivity,
            restaurantIntentModel = RestaurantIntentModel(delivery, menuNavigationModel),
            isPickup = getPickupFlag(bundle)
        )
    }

    override fun navigateFromVendor(
        eventOrigin: String,
        fromActivity: ComponentActivity,
        vendor: Vendor2,
        isPickup: Boolean
    ): Intent? {
        // The mode name, such as "PICKUP", goes to toVendorItem together with the selected
        // country's currency, or "" when no country is set.
        val selectedFulfillmentMode =
            if (isPickup) FulfillmentMode.PICKUP else FulfillmentMode.DELIVERY
        // Remaining mapping parameters keep their defaults
        val vendorUi = vendor.toVendorItem(
            countryPref.getSelectedCountry()?.currency.orEmpty(),
            getNewTagLabel(vendor.tags),
            selectedFulfillmentMode.name
        )
        val delivery = Delivery().mapVendor(vendorUi)

        delivery.branch.pickup = isPickup

        // A null vendor id becomes 0, and isHpro is true whenever the vendor has any subscription.
        val vendorGtm = VendorGtm(
            id = vendorUi.id ?: 0,
            vertical = vendorUi.vertical,
            eventOrigin = eventOrigin,
            premiumType = vendorUi.premiumType,
            vendorPromotion = vendorUi.vendorPromotion,
            vendorLabelType = vendorUi.vendorLabel?.asTypeString(),
            isHpro = vendorUi.vendorSubscription != null
        )
        // Only vendorGtm is given, so position, slug and menuItemId keep MenuNavigationModel's
        // defaults.
        val menuNavigationModel = MenuNavigationModel(
            vendorGtm = vendorGtm
        )

        return buildRestaurantIntent(
            fromActivity = fromActivity,
            restaurantIntentModel = RestaurantIntentModel(delivery, menuNavigationModel),
            isPickup = isPickup
        )
    }

    override fun navigateFromReorder(
        fromActivity: ComponentActivity,
        reorderToMenuNavigationModel: ReorderToMenuNavigationModel
    ): Intent? {
        // Reorders always open as delivery: isPickup is false both here and in the Intent below.
        val delivery = ReorderMapper.toDelivery(
            reorderToMenuNavigationModel.vendor,
            reorderToMenuNavigationModel.orderDetails,
            false
        )

        // The reorder's own navigation model is reused, so its vendorGtm must be set or the result
        // is null.
        return buildRestaurantIntent(
            fromActivity = fromActivity,
            restaurantIntentModel = RestaurantIntentModel(
                delivery, reorderToMenuNavigationModel.menuNavigationModel
            ),
            isPickup = false
        )
    }
}
