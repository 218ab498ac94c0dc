package com.velrerex.joker.entrypoint.home_tile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.elberex.JokerOfferViewModel
import app.joker.entry.JokerEntryPoint
import app.joker2.JokerOfferInfo
import app.joker2.JokerOfferManager
import app.joker2.JokerOfferState
import joker2.JokerAnalytics

/**
 * State of the joker tile on home: shown while an offer is available, with the offer's amount and
 * its countdown. While the tile's screen is resumed, an expired offer is fetched again.
 */
class HomeJokerTileViewModel(
    jokerOfferManager: JokerOfferManager,
    private val jokerAnalyticsFactory: JokerAnalytics.Factory
) : JokerOfferViewModel(jokerOfferManager) {

    private val visibleState = MutableLiveData(false)
    private val offerHolder = MutableLiveData<JokerOfferInfo?>(null)
    private var refreshOnExpiry = false

    val tileVisible: LiveData<Boolean> = visibleState
    val offer: LiveData<JokerOfferInfo?> = offerHolder

    override fun handleStateChange(newState: JokerOfferState) {
        // Loading keeps the tile as it was, so a reload doesn't hide a visible tile.
        if (newState != JokerOfferState.Loading) {
            visibleState.value = newState is JokerOfferState.Available
        }
        offerHolder.value = (newState as? JokerOfferState.Available)?.offerInfo
        if (newState == JokerOfferState.Expired && refreshOnExpiry) {
            refreshOffer()
        }
    }

    /** From now on an expired offer is fetched again. */
    fun startTimer() {
        refreshOnExpiry = true
    }

    /** An offer that expires from now on is left expired until [startTimer]. */
    fun stopTimer() {
        refreshOnExpiry = false
    }

    fun refreshOffer() {
        jokerOfferManager.refresh()
    }

    fun trackImpression(entryPoint: JokerEntryPoint) {
        jokerAnalyticsFactory.create(entryPoint).sendJokerShown()
    }

    fun trackClick(entryPoint: JokerEntryPoint) {
        jokerAnalyticsFactory.create(entryPoint).sendJokerClicked()
    }

    init {
        notifyCurrentState()
    }
}
