/*
 * Fires tracking calls for tracker data, but only for URL tags. Any other tag type, such as OMSDK,
 * completes without a network call.
 */
package garvevo.repo

import app.garvevo.extension.awaitResult
import app.ads.TrackerSender
import garvevo.data.TrackingRemoteDataSource
import app.tracking.VerificationResourceType
import com.taltedex.adtechsdk.domain.model.TrackerData

class TrackingRepository(private val trackingRemoteDataSource: TrackingRemoteDataSource) : TrackerSender {

    override suspend fun sendTrackers(trackerData: TrackerData) = awaitResult {
        if (trackerData.tagType == VerificationResourceType.URL) {
            trackingRemoteDataSource.fireTracking(trackerData.tag)
        }
    }
}
