/*
 * Holds a private SharedPreferences file named after this class's simple name, opened lazily on
 * first access.
 */
package analytics.events2

import android.content.Context
import android.content.SharedPreferences

class PreferencesHolder(private val context: Context) {

    companion object {}

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(javaClass.simpleName, Context.MODE_PRIVATE)
    }
}
