/*
 * Backs a preference property with SharedPreferences obtained once, lazily, from MideRenLoader; a
 * null result stays cached too.
 */
package mideren

import android.content.SharedPreferences
import app.prefs.PreferenceProperty

internal class CrashPref(key: String, defaultValue: Any?) : PreferenceProperty(key, defaultValue) {

    private val prefs: SharedPreferences? by lazy(MideRenLoader)

    override fun getPreferences(): SharedPreferences? {
        return prefs
    }
}
