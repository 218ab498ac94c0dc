/*
 * Implements FwfInPrefCallback by saving each flag value as JSON text under the caller's key in
 * the named preferences file, and reading it back as an untyped Any.
 */
package app.prefs

import android.content.Context
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import app.fwf.prefs.FwfInPrefCallback

class FwfPrefStore(private val context: Context, private val tag: String) : FwfInPrefCallback {
    override fun readPref(fwfInPrefKey: String, defaultValue: Any): Any {
        return try {
            // Any exception while reading, parsing or casting makes this return the caller's
            // defaultValue instead.
            JsonInvoker.fromJson(context.getSharedPreferences(tag, Context.MODE_PRIVATE).getString(fwfInPrefKey, ""), Any::class.java) as Any
        } catch (e: Exception) {
            e.printStackTrace()
            defaultValue
        }
    }

    override fun writePref(fwfInPrefKey: String, flag: Any) {
        return try {
            // Write errors are printed and dropped, and the caller is not told.
            context.getSharedPreferences(tag, Context.MODE_PRIVATE).edit().putString(fwfInPrefKey, JsonInvoker.toJson(flag)).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
