/*
 * Tracks viewability for one creative across a view's lifetime. startSession stores the view and
 * creates a session through the use case, or reuses the cached one. It then registers the current
 * global friendly obstructions, subscribes to later changes, starts the session on the view, and
 * reports loaded and impression. endSession finishes the session and drops the session,
 * subscription and view, so a later startSession builds a fresh session. Obstruction callbacks
 * only change the session that is current when they arrive.
 */
package com.taltedex.adtechsdk.presentation

import android.view.View
import com.taltedex.adtechsdk.domain.model.Creative
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import app.ads.AdLogger
import stream.ObstructionStream
import app.tracking.AdSessionTracker
import app.tracking.FriendlyObstruction
import app.tracking.MessageLevel
import garvevo.usecase.CreateViewabilitySessionUseCase
import garvevo.usecase.FireTrackingUseCase
import garvevo.usecase.ViewabilityEventsUseCase

class AdViewabilityTracker(
    private val creative: Creative,

    private val sdkScope: CoroutineScope,

    private val mainDispatcher: CoroutineDispatcher,

    private val loggingRepository: AdLogger,

    private val trackingUseCase: FireTrackingUseCase,

    private val getGlobalFriendlyObstructionsUseCase: ViewabilityEventsUseCase,

    private val createDisplayViewabilitySessionUseCase: CreateViewabilitySessionUseCase
) : ObstructionStream.Listener<FriendlyObstruction> {
    private var adView: View? = null
    private var session: AdSessionTracker? = null

    private var sessionSubscription: DisposableHandle? = null

    /**
     * Registers the obstructions present right now, then subscribes this tracker for later adds
     * and removes. Entries with a null view are skipped. Any earlier subscription is disposed
     * before the new handle is stored, so at most one handle is kept.
     */
    private fun addFriendlyObstructions() {
        getGlobalFriendlyObstructionsUseCase.getViewabilityEvents().also {
            it.forEach { obstruction ->
                obstruction.view?.let { view ->
                    session?.addFriendlyObstruction(view, obstruction.purpose, obstruction.description)
                }
            }
        }.subscribe(this).also {
            sessionSubscription?.dispose()
            sessionSubscription = it
        }
    }

    /**
     * Because a failure stores null, the next call finds no cached session and tries creation
     * again.
     */
    private fun getOrCreateSession(): AdSessionTracker? {
        // A failed session creation leaves no session
        return session ?: createDisplayViewabilitySessionUseCase.createViewabilitySession(creative)
            .fold(
                onSuccess = { it },
                onFailure = {
                    loggingRepository.log(MessageLevel.ERROR, "Error Creating Viewability Session", creative, it.throwable)
                    null
                }
            ).also {
                session = it
            }
    }

    /**
     * Finishes before clearing, so the tracked session is closed rather than just forgotten.
     */
    fun endSession() {
        session?.finish()
        session = null
        sessionSubscription?.dispose()
        sessionSubscription = null
        adView = null
    }

    fun startSession(adView: View) {
        this.adView = adView
        val session = getOrCreateSession()
        // A session already tracking returns here, so obstructions and impression are not reported
        // twice. adView has still been replaced above.
        if(session?.isTracking == true) return

        // If any step throws, it is logged and the steps after it do not run. A session already
        // started stays cached.
        try {
            addFriendlyObstructions()
            session?.start(adView)
            session?.trackLoaded()
            session?.trackImpression()
        } catch (t: Throwable) {
            loggingRepository.log(MessageLevel.ERROR, "Error Starting Viewability Session", creative, t)
        }
    }

    override fun onObstructionAdded(item: FriendlyObstruction) {
        // A null view returns from the whole callback without touching the session.
        session?.addFriendlyObstruction(item.view ?: return, item.purpose, item.description)
    }

    override fun onObstructionRemoved(item: FriendlyObstruction) {
        session?.removeFriendlyObstruction(item.view ?: return)
    }
}
