/*
 * Represents a shared location as an immutable value satisfying GeoLocation: latitude and
 * longitude plus the sending User. The sender is stored privately and exposed through the location
 * property, while createdAt and correlationId surface as timestamp and title. equals, hashCode and
 * toString all cover the same seven values, and toString labels the location value as sender.
 */
package chat.message

import app.chat5.ChatEntity.MetaData2
import app.chat5.GeoLocation
import app.chat5.User

class LocationMessage(val messageId: String,
                      private val createdAt: Long,
                      override val latitude: Double,
                      override val longitude: Double,
                      private val sender: User,
                      override val metadata: MetaData2?,
                      private val correlationId: String?) : GeoLocation {

    /**
     * location returns the sender User rather than a coordinate; the coordinates live in latitude
     * and longitude.
     */
    override val location get() = sender
    override val timestamp get() = createdAt
    override val title get() = correlationId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationMessage) return false

        if (messageId != other.messageId) return false
        if (timestamp != other.timestamp) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (location != other.location) return false
        if (metadata != other.metadata) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + timestamp.hashCode()
        // The coordinates join the hash in the same order in which equals checks them.
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GccBaseLocationMessage(messageId=$messageId, createdAt=$timestamp, latitude=$latitude, longitude=$longitude, sender=$location, metadata=$metadata, correlationId=$title)"
    }
}
