package app.settings

/** The settings screen as its presenter drives it. */
interface SettingsView {
    /** The app language was changed to [language] ("ar" or "en"). */
    fun onLanguageChanged(language: String)

    /** Called on builds without developer tools, so the screen hides its developer sections. */
    fun onProductionBuild()
}
