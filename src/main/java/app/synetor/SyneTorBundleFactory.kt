/*
 * Turns a vendor and launch details into a SyneTorBundle, then turns that bundle into the
 * IxsaviaConfig request for IxsaviaSdk. createBundle derives both Delivery and VerticalInfo from
 * one mapped vendor. createRequest reads that Delivery back for the SDK Vendor, GTM details and
 * customer info, and adds country, locale, location and environment from preferences, the selected
 * address and remote flags. Nothing is cached, so every call reads current values.
 */
package app.synetor

import address.SelectedAddressComponent
import app.checkout.model.Country
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.mapVendor
import com.velrerex.ixsavia.model.CustomerInfo
import com.velrerex.ixsavia.model.DsLocation
import com.velrerex.ixsavia.model.Vendor
import com.velrerex.ixsavia.model.VerticalInfo
import com.velrerex.vendor.Vendor2
import app.config.Environment
import app.constants.ResultCodes
import app.ixsavia.IxsaviaSdk
import app.deeplink.GtmDetailsMapper
import app.deeplink.HplusEligibility
import app.environment.EnvironmentType
import navigation.DarkStoreExtras
import featureflags.GroceryFlags
import flags.FeatureFlags
import localization.Language
import app.setup.PerseusHelper
import preferences.AppPreference
import app.flags.RemoteFlags
import app.analytics3.EventTracker
import app.config5.DeviceDetails
import app.vendor.ui.VendorFilterType
import app.vendor.ui.VendorUiData
import app.vendor.ui.toVendorItem

class SyneTorBundleFactory(
    private val appPreference: AppPreference,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val fwfHelper: RemoteFlags,
) {

    /**
     * Every argument is optional. With no vendor the bundle gets a null delivery, and eventOrigin
     * defaults to an empty string.
     */
    fun createBundle(
        vendor: Vendor2? = null,
        eventOrigin: String = "",
        deepLinkData: DarkStoreExtras? = null,
        isVendorSupportingHplus: Boolean = false,
        isStickyVendor: Boolean = false,
    ): SyneTorBundle {
        val uiVendor = vendor?.toUiVendor()
        return SyneTorBundle(
            delivery = uiVendor.toDelivery(),
            eventOrigin = eventOrigin,
            deeplinkData = deepLinkData,
            verticalInfo = uiVendor.toVerticalInfo(),
            isVendorSupportingHplus = isVendorSupportingHplus,
            isStickyVendor = isStickyVendor
        )
    }

    fun createRequest(bundle: SyneTorBundle): IxsaviaSdk.IxsaviaConfig {
        val delivery = bundle.delivery
        // The tracker is told about the delivery, which may be null, on every request build,
        // before any config value is read.
        EventTracker.getInstance().onDeliveryUpdated(delivery)
        val country = appPreference.getConfig().country
        // This one id check picks both the HS_SA/SR pair and the HS_BH/BHD pair below, and a
        // country with no id counts as 1.
        val isSa = getCountryId(country) == ResultCodes.RESULT_OK_CODE
        // Without a selected address, both coordinates fall back to 0.0 instead of failing.
        val lat = selectedAddressComponent.selectedAddress?.latitude ?: 0.0
        val lng = selectedAddressComponent.selectedAddress?.longitude ?: 0.0
        // The cover photo and logo below become null when the delivery, its branch or its
        // restaurant is missing.
        val restaurant = delivery?.branch?.restaurant
        // Arguments are positional, so their order must match the IxsaviaConfig constructor.
        // DsLocation takes longitude first. The cart-reservation flag is passed inverted, so
        // enabling it sends false.
        return IxsaviaSdk.IxsaviaConfig(
            country.code2,
            if (isSa) "HS_SA" else "HS_BH",
            "velrerex",
            resolveLocale(),
            if (isSa) "SR" else "BHD",
            2,
            DsLocation(lng, lat),
            createCustomerInfo(bundle.verticalInfo, bundle.isVendorSupportingHplus),
            "",
            delivery.toVendor(bundle.isVendorSupportingHplus),
            resolveEnvironment(),
            !fwfHelper.flagGroupEight.isEnabled(
                GroceryFlags.ENABLE_CART_RESERVATION_FOR_IXSAVIA
            ),
            restaurant?.coverPhoto,
            restaurant?.logo,
            GtmDetailsMapper.instance.buildGtmDetails(
                delivery,
                bundle.eventOrigin,
                bundle.isStickyVendor
            ),
            bundle.deeplinkData,
            bundle.verticalInfo
        )
    }

    /**
     * STAGING is chosen only when the testing environment link is not PRODUCTION and
     * FeatureFlags.isEnabled() is true, and every other case gives PRODUCTION.
     */
    private fun resolveEnvironment(): Environment = when {
        appPreference.environmentSettings().getTestingEnvironmentLink().environmentType == EnvironmentType.PRODUCTION -> Environment.PRODUCTION
        FeatureFlags.isEnabled() -> Environment.STAGING
        else -> Environment.PRODUCTION
    }

    /**
     * Only the exact language code "ar" gives AR_SA, and any other or unset value gives EN_GB.
     */
    private fun resolveLocale(): Language = if (appPreference.language.get() == "ar") {
        Language.AR_SA
    } else {
        Language.EN_GB
    }

    private fun VendorUiData?.toDelivery(): Delivery? = this?.let { Delivery().mapVendor(it) }

    /**
     * "ixsavia" is matched case-insensitively. A null vendor or a null vertical falls through
     * to shopWithName(null).
     */
    private fun VendorUiData?.toVerticalInfo(): VerticalInfo {
        return when {
            this?.vertical.equals("ixsavia", ignoreCase = true) -> VerticalInfo.synetor()
            else -> VerticalInfo.shopWithName(this?.vertical)
        }
    }

    /**
     * Currency comes from the configured country and is empty when there is none, and the NEW tag
     * label is passed along if present.
     */
    private fun Vendor2.toUiVendor(): VendorUiData = toVendorItem(
        appPreference.getConfig().country?.currency.orEmpty(),
        findNewTagLabel(tags)
    )

    /**
     * Returns null for a null delivery. The estimation time is joined as "value unit", so value 30
     * and unit min give "30 min", and the restaurant id is narrowed to Int.
     */
    private fun Delivery?.toVendor(isVendorHPlusEnabled: Boolean): Vendor? = this?.let {
        val estimationTime = it.deliveryEstimationTimeFormatted
        Vendor(
            it.branch.referenceId,
            "",
            it.deliveryFee.toFloat(),
            "${estimationTime.value} ${estimationTime.unit}",
            it.branchMinimumOrder.toFloat(),
            GtmDetailsMapper.instance.getBranchStatus(it),
            getRestaurantName(it),
            "${it.branch.id}",
            it.branch.restaurantId.toInt(),
            isVendorHPlusEnabled,
            it.deliveryProvider
        )
    }

    /**
     * Falls back to an empty name when the branch or its restaurant is null.
     */
    private fun getRestaurantName(delivery: Delivery): String =
        if (delivery.branch != null && delivery.branch.restaurant != null) {
            delivery.branch.restaurant.name
        } else {
            ""
        }

    /**
     * Sends the user id as text, or an empty string when there is no user or no profile id,
     * together with the Perseus client and session ids, the device id and Hplus eligibility for
     * the given vertical.
     */
    private fun createCustomerInfo(
        verticalInfo: VerticalInfo,
        isVendorSupportingHplus: Boolean,
    ): CustomerInfo = CustomerInfo(
        if (appPreference.getUser() != null && appPreference.getUser().getProfile().id != null) {
            appPreference.getUser().getProfile().id.toString()
        } else {
            ""
        },
        PerseusHelper.instance.perseusClientId,
        PerseusHelper.getSessionId(),
        DeviceDetails.getUId(),
        HplusEligibility.isHplusEligible(
            RemoteFlags.getInstance(),
            appPreference,
            verticalInfo,
            isVendorSupportingHplus
        )
    )

    /**
     * Returns the country's id as an Int, or 1 when the id is null.
     */
    private fun getCountryId(country: Country): Int {
        return if (country.getId() != null) {
            country.getId().toInt()
        } else {
            1
        }
    }

    /**
     * Picks the label of the first tag whose type equals the NEW filter name, and gives null when
     * tags are null or none match.
     */
    private fun findNewTagLabel(tags: List<Vendor2.Tag>?): String? {
        return tags?.firstOrNull { it.type == VendorFilterType.NEW.name }?.label
    }
}
