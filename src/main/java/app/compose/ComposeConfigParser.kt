/*
 * Reads the "composables" object from a settings JSON payload and writes its values into the
 * injected WizardView. It sets the enabled flag through setNavigable, then either resets the
 * provider (when disabled) or applies the layout flag and two limits. A null payload is ignored,
 * and a payload without the key triggers a reset. Any throwable from parsing or from the provider
 * is caught in parse, passed to FeatureFlags.recordError and Logger.logError, and not rethrown.
 */
package app.compose

import app.logging.ExceptionFormatter
import app.logging.Logger
import app.logging3.AppLog
import app.settings.store.SettingsParser
import app.state.FeatureFlags
import org.json.JSONObject

internal class ComposeConfigParser(
    private val composeConfigurationProvider: WizardView,
) : SettingsParser {

    override fun parse(json: JSONObject?) {
        // The let only passes json through, so a null payload changes nothing: no values are
        // written and no reset happens.
        return json.let { configJson ->
            if (configJson != null) {
                try {
                    // This checks only that the key is present; if "composables" is not an object,
                    // optJSONObject returns null and nothing is written, not even a reset.
                    if (configJson.has("composables")) {
                        parseComposables(configJson)
                    } else {
                        handleMissingConfig()
                    }
                } catch (t: Throwable) {
                    val message = ExceptionFormatter(null, t)
                    FeatureFlags.recordError(t, message)
                    Logger.logError("IBG-Core", message, t)
                }
            }
        }
    }

    private fun handleMissingConfig() {
        AppLog.logTrace("Can't parse compose spans configurations, object is null.")
        resetFeatures()
    }

    /**
     * Absent keys fall back to true, 200 and 1000; for example {"limit_per_request": 50} gives
     * setLoading(true), setMaxSteps(50) and setStep(1000).
     */
    private fun applyComposeSettings(json: JSONObject) {
        composeConfigurationProvider.setLoading(
            json.optBoolean(
                "custom_ibg_compose_layout_enabled",
                true
            )
        )
        composeConfigurationProvider.setMaxSteps(
            json.optInt(
                "limit_per_request",
                200
            )
        )
        composeConfigurationProvider.setStep(
            json.optInt(
                "store_limit",
                1000
            )
        )
    }

    private fun parseComposables(json: JSONObject) {
        json.optJSONObject("composables")?.let {
            // Defaults to false, so an empty composables object disables the feature and resets
            // it.
            val featureEnabled = it.optBoolean("enabled", false)
            // This runs before reset, so whatever the provider's reset does has the last word on
            // this flag.
            composeConfigurationProvider.setNavigable(featureEnabled)
            if (!featureEnabled) {
                resetFeatures()
            } else {
                applyComposeSettings(it)
            }
        }
    }

    internal fun resetFeatures() {
        composeConfigurationProvider.reset()
    }
}
