/*
 * Models the decoded chat channel payload; all four fields are required, and SerialName maps the
 * snake_case JSON names.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsDhChat(
    val provider: String,
    @SerialName("channel_id")
    val channelId: String,
    @SerialName("user_id")
    val userId: Int,
    @SerialName("user_token")
    val userToken: String
)
