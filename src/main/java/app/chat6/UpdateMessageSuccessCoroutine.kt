/*
 * Processes an updated chat entity: errors raise a notification, records are skipped, and others
 * are uploaded, stored by index and republished.
 */
package app.chat6

import app.chat5.ChatEntity
import app.chat5.ChatRecord
import app.chat5.ErrorInfo
import app.chat5.MessageStatus

class UpdateMessageSuccessCoroutine(
    private val entity: ChatEntity,
    private val viewModel: ChatViewModel,
    private val message: ChatMessage?,
    private val error: Throwable?
) {
    suspend operator fun invoke() {
        if (entity is ErrorInfo) {
            viewModel.notifyMessageError()
            // With the hide-admin flag on, the error entity stops here; otherwise it still goes on
            // to upload.
            if (viewModel.featureFlagProvider.getHideAdminMessagesEnabled()) return
        }
        if (entity is ChatRecord)
            return
        viewModel.setSending(true)
        // With no existing message the entity is appended, so with five stored messages it gets
        // index 5.
        val index = message?.index ?: viewModel.messages.size
        var newMessage = viewModel.messageUploader.upload(index, viewModel.chatId, entity, error)
        if (message != null)
            // Receipt state is set only when replacing an existing message.
            newMessage = newMessage.copy(receiptState = if (error != null) MessageStatus.FAILED else MessageStatus.SENT)

        viewModel.messages[newMessage.index] = newMessage
        viewModel.messagesLiveData.value = viewModel.messages.values.toList()

        if (newMessage.sendByMe)
            viewModel.trackMessageDeliveredEvent(newMessage)

        viewModel.onMessagesChanged()
    }
}
