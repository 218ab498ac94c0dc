/*
 * Stores the event origin of the supermarkets tab as a string in private SharedPreferences named
 * by tag, swallowing any Throwable on read or write.
 */
package app.prefs

import android.content.Context
import androidx.core.content.edit
import supermarket.tab.SupermarketTabOrigin

class SupermarketsTabPrefs(
    private val context: Context,
    private val tag: String
) {
    private val prefs = context.getSharedPreferences(tag, Context.MODE_PRIVATE)

    val eventOrigin: String
        get() {
            val result: String
            try {
                // A stored null and any read failure both come back as an empty string.
                result = prefs.getString(PREF_SUPERMARKETS_ORIGIN, "") ?: ""
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                return ""
            }
            return result
        }

    fun saveEventOrigin(source: SupermarketTabOrigin) {
        try {
            // The androidx edit extension applies the change asynchronously by default.
            prefs.edit {
                putString(PREF_SUPERMARKETS_ORIGIN, source.eventOrigin)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    companion object {
        private const val PREF_SUPERMARKETS_ORIGIN = "supermarkets_tab_event_origin"
    }
}
