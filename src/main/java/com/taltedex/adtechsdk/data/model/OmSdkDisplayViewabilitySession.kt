/*
 * Adapts an OMID ad session and its event emitter to the AdSessionTracker interface for display
 * ads. A private flag makes start and finish act only on a change of state. Repeated calls to
 * start or finish are therefore ignored. Event and obstruction calls pass straight through without
 * checking that flag. The shared FriendlyObstructionPurpose is translated to OMID's own enum.
 */
package com.taltedex.adtechsdk.data.model

import android.view.View
import com.iab.omid.library.taltedex.adsession.AdEvents
import com.iab.omid.library.taltedex.adsession.AdSession
import com.iab.omid.library.taltedex.adsession.FriendlyObstructionPurpose as OmidFriendlyObstructionPurpose
import app.tracking.AdSessionTracker
import app.tracking.FriendlyObstructionPurpose

internal class OmSdkDisplayViewabilitySession(
    private val adSession: AdSession,
    private val adEvents: AdEvents,
) : AdSessionTracker {

    private var _isTracking = false
    override val isTracking: Boolean
        get() = _isTracking

    override fun start(adView: View) {
        // The view is registered before start so the session begins with its main view attached; a
        // second start while tracking neither re-registers nor restarts.
        if (!isTracking) {
            // bind the ad view, then begin the session
            adSession.registerAdView(adView)
            adSession.start()
            _isTracking = true
        }
    }

    override fun finish() {
        if (isTracking) {
            adSession.finish()
            _isTracking = false
        }
    }

    /**
     * Loaded and impression events are forwarded whether or not start has been called.
     */
    override fun trackLoaded() {
        adEvents.loaded()
    }

    override fun trackImpression() {
        adEvents.impressionOccurred()
    }

    override fun addFriendlyObstruction(
        friendlyObstruction: View,
        type: FriendlyObstructionPurpose,
        description: String
    ) {
        adSession.addFriendlyObstruction(friendlyObstruction, type.toOMIDPurpose(), description)
    }

    override fun removeFriendlyObstruction(friendlyObstruction: View) {
        adSession.removeFriendlyObstruction(friendlyObstruction)
    }

    /**
     * Not part of AdSessionTracker, so only callers holding this concrete type can clear all
     * obstructions.
     */
    fun removeAllFriendlyObstructions() {
        adSession.removeAllFriendlyObstructions()
    }
}

/**
 * The exhaustive when maps MEDIA_CONTROLS to OMID's VIDEO_CONTROLS and the rest to same-named
 * values; adding a purpose breaks compilation until it is mapped.
 */
private fun FriendlyObstructionPurpose.toOMIDPurpose(): OmidFriendlyObstructionPurpose = when (this) {
    FriendlyObstructionPurpose.MEDIA_CONTROLS -> OmidFriendlyObstructionPurpose.VIDEO_CONTROLS
    FriendlyObstructionPurpose.CLOSE_AD -> OmidFriendlyObstructionPurpose.CLOSE_AD
    FriendlyObstructionPurpose.NOT_VISIBLE -> OmidFriendlyObstructionPurpose.NOT_VISIBLE
    FriendlyObstructionPurpose.OTHER -> OmidFriendlyObstructionPurpose.OTHER
}
