/*
 * Sends address and location analytics events. Every method builds an AnalyticsEvent from a fixed
 * event name and a Bundle of string parameters, then passes it to the injected HungerEvent's track
 * and returns whatever track returns. The methods share no state besides hungerEvent, so they can
 * be called in any order. Typed parameters contribute their value or trackingName(), and numbers
 * and booleans are turned into strings. Most screen fields are fixed literals rather than
 * arguments.
 */
package analytics2

import android.os.Bundle
import events.AnalyticsEvent
import events.HungerEvent
import analytics.params.ClickSource
import analytics.params.MapLocationMethod
import analytics.params.EntryPoint
import analytics.params.HomeEmptyState

class AddressAnalytics(private val hungerEvent: HungerEvent) {

    /**
     * The saved address count is sent as text, so 3 arrives as "3". screenType is always "home"
     * here, while screen name and origin come from the caller.
     */
    fun trackAddressBottomSheetShown(
        savedAddressCount: Int,
        addressChangeScreenName: String,
        addressChangeEventOrigin: String
    ) = hungerEvent.track(
        AnalyticsEvent(
            "address_bottomsheet_shown", Bundle().apply {
                putString("screenName", addressChangeScreenName)
                putString("eventOrigin", addressChangeEventOrigin)
                putString("screenType", "home")
                putString("numberSavedAddress", savedAddressCount.toString())
            }
        )
    )

    /**
     * Nullable arguments are handled differently: a null addressDetails becomes an empty string,
     * while a null saveLocationToggle or gpsAccuracy is stored as a null value under its key.
     * Screen name and type are fixed to EntryPoint.MAP and EntryPoint.HOME.
     */
    fun trackAddressSubmitted(
        addressType: String,
        mapLocationMethodEnum: MapLocationMethod,
        addressDetails: String?,
        eventOrigin: String,
        saveLocationToggle: Boolean?,
        gpsAccuracy: String?
    ) = hungerEvent.track(
        AnalyticsEvent(
            "address_submitted", Bundle().apply {
                putString("screenName", EntryPoint.MAP.value)
                putString("screenType", EntryPoint.HOME.value)
                putString("addressType", addressType)
                // true or false becomes "true" or "false". Because of the safe call, null stays
                // null instead of becoming "null".
                putString("save_location_toggle", saveLocationToggle?.toString())
                putString("locationMethod", mapLocationMethodEnum.value)
                putString("addressDetails", addressDetails.orEmpty())
                putString("gps_accuracy", gpsAccuracy)

                putString("eventOrigin", eventOrigin)
            }
        )
    )

    /**
     * Both arguments are typed, and only their value strings are sent.
     */
    fun trackAddressUpdateClicked(
        addressChangeScreenName: EntryPoint,
        addressChangeEventOrigin: ClickSource
    ) = hungerEvent.track(
        AnalyticsEvent(
            "address_update_clicked", Bundle().apply {
                putString("screenType", "home")
                putString("screenName", addressChangeScreenName.value)
                putString("eventOrigin", addressChangeEventOrigin.value)
            }
        )
    )

    /**
     * Sends the same event name and keys as trackAddressUpdateClicked, so both paths report under
     * "address_update_clicked". Here the screen and origin come from the location package types
     * through trackingName().
     */
    fun trackLocationClicked(
        screen: location.LocationScreen,
        origin: location.LocationOrigin
    ) = hungerEvent.track(
        AnalyticsEvent(
            "address_update_clicked", Bundle().apply {
                putString("screenType", "home")
                putString("screenName", screen.trackingName())
                putString("eventOrigin", origin.trackingName())
            }
        )
    )

    fun trackSavedLocationMatched(areaName: String) = hungerEvent.track(
        AnalyticsEvent(
            "saved_location_matched", Bundle().apply {
                putString("screenType", "home")
                putString("screenName", "home")
                putString("areaName", areaName)
            }
        )
    )

    /**
     * Unlike trackAddressSubmitted, addressDetails is non-null and sent as is, and no eventOrigin
     * is added.
     */
    fun trackAddressUpdateSubmitted(
        addressType: String,
        mapLocationMethodEnum: MapLocationMethod,
        addressDetails: String,
    ) = hungerEvent.track(
        AnalyticsEvent(
            "address_update_submitted", Bundle().apply {
                // The same EntryPoint.SHOP_LIST value fills both screenName and screenType.
                val entryPointEnum = EntryPoint.SHOP_LIST
                putString("screenName", entryPointEnum.value)
                putString("screenType", entryPointEnum.value)
                putString("addressType", addressType)
                putString("locationMethod", mapLocationMethodEnum.value)
                putString("addressDetails", addressDetails)
            }
        )
    )

    fun trackAllowLocationClicked(
        allowLocationClickedEnum: ClickSource
    ) = hungerEvent.track(
        AnalyticsEvent(
            "allow_location_clicked", Bundle().apply {
                putString("screenType", "home")
                // The click source's value is reported under screenName, not eventOrigin.
                putString("screenName", allowLocationClickedEnum.value)
            }
        )
    )

    fun trackAddressDeleted() = hungerEvent.track(
        AnalyticsEvent(
            "address_deleted", Bundle().apply {
                putString("screenType", "home")
                putString("screenName", "home")
            }
        )
    )

    fun trackGpsInfoReceived(
        gpsAccuracy: String,
    ) = hungerEvent.track(
        AnalyticsEvent(
            "gps_info_received", Bundle().apply {
                putString("screenName", "address")
                putString("screenType", "address")
                putString("gpsAccuracy", gpsAccuracy)
            }
        )
    )

    fun trackNoLocationLoaded(
        noLocationLoadedEnum: HomeEmptyState,
    ) = hungerEvent.track(
        AnalyticsEvent(
            "no_location_loaded", Bundle().apply {
                putString("screenType", "home")
                // The empty-state value is reported under screenName.
                putString("screenName", noLocationLoadedEnum.value)
            }
        )
    )

    fun trackLocationSnapped(
        addressType: String,
    ) = hungerEvent.track(
        AnalyticsEvent(
            "location_snapped", Bundle().apply {
                // screenName and screenType both carry EntryPoint.HOME's value.
                val entryPoint = EntryPoint.HOME
                putString("screenName", entryPoint.value)
                putString("screenType", entryPoint.value)
                putString("addressType", addressType)
            }
        )
    )

    /**
     * The map screen switched to its save step, where the address type and details are entered.
     */
    fun trackSaveAddressShown() = hungerEvent.track(
        AnalyticsEvent(
            "save_address_shown", Bundle().apply {
                putString("screenType", EntryPoint.HOME.value)
                putString("screenName", EntryPoint.LOCATION_MAP.value)
            }
        )
    )

    /**
     * Takes no arguments, so the origin is always reported as ClickSource.LOCATION_BUTTON and the
     * screen as EntryPoint.MAP.
     */
    fun trackMapBottomSheetShown() = hungerEvent.track(
        AnalyticsEvent(
            "map_bottomsheet_shown", Bundle().apply {
                putString("screenType", "home")
                putString("screenName", EntryPoint.MAP.value)
                putString("eventOrigin", ClickSource.LOCATION_BUTTON.value)
            }
        )
    )

    /**
     * Only the origin varies. The screen is always EntryPoint.LOCATION_MAP and the type
     * EntryPoint.HOME, the same pair that trackSaveAddressShown sends.
     */
    fun trackMapLoaded(
        eventOrigin: String,
    ) = hungerEvent.track(
        AnalyticsEvent(
            "map_loaded", Bundle().apply {
                putString("screenName", EntryPoint.LOCATION_MAP.value)
                putString("screenType", EntryPoint.HOME.value)
                putString("eventOrigin", eventOrigin)
            }
        )
    )
}
