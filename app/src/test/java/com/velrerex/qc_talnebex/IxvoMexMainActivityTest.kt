package com.velrerex.qc_talnebex

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.checkout.model.ShoppingListConfig
import app.checkout.model.TrackingDetails
import backend.BackendServer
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
import org.robolectric.Shadows.shadowOf

/** The quick-commerce listing of a grocery home module shows the backend's shops for the given address. */
@RunWith(RobolectricTestRunner::class)
class IxvoMexMainActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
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

        val deadline = System.currentTimeMillis() + 10_000
        while ("Green Basket Market" !in texts(activity.window.decorView) && System.currentTimeMillis() < deadline) {
            pump()
            Thread.sleep(50)
        }
        assertTrue(texts(activity.window.decorView).toString(), "Green Basket Market" in texts(activity.window.decorView))
    }

    /** Runs the main looper's due tasks, a bounded number at a time (the list's placeholders animate without end). */
    private fun pump() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) { if (looper.isIdle) return; looper.runOneTask() }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
