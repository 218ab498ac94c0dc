package display.ads.otp

import garvevo.display.AdType
import garvevo.display.ScreenName
import garvevo.display.AdPlacement
import app.displayads2.AdsPlacement
import app.displayads2.DisplayAdsUiModel
import usecase.GetDisplayAdsOtpCountUseCase
import usecase.GetDisplayAdsOtpPlacementUseCase

/**
 * Resolves the OTP Display Ads placement (live vs past order).
 *
 * Receives two use cases:
 * - [getDisplayAdsOtpPlacementUseCase]: gates the entire ad display (returns [AdsPlacement.Hidden] to suppress all).
 * - [getDisplayAdsOtpCountUseCase]: limits how many ad items to show.
 */
class DisplayAdsOtpResolver(
    private val getDisplayAdsOtpPlacementUseCase: GetDisplayAdsOtpPlacementUseCase,
    private val getDisplayAdsOtpCountUseCase: GetDisplayAdsOtpCountUseCase,
) {
    /**
     * Resolve the ads UI model for an OTP screen, or null if no ads should show.
     *
     * @param isActiveOrder whether the order is still active
     * @param componentLocation which ad placement slot the caller wants to fill
     */
    fun resolve(isActiveOrder: Boolean, componentLocation: AdsPlacement): DisplayAdsUiModel? {
        // Both use cases run on every call, even when the result is null.
        val imageAdsPlacement = getDisplayAdsOtpPlacementUseCase()
        val adCount = getDisplayAdsOtpCountUseCase()
        val screenType =
            if (isActiveOrder) AdPlacement.LiveOtpDisplayAds else AdPlacement.OtpDisplayAds
        // Branch order matters. A Hidden placement or a non-positive count suppresses every slot
        // before any slot check.
        return when {
            isHidden(imageAdsPlacement) ||
                adCount <= 0 -> null
            // For a past order, BelowMap shows ads whatever placement is configured, provided it
            // isn't Hidden.
            !isActiveOrder && isBelowMap(componentLocation) ->
                DisplayAdsUiModel(
                    adTypes = listOf(AdType.HorizontalBanner),
                    count = adCount,
                    screen = ScreenName.OrderConfirmationScreen,
                    shopClickOrigin = screenType,
                )
            // For a past order, BelowRider never shows ads. Other slots also reach null through
            // else.
            !isActiveOrder && isBelowRider(componentLocation) ->
                null
            // For an active order, ads appear only in the slot matching the configured placement.
            isActiveOrder && componentLocation == imageAdsPlacement ->
                DisplayAdsUiModel(
                    adTypes = listOf(AdType.HorizontalBanner),
                    count = adCount,
                    screen = ScreenName.OrderConfirmationScreen,
                    shopClickOrigin = screenType,
                )
            else -> null
        }
    }

    private fun isHidden(location: AdsPlacement): Boolean =
        location == AdsPlacement.Hidden

    private fun isBelowMap(location: AdsPlacement): Boolean =
        location == AdsPlacement.BelowMap

    private fun isBelowRider(location: AdsPlacement): Boolean =
        location == AdsPlacement.BelowRider
}
