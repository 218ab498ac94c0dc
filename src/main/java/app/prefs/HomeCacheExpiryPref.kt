/*
 * Saves one home-cache expiry date as text in the "yyyy-MM-dd HH:mm:ss" pattern and the default
 * locale, then parses it back. Milliseconds are not kept.
 */
package app.prefs

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class HomeCacheExpiryPref(context: Context, tag: String) {

    companion object {
        private const val HOME_CACHE_EXPIRY_DATE = "HOME_CACHE_EXPIRY_DATE"
    }

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val sharedPreferences = context.getSharedPreferences(tag, Context.MODE_PRIVATE)

    fun getExpiryDate(): Date? {
        val string = sharedPreferences.getString(HOME_CACHE_EXPIRY_DATE, "")
        // A missing or empty value means no expiry has been set, and yields null.
        return if (!string.isNullOrEmpty()) {
            dateFormat.parse(string)
        } else {
            null
        }
    }

    fun setExpiryDate(date: Date?) {
        val editor = sharedPreferences.edit()

        if (date != null) {
            editor.putString(HOME_CACHE_EXPIRY_DATE, dateFormat.format(date))
        } else {
            // Storing null removes the key, so getExpiryDate returns null afterwards.
            editor.putString(HOME_CACHE_EXPIRY_DATE, null)
        }

        editor.apply()
    }
}
