/*
 * Immutable rider details: identity, phone, vehicle, an optional chat channel and top-performer
 * status.
 */
package rider

data class RiderInfo(
        val riderId: String,
        val riderName: String,
        val riderPhone: String,
        val vehicle: Vehicle,
        val chatChannel: ChatChannel?,
        val topPerformingRider: TopPerformingRider
) {

    data class TopPerformingRider(
            val riderId: String,
            val riderIsTopPerforming: Boolean,
            val riderTopPerformingMessage: String?
    )

    /**
     * Both fields default to null, so Vehicle() is valid when nothing is known.
     */
    data class Vehicle(
            val vehicleMake: String? = null,
            val vehiclePlateNumber: String? = null
            )

    /**
     * Absent entirely when RiderInfo.chatChannel is null, so callers must handle that case.
     */
    data class ChatChannel(
            val userId: String,
            val chatChannelId: String,
            val chatChannelToken: String
    )
}
