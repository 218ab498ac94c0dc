/*
 * Routes a tap on a vendor in a listing to the next screen. Each selection first maps the vendor
 * into a Delivery, stores its listing position on the vendor, and reports the delivery and origin
 * to the shared EventTracker. A vendor whose chain type is synetor then either opens the groceries
 * screen, when its status is open, or shows ClosedVendorDialog. Any other vendor gets a menu
 * intent from MenuIntentFactory, carrying a VendorGtm tracking payload and the injected
 * MenuNavigationFactory. Private helpers derive the vertical info, the vendor category and the
 * product bundle.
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
import com.velrerex.nordavo.screens.main.VendorSelectListener

/**
 * This class handles navigation from vendor listing to target Activities
 */
class NordaVoNavigator2(private val menuActivityFactory: MenuNavigationFactory)
    : VendorSelectListener {

    override fun onVendorSelected(vendor: VendorUiData, uiSwimlaneItem: SwimlaneItem?, context: Context,
                                  eventOrigin: String, shopClickOrigin: String, shopPosition: Int?,
                                  homeModuleSlug: String, productId: String?, searchRequestId: String?,
                                  cuisines: String?, channel: String?, searchTerm: String?) {
        // The Delivery is built first because the tracker and both branches below use it.
        val delivery = Delivery().mapVendor(vendor)
        val type = vendor.chainType
        // Mutates the vendor itself; the default branch reads position back, so a null
        // shopPosition becomes position 0 there while VendorGtm still receives null.
        vendor.position = shopPosition

        // Tracking runs before branching, so a closed synetor still updates the tracked
        // delivery.
        EventTracker.getInstance().onDeliveryUpdated(delivery)
        EventTracker.getInstance().selectedAddress = eventOrigin

        // A null chain type never counts as a synetor. This match and the status check are
        // case-insensitive.
        if ((type ?: "").equals("synetor", ignoreCase = true)) {
            if (vendor.status.equals("open", ignoreCase = true)) {
                // The vertical, not the chain type, picks the VerticalInfo handed to the groceries
                // screen.
                val verticalInfo = vendor.vertical.toVerticalInfo()
                IntentFactory.getInstance()
                        .apply {
                            // apply lets createGroceriesIntent resolve on the factory instance; a
                            // vendor with no subscription passes false as the supported flag.
                            context.startActivity(createGroceriesIntent(context, SyneTorBundle(delivery, eventOrigin.orEmpty(),
                                    DeepLinkRouter.instance.resolve(buildProductBundle(productId)), verticalInfo, vendor.vendorSubscription?.supported
                                    ?: false)))
                        }
            } else {
                // Store is not open: show a notice instead of opening it
                ClosedVendorDialog(context as Activity)
                    .show({ noOp() })
            }
        } else {
            // Reached by every vendor that is not a synetor, including those with a null chain
            // type; context must be an Activity for this cast. VendorGtm gets id 0 for a null
            // vendor id, isHpro true whenever any subscription exists, and inStorePriceFlag true
            // whenever a store price tag exists.
            MenuIntentFactory.getInstance().createDefaultIntent(context as Activity,
                vendor.position ?: 0,
                delivery,
                homeModuleSlug,
                vendor.getVendorCategory(),
                        VendorGtm(id = vendor.id?: 0,
                          vertical=  vendor.vertical,
                          eventOrigin =   eventOrigin,
                          shopClickOrigin =   shopClickOrigin,
                          premiumType =     vendor.premiumType,
                          swimlaneType =   uiSwimlaneItem?.swimlaneType,
                          vendorPromotion =    vendor.vendorPromotion,
                          vendorLabelType =    vendor.vendorLabel?.asTypeString(),
                          isHpro =  vendor.vendorSubscription != null,
                          searchRequestId =    searchRequestId,
                          cuisines =    cuisines,
                          channel =     channel,
                          shopPosition =     shopPosition,
                          timeEstimation =  vendor.timeEstimation,
                          ncrRequestToken =   vendor.trackingToken,
                          shopListType = homeModuleSlug,
                          searchTerm = searchTerm,
                          inStorePriceFlag = vendor.storePriceTag != null)
               ,
                productId,
                vendor.isPickup,
                menuActivityFactory).run {
                context.startActivityIfPresent(this)
            }
        }
    }

    /**
     * Only "ixsavia" (plural, any case) maps to synetor info. Null and other names go to
     * shopWithName.
     */
    private fun String?.toVerticalInfo(): VerticalInfo {
        return if (this != null && this.equals("ixsavia", ignoreCase = true)) {
            VerticalInfo.synetor()
        } else {
            VerticalInfo.shopWithName(this)
        }
    }

    /**
     * A groceries vertical in any case yields "groceries"; otherwise the chain type is lowercased,
     * so "ABC" gives "abc", and null when the chain type is null.
     */
    private fun VendorUiData.getVendorCategory(): String? =
        if (vertical != null && vertical.equals("groceries", ignoreCase = true))
            "groceries"
        else this.chainType?.lowercase()

    /**
     * A null or empty productId yields an empty Bundle; "p1" yields a Bundle holding "id" = "p1".
     */
    private fun buildProductBundle(productId: String?): Bundle {
        return Bundle().also { bundle ->
            productId?.let {
                if (it.isNotEmpty()) {
                    bundle.putString("id", productId)
                }
            }
        }
    }

    /**
     * Callback given to ClosedVendorDialog; it does nothing, so the dialog leads to no further
     * navigation.
     */
    private fun noOp() {
    }
}
