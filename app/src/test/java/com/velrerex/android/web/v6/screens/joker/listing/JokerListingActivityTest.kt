package com.velrerex.android.web.v6.screens.joker.listing

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.auth3.Token
import app.auth3.TokenSet
import app.flags.RemoteFlags
import app.joker.entry.JokerEntryPoint
import app.joker.ui.JokerEntryPointUtils
import app.joker2.JokerOfferState
import backend.BackendServer
import backend.idleUntil
import backend.shownTexts
import backend.views
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.application.VelreRexApp
import app.model.Place2
import com.velrerex.joker.entrypoint.JokerEntryPointIntents
import config.AppConfig
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import preferences.AppPreference

/**
 * The joker listing opened from the home banner's intent: with no joker offer loaded (its offer manager holds none),
 * the vendor list comes back empty, so the screen says so and closes; with the offer the app's manager has loaded, it
 * lists the offer's vendors.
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

        idleUntil { activity.isFinishing }
        assertTrue("the listing did not close", activity.isFinishing)
        assertEquals(app.getString(R.string.cart_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun listingOfTheRunningOfferShowsItsVendors() = withRunningOffer { app ->
        val intent = JokerEntryPointIntents.createIntent(app, JokerEntryPoint.HOME_BANNER)
        val activity = Robolectric.buildActivity(JokerListingActivity::class.java, intent).setup().get()
        idleUntil { "Sakura Sushi" in shownTexts(activity.window.decorView) }

        val shown = shownTexts(activity.window.decorView)
        assertTrue(shown.toString(), "Burger Yard" in shown && "Sakura Sushi" in shown)
        assertEquals(2, views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull()?.adapter?.itemCount)
        assertTrue("the listing closed", !activity.isFinishing)
    }

    @Test
    fun v2ListingOfTheRunningOfferShowsItsVendors() = withRunningOffer { app ->
        // No caller in the app opens JokerListingV2Activity (JokerEntryPointIntents always targets V1); this opens it
        // with the same home-banner entry point in its intent.
        val intent = JokerEntryPointUtils.putEntryPointInIntent(
            Intent(app, JokerListingV2Activity::class.java), JokerEntryPoint.HOME_BANNER)
        val activity = Robolectric.buildActivity(JokerListingV2Activity::class.java, intent).setup().get()
        idleUntil { "Sakura Sushi" in shownTexts(activity.window.decorView) }

        val shown = shownTexts(activity.window.decorView)
        assertTrue(shown.toString(), "Burger Yard" in shown && "Sakura Sushi" in shown)
        assertTrue("the listing closed", !activity.isFinishing)
    }

    /**
     * Runs [open] for a signed-in user delivering to Salmiya, inside the seeded offer's area, with joker networking
     * switched on and the app's offer manager refreshed (as the home banner does before it opens a listing).
     */
    private fun withRunningOffer(open: (app: android.app.Application) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreference.getInstance(app)
        FunWithFlags.getInstance().setVariation("allow_core_networking_enabled", true)
        RemoteFlags.getInstance().fetchFlags(null)
        try {
            val screens = (app as VelreRexApp).getComponentFactory()
            screens.authPreferences.saveTokenSet(TokenSet(Token("joker-access", "Bearer"), Token("joker-refresh", "Bearer")))
            prefs.selectedAddressPref().setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757))
            val offers = screens.jokerOfferManager
            offers.refresh()
            idleUntil { offers.state is JokerOfferState.Available }
            assertTrue("no offer: ${offers.state}", offers.state is JokerOfferState.Available)
            open(app)
        } finally {
            // The flags and the preferences outlive the test (process-wide singletons).
            FunWithFlags.getInstance().setVariation("allow_core_networking_enabled", false)
            RemoteFlags.getInstance().fetchFlags(null)
            prefs.selectedAddressPref().setSelectedAddress(null)
        }
    }
}
