/*
 * Opens a vendor's menu, either at the vendor level or on a given product, and opens the groceries
 * screen for order history. Both public paths first map the Vendor2 into VendorUiData using the
 * selected country's currency and the vendor's NEW tag label. The product path then converts that
 * data into a Delivery, a vertical name and a VendorGtm tracking object for the menu intent
 * factory.
 */
package vendor.flow

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import app.synetor.SyneTorBundle
import app.config5.IntentFactory
import app.intent.MenuIntentFactory
import app.ui.helpers.startActivityIfPresent
import app.vendor.ui.VendorFilterType
import app.vendor.ui.VendorMapper
import app.vendor.ui.VendorUiData
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.mapVendor
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory
import com.velrerex.ixsavia.model.VerticalInfo
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.net.vendor.asTypeString
import com.velrerex.vendor.Vendor2
import app.payment.factory.OffersViewModel.NavigationTarget
import preferences.AppPreference
import app.basket9.MenuNavigator

class VendorNavigator(
    private val menuNavigator: MenuNavigator,
    private val appPreference: AppPreference,
    private val menuActivityFactory: MenuNavigationFactory
) {

    /**
     * Tracking data for the menu screen: the event origin fills both origin fields, a missing id
     * becomes 0, and the vendor counts as Hpro whenever it has any subscription.
     */
    private fun buildVendorGtm(eventOrigin: String, vendor: VendorUiData): VendorGtm {
        return VendorGtm(
            id = vendor.id ?: 0,
            vertical = vendor.vertical,
            eventOrigin = eventOrigin,
            shopClickOrigin = eventOrigin,
            premiumType = vendor.premiumType,
            vendorPromotion = vendor.vendorPromotion,
            vendorLabelType = vendor.vendorLabel?.asTypeString(),
            isHpro = vendor.vendorSubscription != null,
            shopPosition = vendor.position,
            ncrRequestToken = vendor.trackingToken,
            timeEstimation = vendor.timeEstimation
        )
    }

    /**
     * Any casing of groceries yields lowercase groceries; otherwise the lowercased chain type, or
     * null when absent. For example, vertical GROCERIES gives groceries, while vertical
     * restaurants with chain type Local gives local.
     */
    private fun getVerticalName(vendor: VendorUiData): String? =
        if (vendor.vertical?.equals("groceries", true) == true) {
            "groceries"
        } else {
            vendor.chainType
                ?.lowercase()
        }

    /**
     * The first tag typed as the NEW filter supplies the label; null tags or no match give null.
     */
    private fun findNewTagLabel(tags: List<Vendor2.Tag>?): String? = tags?.find { tag ->
        tag.type == VendorFilterType.NEW.name
    }
        ?.label

    /**
     * The UI data is mapped before the branch but is used only when a product id is given.
     */
    fun openVendor(context: Context, arguments: NavigationTarget.ProductTarget) {
        val vendor = arguments.vendor2


        val currencyCode = appPreference.settings().selectedCountry()?.currency.orEmpty()
        val vendorUiData = VendorMapper.toVendorItem(
            vendor = arguments.vendor2,
            currencyCode = currencyCode,
            newTag = findNewTagLabel(vendor.tags)
        )


        // Without a product id the menu navigator opens the vendor's menu, and the context must
        // then be a ComponentActivity or the cast throws.
        if (arguments.productId == null) {
            val menuIntent = menuNavigator.navigateFromVendor(
                arguments.gtmScreen,
                context as ComponentActivity,
                arguments.vendor2,
                false
            )
            context.startActivityIfPresent(menuIntent)
        } else {
            // With a product id the menu intent is built directly; the context must be an
            // Activity, and a missing position becomes 0.
            val intent = MenuIntentFactory.getInstance().createDefaultIntent(
                context as Activity,
                vendorUiData.position ?: 0,
                Delivery().mapVendor(vendorUiData),
                arguments.gtmScreen,
                getVerticalName(vendorUiData),
                buildVendorGtm(arguments.gtmScreen, vendorUiData),
                arguments.productId,
                vendorUiData.isPickup,
                menuActivityFactory
            )
            context.startActivityIfPresent(intent)
        }
    }

    /**
     * Starts the groceries screen with origin order_history from the vendor's mapped data, priced
     * in the selected country's currency or an empty code when no country is set.
     */
    fun openOrderHistory(context: Context, vendor: Vendor2) {
        val currencyCode = appPreference.settings().selectedCountry()?.currency.orEmpty()
        val vendorUiData = VendorMapper.toVendorItem(
            vendor = vendor,
            currencyCode = currencyCode,
            newTag = findNewTagLabel(vendor.tags)
        )
        // "ixsavia" in any case selects the synetor vertical. Anything else, null included,
        // is passed by name.
        val verticalInfo =
            if (vendorUiData.vertical?.equals("ixsavia", ignoreCase = true) == true) {
                VerticalInfo.synetor()
            } else {
                VerticalInfo.shopWithName(vendorUiData.vertical)
            }

        val module = Delivery().mapVendor(vendorUiData)
        val intent = IntentFactory.getInstance().createGroceriesIntent(
            context,
            SyneTorBundle(
                delivery = module,
                eventOrigin = "order_history",
                verticalInfo = verticalInfo,
                isVendorSupportingHplus = vendor.subscription?.supported ?: false,
            )
        )
        context.startActivity(intent)
    }
}
