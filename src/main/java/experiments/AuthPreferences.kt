package experiments

import app.flags.RemoteFlags
import featureflags.BasketFlag
import preferences.AppPreference

/**
 * The launch's acquisition experiment: users outside the martech holdout get the acquisition splash
 * (and the unread-chat badge that comes with it on the bottom navigation). [isEnabled] gates the
 * screens that need an account (profile, vouchers, subscription, rewards): false sends the user to login.
 */
class AuthPreferences(private val flags: RemoteFlags, private val appPreference: AppPreference) {
    val isEnabled: Boolean
        get() = appPreference.getLoginState().isLoggedIn

    val splashAcquisition: Boolean
        get() = !flags.getFlagGroupTwentyFive().getVariantFlag(BasketFlag.MARTECH_ACQUISITION_HOLDOUT_TEMP).isEnabled
}
