/*
 * Copies the feature's isEnabled flag into plugin.enabled, stops ANR tracking when it is off, and
 * separately warns when isAvailable2 returns false.
 */
package backgroundanr

import app.repro.ReproLogger

/** Synchronizes plugin state with the initial feature availability after startup. */
internal class FeatureEnabledAction(private val plugin: BackgroundAnrPlugin) : () -> Unit {

    override fun invoke() {
        plugin.enabled = BackgroundAnrServices.getFeatures().isEnabled
        ReproLogger.log("BG ANRs-> Initial state = ${plugin.enabled}")

        // Only a disabled state triggers action here; an enabled state leaves tracking as it is.
        if (!plugin.enabled) {
            plugin.stopAnrTracking()
        }
        // This check is independent of the one above, so one call can both stop tracking and log
        // the warning.
        if (!BackgroundAnrServices.getFeatures().isAvailable2()) {
            ReproLogger.warn(
                "Background ANR wasn't enabled as the feature seems to be disabled for your Examplesoft company account." +
                    " Please contact support for more information.",
            )
        }
    }
}
