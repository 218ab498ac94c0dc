/*
 * Builds the chat rows the screen shows, with UploadQueue as the state shared by both upload
 * calls: a failed send is queued under its index, a later success removes that index, and the list
 * call appends whatever is still queued.
 */
package app.upload

import android.view.View
import app.chat5.ChatEntity
import app.chat5.ErrorInfo
import app.chat5.MessageStatus
import app.chat6.AttachmentState
import app.chat6.ChatMessage
import app.chat6.MapLocation
import app.chat6.TextMessage
import java.text.DateFormat
import java.util.Date

import app.chat.gateway.ChatGateway
import app.featureflags.FeatureFlagProvider
import chat.configuration.ChatConfigurationSource

/**
 * MessageUploader sending through the chat gateway, working through the upload queue, under the
 * current chat configuration and feature flags.
 */
class MessageUploaderImpl(
    private val gateway: ChatGateway,
    private val configSource: ChatConfigurationSource,
    private val queue: UploadQueue,
    private val flagProvider: FeatureFlagProvider,
) : MessageUploader {

    override fun upload(chatId: String, messages: List<ChatMessage>): List<ChatMessage> {
        val shown = messages.map { it.chatMessage }.toSet()
        // Queued rows whose entity is already among the given messages are skipped, so a row is
        // not shown twice.
        val waiting = queue.pending(chatId).filter { it.chatMessage !in shown }
        // Indexes become list positions, so two given messages and one queued row get 0, 1 and 2.
        return (messages + waiting).mapIndexed { index, message -> message.copy(index = index) }
    }

    override fun upload(index: Int, chatId: String, entity: ChatEntity, error: Throwable?): ChatMessage {
        // An ErrorInfo with a message shows that message; otherwise the title is shown, or no text
        // when the title is null.
        val text = (entity as? ErrorInfo)?.message ?: entity.title.orEmpty()
        val message = ChatMessage(
            index = index,
            originalMessage = TextMessage(message = text),
            translatedMessage = TextMessage(visibility = View.GONE),
            imageMessage = AttachmentState.Hidden(),
            locationMessage = MapLocation.Unspecified,
            date = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(entity.timestamp)),
            sendByMe = true,
            receiptState = if (error != null) MessageStatus.FAILED else MessageStatus.SENDING,
            chatMessage = entity,
            senderNickName = "",
        )
        if (error != null) queue.enqueue(chatId, message) else queue.remove(chatId, index)
        return message
    }
}
