/*
 * Computes joker offer timings in milliseconds from the offer manager's current state, giving 0
 * whenever that state is not Available.
 */
package joker2

import app.joker2.JokerOfferInfo
import app.joker2.JokerOfferManager
import app.joker2.JokerOfferState
import java.time.Duration
import java.time.OffsetDateTime
import kotlin.math.min

object OfferTimeCalculator {

    fun getOfferDurationMillis(offerInfo: JokerOfferInfo?): Long =
        offerInfo?.let { Duration.between(it.creationTime, it.expirationTime).toMillis() } ?: 0

    fun getJokerDuration(jokerOfferManager: JokerOfferManager): Long {
        val offerState = jokerOfferManager.state as? JokerOfferState.Available
        return getOfferDurationMillis(offerState?.offerInfo)
    }

    fun getJokerTimeLeft(jokerOfferManager: JokerOfferManager): Long {
        val offerState = jokerOfferManager.state as? JokerOfferState.Available
        val creationToExpirationDuration = getOfferDurationMillis(offerState?.offerInfo)
        val timeLeftFromNow = offerState?.offerInfo?.let { offerInfo ->
            offerInfo.expirationTime?.let {
                Duration.between(OffsetDateTime.now(), it).toMillis()
            }
        } ?: 0L
        // Caps the countdown at the offer's full length, so a 60000 ms offer with 90000 ms until
        // expiry reports 60000. A past expiry gives a negative result.
        return min(creationToExpirationDuration, timeLeftFromNow)
    }
}
