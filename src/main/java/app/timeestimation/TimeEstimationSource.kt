package app.timeestimation

import app.ordertracking.TimeEstimation2
import com.velrerex.net.TimeEstimationRequest
import z51.w_2

/**
 * originatingPage tells the estimate which screen, MENU or CHECKOUT, asked for it.
 */
interface TimeEstimationSource {
    fun estimateTime(
        request: TimeEstimationRequest,
        originatingPage: OriginatingPage
    ): w_2<TimeEstimation2>
}
