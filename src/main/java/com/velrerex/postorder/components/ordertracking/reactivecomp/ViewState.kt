/*
 * Screen states published through viewState: ErrorState when the checks or the fetch fail,
 * ClaimingState during a claim request, and BannerState variants that bundle amount text, button
 * visibility, and title and description resource ids.
 */
package com.velrerex.postorder.components.ordertracking.reactivecomp

import com.velrerex.postorder.R
import home.campaign.StringResIdWrapper

sealed class ViewState {

    object ErrorState : ViewState()

    sealed class BannerState(
        open val claimAmountString: String,
        private val claimButtonVisible: Boolean,
        open val isViewWalletButtonVisible: Boolean,
        private val titleResId: Int,
        private val descriptionResId: Int
    ) : ViewState() {

        /**
         * The amount is the only format argument of the description string; the title takes none.
         */
        fun description(): StringResIdWrapper {
            return StringResIdWrapper(descriptionResId, listOf(claimAmountString))
        }

        fun title(): StringResIdWrapper {
            return StringResIdWrapper(titleResId, listOf())
        }

        fun isClaimButtonVisible(): Boolean {
            return claimButtonVisible
        }

        /**
         * The claim button is shown and the wallet button is hidden.
         */
        data class CompensationAvailable(
            override val claimAmountString: String
        ) : BannerState(
            claimAmountString, true, false,
            R.string.reactive_comp_claim_message_title,
            R.string.reactive_comp_claim_message_desc
        )

        /**
         * The claim button is hidden; the caller supplies the wallet button's visibility.
         */
        data class AlreadyCompensated(
            override val claimAmountString: String,
            override val isViewWalletButtonVisible: Boolean
        ) : BannerState(
            claimAmountString, false, isViewWalletButtonVisible,
            R.string.reactive_comp_successful_comp_banner_title,
            R.string.reactive_comp_successful_comp_banner_desc)
    }

    object ClaimingState : ViewState()

}
