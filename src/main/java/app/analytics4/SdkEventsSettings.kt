/*
 * Exposes SDK event flags: the on/off switch comes from the settings facade and defaults to false,
 * and the allow list is a string set from the optional preferences.
 */
package app.analytics4

import android.content.SharedPreferences
import app.settings5.SettingsFacade

class SdkEventsSettings(
    private val settingsManager: SettingsFacade,
    private val prefs: SharedPreferences?
) : FeatureFlags {
    override fun getEnabledFeatures(): Set<String>? {
        // Null when prefs is null or no allow list is stored.
        return prefs?.getStringSet(ALLOW_LIST, null)
    }

    override fun isEnabled(): Boolean {
        return settingsManager.isFlagEnabled(SETTINGS_KEY, false)
    }

    companion object {
        private const val ALLOW_LIST = "allow_list"
        private const val SETTINGS_KEY = "SDK_EVENTS"
    }
}
