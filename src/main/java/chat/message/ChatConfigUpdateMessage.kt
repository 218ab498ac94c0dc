/*
 * Records a configuration update as an immutable value satisfying ChatRecord, identified by
 * messageId and creation time. Metadata and correlationId default to null, so a caller may pass
 * only the id and the timestamp.
 */
package chat.message

import app.chat5.ChatEntity.MetaData2
import app.chat5.ChatRecord

class ChatConfigUpdateMessage(val messageId: String,
                              private val createdAt: Long,
                              override val metadata: MetaData2? = null,
                              private val correlationId: String? = null) : ChatRecord {
    override val timestamp get() = createdAt
    override val title get() = correlationId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatConfigUpdateMessage) return false

        // All four values must match, so a message rebuilt with the same messageId but another
        // timestamp is not equal.
        if (messageId != other.messageId) return false
        if (timestamp != other.timestamp) return false
        if (metadata != other.metadata) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + timestamp.hashCode()
        // A null metadata or title adds 0 to the hash.
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GccChatConfigUpdateMessage(messageId=$messageId, createdAt=$timestamp, metadata=$metadata, correlationId=$title)"
    }
}
