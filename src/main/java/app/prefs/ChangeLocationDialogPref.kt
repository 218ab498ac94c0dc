/*
 * Keeps a single date for the change-location dialog, stored as JSON text through JsonInvoker
 * under one fixed key in the named preferences file, behind ChangeLocationDialogPreferences.
 */
package app.prefs

import android.content.Context
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import java.util.Date
import storage.ChangeLocationDialogPreferences

class ChangeLocationDialogPref(private val context: Context, private val tag: String) : ChangeLocationDialogPreferences {
    private val key = "change_location_dialog"

    override fun getDialogDate(): Date? {
        return try {
            // Any exception from reading, parsing or the cast is printed and turns into null.
            JsonInvoker.fromJson(context.getSharedPreferences(tag, Context.MODE_PRIVATE).getString(key, ""), Date::class.java) as Date
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun setDialogDate(date: Date?) {
        return try {
            // Write errors are printed and dropped, and the caller is not told.
            context.getSharedPreferences(tag, Context.MODE_PRIVATE).edit().putString(key, JsonInvoker.toJson(date)).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
