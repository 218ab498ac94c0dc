/*
 * Robolectric test of the forced update flow, run against a BackendServer whose release data sets
 * a minimum_build. MainActivity is started with an empty intent, and the started intents are
 * collected until one targets UpdateAppActivity, which is then built. The test checks the title,
 * that the "not now" view is gone, and that the update button starts a market VIEW intent for the
 * app's package. It then presses back and expects the screen to finish with RESULT_CLOSE.
 */
package com.velrerex.android.web.v6.screens.updateapp.view

import android.content.Intent
import android.os.Looper
import android.view.View
import app.constants.RequestCodes
import backend.BackendServer
import backend.BackendState
import backend.idleUntil
import com.velrerex.android.web.hungeractivities.MainActivity
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A release the installed build is below the minimum of: the main screen opens the forced update screen. */
@RunWith(RobolectricTestRunner::class)
class UpdateAppActivityTest {
    /**
     * 99999 is the build number the installed app must reach; the test depends on it being higher
     * than the build under test.
     */
    private val state = BackendState.fromResource().apply { appRelease.addProperty("minimum_build", 99999) }
    private val server = BackendServer(state)

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun forcedUpdateOffersOnlyTheStore() {
        // An Intent with no action or data, so no deep link takes part in this start.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        val started = mutableListOf<Intent>()
        // Each call to nextStartedActivity consumes an intent, so the intents are added to started
        // across rounds rather than read once.
        idleUntil { started += generateSequence { shadowOf(main).nextStartedActivity }; started.any { it.component?.className == UpdateAppActivity::class.java.name } }
        val update = Robolectric.buildActivity(UpdateAppActivity::class.java,
            started.single { it.component?.className == UpdateAppActivity::class.java.name }).setup().get()

        assertEquals("Update available", update.tvTitle.text.toString())
        // GONE leaves the update button as the only way forward.
        assertEquals(View.GONE, update.tvNotNow.visibility)
        update.btnUpdate.performClick()
        val store = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // A market URI with the package name as the id parameter.
        assertEquals("market://details?id=com.velrerex.android.web", store.dataString)
        // Declining a forced update closes the app as well.
        update.onBackPressed()
        assertTrue(update.isFinishing)
        // RESULT_CLOSE is converted with toInt before the comparison, since resultCode is an Int.
        assertEquals(RequestCodes.RESULT_CLOSE.toInt(), shadowOf(update).resultCode)
        // Lets work posted during finishing run before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
