/*
 * Drives MainActivity under Robolectric against a local BackendServer whose BackendState is loaded
 * from resources, so each test puts its order straight into that state before any activity is
 * built. @Before starts the server and points AppConfig at its baseUrl, and @After stops it. The
 * first test enters through SplashActivity and builds MainActivity from the intent the splash
 * screen started. The second test builds MainActivity directly, takes one ordered item out of
 * stock and checks that reorder opens BasketActivity with only the available line in the basket.
 * The flags and the selected address are process-wide, so that test restores them in finally.
 */
package com.velrerex.orderhistory.view

import android.content.Intent
import android.os.Looper
import android.view.View
import app.basket5.DeliveryCache
import app.flags.RemoteFlags
import app.model.Place2
import backend.BackendServer
import backend.BackendState
import backend.idleUntil
import backend.shownTexts
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.basket.screen.BasketActivity
import com.velrerex.android.web.v6.io.model.User
import com.velrerex.android.web.v6.screens.splash.view.SplashActivity
import com.velrerex.hs_core.data.constants.NavigationBarTabs
import com.velrerex.orderhistory.R as OrderHistoryR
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
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference
import reorder.ui.model.UnavailableOrderItem

/** The Orders tab of MainActivity lists the signed-in user's orders from the backend. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryFragmentTest {
    /**
     * The server is built on this same state object, so orders placed through it in a test are
     * what the app's requests are answered from.
     */
    private val state = BackendState.fromResource()
    private val server = BackendServer(state)

    @Before
    fun startServer() {
        // The base URL is set after start, once baseUrl can be read, and before any test body
        // builds an activity that calls the backend.
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun ordersTabListsThePlacedOrder() {
        // The order goes into the shared state before the app starts, so it already exists when
        // the Orders tab first asks for the list.
        state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1001","orderitems":[{"menuitem_id":"3001","count":3}]}""").asJsonObject, true)
        // The user is stored in the preferences before launch, so the list is loaded for a
        // signed-in user.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).userPreferences
            .setUser(Gson().fromJson("""{"id":501,"name":"Sara Test"}""", User::class.java))
        // A MAIN intent with the LAUNCHER category builds SplashActivity the way a launcher tap
        // would.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Running the main looper's queued tasks lets the splash screen start its next activity
        // before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        // MainActivity is built from the exact intent SplashActivity started, so any extras the
        // splash screen added are kept.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Switching tabs waits until the home tab's fragment exists under its tag.
        idleUntil { main.supportFragmentManager.findFragmentByTag(NavigationBarTabs.HOME_TAB.value) != null }

        // The way a tracking push or an order link opens the tab.
        main.openTab(NavigationBarTabs.ORDERS_TAB)
        // The tab loads its orders from the server, so the test waits until the vendor's name is
        // on screen before asserting.
        idleUntil { "Burger Yard" in shownTexts(main.window.decorView) }

        // The fragment is found by the tab's tag, so this proves the Orders tab hosts
        // OrderHistoryFragment and not only that the name shows somewhere.
        assertTrue(main.supportFragmentManager.findFragmentByTag(NavigationBarTabs.ORDERS_TAB.value) is OrderHistoryFragment)
        assertTrue(shownTexts(main.window.decorView).toString(), "Burger Yard" in shownTexts(main.window.decorView))
    }

    @Test
    fun reorderFillsTheBasketWithTheOrdersItemsAndOpensIt() {
        // The order has two lines: two of item 3001 and one of item 3003. Only 3001 stays in
        // stock, so the expected basket is a single line with count 2.
        val order = state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1001","orderitems":[{"menuitem_id":"3001","count":2},{"menuitem_id":"3003","count":1}]}""").asJsonObject, true)
        // This polls one time fewer than there are STATES. With five states that is four polls,
        // which is the number of steps from the first state to the last if each poll moves the
        // order on by one.
        repeat(BackendState.STATES.size - 1) { state.pollOrder(order.id) }
        // Since then the fries ran out.
        state.menuEntries(state.vendorByBranch("1001")).first { it.id == "3003" }.item.addProperty("stock", 0)
        val prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication())
        prefs.userPreferences.setUser(Gson().fromJson("""{"id":501,"name":"Sara Test"}""", User::class.java))
        prefs.selectedAddressPref().setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757))
        // Variation1 of reorder-ab is the variant under test, and fetchFlags applies it before the
        // activity is built. finally puts it back to Control.
        FunWithFlags.getInstance().setVariation("reorder-ab", "Variation1")
        RemoteFlags.getInstance().fetchFlags(null)
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
            idleUntil { main.supportFragmentManager.findFragmentByTag(NavigationBarTabs.HOME_TAB.value) != null }
            main.openTab(NavigationBarTabs.ORDERS_TAB)
            var button: View? = null
            // button is assigned inside the lambda, so the last view found survives the wait. The
            // click waits until that view is both shown and enabled.
            idleUntil { button = main.findViewById(OrderHistoryR.id.orderHistoryReorderButton); button?.isShown == true && button!!.isEnabled }
            // generateSequence stops at the first null, so this drains every intent started so far
            // and leaves nextStartedActivity with only what the click starts.
            generateSequence { shadowOf(main).nextStartedActivity }.toList()

            button!!.performClick()
            var opened: Intent? = null
            // opened is assigned in the condition, so the first started intent after the click is
            // kept for the assertions.
            idleUntil { opened = shadowOf(main).nextStartedActivity; opened != null }

            assertEquals(BasketActivity::class.java.name, opened!!.component?.className)
            assertEquals("1001", opened!!.getStringExtra("shop_id"))
            // Only the out-of-stock line is handed to BasketActivity as unavailable, and it is
            // matched by name.
            assertEquals(listOf("Fries"), opened!!.getParcelableArrayListExtra<UnavailableOrderItem>("unavailable_basket_items")!!.map { it.name })
            // DeliveryCache holds the basket that reorder filled. The in-stock line keeps its
            // ordered count of 2.
            assertEquals(listOf("Classic Beef Burger" to 2), DeliveryCache.getInstance().current.cart.orderitems.map { it.menuItem.name to it.count })
        } finally {
            // The flag is restored and refetched so later tests in the same process see Control
            // again.
            FunWithFlags.getInstance().setVariation("reorder-ab", "Control")
            RemoteFlags.getInstance().fetchFlags(null)
            prefs.selectedAddressPref().setSelectedAddress(null)
            // Runs whatever the restores posted before the next test starts.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
