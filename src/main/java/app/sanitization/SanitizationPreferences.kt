/*
 * Stores the keyword sanitization settings as delegated preference properties, each saved under
 * its own key. Both settings have defaults, and they can be reset either together or, for the
 * keywords, on their own.
 */
package app.sanitization

import app.settings.store.PreferenceFactory
import app.settings.store.SettingsStore

/**
 * [preferencePropertyFactory] is used to define setting properties to be saved.
 */
internal class SanitizationPreferences(
    private val apmConfig: SettingsStore,
    preferencePropertyFactory: PreferenceFactory
) : SanitizationSettings {

    /**
     * Defaults to enabled when nothing has been stored yet.
     */
    override var keywordSanitizationFeatureEnabled: Boolean by preferencePropertyFactory.preference(SANITIZATION_FEATURE_ENABLED_KEY, true)
    override var iBGSanitizationKeywords: Set<String> by preferencePropertyFactory.preference(SANITIZATION_KEYWORDS_KEY, SanitizationDefaults.keywords())

    override fun resetIBGSanitizationKeywords() {
        iBGSanitizationKeywords = SanitizationDefaults.keywords()
    }

    /**
     * Restores both settings to their defaults: the feature is switched back on and the default
     * keyword set is put back.
     */
    override fun resetSanitization() {
        keywordSanitizationFeatureEnabled = true
        resetIBGSanitizationKeywords()
    }

}

/**
 * Keys under which the two settings are saved.
 */
internal const val SANITIZATION_FEATURE_ENABLED_KEY = "IS_KW_SANITIZATION_FEATURE_ENABLED"
internal const val SANITIZATION_KEYWORDS_KEY = "SANITIZATION_KEYWORDS"
