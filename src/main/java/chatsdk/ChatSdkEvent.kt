package chatsdk

/**
 * What the chat SDK reports about a chat screen: it was opened or closed, a message went out or
 * failed, a call, quick reply or translation was used. isChatAgent tells whether the other side is
 * a support agent rather than the rider.
 */
sealed class ChatSdkEvent {
    object Opened : ChatSdkEvent()

    object Closed : ChatSdkEvent()

    object MessageSent : ChatSdkEvent()

    object MessageFailed : ChatSdkEvent()

    data class MessageSendError(val cause: Throwable?) : ChatSdkEvent()

    data class Call(val isChatAgent: Boolean) : ChatSdkEvent()

    data class QuickReplySent(val isChatAgent: Boolean) : ChatSdkEvent()

    data class Translated(val isChatAgent: Boolean) : ChatSdkEvent()
}
