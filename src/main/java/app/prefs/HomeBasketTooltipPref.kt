/*
 * Keeps a boolean for the home basket tooltip behind BasketTooltipPreferences. The interface
 * methods delegate to isTooltipShown and setTooltipShown, which share one key.
 */
package app.prefs

import android.content.Context
import storage.BasketTooltipPreferences

class HomeBasketTooltipPref(private val context: Context, private val tag: String) : BasketTooltipPreferences {
    private val sharedPreferences = context.getSharedPreferences(tag, Context.MODE_PRIVATE)
    private val tooltipKey = "home_basket_tooltip"

    override fun disableTooltip() {
        setTooltipShown(false)
    }

    override fun isTooltipEnabled(): Boolean {
        return isTooltipShown()
    }

    fun isTooltipShown(): Boolean {
        return try {
            // Defaults to true, so the tooltip stays enabled until disableTooltip stores false. A
            // read error also yields true.
            sharedPreferences.getBoolean(tooltipKey, true)
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    fun setTooltipShown(allowHomeCampaignScrollHint: Boolean) {
        return try {
            sharedPreferences.edit().putBoolean(tooltipKey, allowHomeCampaignScrollHint).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
