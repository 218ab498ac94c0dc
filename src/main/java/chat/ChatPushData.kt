/*
 * Carries one chat push message's channel URL, sender name and text; only senderName can be
 * changed after construction.
 */
package chat

class ChatPushData(
    val channelUrl: String,
    var senderName: String,
    private val pushAlert: String?,
    val message: String,
    private val pushId: String?,
    private val country: String?
)
