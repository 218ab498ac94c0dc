/*
 * Persists whether the home and checkout tooltips were shown, as booleans in the private
 * APP_PREFERENCE SharedPreferences file. The file is opened lazily on first access. Each getter
 * returns false until its key has been written.
 */
package app.rewards.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import base.BasePreferences

class TooltipPreferences(private val context: Context) : BasePreferences() {

    private val preferencesLazy = lazy {
        context.getSharedPreferences("APP_PREFERENCE", Context.MODE_PRIVATE)
    }

    private val homeTooltipKey = "home_onboarding_tooltip_shown"
    private val checkoutTooltipKey = "checkout_swimlane_tooltip_shown"

    private fun getPreferences(): SharedPreferences = preferencesLazy.value

    fun isHomeTooltipShown(): Boolean {
        return getPreferences().getBoolean(
            homeTooltipKey, false
        )
    }

    fun setHomeTooltipShown(value: Boolean) {
        // The core-ktx edit applies by default, so the value is visible in memory at once and
        // saved to disk in the background.
        getPreferences().edit {
            putBoolean(homeTooltipKey, value)
        }
    }

    fun isCheckoutTooltipShown(): Boolean {
        return getPreferences().getBoolean(
            checkoutTooltipKey, false
        )
    }

    fun setCheckoutTooltipShown(value: Boolean) {
        getPreferences().edit {
            putBoolean(checkoutTooltipKey, value)
        }
    }

}
