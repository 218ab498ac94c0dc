/*
 * Holds one order's chat details as decoded by kotlinx.serialization, with snake_case JSON keys
 * mapped through SerialName; every field is nullable and defaults to null, so missing keys decode
 * without error.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsOrderChat(
        @SerialName("order_id")
    val orderId: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val message: String? = null,
        @SerialName("channel_url")
    val channelUrl: String? = null,
        val enabled: Boolean? = null,
        @SerialName("app_id")
    val appId: String? = null,
        @SerialName("user_id")
    val userId: String? = null,
        @SerialName("user_token")
    val userToken: String? = null
)
