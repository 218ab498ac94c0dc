/*
 * Holds repro state, where screenshot availability lives in a pref built from a feature flag and
 * the enabled and steps flags are plain fields. Both the enabled check and the steps check also
 * require the REPRO_STEPS feature and device support, which are recomputed on every read.
 */
package app.repro.state

import app.repro.device.DeviceSupport
import mideren.CrashPrefFactory
import mideren.FeatureFlags

internal class ReproStateProvider : ReproStateContract {

    private val reproScreenshotsAvailablePref =
        CrashPrefFactory.createPref(FeatureFlags.crashesRsaAvailability)

    var isReproScreenshotsAvailable by reproScreenshotsAvailablePref
        private set
    private var enabled: Boolean = false
    private var stepsAvailable: Boolean = true

    /**
     * This stays false until setEnabled(true) is called, because enabled defaults to false, and
     * even then the other three checks must also pass.
     */
    override val isReproEnabled: Boolean
        get() = enabled &&
                isReproScreenshotsAvailable &&
                hasReproStepsFeature() &&
                isSupportedOnDevice

    /**
     * Fully qualified so it does not clash with the imported mideren.FeatureFlags.
     */
    private fun hasReproStepsFeature(): Boolean = app.state.FeatureFlags.isFeatureAvailable("REPRO_STEPS")

    private val isSupportedOnDevice: Boolean
        get() = DeviceSupport.isSupported()

    override fun setReproScreenshotsAvailable(isAvailable: Boolean) {
        isReproScreenshotsAvailable = isAvailable
    }

    override fun getVersion(): Int = 2

    override fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }

    override fun setStepsAvailable(isAvailable: Boolean) {
        stepsAvailable = isAvailable
    }

    override fun isStepsAvailable(): Boolean =
        stepsAvailable && hasReproStepsFeature() && isSupportedOnDevice
}
