/*
 * Represents an admin chat message as an immutable value satisfying ErrorInfo. The constructor
 * keeps createdAt and correlationId private and publishes them as timestamp and title. Equality,
 * hashing and toString all read the same five values, so two messages built from equal arguments
 * compare and hash alike.
 */
package chat.message

import app.chat5.ChatEntity.MetaData2
import app.chat5.ErrorInfo

class ChatAdminMessage(val messageId: String,
                       private val createdAt: Long,
                       override val message: String,
                       override val metadata: MetaData2?,
                       private val correlationId: String? = null) : ErrorInfo {
    override val timestamp get() = createdAt
    override val title get() = correlationId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatAdminMessage) return false

        if (messageId != other.messageId) return false
        if (timestamp != other.timestamp) return false
        if (message != other.message) return false
        if (metadata != other.metadata) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier combination; a null metadata or title contributes 0, matching
     * equals, which treats two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GccChatAdminMessage(messageId=$messageId, createdAt=$timestamp, message=$message, metadata=$metadata, correlationId=$title)"
    }
}
