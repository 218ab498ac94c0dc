/*
 * Translates chat SDK events into the app's chat event model, returning null for any SDK event
 * with no counterpart.
 */
package app.chat

import chat.ChatEvent
import chatsdk.ChatSdkEvent

fun ChatSdkEvent.toModel(): ChatEvent? {
    // Singleton events are matched with ==, and types with is, so their isChatAgent flag can be
    // carried over.
    return when {
        this == ChatSdkEvent.Opened -> ChatEvent.Open
        this == ChatSdkEvent.Closed -> ChatEvent.Close
        this is ChatSdkEvent.Call -> ChatEvent.Call(isChatAgent = this.isChatAgent)
        this == ChatSdkEvent.MessageSent -> ChatEvent.MessageSent
        // Both failure forms map to one event, so callers cannot tell them apart.
        this == ChatSdkEvent.MessageFailed || this is ChatSdkEvent.MessageSendError -> ChatEvent.MessageFailed
        this is ChatSdkEvent.QuickReplySent -> ChatEvent.QuickReplyMessageSent(isChatAgent = this.isChatAgent)
        this is ChatSdkEvent.Translated -> ChatEvent.Translation(isChatAgent = this.isChatAgent)
        else -> null
    }
}
