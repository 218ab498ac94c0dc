package com.velrerex.postorder.components.home.liveorderwidget

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import app.flags.RemoteFlags
import app.model.City
import app.model.Place2
import backend.BackendState
import backend.PlacedOrder
import backend.SignedInBackend
import backend.idleUntil
import backend.shownTexts
import com.google.gson.JsonParser
import com.velrerex.android.web.hungeractivities.MainActivity
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import preferences.AppPreference

/** With the live-order-widget flag on, the home tab shows the signed-in user's order in progress with its status. */
@RunWith(RobolectricTestRunner::class)
class LiveOrderWidgetFragmentTest {
    private val state = BackendState.fromResource()
    @get:Rule val backend = SignedInBackend(state)

    @Test
    fun homeShowsTheLiveOrdersStatus() = homeWithALiveOrder("live-order-widget") { _, widget, order ->
        val shown = shownTexts(widget.requireView())
        assertTrue(shown.toString(), BackendState.STATES[order.state].third in shown)
    }

    @Test
    fun multipleOrdersWidgetRefreshesWhenHomeComesBack() = homeWithALiveOrder("live-order-widget-multiple-orders-view") { controller, widget, order ->
        // The user leaves the app, the order moves on meanwhile, and the user comes back to home.
        controller.pause().stop()
        order.state++
        controller.restart().resume()
        val next = BackendState.STATES[order.state].third
        assertTrue(shownTexts(widget.requireView()).toString(), idleUntil { next in shownTexts(widget.requireView()) })
    }

    /** Places an order, turns [flag] on and starts home; hands on the live order widget once it shows. */
    private fun homeWithALiveOrder(flag: String, then: (ActivityController<MainActivity>, Fragment, PlacedOrder) -> Unit) {
        val order = state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1001","orderitems":[{"menuitem_id":"3001","count":3}]}""").asJsonObject, true)
        val prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication())
        // Home loads its segments (the live order widget among them) for the selected delivery address.
        prefs.selectedAddressPref().setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757).apply { city = City().apply { id = 10; cityId = 1; nameEn = "Salmiya" } })
        FunWithFlags.getInstance().setVariation(flag, true)
        RemoteFlags.getInstance().fetchFlags(null)
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
            var widget: Fragment? = null
            idleUntil { widget = fragments(controller.get().supportFragmentManager.fragments).firstOrNull { it.tag == "home_live_order" }; widget?.view?.isShown == true }
            assertTrue("no live order widget shown", widget?.view?.isShown == true)
            then(controller, widget!!, order)
        } finally {
            // The flags and preferences outlive the test (process-wide singletons).
            FunWithFlags.getInstance().setVariation(flag, false)
            RemoteFlags.getInstance().fetchFlags(null)
            prefs.getLoginState().set(null)
            prefs.selectedAddressPref().setSelectedAddress(null)
            prefs.getLocationDetails().clear()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun fragments(of: List<Fragment>): List<Fragment> = of.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }
}
