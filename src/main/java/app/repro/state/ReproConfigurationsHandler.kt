/*
 * Parses the crashes section of a JSON configuration string and stores its rsa value through the
 * state contract, while ModeListener calls go straight to the delegate. Malformed JSON is reported
 * instead of thrown.
 */
package app.repro.state

import app.extensions.reportOnFailure
import app.repro.ModeListener
import mideren.FeatureFlags
import org.json.JSONObject

internal class ReproConfigurationsHandler(
    private val configurationsProvider: ReproStateContract,
    private val reproRuntimeStateHandlerDelegate: ModeListener
) : ReproConfigurationsListener,
    ModeListener by reproRuntimeStateHandlerDelegate {

    private fun handleCrashesConfig(crashes: JSONObject) {
        // Acts only when the rsa key exists, so {"rsa":false} stores false, while a crashes object
        // without rsa leaves the stored value unchanged.
        crashes.takeIf { it.has("rsa") }
            ?.optBoolean("rsa", FeatureFlags.crashesRsaAvailability.defaultValue)
            ?.let { isReproScreenshotsAvailable ->
                configurationsProvider.setReproScreenshotsAvailable(isReproScreenshotsAvailable)
            }
    }

    override fun parseConfigurations(configurations: String?) {
        runCatching {
            val jsonObject = configurations?.let { JSONObject(it) }
            jsonObject?.optJSONObject("crashes")?.also(::handleCrashesConfig)
        }.reportOnFailure("Error while parsing configurations")
    }

    override fun onConfigurationsEmpty() { }
}
