package usecase

import app.displayads2.AdsPlacement
import app.flags.RemoteFlags

/**
 * Reads where the OTP screen shows display ads. An unknown or missing value hides them.
 */
class GetDisplayAdsOtpPlacementUseCase(private val remoteFlags: RemoteFlags) {

    operator fun invoke(): AdsPlacement =
        when (remoteFlags.garvevoDisplayAdsFwFProvider.getStringFlag(DisplayAdsOtpFlags.PLACEMENT, "hidden")
            .lowercase()) {
            "below_map" -> AdsPlacement.BelowMap
            "below_rider" -> AdsPlacement.BelowRider
            else -> AdsPlacement.Hidden
        }
}
