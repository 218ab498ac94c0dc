package experiments

import app.flags.RemoteFlags
import featureflags.BasketFlag

/**
 * The launch's acquisition experiment: users outside the martech holdout get the acquisition splash
 * (and the unread-chat badge that comes with it on the bottom navigation).
 */
class AuthPreferences(private val flags: RemoteFlags) {
    val splashAcquisition: Boolean
        get() = flags.getFlagGroupTwentyFive().getVariantFlag(BasketFlag.MARTECH_ACQUISITION_HOLDOUT_TEMP).isEnabled
}
