package app.upload

import app.chat6.ChatMessage

/**
 * The queue of chat messages waiting for upload that a MessageUploaderImpl works through.
 */
class UploadQueue {
    private val pending = LinkedHashMap<String, LinkedHashMap<Int, ChatMessage>>()

    /** Queues the message under its index, replacing one queued before at that index. */
    @Synchronized
    fun enqueue(chatId: String, message: ChatMessage) {
        pending.getOrPut(chatId) { LinkedHashMap() }[message.index] = message
    }

    @Synchronized
    fun remove(chatId: String, index: Int) {
        pending[chatId]?.remove(index)
    }

    /** The chat's queued messages in the order they were queued. */
    @Synchronized
    fun pending(chatId: String): List<ChatMessage> = pending[chatId]?.values?.toList().orEmpty()
}
