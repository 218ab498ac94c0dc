/*
 * Reads the background ANR switch from a fetched features JSON response and passes it to the
 * provider; only crashes.bg_anr is read and onFeaturesUpdated does nothing.
 */
package backgroundanr

import diagnostics.Diagnostics
import errors.ErrorMessages
import app.repro.state.LorsaRixStore
import app.logging.Logger
import org.json.JSONObject

internal class BackgroundAnrConfigListener(
    private val provider: BackgroundAnrConfigProvider
) : LorsaRixStore {

    override fun onFeaturesUpdated() {
        // no-op
    }

    override fun onFeaturesFetched(featuresResponse: String?) {
        // Every failure here, including a malformed JSON response, is caught and reported and
        // never rethrown.
        runCatching {
            // A null response changes nothing.
            featuresResponse?.let {
                // If crashes is missing, is not an object or has no bg_anr key, the provider is
                // not called and its earlier setting stays.
                JSONObject(it)
                    .optJSONObject("crashes")
                    ?.takeIf { crashesObj -> crashesObj.has("bg_anr") }
                    ?.let { crashesObj ->
                        val isEnabled = crashesObj.optBoolean("bg_anr")
                        // optBoolean gives false when bg_anr holds something other than a boolean
                        // or a "true"/"false" string.
                        provider.setBackgroundAnrEnabled(isEnabled)
                    }
            }
        }.onFailure { error ->
            val errorMessage =
                ErrorMessages.format("Something went wrong while parsing BG ANRs configurations from features response", error)
            // The same formatted message goes both to diagnostics and to the error log under
            // APP-CR.
            Diagnostics.reportError(error, errorMessage)
            Logger.logError("APP-CR", errorMessage, error)
        }
    }
}
