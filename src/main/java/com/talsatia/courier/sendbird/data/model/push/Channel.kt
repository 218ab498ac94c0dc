/*
 * Gson model of the channel in a push payload: its URL and name.
 */
package com.talsatia.courier.sendbird.data.model.push

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("channel_url")
    val channelUrl: String,
    @SerializedName("name")
    val name: String
)
