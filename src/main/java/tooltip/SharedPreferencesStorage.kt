/*
 * Stores the tooltip flag under a single preferences key. apply writes it asynchronously, and a
 * key that was never set reads as false.
 */
package tooltip

import android.content.SharedPreferences

class SharedPreferencesStorage(
    private val preferences: SharedPreferences
) : RowCardStorage {

    override fun setTooltipShown(value: Boolean) {
        preferences.edit().putBoolean("ROW_CARD_TOGGLE_TOOLTIP", value).apply()
    }

    override fun isTooltipShown() = preferences.getBoolean(
        "ROW_CARD_TOGGLE_TOOLTIP",
        false
    )
}
