/*
 * Tracks a first-launch flag in the named preferences file, which reads as true until
 * setFirstLaunch stores false.
 */
package app.prefs

import android.content.Context

class FirstLaunchPref(private val context: Context, private val tag: String) {
    private val sharedPreferences = context.getSharedPreferences(tag, Context.MODE_PRIVATE)
    private val key = "first_launch"

    fun isFirstLaunch(): Boolean {
        return try {
            // Both a missing key and a read error count as a first launch.
            sharedPreferences.getBoolean(key, true)
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    fun setFirstLaunch(isFirstLaunch: Boolean) {
        return try {
            sharedPreferences.edit().putBoolean(key, isFirstLaunch).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
