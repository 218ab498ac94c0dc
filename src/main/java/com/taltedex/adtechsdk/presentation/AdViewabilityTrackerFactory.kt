/*
 * Builds one AdViewabilityTracker per creative. Every tracker gets the same scope, dispatcher,
 * logger and use cases held by this factory. Session, subscription and view state live inside each
 * tracker, so trackers for different creatives do not share sessions.
 */
package com.taltedex.adtechsdk.presentation

import com.taltedex.adtechsdk.domain.model.Creative
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import app.ads.AdLogger
import garvevo.usecase.CreateViewabilitySessionUseCase
import garvevo.usecase.FireTrackingUseCase
import garvevo.usecase.ViewabilityEventsUseCase

class AdViewabilityTrackerFactory(
    private val sdkScope: CoroutineScope,

    private val mainDispatcher: CoroutineDispatcher,

    private val loggingRepository: AdLogger,

    private val trackingUseCase: FireTrackingUseCase,

    private val getGlobalFriendlyObstructionsUseCase: ViewabilityEventsUseCase,

    private val createDisplayViewabilitySessionUseCase: CreateViewabilitySessionUseCase

) {
    /**
     * Returns a new tracker on every call, even for the same creative. Callers must keep their own
     * instance to end its session.
     */
    fun createTracker(creative: Creative): AdViewabilityTracker {
        return AdViewabilityTracker(
            creative = creative,
            sdkScope = sdkScope,
            mainDispatcher = mainDispatcher,
            loggingRepository = loggingRepository,
            trackingUseCase = trackingUseCase,
            getGlobalFriendlyObstructionsUseCase = getGlobalFriendlyObstructionsUseCase,
            createDisplayViewabilitySessionUseCase = createDisplayViewabilitySessionUseCase
        )
    }
}
