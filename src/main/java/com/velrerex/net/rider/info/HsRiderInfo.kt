/*
 * Holds one rider's record decoded with kotlinx.serialization from snake_case keys: identity,
 * contact and top-performer flag are required, while chat channel, vehicle and top-performer
 * message fields are optional.
 */
package com.velrerex.net.rider.info

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys for fields with a null default may be absent from the input; the five fields without a
 * default must be present, or decoding fails.
 */
@Serializable
data class HsRiderInfo(

    @SerialName("user_id")
    val userId: String,

    @SerialName("rider_id")
    val riderId: String,

    @SerialName("rider_name")
    val riderName: String,
    @SerialName("rider_phone")
    val riderPhone: String,

    @SerialName("rider_is_top_performing")
    val riderIsTopPerforming: Boolean,
    @SerialName("rider_top_performing_message")
    val riderTopPerformingMessage: String? = null,

    @SerialName("chat_channel_id")
    val chatChannelId: String? = null,
    @SerialName("chat_channel_token")
    val chatChannelToken: String? = null,

    @SerialName("vehicle_make")
    val vehicleMake: String? = null,
    @SerialName("vehicle_plate_number")
    val vehiclePlateNumber: String? = null
)
