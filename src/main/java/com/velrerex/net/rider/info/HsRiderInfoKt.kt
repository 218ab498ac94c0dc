package com.velrerex.net.rider.info

import rider.RiderInfo
import rider.RiderInfo.ChatChannel
import rider.RiderInfo.TopPerformingRider
import rider.RiderInfo.Vehicle

// A chat channel exists only when both its id and its token are present.
private fun HsRiderInfo.chatChannel(): ChatChannel? {
    if (chatChannelId != null && chatChannelToken != null) {
        return ChatChannel(userId, chatChannelId, chatChannelToken)
    }
    return null
}

/**
 * Vehicle and TopPerformingRider are always created, even when make, plate and message are all
 * null; only the chat channel can be absent.
 */
fun HsRiderInfo.toDomain(): RiderInfo = RiderInfo(
    riderId,
    riderName,
    riderPhone,
    vehicle = Vehicle(vehicleMake, vehiclePlateNumber),
    chatChannel(),
    topPerformingRider = TopPerformingRider(
        riderId, riderIsTopPerforming, riderTopPerformingMessage
    )
)
