package app.settings.store

import app.preferences.BasePreference

/**
 * Makes preference-backed properties; the implementation decides whether writes show at once
 * (DelegatePreferenceFactory) or from the next launch on (PlainPreferenceFactory).
 */
interface PreferenceFactory {
    fun <T> create(key: String, defValue: T): BasePreference<T>

    fun <T> preference(key: String, defValue: T): BasePreference<T> = create(key, defValue)
}
