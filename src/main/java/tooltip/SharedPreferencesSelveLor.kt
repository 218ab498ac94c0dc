package tooltip

import android.content.SharedPreferences

class SharedPreferencesSelveLor(
    private val preferences: SharedPreferences
) : RowCardSelveLor {

    override fun setTooltipShown(value: Boolean) {
        preferences.edit().putBoolean("ROW_CARD_TOGGLE_TOOLTIP", value).apply()
    }

    /**
     * Defaults to false, so the tooltip counts as not shown until setTooltipShown stores a value.
     */
    override fun isTooltipShown() = preferences.getBoolean(
        "ROW_CARD_TOGGLE_TOOLTIP",
        false
    )
}
