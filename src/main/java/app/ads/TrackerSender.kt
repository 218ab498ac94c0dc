/*
 * Suspending send of SDK TrackerData; success or failure comes back as Result2<Unit>.
 */
package app.ads

import app.tracking.Result2
import com.taltedex.adtechsdk.domain.model.TrackerData

interface TrackerSender {
    suspend fun sendTrackers(trackerData: TrackerData): Result2<Unit>
}
