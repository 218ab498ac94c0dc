/*
 * Gson model of a push message's sender: its id and name.
 */
package com.talsatia.courier.sendbird.data.model.push

import com.google.gson.annotations.SerializedName

data class Sender(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
