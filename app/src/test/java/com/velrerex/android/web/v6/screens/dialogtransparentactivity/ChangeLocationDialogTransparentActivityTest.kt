/*
 * Drives MainActivity through a trip to the background and back with a saved delivery address, and
 * checks that the return starts ChangeLocationDialogTransparentActivity, which then finishes at
 * once. Before each test a local BackendServer is started and the app's base URL is pointed at it,
 * so the main screen's requests reach it. The server is stopped afterwards. The address and
 * location details written to the process-wide preferences are cleared in finally, so later tests
 * start without them.
 */
package com.velrerex.android.web.v6.screens.dialogtransparentactivity

import android.content.Intent
import android.os.Looper
import app.model.City
import app.model.Place2
import backend.BackendServer
import backend.idleUntil
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.hs_core.data.constants.NavigationBarTabs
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

/** Back from the background with a delivery address chosen, the main screen opens the change-location prompt. */
@RunWith(RobolectricTestRunner::class)
class ChangeLocationDialogTransparentActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        // server.baseUrl is read after start, so the URL comes from the running server rather than
        // being fixed in advance.
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun returningFromTheBackgroundOpensThePrompt() {
        val prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication())
        val salmiya = City().apply { id = 10; cityId = 1; nameEn = "Salmiya" }
        prefs.selectedAddressPref().setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757).apply { city = salmiya })
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
            val main = controller.get()
            // Waiting for the home tab fragment makes sure the first launch has settled before the
            // activity is paused.
            idleUntil { main.supportFragmentManager.findFragmentByTag(NavigationBarTabs.HOME_TAB.value) != null }
            // Drains every activity started during the first launch, so the single
            // nextStartedActivity read after resuming is the one the return started.
            generateSequence { shadowOf(main).nextStartedActivity }.count()

            // Pause and stop, then restart and resume, is the lifecycle order for leaving to the
            // background and coming back.
            controller.pause().stop()
            controller.restart().resume()
            shadowOf(Looper.getMainLooper()).idle()
            val prompt = shadowOf(main).nextStartedActivity
            assertEquals(ChangeLocationDialogTransparentActivity::class.java.name, prompt.component?.className)

            // The significant-location-change alert is off by default: the prompt closes without asking.
            val activity = Robolectric.buildActivity(ChangeLocationDialogTransparentActivity::class.java, prompt).setup().get()
            assertTrue(activity.isFinishing)
        } finally {
            // The preferences outlive the test (AppPreference is a process-wide singleton).
            prefs.selectedAddressPref().setSelectedAddress(null)
            prefs.getLocationDetails().clear()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
