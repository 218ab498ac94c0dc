package address

import app.model.Place2
import com.velrerex.vendor.GeographicLocation

/**
 * The address the app currently delivers to, shared by every screen that lists vendors, builds a
 * basket or asks the servers about the user's location. Reads and writes go to [source] each time,
 * so all holders see the same selection.
 */
open class SelectedAddressComponent(private val source: SelectedAddressSource) {

    /** The selected address, or null when the user has not chosen one yet. */
    @get:JvmName("selectedAddressOrNull")
    val selectedAddress: Place2?
        get() = source.selectedAddress

    /** The selected address, for callers that ask for it by call. */
    fun getSelectedAddress(): Place2? = selectedAddress

    /** The selected address, for callers that ask for it by call. */
    fun selectedAddress(): Place2? = selectedAddress

    /** The selected address, for callers that ask for it by call. */
    fun selectedPlace(): Place2? = selectedAddress

    /** The selected address, for callers that ask for it by call. */
    fun getSelectedPlace(): Place2? = selectedAddress

    open fun setSelectedAddress(place: Place2?) {
        source.setSelectedAddress(place)
    }

    /** True when an address is selected and it has both coordinates. */
    open fun hasSelectedAddress(): Boolean = selectedAddress?.hasCoordinates() == true

    /** The same as [hasSelectedAddress]. */
    fun isAddressSelected(): Boolean = hasSelectedAddress()

    /** The same as [hasSelectedAddress]. */
    fun hasAddress(): Boolean = hasSelectedAddress()

    /** The selected address as a point for the servers, or null when there is none with coordinates. */
    open val location: GeographicLocation?
        get() = selectedAddress?.toGeographicLocation()

    /** The selected address as a point, the same as [location]. */
    fun selectedLocation(): GeographicLocation? = location

    /** The selected address as a point, the same as [location]. */
    fun currentLocation(): GeographicLocation? = location

    private fun Place2.toGeographicLocation(): GeographicLocation? {
        val lat = latitude ?: return null
        val lng = longitude ?: return null
        return GeographicLocation(lat, lng, description, localId)
    }
}
