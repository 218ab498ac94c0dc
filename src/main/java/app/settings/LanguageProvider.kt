package app.settings

/** The app's chosen language code ("ar", "en", ...). */
interface LanguageProvider {
    fun get(): String

    fun isArabic(): Boolean
}
