/*
 * Sends map-screen actions to two analytics channels. Screen views, search clicks and added or
 * updated addresses go to the event tracker as an event name with key-value pairs. The picked
 * location and errors go to the analytics tracker. The class holds only its two trackers, so its
 * methods can be called in any order.
 */
package base

import analytics.AnalyticsTracker
import android.location.Address
import com.google.android.gms.maps.model.LatLng
import com.velrerex.android.web.v6.io.model.SpecificAddress
import events.HungerEvent

/** What a map screen reports to analytics: its screen, searches, the pinned location, errors and the addresses it saved. */
class MapPresenter(private val events: HungerEvent, private val tracker: AnalyticsTracker) {

    fun trackScreenEvent(screenType: String?, screenName: String?, eventOrigin: String?, screenTitle: String?, vertical: String?) =
        events.track(
            "screen_viewed", "screenType" to screenType, "screenName" to screenName,
            "eventOrigin" to eventOrigin, "screenTitle" to screenTitle, "vertical" to vertical,
        )

    /**
     * The fixed arguments mark the search as an address search from the map, and the last three
     * are left null.
     */
    fun onSearchClicked() = events.trackSearchClicked("address", "map", null, null, null)

    fun trackLocationEvent(
        latLng: LatLng, address: Address, authorisationStatus: String?, permissionStatus: String?,
        serviceStatus: String?, source: String?, locationAccuracy: String?,
    ) = tracker.trackAddressSelected(latLng, address, authorisationStatus, permissionStatus, serviceStatus, source, locationAccuracy)

    /**
     * Only the throwable's message is passed on, and that message may be null; the type and stack
     * trace are not reported.
     */
    fun trackError(error: Throwable) = tracker.trackError(error.message)

    /**
     * Added and updated addresses report the same two fields under different event names.
     */
    fun trackAddressAdded(address: SpecificAddress) =
        events.track("address_added", "addressId" to address.id, "addressType" to address.specificType)

    fun trackAddressUpdated(address: SpecificAddress) =
        events.track("address_updated", "addressId" to address.id, "addressType" to address.specificType)
}
