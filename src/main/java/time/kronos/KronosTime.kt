/*
 * Holds a POSIX timestamp together with an optional time since the last NTP sync. equals and
 * hashCode both use the two fields, so equal instances hash alike.
 */
package time.kronos

class KronosTime(private val posixTimeMs: Long, private val timeSinceLastNtpSyncMs: Long?) {
    fun getPosixTimeMs(): Long {
        return this.posixTimeMs
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is KronosTime) {
            return false
        } else {
            val otherTime = other as KronosTime?
            return this.posixTimeMs == otherTime!!.posixTimeMs && this.timeSinceLastNtpSyncMs == otherTime.timeSinceLastNtpSyncMs
        }
    }

    override fun hashCode(): Int {
        val posixTime = this.posixTimeMs
        // Folds the 64-bit timestamp into an Int by XORing its high and low halves, the same way
        // Long.hashCode does.
        var result = (posixTime xor posixTime.ushr(32)).toInt()
        val syncHash = if (this.timeSinceLastNtpSyncMs != null) this.timeSinceLastNtpSyncMs.hashCode() else 0
        result = 31 * result + syncHash
        return result
    }

    override fun toString(): String {
        return "KronosTime(posixTimeMs=" + this.posixTimeMs + ", timeSinceLastNtpSyncMs=" + this.timeSinceLastNtpSyncMs + ")"
    }
}
