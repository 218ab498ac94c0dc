/*
 * Routes users from rewards and order-history entry points to the home, vendor list, menu or
 * groceries screens. Rewards home builds a fresh HomeModule carrying only the caller's redirect
 * and hands a vendor-list intent to the redirection handler. When no address is selected, it opens
 * the home screen instead. The rewards deep link and order history build intents from a vendor and
 * start them directly.
 */
package vendor.flow

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import app.synetor.SyneTorBundle
import app.config5.IntentFactory
import app.home2.HomeRedirectionHandler
import app.vendor.ui.VendorFilterType
import app.vendor.ui.VendorMapper
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.mapVendor
import com.velrerex.ixsavia.model.VerticalInfo
import com.velrerex.net.HomeModule
import com.velrerex.vendor.Vendor2
import preferences.AppPreference
import address.SelectedAddressComponent
import app.basket9.MenuNavigator
import host.NavigationHost
import app.controllers.RewardsViewModel as RewardsTarget
import app.ui.helpers.startActivityIfPresent

class HomeRouter(
    private val appPreference: AppPreference,
    private val homeNavigator: HomeRedirectionHandler,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val menuNavigator: MenuNavigator
) {

    fun openRewardsHome(activity: Activity) {
        openRewardsHomeWithRedirect(activity)
    }

    /**
     * Only the redirect comes from the caller; the slug, titles, verticals and swim lane config
     * are whatever a newly constructed HomeModule holds.
     */
    fun openRewardsHomeWithRedirect(activity: Activity, redirect: String? = null) {
        val module = HomeModule()

        module.redirectionMetadata = HomeModule.RedirectionMetadata(
            redirect,
            null,
            null
        )
        // The address is read before the selection check; when none is selected the value is
        // dropped and the home screen opens instead.
        val address = selectedAddressComponent.selectedAddress()

        if (!selectedAddressComponent.hasSelectedAddress()) {
            openHomeScreen(activity)
            return
        }
        // Only the first vertical is passed, or null when the module has none, and the origin is
        // fixed to rewards_banner.
        val vendorsIntent = IntentFactory.getInstance().createVendorIntent(
            activity,
            address,
            null,
            module.verticals.getOrNull(0),
            module.slug,
            module.swimLaneConfig,
            module.title,
            module.searchHint,
            appPreference,
            "rewards_banner",
            module.redirection
        )
        homeNavigator.handleDeepLink(activity, vendorsIntent, null, module)
    }

    /**
     * The context must be a ComponentActivity, since it is cast to one for the menu navigator; any
     * other context type throws.
     */
    fun openRewardsDeepLink(
        context: Context,
        arguments: RewardsTarget.RewardsOrigin.RestaurantRewardsOrigin
    ) {


        val menuIntent = menuNavigator.navigateFromVendor(
            arguments.gtmScreen,
            context as ComponentActivity,
            arguments.vendor,
            false
        )
        context.startActivityIfPresent(menuIntent)
    }

    /**
     * Label of the first tag whose type equals the NEW filter name; null when tags are null or
     * none match.
     */
    private fun findNewTagLabel(tags: List<Vendor2.Tag>?): String? {
        return tags?.find { it.type == VendorFilterType.NEW.name }?.label
    }

    /** The home tab of the main screen when [activity] hosts it, else a refresh of the home screen. */
    fun openHomeScreen(activity: Activity) {
        (activity as? NavigationHost)?.openHome() ?: homeNavigator.refreshHome()
    }

    /**
     * Maps the vendor to UI data priced in the selected country's currency, or an empty currency
     * code when no country is set, then opens the groceries screen with origin order_history.
     */
    fun openOrderHistory(context: Context, vendor: Vendor2) {
        val currencyCode = appPreference.settings().selectedCountry()?.currency.orEmpty()
        val vendorUiData = VendorMapper.toVendorItem(
            vendor = vendor,
            currencyCode = currencyCode,
            newTag = findNewTagLabel(vendor.tags)
        )
        // "ixsavia" in any case selects the synetor vertical. Any other vertical, null
        // included, is passed by name.
        val verticalInfo =
            if (vendorUiData.vertical?.equals("ixsavia", ignoreCase = true) == true) {
                VerticalInfo.synetor()
            } else {
                VerticalInfo.shopWithName(vendorUiData.vertical)
            }

        // A vendor without a subscription counts as not supporting Hplus.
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
