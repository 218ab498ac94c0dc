/*
 * Holds one chat push's fields; only senderName is mutable and only pushAlert is nullable.
 */
package app.chat5

data class ChatPushData(
    val channelID: String,
    var senderName: String,
    private val orderID: String,
    val country: String,
    val message: String,
    val pushID: String,
    val pushAlert: String?,
    private val channelType: String
)
