/*
 * Value type for an event key and count, equal when both match.
 */
package sdk.events

class SdkEvent(val key: String, val count: Int) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SdkEvent) return false
        if (key != other.key) return false
        return count == other.count
    }

    override fun hashCode(): Int {
        // Combines the key hash and count as 31 times the key hash plus count, consistent with
        // equals.
        return 31 * key.hashCode() + count
    }

    override fun toString(): String {
        return "SDKEvent(key=$key, count=$count)"
    }


}
