/*
 * Checks that the quick-commerce listing shows shop names from a local BackendServer. Each test
 * starts the server, points AppConfig at its base URL, builds the activity from newIntent with an
 * address and a ShoppingListConfig, and runs due tasks until the expected shop name is among the
 * shown texts.
 */
package com.velrerex.qc_talnebex

import app.checkout.model.ShoppingListConfig
import app.checkout.model.TrackingDetails
import backend.BackendServer
import backend.runDueTasksUntil
import backend.shownTexts
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.qc_talnebex.screens.main.IxvoMexMainActivity
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The quick-commerce listing of a grocery home module shows the backend's shops for the given address. */
@RunWith(RobolectricTestRunner::class)
class IxvoMexMainActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        // Set before any activity is built, so the app's requests reach this server.
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun groceryListingShowsTheShops() {
        val config = ShoppingListConfig(2, "groceries", "Groceries", null, null,
            TrackingDetails("KWD", "groceries", "home"), false, "KWD", "", "en")
        val intent = IxvoMexMainActivity.newIntent(RuntimeEnvironment.getApplication(), QcAddress("Home", 29.3, 47.9), config)
        val activity = Robolectric.buildActivity(IxvoMexMainActivity::class.java, intent).setup().get()

        // The shops arrive after the activity is set up, so the test waits for the name; the
        // assertion message lists all shown texts.
        runDueTasksUntil { "Green Basket Market" in shownTexts(activity.window.decorView) }
        assertTrue(shownTexts(activity.window.decorView).toString(), "Green Basket Market" in shownTexts(activity.window.decorView))
    }
}
