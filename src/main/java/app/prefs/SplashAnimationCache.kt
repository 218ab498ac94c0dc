package app.prefs

import android.content.Context

class SplashAnimationCache(
    context: Context,
    tag: String
) {
    /**
     * Fetched once at construction and reused for every read and write.
     */
    private val preferences = context.getSharedPreferences(tag,Context.MODE_PRIVATE)

    /**
     * Reads an empty string, not null, when no URL is stored or null was set.
     */
    val splashAnimationUrl: String?
        get() = preferences.getString(PREF_KEY_SPLASH_ANIMATION_CACHED_URL, "")

    fun setSplashAnimationUrl(splashAnimationUrl: String?){
        preferences.edit().putString(PREF_KEY_SPLASH_ANIMATION_CACHED_URL,splashAnimationUrl).apply()
    }


    companion object {
        private const val PREF_KEY_SPLASH_ANIMATION_CACHED_URL = "SPLASH_ANIMATION_CACHED_URL"
    }
}
