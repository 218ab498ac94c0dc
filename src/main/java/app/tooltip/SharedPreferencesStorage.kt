/*
 * Stores the row card tooltip-shown flag in SharedPreferences under one fixed key, writing
 * asynchronously with apply and reading false when nothing has been stored yet.
 */
package app.tooltip

import android.content.SharedPreferences

class SharedPreferencesStorage(
    private val preferences: SharedPreferences
) : RowCardStorage {

    override fun setTooltipShown(value: Boolean) {
        preferences.edit().apply {
            putBoolean(TOOLTIP_VISIBLE_KEY, value)
            apply()
        }
    }

    override fun isTooltipShown(): Boolean {
        return preferences.getBoolean(TOOLTIP_VISIBLE_KEY, false)
    }

    companion object {
        private const val TOOLTIP_VISIBLE_KEY: String = "ROW_CARD_TOGGLE_TOOLTIP"
    }
}
