/*
 * Holds a flag saying whether the home campaign scroll hint may show. It stays true until
 * disableScrollHint or setScrollHintAllowed(false) stores false.
 */
package app.prefs

import android.content.Context

class HomeCampaignScrollHintPref(private val context: Context, private val tag: String) {
    private val sharedPreferences = context.getSharedPreferences(tag, Context.MODE_PRIVATE)
    private val key = "home_campaign_scroll_hint"

    fun isScrollHintAllowed(): Boolean {
        return try {
            // A missing key and a read error both fall back to true, so the hint is allowed by
            // default.
            sharedPreferences.getBoolean(key, true)
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    fun setScrollHintAllowed(allowHomeCampaignScrollHint: Boolean) {
        return try {
            sharedPreferences.edit().putBoolean(key, allowHomeCampaignScrollHint).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun disableScrollHint() {
        setScrollHintAllowed(false)
    }
}
