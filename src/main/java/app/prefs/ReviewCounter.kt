package app.prefs

import android.content.SharedPreferences

/** How many in-app review flows have finished, kept in the app preference file. */
class ReviewCounter(private val preferences: SharedPreferences) {

    val count: Int
        get() = preferences.getInt(KEY, 0)

    fun increment() {
        preferences.edit().putInt(KEY, count + 1).apply()
    }

    fun reset() {
        preferences.edit().remove(KEY).apply()
    }

    private companion object {
        const val KEY = "in_app_review_counter"
    }
}
