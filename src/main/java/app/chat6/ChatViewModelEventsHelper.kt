/*
 * Builds analytics metadata for chat messages and hands it to messageEventsTracker inside
 * viewModelScope, so tracking runs in a coroutine after the call returns and nothing is sent while
 * eventMetadata is null.
 */
package app.chat6

import androidx.lifecycle.viewModelScope
import app.analytics11.MessageMetadata
import app.analytics11.TrackingEventType
import app.textstats.characterCount
import app.textstats.wordCount
import kotlinx.coroutines.launch

fun ChatViewModel.trackMessageDeliveredEvent(message: ChatMessage) {

    // Location wins over image, so a message with both is tracked as LOCATION; an attachment
    // counts as an image whenever it differs from Hidden() with its default GONE visibility.
    val messageType = when {
        message.locationMessage != MapLocation.Unspecified -> TrackingEventType.LOCATION
        message.imageMessage != AttachmentState.Hidden() -> TrackingEventType.IMAGE
        else -> TrackingEventType.TEXT
    }

    // Only TEXT messages get character and word counts, chat id and text, while LOCATION and IMAGE
    // messages carry only title and type.
    val messageMetadata =
            if (messageType == TrackingEventType.TEXT) {
                val text = message.originalMessage.message

                // A null blockedWords value counts as not contained.
                val isProjectedMessage = blockedWords.value?.contains(text) ?: false

                MessageMetadata(title = message.chatMessage?.title,
                        type = messageType,
                        charCount = text.characterCount(),
                        wordCount = text.wordCount(),
                        chatId = this.chatId,
                        isSendByMe = isProjectedMessage,

                        //Project message if type is TEXT and isProjectedMessage is true
                        messageText =
                        if (isProjectedMessage) text else null)
            }
            else
                MessageMetadata(title = message.chatMessage?.title,
                        type = messageType)

        viewModelScope.launch {
            //If 'eventMetadata' is null nothing gets tracked in this block
            messageEventsTracker.trackMessageDeliveredEvent(eventMetadata ?: return@launch, messageMetadata)
        }
}

/**
 * Sends a sent event for the text and, when sendByMe is true, also a delivered event carrying only
 * the title and the projected text.
 */
fun ChatViewModel.trackMessageEvent(messageText: String, sendByMe: Boolean, title: String?) {
    val messageMetadata = MessageMetadata(title = title,
        type = TrackingEventType.TEXT,
        charCount = messageText.characterCount(),
        wordCount = messageText.wordCount(),
        chatId = this.chatId,
        isSendByMe = sendByMe,

        //Project message if sendByMe is true
        messageText = if (sendByMe) messageText else null)

    viewModelScope.launch {
        //If 'eventMetadata' is null nothing gets tracked in this block
        messageEventsTracker.trackMessageSentEvent(eventMetadata ?: return@launch, messageMetadata)

        //Notice how metadata properties which are not needed get omitted
        if (sendByMe) {
            messageEventsTracker.trackMessageDeliveredEvent(eventMetadata ?: return@launch,
                MessageMetadata(title = messageMetadata.title,
                    messageText = messageMetadata.messageText))
        }
    }
}
