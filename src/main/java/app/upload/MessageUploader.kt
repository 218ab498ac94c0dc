package app.upload

import app.chat5.ChatEntity
import app.chat6.ChatMessage

/**
 * Uploads chat messages; MessageUploaderImpl is the implementation the Koin graph binds.
 */
interface MessageUploader {
    /**
     * The rows to show for a chat: the given messages followed by those of the chat still waiting
     * in the upload queue, indexed from 0 in that order.
     */
    fun upload(chatId: String, messages: List<ChatMessage>): List<ChatMessage>

    /**
     * The row at index for an entity sent in a chat; with an error it stays queued for another
     * try, without one it leaves the queue.
     */
    fun upload(index: Int, chatId: String, entity: ChatEntity, error: Throwable?): ChatMessage
}
