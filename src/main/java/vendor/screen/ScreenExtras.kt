/*
 * Writes the screen name and type into a bundle, storing nulls as empty strings, and returns that
 * same bundle.
 */
package vendor.screen

import android.os.Bundle

class ScreenExtras(
    private val screenName: String?,
    private val screenType: String?,
    val overridesBundle: Bundle
) {

    fun fillBundle(bundle: Bundle): Bundle = bundle.apply {
        putString(SCREEN_NAME, screenName.orEmpty())
        putString(SCREEN_TYPE, screenType.orEmpty())
        // Copied last, so override keys replace screenName or screenType.
        putAll(overridesBundle)
    }

    companion object {
        private const val SCREEN_NAME = "screenName"
        private const val SCREEN_TYPE = "screenType"
    }
}
