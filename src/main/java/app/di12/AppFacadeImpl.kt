/*
 * Implements DalleviaDependencyProvider by answering each provider call from this app's own state:
 * the selected address, stored preferences, remote flags, the locale manager and the EventTracker
 * singleton. Getters read through the injected collaborators on every call and cache nothing, and
 * several return values unrelated to their names (getVersionCode gives an order count, getBaseUrl
 * a currency code). Setters and navigation methods push data into EventTracker or start
 * activities. The companion's toAddressInfo turns a nullable Place2 into a PickupDetailsState and
 * is shared by getDalleviaRepository.
 */
package app.di12

import android.app.Activity
import android.content.Intent
import address.SelectedAddressComponent
import app.analytics3.EventTracker
import app.config5.IntentFactory
import app.config5.LocaleManager
import app.flags.RemoteFlags
import app.intent.MenuIntentFactory
import app.mapper.toDelivery
import app.mapper.toOrder
import app.model.Place2
import app.pickup.PickupCoordinates
import app.pickup.PickupDetailsState
import preferences.AppPreference
import app.ui.helpers.startActivityIfPresent
import analytics.AnalyticsTracker
import checkout.replacement.OrderDetails
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.screens.login.v2.LoginActivity
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.net.vendor.asString
import com.velrerex.net.vendor.asTypeString
import com.velrerex.vendor.Vendor2
import app.network.api.ApiException2
import dallevia.di.DalleviaDependencyProvider

 class AppFacadeImpl(
    private val appPreference: AppPreference,
    private val hungerEvent: AnalyticsTracker,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val fwfHelper: RemoteFlags,
    private val menuActivityFactory: MenuNavigationFactory


) : DalleviaDependencyProvider {
    /**
     * Returns the selected address's description, or its emptyDescriptionMessage when description
     * is null or empty. Returns "" when both are empty or no address is selected.
     */
    override fun getAccessToken() = selectedAddressComponent.getSelectedAddress().let {
        // Example: description "" and emptyDescriptionMessage "Gate 2" give "Gate 2"; when both
        // are null, firstOrNull yields null and orEmpty turns it into "".
        listOf(it?.description, it?.emptyDescriptionMessage).firstOrNull { text -> !text.isNullOrEmpty() }.orEmpty()
    }

    /**
     * The OrderDetails is mapped with toOrder and handed to EventTracker; nothing is kept on this
     * object.
     */
    override fun setUserProfile(order: OrderDetails) = EventTracker.getInstance().onOrderUpdated(order.toOrder())
    /**
     * The incoming string is stored as the selected city; no language setting is touched.
     */
    override fun setLanguage(shopType: String)= EventTracker.getInstance().setSelectedCity(shopType)
    override fun setResultStatus(statusCode: Int, statusMessage: String) {
        // The code and message are wrapped in ApiException2 only to pass them to the analytics
        // tracker's trackSetting.
        hungerEvent.trackSetting(ApiException2(statusCode,statusMessage))
    }

    /**
     * The login intent is only built here; the caller decides when to start it.
     */
    override fun createIntent(activity: Activity): Intent= Intent(activity, LoginActivity::class.java)
    /**
     * Updates EventTracker with the delivery and the "dallevia_partner_suggestion" source before the
     * menu intent is built. The intent uses -1 and "order_anything" with the vendor's type and
     * tracking data.
     */
    override fun openVendor(activity: Activity, vendor: Vendor2)  {
        val delivery = vendor.toDelivery()
        EventTracker.getInstance().onDeliveryUpdated(delivery)
        EventTracker.getInstance().setSelectedAddress("dallevia_partner_suggestion")
        // In the VendorGtm data, isHpro is true whenever vendor.subscription is non-null, and the
        // label type is null when the vendor has no label.
        activity.startActivityIfPresent(MenuIntentFactory.getInstance().createDefaultIntent(
            activity,
            -1,
            delivery,
            "order_anything",
            vendor.type.asString(),
            VendorGtm(
                vendor.id,
                vendor.vertical,
                "dallevia_partner_suggestion",
                "dallevia_partner_suggestion",
                vendor.meta.midas.premiumType,
                null,
                vendorPromotion = vendor.promotion,
                vendorLabelType = vendor.label?.asTypeString(),
                isHpro = vendor.subscription != null,
                timeEstimation = vendor.timeEstimation
            ),
            null,
            false,
            menuActivityFactory))
    }





    /**
     * Only applies the stored locale to the activity; no screen is opened.
     */
    override fun openOnboarding(activity: Activity)= LocaleManager.getInstance().applyLocale(activity)

    /**
     * A non-null url must parse as an Int, or toInt throws NumberFormatException; "1234" becomes a
     * new Order with id 1234, while null passes no order.
     */
    override fun openUrl(activity: Activity, url: String?)= activity.startActivity(IntentFactory.getInstance().createOrderIntent(activity,
        "tracking", url?.let { Order().apply { id = it.toInt() } }))
    override fun isFeatureEnabled(): Boolean = appPreference.isLoggedIn
    /**
     * Returns the selected country's currency.
     */
    override fun getLanguage(): String = appPreference.country().selected().currency
    override fun getCountryCode(): String  = LocaleManager.getInstance().language

    /**
     * A null preferences object, user or orders count each give 0.
     */
    override fun getVersionCode(): Int  = appPreference.userPreferences()?.user?.ordersCount
        .let { it?:  0 }


    /**
     * The order-anything delivery radius flag, widened to Double.
     */
    override fun getDefaultLatitude(): Double = fwfHelper.getOrderAnythingDeliveryRadius().toDouble()

    /** The stored city id (the order check sends it as the city). */
    override fun getUserId(): String  = appPreference.locationDetails().cityId.orEmpty()
    /**
     * The selected address id, or 0 when no address is selected or it has no id.
     */
    override fun getTimeoutSeconds(): Int =  selectedAddressComponent.getSelectedAddress()?.id?:  0
    override fun getDalleviaRepository(): PickupDetailsState {
        // With no selected address, toAddressInfo returns empty strings and coordinates (0.0,
        // 0.0).
        return toAddressInfo(selectedAddressComponent.getSelectedAddress())
    }

    /**
     * The selected country's id, converted with toInt.
     */
    override fun getRetryCount(): Int = appPreference.country().selected().id.toInt()
    override fun getBaseUrl(): String =  appPreference.country().selected().currencyCode
    /** The stored area id (the order check sends it as the local id). */
    override fun getApiKey(): String  = appPreference.locationDetails().areaId.orEmpty()
    companion object {
        // Example: a null address gives storeName "", details "", location (0.0, 0.0) and address
        // "". The note becomes details only when specificType is "old_style"; any other type
        // leaves details empty.
        fun toAddressInfo(specificAddress: Place2?): PickupDetailsState {
            val description = listOf(specificAddress?.description, specificAddress?.emptyDescriptionMessage)
                .firstOrNull { !it.isNullOrEmpty() }.orEmpty()
            return PickupDetailsState(
                storeName =  specificAddress?.displayName.orEmpty(),
                details = when(specificAddress?.specificType ) {
                    "old_style" -> specificAddress?.note.orEmpty()
                    else -> ""
                },
                location = PickupCoordinates( specificAddress?.latitude?:0.0, specificAddress?.longitude?:0.0),
                address = description
            )
        }
    }
}
