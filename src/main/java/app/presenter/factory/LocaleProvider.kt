/*
 * Maps the stored language preference to a locale string: "ar" gives "ar_SA", and any other value
 * gives "en_SA".
 */
package app.presenter.factory

import app.prefs.LanguagePreference

/**
 *
 * provides current app locale
 *
 */


class LocaleProvider(private val languagePreference: LanguagePreference) : () -> String {
    override fun invoke(): String {
        return when (languagePreference.get()) {
            "ar" -> "ar_SA"
            else -> "en_SA"
        }
    }

    companion object
}
