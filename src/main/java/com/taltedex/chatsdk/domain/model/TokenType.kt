package com.taltedex.chatsdk.domain.model

/**
 * The push service a device token belongs to; backendName is how the chat backend spells it.
 */
enum class TokenType(val backendName: String) {
    FCM("fcm"),
    HMS("hms")
}
