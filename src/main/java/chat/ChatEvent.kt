package chat

/**
 * Each subtype has a fixed eventName; data classes add whether the other side of the chat is a
 * support agent (rather than the rider), objects carry nothing.
 */
sealed class ChatEvent {
    abstract val eventName: String

    object Open : ChatEvent() {
        override val eventName: String = "customer_chat_open"
    }

    object MessageSent : ChatEvent() {
        override val eventName: String = "customer_chat_message_sent"
    }

    object MessageFailed : ChatEvent() {
        override val eventName: String = "customer_chat_message_failed"
    }

    object Close : ChatEvent() {
        override val eventName: String = "customer_chat_close"
    }

    data class Call(val isChatAgent: Boolean): ChatEvent() {
        override val eventName: String = "customer_chat_call_customer"
    }

    data class Translation(val isChatAgent: Boolean): ChatEvent() {
        override val eventName: String = "customer_chat_translation"
    }

    data class QuickReplyMessageSent(val isChatAgent: Boolean) : ChatEvent() {
        override val eventName: String = "customer_chat_quick_reply"
    }
}
