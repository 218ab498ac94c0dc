/*
 * Holds a chat configuration message as an immutable value satisfying ChatConfig, carrying a list
 * of Config2 entries. The private createdAt and correlationId surface as timestamp and title, and
 * equals, hashCode and toString cover the same five values.
 */
package chat.message

import app.chat5.ChatConfig
import app.chat5.ChatEntity.MetaData2

class ChatConfigMessage(val messageId: String,
                        private val createdAt: Long,
                        override val configs: List<ChatConfig.Config2>,
                        override val metadata: MetaData2?,
                        private val correlationId: String?) : ChatConfig {
    override val timestamp get() = createdAt
    override val title get() = correlationId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatConfigMessage) return false

        if (messageId != other.messageId) return false
        if (timestamp != other.timestamp) return false
        // List equality is element-wise and ordered, so the same configs in a different order make
        // two messages unequal.
        if (configs != other.configs) return false
        if (metadata != other.metadata) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + timestamp.hashCode()
        // The list hash also depends on order, which keeps it consistent with the list comparison
        // in equals.
        result = 31 * result + configs.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GccChatConfigMessage(messageId=$messageId, createdAt=$timestamp, configs=$configs, metadata=$metadata, correlationId=$title)"
    }
}
