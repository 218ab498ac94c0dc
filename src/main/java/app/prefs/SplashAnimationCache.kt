/*
 * Caches the splash animation URL and the splash configuration it belongs to as two independent
 * strings in private SharedPreferences named by tag.
 */
package app.prefs

import android.content.Context

class SplashAnimationCache(
    context: Context,
    tag: String
) {
    private val preferences = context.getSharedPreferences(tag,Context.MODE_PRIVATE)

    /**
     * An unset URL reads as an empty string, whereas an unset configuration reads as null.
     */
    val splashAnimationUrl: String?
        get() = preferences.getString(PREF_KEY_SPLASH_ANIMATION_CACHED_URL, "")

    fun setSplashAnimationUrl(splashAnimationUrl: String?){
        preferences.edit().putString(PREF_KEY_SPLASH_ANIMATION_CACHED_URL,splashAnimationUrl).apply()
    }


    /** The remote splash configuration the cached animation belongs to; null before the first download. */
    fun get(): String? = preferences.getString(PREF_KEY_SPLASH_CONFIGURATION, null)

    /**
     * Written separately from the URL, so callers must keep the two in step themselves.
     */
    fun setConfiguration(configuration: String?) {
        preferences.edit().putString(PREF_KEY_SPLASH_CONFIGURATION, configuration).apply()
    }

    companion object {
        private const val PREF_KEY_SPLASH_CONFIGURATION = "SPLASH_CONFIGURATION"
        private const val PREF_KEY_SPLASH_ANIMATION_CACHED_URL = "SPLASH_ANIMATION_CACHED_URL"
    }
}
