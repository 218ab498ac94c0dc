/*
 * Turns a map coordinate into display data away from the main thread. getGeocoderInfo gives a
 * reverse-geocoded address line from the platform Geocoder. getLocationInfo asks the order
 * repository for pickup details relative to the drop-off location given at construction, then maps
 * them into a PickupLocationInfo. It throws a cancellation if the coroutine stopped while the
 * lookup was running.
 */
package pickup4

import android.content.Context
import android.location.Geocoder
import app.helpers.awaitResult
import app.logging4.Logger
import app.vendor.probing.toGeographicLocation
import com.google.android.gms.maps.model.LatLng
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import com.velrerex.net.DeliveryInfo
import app.pickup.PickupDetailsState
import app.pickup.toGeographicLocation
import dallevia.order.DalleviaOrderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException

class GetLocationInfoUseCase(
    private val dropOffLocation: PickupDetailsState,
    private val dalleviaHsApi: DalleviaOrderRepository,
    private val appContext: Context
) {
    /**
     * Returns an empty string in each of these cases: no geocoder exists, no address is found, the
     * first address has no line, or the lookup throws an IOException, which is only logged.
     */
    suspend fun getGeocoderInfo(latLng: LatLng): String = withContext(Dispatchers.IO) {
        if (Geocoder.isPresent()) {
            try {
                // Get Address
                val geocoder = Geocoder(appContext, Locale.getDefault())
                // Asks for at most one result, so only the first line of the first address is ever
                // used.
                val addresses = geocoder.getFromLocation(
                    latLng.latitude, latLng.longitude, 1
                )
                if (!addresses.isNullOrEmpty()) {
                    val addressFragments = addresses[0].getAddressLine(0)
                    addressFragments ?: ""
                } else {
                    ""
                }
            } catch (exception: IOException) {
                Logger.logWarning(exception)
                ""
            }
        } else {
            ""
        }
    }

    suspend fun getLocationInfo(latLng: LatLng): PickupLocationInfo = withContext(Dispatchers.IO) {
        var pickupLocationInfo = fetchDeliveryInfo(latLng)
            .toPickupLocationInfo()

        // report a cancellation to the caller if the scope was cancelled meanwhile
        if (!isActive)
            throw CancellationException()
        else
            pickupLocationInfo
    }

    private suspend fun fetchDeliveryInfo(latLng: LatLng): DeliveryInfo =
        withContext(Dispatchers.IO) {
            // The pickup point goes first and the drop-off point second, and the result is awaited
            // before this function returns.
            val observable = dalleviaHsApi.getDeliveryInfo(
                latLng.toGeographicLocation(),
                dropOffLocation.location.toGeographicLocation()
            )
            observable.awaitResult()
        }

    private fun DeliveryInfo.toPickupLocationInfo(): PickupLocationInfo {
        // The fourth argument is always an empty string, and the branch id is narrowed with toInt.
        return PickupLocationInfo(
            branchId.toInt(),
            LatLng(pfInfo.location.latitude, pfInfo.location.longitude),
            pfInfo.name,
            "",
            pfInfo.distance,
            deliveryFee,
            feeSlabs,
            termsAndConditions
        )
    }

    private companion object
}
