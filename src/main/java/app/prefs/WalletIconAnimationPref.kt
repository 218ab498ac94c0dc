/*
 * Remembers, in a preferences file named by tag, the last notification type and a count of
 * sessions shown for a wallet icon animation.
 */
package app.prefs

import android.content.Context

private const val LAST_NOTIFICATION_TYPE = "last_notification_type"
private const val SESSIONS_SHOWN = "wallet_icon_animation_sessions_shown"

class WalletIconAnimationPref(tag: String, context: Context) {
    private val prefs = context.getSharedPreferences(tag, Context.MODE_PRIVATE)
    
    fun getLastNotificationType(): String? {
        return prefs.getString(LAST_NOTIFICATION_TYPE, null)
    }
    
    fun setLastNotificationType(type: String?) {
        // Uses commit, so the write is synchronous and blocks the caller. Putting null removes the
        // key.
        prefs.edit().putString(LAST_NOTIFICATION_TYPE, type).commit()
    }
    
    fun getSessionsShown(): Int {
        return prefs.getInt(SESSIONS_SHOWN, 0)
    }
    
    /**
     * Reads the count and then applies the new value, so 2 becomes 3, and the next read in this
     * process sees 3.
     */
    fun incrementSessionsShown() {
        val current = getSessionsShown()
        prefs.edit().putInt(SESSIONS_SHOWN, current + 1).apply()
    }
    
    fun resetSessionsShown() {
        prefs.edit().putInt(SESSIONS_SHOWN, 0).apply()
    }
}
