/*
 * Sends every tracker a creative holds for one tracking event type, each in its own coroutine, and
 * reports which sends failed. A logging processor wraps the whole batch under a tag naming the
 * event. Each single send runs through a fresh default processor. coroutineScope keeps the call
 * suspended until every send has finished.
 */
package garvevo.usecase

import com.taltedex.adtechsdk.domain.model.Creative
import factory.ProcessorFactory
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.tracking.Result2
import app.tracking.TrackingEvent
import app.tracking.TrackingFailure
import app.ads.TrackerSender

class FireTrackingUseCase(
    private val trackingRepository: TrackerSender,
    private val processorFactory: ProcessorFactory,
) {

    // Fires every tracker of the given type concurrently and collects the ones that failed.
    suspend fun fireTracking(
        creative: Creative,
        trackerType: TrackingEvent,
    ): Result2<Unit> = coroutineScope {
        val tag = "Firing ${trackerType.name} Tracker"
        // A type with no trackers becomes an empty list, so no sends run and the batch block
        // yields Success(Unit).
        creative.trackers[trackerType]
            .orEmpty().let { trackers ->
                val trackingProcessor = processorFactory.createLoggingProcessor(tag, trackers)
                trackingProcessor.process {
                    trackers.map { trackerData ->
                        async {
                            val trackerProcessor = processorFactory.createProcessor()
                            trackerData to trackerProcessor.process {
                                trackingRepository.sendTrackers(trackerData)
                            }
                        }
                    }.awaitAll().let { result ->
                        val errored = result.mapNotNull {
                            if (it.second is Result2.Failure)
                                it.first to (it.second as Result2.Failure).error
                            else
                                null
                        }
                        if (errored.isNotEmpty())
                            Result2.Failure(TrackingFailure.TrackingError(errored))
                        else
                            Result2.Success(Unit)
                    }
                }
            }
    }
}
