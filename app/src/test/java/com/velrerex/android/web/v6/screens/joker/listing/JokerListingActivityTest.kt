package com.velrerex.android.web.v6.screens.joker.listing

import android.os.Looper
import app.joker.entry.JokerEntryPoint
import backend.BackendServer
import com.velrerex.android.web.R
import com.velrerex.joker.entrypoint.JokerEntryPointIntents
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
import org.robolectric.shadows.ShadowToast

/**
 * The joker listing opened from the home banner's intent: with no joker offer loaded (its offer manager holds none),
 * the vendor list comes back empty, so the screen says so and closes.
 */
@RunWith(RobolectricTestRunner::class)
class JokerListingActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun listingWithoutAnOfferClosesWithItsMessage() {
        val app = RuntimeEnvironment.getApplication()
        val intent = JokerEntryPointIntents.createIntent(app, JokerEntryPoint.HOME_BANNER)
        val activity = Robolectric.buildActivity(JokerListingActivity::class.java, intent).setup().get()

        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("the listing did not close", activity.isFinishing)
        assertEquals(app.getString(R.string.cart_error), ShadowToast.getTextOfLatestToast())
    }
}
