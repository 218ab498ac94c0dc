package com.taltedex.chatsdk.domain.model

/**
 * What is reported when a chat push notification reaches the device.
 */
data class PushNotificationData(
    val country: String,
    val pushID: String,
    val channelId: String? = null,
)
