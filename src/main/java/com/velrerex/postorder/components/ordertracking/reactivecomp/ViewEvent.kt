/*
 * One-shot UI events posted by ReactiveCompViewModel through viewEvents: showing the claim sheet,
 * a successful claim, a failed claim, and wallet navigation.
 */
package com.velrerex.postorder.components.ordertracking.reactivecomp

import android.os.Parcelable
import com.velrerex.postorder.R
import com.velrerex.vendor.GeographicLocation
import kotlinx.parcelize.Parcelize

sealed class ViewEvent {

    /**
     * Carries the amount text the view passed to onClaimClicked.
     */
    data class ShowClaimSheet(val claimAmountString: String) : ViewEvent()

    object ClaimSuccessful : ViewEvent()

    /**
     * Both failure variants carry string and drawable resource ids and are Parcelable singleton
     * objects.
     */
    sealed class ClaimFailed(
        val title: Int,
        val description: Int,
        val image: Int
    ) : ViewEvent(), Parcelable {

        @Parcelize
        object ClaimFailed : ViewEvent.ClaimFailed(
            R.string.reactive_comp_claim_failed_title,
            R.string.reactive_comp_claim_failed_desc,
            R.drawable.ic_compensation_fail
        )

        @Parcelize
        object ClaimAlreadyCompensated : ViewEvent.ClaimFailed(
            R.string.reactive_comp_claim_already_compensated_title,
            R.string.reactive_comp_claim_already_compensated_desc,
            R.drawable.ic_compensated
        )
    }

    data class NavigateToWallet(val orderLocation: GeographicLocation) : ViewEvent()
}
