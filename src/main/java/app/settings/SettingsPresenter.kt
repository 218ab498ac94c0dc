package app.settings

import android.app.Activity
import android.content.Context
import app.environment.EnvironmentData
import app.environment.EnvironmentType
import flags.FeatureFlags
import preferences.AppPreference
import javax.inject.Inject

/**
 * Settings screen logic: the app language and, on builds with developer tools, the backend
 * environment and developer switches. Every change is stored at once; restarting is up to the view.
 */
class SettingsPresenter @Inject constructor() {

    private var activity: Activity? = null
    private var view: SettingsView? = null

    fun attach(activity: Activity?, view: SettingsView) {
        this.activity = activity
        this.view = view
        if (!FeatureFlags.isEnabled()) {
            view.onProductionBuild()
        }
    }

    private fun appPreference(): AppPreference? = activity?.let { AppPreference.getInstance(it) }

    fun isArabic(): Boolean = appPreference()?.languagePreference?.isArabic() ?: false

    /** [value] is the chosen list entry: "ar" or "1" select Arabic, anything else English. */
    fun changeLanguage(value: String) {
        val language = if (value == "ar" || value == "1") "ar" else "en"
        appPreference()?.languagePreference?.setLanguage(language)
        view?.onLanguageChanged(language)
    }

    fun setDeveloperShortcutEnabled(enabled: Boolean) {
        appPreference()?.environmentSettings()?.setShowDeveloperSettings(enabled)
    }

    /** Points the app at [url] as the backend of the given environment from the next start. */
    fun changeEnvironment(environmentType: EnvironmentType, url: String) {
        appPreference()?.environmentSettings()?.setTestingEnvironmentLink(EnvironmentData(environmentType, url))
    }

    fun setLeakCanaryEnabled(enabled: Boolean) {
        activity?.getSharedPreferences(DEVELOPER_PREFS, Context.MODE_PRIVATE)
            ?.edit()?.putBoolean(LEAK_CANARY_KEY, enabled)?.apply()
    }

    fun setUseStagingConfigFlags(enabled: Boolean) {
        appPreference()?.environmentSettings()?.setUseStagingMultiConfig(enabled)
    }

    /**
     * The entered host or link as an https URL with a trailing slash, e.g. "qa.example.com" gives
     * "https://qa.example.com/". Blank input gives just "https://".
     */
    fun toTestingUrl(input: String): String {
        val host = input.trim().removePrefix("https://").removePrefix("http://")
        if (host.isEmpty()) return "https://"
        return "https://" + if (host.endsWith("/")) host else "$host/"
    }

    private companion object {
        const val DEVELOPER_PREFS = "developer_settings"
        const val LEAK_CANARY_KEY = "leak_canary_enabled"
    }
}
