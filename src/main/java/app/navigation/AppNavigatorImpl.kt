/*
 * Implements OrderDetailsNavigator by building intents for help center, order details, order
 * history, store, wallet and home screens, then starting them from the given Context or Activity.
 * Each method reads what it needs from the injected flags, preferences, address component and
 * intent factories, and no state is kept between calls. The decisions made here are which help
 * center screen a remote flag selects, how a vendor becomes a groceries bundle, and whether home
 * redirection can run without a selected address.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.chat4.LegacySupportDhChat
import app.synetor.SyneTorBundle
import app.flags.RemoteFlags
import app.home2.HomeRedirectionHandler
import app.model.Place2
import app.performance.PerformanceTracker
import app.prefs.CountryPreferences
import app.provider.WalletIntentFactory
import app.vendor.ui.VendorFilterType
import app.vendor.ui.toVendorItem
import com.velrerex.android.web.R
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.mapVendor
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity
import com.velrerex.ixsavia.model.VerticalInfo
import com.velrerex.helpcenter.globalhelpcenterwebview.HelpCenterActivity
import com.velrerex.net.HomeModule
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2
import featureflags.AppFeatureFlag
import home.campaign.WebViewerIntents
import preferences.AppPreference
import orderdetails.OrderDetailsNavigator
import needhelp.NeedHelpIntentFactory
import subscription.model.SubscriptionPrefs
import address.SelectedAddressComponent
import app.config5.IntentFactory

class AppNavigatorImpl(
        private val fwfHelper: RemoteFlags,
        private val appPreference: AppPreference,
        private val countryPref: CountryPreferences,
        private val subscriptionPreference: SubscriptionPrefs,
        private val homeNavigator : HomeRedirectionHandler,
        private val selectedAddressComponent: SelectedAddressComponent,
        private val perfMonManager: PerformanceTracker,
        private val walletHelper: WalletIntentFactory
) : OrderDetailsNavigator {

    /**
     * With the bridge flag on, the dedicated help center screen opens. Otherwise a generic web
     * viewer opens, titled with the help_center string resource.
     */
    override fun openHelpCenter(context: Context, helpCenterUrl: String) {
        val intent = if (fwfHelper.flagGroupFive.isEnabled(AppFeatureFlag.HELP_CENTER_BRIDGE_INTEGRATION)) {
            HelpCenterActivity.createIntent(context, helpCenterUrl)
        } else {
            val nonNullTitle = context.getString(R.string.help_center)
            WebViewerIntents.createWebViewerIntent(helpCenterUrl, context.packageName, nonNullTitle, true)
        }
        context.startActivity(intent)
    }

    override fun openOrderDetails(context: Context, orderId: String) {
        // Starts the performance trace before launching, so the measured span begins here.
        perfMonManager.startTrace("screen", "OrderDetailsActivity", "tracking")
        context.startActivity(Intent(context, OrderDetailsActivity::class.java).apply {
            // A non-numeric order id becomes null.
            putExtra("KEY_ORDER_ID", orderId.toLongOrNull())
        })
    }

    override fun openOrderHistoryStore(context: Context, place: Place2?, vendor: Vendor2, deliveryProvider: String) {
        val country = countryPref.selectedCountry
        // With no selected country, the currency code falls back to an empty string.
        val currencyCode = country?.currency ?: ""
        // The new-tag label comes from the vendor's first tag of type NEW, if there is one.
        val vendorItem = vendor.toVendorItem(currencyCode, vendor.getNewTagLabel())
        // Any vertical starting with "ixsavia", in any case, opens as a dark store; a null
        // vertical goes to shopWithName(null).
        val verticalInfo = if (vendorItem.vertical?.startsWith("ixsavia", ignoreCase = true) == true) VerticalInfo.synetor() else VerticalInfo.shopWithName(vendorItem.vertical)
        val delivery = Delivery().mapVendor(vendorItem).apply { this.deliveryProvider = deliveryProvider }
        // Hplus support is false when the vendor has no subscription info.
        val syneTorBundle = SyneTorBundle(delivery, "order_history", null, verticalInfo = verticalInfo, isVendorSupportingHplus = vendor.subscription?.supported ?: false)
        val intent = IntentFactory.getInstance().createGroceriesIntent(context, syneTorBundle)
        context.startActivity(intent)
    }

    override fun openOrderTracking(context: Context, orderAddress: GeographicLocation) {
        // Opens the screen produced by the wallet intent factory for the Order_Tracking source.
        context.startActivity(walletHelper.createWalletIntent(context, "Order_Tracking"))
    }

    override fun openHomeWithRedirection(activity : Activity, redirectionUrl : String?){
        // A fresh HomeModule carries only the redirection URL, and its other fields keep their
        // defaults when passed into the vendor intent below.
        val homeModule = HomeModule().apply { this.redirectionMetadata = HomeModule.RedirectionMetadata(redirectionUrl, null, null) }
        val place = selectedAddressComponent.getSelectedPlace()
        // Without a selected address, the redirect is dropped and the main screen opens instead.
        if (selectedAddressComponent.hasSelectedAddress()) {
            // Uses the module's first vertical, or null when that list is empty, and passes the
            // rewards_banner string along.
            val redirectIntent = IntentFactory.getInstance().createVendorIntent(activity, place, null, homeModule.verticals.getOrNull(0), homeModule.slug, homeModule.swimLaneConfig, homeModule.title, homeModule.searchHint, appPreference, "rewards_banner", homeModule.redirection)
            // Hands both the intent and the module to the home redirection handler instead of
            // starting the intent here.
            homeNavigator.handleDeepLink(activity, redirectIntent, null, homeModule)
        } else
            activity.startActivity(Intent(activity, MainActivity::class.java))

    }

    override fun openShopTypeScreen(context: Context, shopPositionId: Int, dhChatParameters: LegacySupportDhChat?, gtmShopType: String) {
        context.startActivity(NeedHelpIntentFactory.createIntent(context, shopPositionId, dhChatParameters, gtmShopType))
    }

    override fun openOrderHistory(activity: Activity) {
        activity.startActivity(IntentFactory.getInstance().createDeepLinkIntent(subscriptionPreference, activity, "order_history"))
    }

    /**
     * Compares tag types with the enum constant's name, and returns null when tags is null or no
     * NEW tag exists.
     */
    private fun Vendor2.getNewTagLabel(): String? = tags?.firstOrNull { it.type == VendorFilterType.NEW.name }?.label
}
