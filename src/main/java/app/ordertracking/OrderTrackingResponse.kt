/*
 * Holds one order-tracking snapshot: order, rider and branch positions, ETA text and category,
 * rider details, delay banner, progress steps and route points; apart from refreshRateMillis,
 * every top-level section is nullable and may be absent.
 */
package app.ordertracking

import com.velrerex.vendor.GeographicLocation

data class OrderTrackingResponse(
    val orderLocations: OrderLocations?,
    val formattedEta: String?,
    val etaIndicator: EtaIndicator?,
    val refreshRateMillis: Long,
    val riderInfo: RiderInfo?,
    val delayBanner: DelayBanner?,
    val riderProgress: RiderProgress?,
    val routes: List<DeliveryRouteCoordinates>?,
) {
    /**
     * Order and branch positions are required here, but the rider position is nullable.
     */
    data class OrderLocations(
        val orderLocation: GeographicLocation,
        val riderLocation: GeographicLocation?,
        val branchLocation: GeographicLocation,
    )

    data class EtaIndicator(
        val etaMessage: String,
        val etaType: EtaType,
    ) {
        /**
         * Constants run from early to delayed, so comparing ordinals follows that order.
         */
        enum class EtaType {
            ARRIVING_EARLY,
            ON_TIME,
            SLIGHT_DELAY,
            DELAYED,
        }
    }

    data class RiderInfo(
        val id: String,
        val name: String,
        val phone: String?,
        val vehiclePlateNumber: String?,
        val vehicleMake: String?,
    )

    data class DelayBanner(val message: String, val delayType: String)

    data class RiderProgress(
        val messages: List<Message>,
    ) {

        /**
         * Each progress line pairs its display text with one of the three step states.
         */
        data class Message(val content: String, val state: ProgressState)

        enum class ProgressState {
            COMPLETED, IN_PROGRESS, NOT_STARTED,
        }

    }

    data class DeliveryRouteCoordinates(val latitude: Double, val longitude: Double)
}
