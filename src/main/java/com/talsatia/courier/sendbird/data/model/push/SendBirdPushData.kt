/*
 * Push fields without Gson keys; pushAlert nullable, senderName reassignable.
 */
package com.talsatia.courier.sendbird.data.model.push

data class SendBirdPushData(
    val channelUrl: String,
    var senderName: String,
    val pushAlert: String?,
    val message: String
)
