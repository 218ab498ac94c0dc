/*
 * Handles a tap on a vendor in a listing by mapping the vendor to a Delivery, updating the shared
 * event tracker, and then opening either the synetor flow or the standard menu. The synetor path
 * is chosen by chain type alone. It navigates only for an open vendor and otherwise shows a closed
 * dialog. Every other vendor gets a menu intent whose tracking data is built from the vendor and
 * the call's arguments. Both the dialog and the menu path cast context to Activity.
 */
package app.menu3

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.analytics3.EventTracker
import app.config5.IntentFactory
import app.synetor.SyneTorBundle
import app.deeplink.DeepLinkRouter
import app.intent.MenuIntentFactory
import app.swimlane.view.SwimlaneItem
import app.ui.helpers.startActivityIfPresent
import app.vendor.ui.VendorUiData
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.mapVendor
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory
import com.velrerex.ixsavia.model.VerticalInfo
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.net.vendor.asTypeString
import com.velrerex.pickup_vendor_listing.screens.main.TortaRoListener

class NordaVoNavigator(
    private val menuActivityFactory: MenuNavigationFactory
) : TortaRoListener {

    /**
     * maps a Vertical to a VerticalInfo
     */
    private fun getVerticalInfo(vertical: String?): VerticalInfo {
        // Matches the vertical "ixsavia", in any case. A null vertical falls through to
        // shopWithName.
        return if (vertical.equals("ixsavia", ignoreCase = true)) {
            VerticalInfo.synetor()
        } else {
            VerticalInfo.shopWithName(vertical)
        }
    }

    /**
     * A "groceries" vertical in any case takes priority. Otherwise the result is the chain type
     * lowercased in the default locale, or null when there is no chain type. Vertical "GROCERIES"
     * with chain type "Chain" gives "groceries".
     */
    private fun resolveCategory(data: VendorUiData): String? = when {
        data.vertical?.equals("groceries", ignoreCase = true) == true ->
            "groceries"

        else -> data.chainType?.lowercase()
    }

    /**
     * Adds "id" only for a non-empty product id, so a null or "" id gives an empty bundle.
     */
    private fun buildProductExtras(productId: String?): Bundle =
        Bundle().apply { productId.takeIf { !it.isNullOrEmpty() }?.let { putString("id", it) } }

    override fun onTortaRoSelected(
        vendor: VendorUiData,
        uiSwimlaneItem: SwimlaneItem?,
        context: Context,
        eventOrigin: String,
        shopClickOrigin: String,
        shopPosition: Int?,
        homeModuleSlug: String,
        productId: String?,
        searchRequestId: String?,
        cuisines: String?,
        channel: String?,
        searchTerm: String?,
    ) {
        val delivery = Delivery().mapVendor(vendor)
        // A null chain type becomes empty, which never matches "synetor", so such vendors take the
        // menu path.
        val chainType = vendor.chainType.orEmpty()
        // The position is stored on the vendor and read back when the menu intent is built. A null
        // shopPosition becomes 0 there, while the tracking data keeps null.
        vendor.position = shopPosition
        // Tracking is updated before branching, so it happens even for a closed synetor.
        EventTracker.getInstance().onDeliveryUpdated(delivery)
        EventTracker.getInstance().setSelectedAddress(eventOrigin)
        // Compares the chain type to "synetor", singular. The vertical check above uses
        // "ixsavia".
        val isSynetor = chainType.equals("synetor", ignoreCase = true)
        if (isSynetor) {
            // Only an "open" synetor navigates. Any other status shows the closed dialog, which
            // needs context to be an Activity.
            if (vendor.status.equals("open", ignoreCase = true)) {
                val verticalInfo = getVerticalInfo(vendor.vertical)
                // A vendor with no subscription is passed as not supporting Hplus.
                val bundle = SyneTorBundle(
                    delivery = delivery,
                    eventOrigin = eventOrigin,
                    deeplinkData = DeepLinkRouter.instance.resolve(buildProductExtras(productId)),
                    verticalInfo = verticalInfo,
                    isVendorSupportingHplus = vendor.vendorSubscription?.supported ?: false
                )
                context.startActivity(
                    IntentFactory.getInstance().createGroceriesIntent(context, bundle)
                )
            } else {
                ClosedVendorDialog(context as Activity).show({})
            }
        } else {
            // A missing vendor id is sent as 0. The subscription and price tag are sent only as
            // present-or-absent flags.
            val gtm = VendorGtm(
                vendor.id ?: 0,
                vendor.vertical,
                eventOrigin,
                shopClickOrigin,
                vendor.premiumType,
                uiSwimlaneItem?.swimlaneType,
                vendor.vendorPromotion,
                vendor.vendorLabel?.asTypeString(),
                searchRequestId,
                cuisines,
                channel,
                vendor.vendorSubscription != null,
                shopPosition,
                vendor.trackingToken,
                homeModuleSlug,
                vendor.timeEstimation,
                searchTerm,
                vendor.storePriceTag != null
            )

            // The menu intent gets the position stored above (0 when null) and the category from
            // resolveCategory.
            context.startActivityIfPresent(
                MenuIntentFactory.getInstance().createDefaultIntent(
                    context as Activity,
                    vendor.position ?: 0,
                    delivery,
                    homeModuleSlug,
                    resolveCategory(vendor),
                    gtm,
                    productId,
                    vendor.isPickup,
                    menuActivityFactory
                )
            )
        }
    }
}
