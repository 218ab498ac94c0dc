package com.taltedex.adtechsdk.data.model

import android.view.View
import io0.a_2
import io0.b_2
import io0.h_2
import app.tracking.AdSessionTracker
import app.tracking.FriendlyObstructionPurpose

/**
 * The isTracking flag makes start and finish idempotent: repeated calls in the same state do
 * nothing.
 */
internal class OmSdkDisplayViewabilitySession(
    private val adSession: b_2,
    private val adEvents: a_2,
) : AdSessionTracker {

    private var _isTracking = false
    override val isTracking: Boolean
        get() = _isTracking

    override fun start(adView: View) {
        // A second start while tracking is ignored, so the first bound view stays in use.
        if (!isTracking) {
            // bind the ad view, then begin the session
            adSession.d(adView)
            adSession.g()
            _isTracking = true
        }
    }

    override fun finish() {
        // finish without a prior start does nothing. After finish, the flag is cleared and start
        // can bind again.
        if (isTracking) {
            adSession.c()
            _isTracking = false
        }
    }

    /**
     * Not gated on isTracking, so events are passed on whether or not start has run.
     */
    override fun trackLoaded() {
        adEvents.c()
    }

    override fun trackImpression() {
        adEvents.b()
    }

    override fun addFriendlyObstruction(
        friendlyObstruction: View,
        type: FriendlyObstructionPurpose,
        description: String?
    ) {
        adSession.a(friendlyObstruction, type.toOMIDPurpose(), description)
    }

    override fun removeFriendlyObstruction(friendlyObstruction: View) {
        adSession.f(friendlyObstruction)
    }

    /**
     * Not part of AdSessionTracker, so only callers holding this concrete type can reach it.
     */
    fun removeAllFriendlyObstructions() {
        adSession.e()
    }
}

/**
 * Exhaustive when: a new FriendlyObstructionPurpose constant will not compile until it is mapped
 * here. MEDIA_CONTROLS is the only one whose target name differs.
 */
private fun FriendlyObstructionPurpose.toOMIDPurpose(): h_2 = when (this) {
    FriendlyObstructionPurpose.MEDIA_CONTROLS -> h_2.VIDEO_CONTROLS
    FriendlyObstructionPurpose.CLOSE_AD -> h_2.CLOSE_AD
    FriendlyObstructionPurpose.NOT_VISIBLE -> h_2.NOT_VISIBLE
    FriendlyObstructionPurpose.OTHER -> h_2.OTHER
}
