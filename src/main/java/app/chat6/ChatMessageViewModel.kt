/*
 * Carries one chat message's display state: text with optional translation, attachment, location,
 * sender side and receipt status.
 */
package app.chat6

import app.chat5.ChatEntity
import app.chat5.MessageStatus

/**
 * Message contents and receipt state are vars, while index, date and sender stay fixed.
 */
data class ChatMessageViewModel(
    val index: Int,
    var originalMessage: TextMessage = TextMessage(),
    var translatedMessage: TextMessage? = null,
    var imageMessage: AttachmentState = AttachmentState.Hidden(),
    var locationMessage: MapLocation = MapLocation.Unspecified,
    val date: String,
    val sendByMe: Boolean,
    var receiptState: MessageStatus,
    val chatMessage: ChatEntity? = null,
    val senderNickName: String? = null
)
