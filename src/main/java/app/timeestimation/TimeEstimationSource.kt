/*
 * Contract for a single asynchronous time estimate given a request and the originating page.
 */
package app.timeestimation

import io.reactivex.Single
import app.ordertracking.TimeEstimation2
import com.velrerex.net.TimeEstimationRequest

interface TimeEstimationSource {
    fun estimateTime(
        request: TimeEstimationRequest,
        originatingPage: OriginatingPage
    ): Single<TimeEstimation2>
}
