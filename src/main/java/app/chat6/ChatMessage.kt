/*
 * Holds everything one chat row shows: original and translated text, attachment and location
 * state, date, sender and receipt status, with index as the key UpdateMessageSuccessCoroutine
 * stores it under.
 */
package app.chat6

import app.chat5.ChatEntity
import app.chat5.MessageStatus

data class ChatMessage(val index: Int,
                       val originalMessage: TextMessage,
                       val translatedMessage: TextMessage,
                       val imageMessage: AttachmentState,
                       val locationMessage: MapLocation,
                       val date: String,
                       val sendByMe: Boolean,
                       val receiptState: MessageStatus?,
                       val chatMessage: ChatEntity?,
                       val senderNickName: String)
