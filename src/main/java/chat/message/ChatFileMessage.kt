/*
 * Represents a file message from a User as an immutable value satisfying ImageMessage: a url plus
 * a list of Thumbnail entries. The private createdAt and correlationId are exposed as timestamp
 * and title. Equality, hashing and toString all cover the same seven values, so equal messages
 * land in the same bucket when used as map keys or set elements.
 */
package chat.message

import app.chat5.ChatEntity.MetaData2
import app.chat5.ImageMessage
import app.chat5.ImageMessage.Thumbnail
import app.chat5.User

class ChatFileMessage(val messageId: String,
                      private val createdAt: Long,
                      override val sender: User,
                      override val url: String,
                      override val thumbnails: List<Thumbnail>,
                      override val metadata: MetaData2?,
                      private val correlationId: String?) : ImageMessage {
    override val timestamp get() = createdAt
    override val title get() = correlationId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatFileMessage) return false

        if (messageId != other.messageId) return false
        if (timestamp != other.timestamp) return false
        if (sender != other.sender) return false
        if (url != other.url) return false
        // Thumbnails compare as ordered lists, so the same thumbnails in another order make two
        // messages differ.
        if (thumbnails != other.thumbnails) return false
        if (metadata != other.metadata) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + sender.hashCode()
        result = 31 * result + url.hashCode()
        // This order-dependent list hash is consistent with the thumbnail comparison in equals.
        result = 31 * result + thumbnails.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GccChatFileMessage(messageId=$messageId, createdAt=$timestamp, sender=$sender, url=$url, thumbnails=$thumbnails, metadata=$metadata, correlationId=$title)"
    }
}
