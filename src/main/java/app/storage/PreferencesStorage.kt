/*
 * Stores the tooltip-shown flag in SharedPreferences under one key and reads false until it is
 * first written.
 */
package app.storage

import android.content.SharedPreferences
import androidx.core.content.edit

class PreferencesStorage(private val preferences: SharedPreferences) : Storage {

    override var tooltipShown: Boolean
        get() = preferences.getBoolean(ROW_CARD_TOGGLE_TOOLTIP, false)
        set(value) {
            // androidx edit defaults to apply(), so this write is asynchronous.
            preferences.edit {
                putBoolean(ROW_CARD_TOGGLE_TOOLTIP,value)
            }
        }


    companion object {
        private const val ROW_CARD_TOGGLE_TOOLTIP = "ROW_CARD_TOGGLE_TOOLTIP"
    }
}
