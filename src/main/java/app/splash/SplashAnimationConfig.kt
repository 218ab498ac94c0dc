/*
 * Answers splash-screen questions from two sources: a locally stored preference and a remote
 * string flag.
 */
package app.splash

import app.checkout.model.SplashScreenAsset
import app.flags.FlagKey
import app.flags.RemoteFlags
import featureflags.HomeFlags
import preferences.AppPreference

class SplashAnimationConfig(
    private val fwfHelper: RemoteFlags,
    private val appPreference: AppPreference,
) {

    fun isDownloadVariation(): Boolean {
        // Reads the stored value, defaulting to "DEFAULT", and lowercases it. It then compares the
        // result with the download variation value.
        return appPreference.localPreferences.getString(FlagKey.HOME_REVEAL_ANIMATION.key, "DEFAULT").toString().lowercase() ==
            SplashScreenAsset.DOWNLOAD_SPLASH_SCREEN_VARIATION.value
    }

    fun getConfiguration(): String {
        return fwfHelper.homeFwfProvider.getStringFlag(HomeFlags.DOWNLOAD_SPLASH_SCREEN_CONFIGURATION)
    }

    fun hasConfigurationChanged(): Boolean {
        // Reports true whenever the remote flag differs from the configuration saved in
        // preferences.
        return getConfiguration() != appPreference.splashConfiguration.get()
    }
}
