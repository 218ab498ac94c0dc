/*
 * Stores and reads one expiry timestamp per variation as formatted text in a named preferences
 * file. The key is the base constant joined to the variation by a hyphen, so each variation keeps
 * its own date.
 */
package app.prefs

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class AwarenessExpiryPref(context: Context, tag: String, private val variation: String) {

    companion object {
        private const val AWARENESS_CACHE_EXPIRY_DATE = "AWARENESS_CACHE_EXPIRY_DATE"
    }

    /**
     * The pattern holds whole seconds only, so a date read back has lost its milliseconds.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val sharedPreferences = context.getSharedPreferences(tag, Context.MODE_PRIVATE)

    fun getExpiryDate(): Date? {
        val string = sharedPreferences.getString("$AWARENESS_CACHE_EXPIRY_DATE-${variation}", "")
        return if (!string.isNullOrEmpty()) {
            dateFormat.parse(string)
        } else {
            null
        }
    }

    fun setExpiryDate(timeStamp: Date?) {
        val editor = sharedPreferences.edit()
        if (timeStamp != null) {
            editor.putString("$AWARENESS_CACHE_EXPIRY_DATE-${variation}", dateFormat.format(timeStamp))
        } else {
            // Putting null removes the key, so the next getExpiryDate returns null.
            editor.putString("$AWARENESS_CACHE_EXPIRY_DATE-${variation}", null)
        }
        editor.apply()
    }
}
