package com.velrerex.android.web.v6.screens.menusearch.view

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.SolmeLioConfig
import app.model.Place2
import app.modules.VendorsPreferencesModule
import backend.BackendServer
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.preorder.MenuAndCheckoutActivity
import com.velrerex.nordavo.screens.main.VendorsMainActivity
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

/** The menu's search button opens the menu search, which lists the vendor's items that match the typed text. */
@RunWith(RobolectricTestRunner::class)
class MenuSearchActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        AppPreference.getInstance(app).selectedAddressPref().setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757))
        VendorsPreferencesModule().providePreferencesStore(app.getSharedPreferences(AppPreference.PREFS_NAME, Context.MODE_PRIVATE))
            .setTooltipShown(true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun searchNarrowsTheMenuToTheTypedText() {
        val config = SolmeLioConfig(1, "restaurants", "Restaurants", null, null, "restaurants", "home")
        val listing = Robolectric.buildActivity(VendorsMainActivity::class.java,
            VendorsMainActivity.createIntent(RuntimeEnvironment.getApplication(), config)).setup().get()
        var list: RecyclerView? = null
        waitUntil { list = listing.findViewById(R.id.vendorsRecycler); (list?.adapter?.itemCount ?: 0) > 0 }
        (0 until list!!.childCount).map { list!!.getChildAt(it) }.first { "Burger Yard" in texts(it) }.performClick()
        pump()
        val menu = Robolectric.buildActivity(MenuAndCheckoutActivity::class.java, shadowOf(listing).nextStartedActivity).setup().get()
        var search: View? = null
        waitUntil { search = menu.findViewById(R.id.search_button); search?.visibility == View.VISIBLE }
        search!!.performClick()
        pump()
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(MenuSearchActivity::class.java.name, next?.component?.className)

        val screen = Robolectric.buildActivity(MenuSearchActivity::class.java, next).setup().get()
        val shown = { screen.findViewById<RecyclerView>(R.id.list).let { rv -> (0 until rv.childCount).flatMap { texts(rv.getChildAt(it)) } } }
        // Nothing is listed before the user types; "chicken" lists the matching item only.
        assertEquals(emptyList<String>(), shown())
        screen.findViewById<EditText>(R.id.searchText).setText("chicken")
        waitUntil { "Chicken Burger" in shown() }
        assertTrue(shown().toString(), "Chicken Burger" in shown() && "Classic Beef Burger" !in shown())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            pump()
            Thread.sleep(50)
        }
    }

    private fun pump() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) { if (looper.isIdle) return; looper.runOneTask() }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
