/*
 * Feature toggle stored in AppConfig under rating_dialog_detection with default false;
 * parseResponse overwrites it from a JSON response.
 */
package app.config2

import app.attachment3.AppConfig
import app.logging.Logger
import org.json.JSONObject

object RatingDialogDetector : ToggleableFeature {

    override var isEnabled: Boolean by AppConfig.preference("rating_dialog_detection", false)

    fun parseResponse(response: JSONObject) {
        runCatching {
            // optBoolean yields false when the key is absent, which turns the feature off.
            isEnabled = response.optBoolean("rating_dialog_detection")
        }.onFailure {
            Logger.error("IBG-Core", "Error occurred while parsing rating_dialog_detection: ${it.message}")
        }
    }

}
