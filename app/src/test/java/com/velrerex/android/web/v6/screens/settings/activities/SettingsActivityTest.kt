/*
 * Robolectric test of switching the app language from the settings screen, with the app pointed at
 * a BackendServer. Setup clears the login state and stores English. Teardown stores English again,
 * so the Arabic choice does not persist into later tests. The test finds the SettingsFragment's
 * ListPreference keyed "arabic" and mimics a confirmed dialog entry. It then checks the stored
 * language, the SplashActivity intent carrying FLAG_ACTIVITY_CLEAR_TASK, and that the settings
 * screen is finishing.
 */
package com.velrerex.android.web.v6.screens.settings.activities

import android.content.Intent
import android.os.Looper
import androidx.preference.ListPreference
import backend.BackendServer
import com.velrerex.android.web.v6.screens.settings.fragments.view.SettingsFragment
import com.velrerex.android.web.v6.screens.splash.view.SplashActivity
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference

/** The More tab's Settings item: picking Arabic as the language stores it and restarts the app from its launcher. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val server = BackendServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        // Setting the login state to null leaves the screen without a signed-in user.
        AppPreference.getInstance(app).getLoginState().set(null)
        AppPreference.getInstance(app).languagePreference.setLanguage("en")
    }

    @After
    fun stopServer() {
        AppPreference.getInstance(app).languagePreference.setLanguage("en")
        server.stop()
    }

    @Test
    fun choosingArabicStoresItAndRestartsTheApp() {
        // What AccountMenu.openSettings starts.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        // Runs pending main-looper work before the fragment list is read, so the single lookup
        // below finds the attached SettingsFragment.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = settings.supportFragmentManager.fragments.single { it is SettingsFragment } as SettingsFragment
        val language = fragment.findPreference<ListPreference>("arabic")!!
        // The precondition comes from setup, which stored "en"; without it the later Arabic check
        // could pass without any change.
        assertEquals("en", language.value)

        // What the list dialog does when the user confirms an entry.
        if (language.callChangeListener("ar")) language.value = "ar"
        // Lets whatever the change listener posted to the main looper run before the stored
        // language and the started activity are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(AppPreference.getInstance(app).languagePreference.isArabic())
        val restart = shadowOf(settings).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        // The flags are tested with a bitwise and, so other flags may be set alongside CLEAR_TASK.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(settings.isFinishing)
    }
}
