/*
 * Reads a campaign id from a remote string flag to decide whether the Ramadan donations banner
 * shows, publishing the outcome as a BannerState through read-only LiveData and reporting loads
 * and clicks to the tracker.
 */
package com.velrerex.postorder.components.ordertracking.ramadandonationsbanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import featureflags.AppFeatureFlag
import app.flags.RemoteFlags
import app.order.banner.CharityRamadanBannerTracker

class BannerViewModel(
    private val fwfHelper: RemoteFlags,
    private val tracker: CharityRamadanBannerTracker
) : ViewModel() {

    private val mutableState = MutableLiveData<BannerState>()

    fun loadBanner() {
        val campaignId = fetchCampaignId()

        // An empty campaign id hides the banner.
        if (campaignId != "") {
            // Each call with a non-empty id emits Show and records one more load event, so
            // repeated calls track repeated loads.
            mutableState.value = BannerState.Show(campaignId)
            tracker.trackBannerLoaded()
        } else mutableState.value = BannerState.HiddenState
    }

    private fun fetchCampaignId(): String {
        return fwfHelper.postOrderFwfProvider
            .getStringFlag(AppFeatureFlag.OTP_CHARITY_BANNER_CAMPAIGN)
    }

    /**
     * Holds no value until loadBanner has run.
     */
    val state: LiveData<BannerState> get() = mutableState

    fun onBannerClick() {
        tracker.trackBannerClicked()
    }

    sealed class BannerState {
        object HiddenState : BannerState()
        data class Show(val campaignId: String) : BannerState()
    }
}
