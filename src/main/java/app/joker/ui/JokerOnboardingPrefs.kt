package app.joker.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * SharedPreferences-based tracker for one-time onboarding menu display.
 */
class JokerOnboardingPrefs(context: Context, fileName: String) {
    /**
     * The flag lives per file, so different file names track onboarding independently.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    /**
     * Mark that the onboarding menu has been shown to the user
     */
    fun markOnboardingMenuShown() {
        // edit uses apply by default, so the disk write is asynchronous.
        prefs.edit {
            putBoolean(ONBOARDING_MENU_SHOWN, true)
        }
    }

    /**
     * Check if the onboarding menu has been shown before
     * @return true if onboarding menu was already shown, false otherwise
     */
    fun isOnboardingMenuShown(): Boolean {
        // The result is false until markOnboardingMenuShown has run for this file.
        return prefs.getBoolean(ONBOARDING_MENU_SHOWN, false)
    }

    companion object {
        /**
         * Key to track if onboarding menu has been shown to the user
         */
        private const val ONBOARDING_MENU_SHOWN = "joker_v2_onboarding_menu"
    }
}
