/*
 * Keeps one date for the banner, stored as JSON text through JsonInvoker under a fixed key in the
 * named preferences file, behind DpsBannerPreferences.
 */
package app.prefs

import android.content.Context
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import java.util.Date
import storage.DpsBannerPreferences

class DpsBannerPref(private val context: Context, private val TAG: String) : DpsBannerPreferences {
    private val key = "show_dps_banner"

    override fun getBannerDate(): Date? {
        return try {
            // Any exception from reading, parsing or the cast is printed and becomes null.
            JsonInvoker.fromJson(context.getSharedPreferences(TAG, Context.MODE_PRIVATE).getString(key, ""), Date::class.java) as Date
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun setBannerDate(date: Date?) {
        return try {
            // Write failures are printed and swallowed, and the caller gets no signal.
            context.getSharedPreferences(TAG, Context.MODE_PRIVATE).edit().putString(key, JsonInvoker.toJson(date)).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
