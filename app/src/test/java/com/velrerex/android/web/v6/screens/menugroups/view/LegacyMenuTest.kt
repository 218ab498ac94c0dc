/*
 * Tests the legacy menu screen against a signed-in backend rule. setUp chooses the home address
 * and stores the backend's app settings. sakuraSushiDelivery requests the delivery conditions for
 * that address through ApiClient and returns the matching delivery. The first test serialises that
 * delivery into the menu's intent, taps an item row with synthetic touch events, adds the item to
 * the cart and opens it again. The second test puts a three-line cart straight into OrderManager
 * and checks the total shown on the menu, then clears the cart in a finally block.
 */
package com.velrerex.android.web.v6.screens.menugroups.view

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config5.AppUtils
import app.network.api.ApiException2
import app.network.api.ResultCallback
import app.order.api.ApiClient
import backend.SignedInBackend
import backend.chooseHomeAddressAndSkipListingTooltip
import backend.runDueTasks
import backend.runDueTasksUntil
import backend.shownTexts
import backend.texts
import com.google.gson.Gson
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.io.model.AppSettings
import com.velrerex.android.web.v6.io.model.DelivaryCondition
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.MenuItem
import com.velrerex.android.web.v6.io.model.OrderItem
import com.velrerex.android.web.v6.io.model.OrderRequest
import com.velrerex.android.web.v6.screens.menuitem.view.MenuItemActivity
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import manager.OrderManager
import preferences.AppPreference
import session.Credentials

/**
 * The legacy menu of an open vendor (Sakura Sushi at area 10): no closed header; an item added from its screen is
 * listed as a cart line when the item is opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class LegacyMenuTest {
    @get:Rule
    val backend = SignedInBackend()

    @Before
    fun setUp() {
        // This must run first: sakuraSushiDelivery reads the selected address with !!, which
        // throws when no address is chosen.
        chooseHomeAddressAndSkipListingTooltip()
        // The backend's settings as the app stored them at its start.
        Credentials.instance.appSettingsStore.appSettings = Gson().fromJson(backend.state.appSettings, AppSettings::class.java)
    }

    /** Sakura Sushi's delivery at the chosen address, loaded as the legacy restaurant list loads it. */
    private fun sakuraSushiDelivery(): Delivery {
        val address = AppPreference.getInstance(RuntimeEnvironment.getApplication()).selectedAddressPref().selectedAddress!!
        var condition: DelivaryCondition? = null
        ApiClient.getInstance().getDeliveryCondition(null, address.latitude, address.longitude, AppUtils.getInstance().getOrderTypes(),
            object : ResultCallback<DelivaryCondition> {
                override fun onSuccess(result: DelivaryCondition) { condition = result }
                // An error is rethrown rather than leaving condition null.
                override fun onError(exception: ApiException2) = throw exception
            })
        // Spins through due tasks until the callback has set condition.
        runDueTasksUntil { condition != null }
        // Called before the lookup below, which reads each delivery's branch.restaurant.
        condition!!.linkEntities(true)
        // first throws NoSuchElementException when no delivery belongs to Sakura Sushi.
        return condition!!.deliveries.first { it.branch.restaurant.name == "Sakura Sushi" }
    }

    @Test
    fun openVendorsItemIsAddedAndListedWhenReopened() {
        val delivery = sakuraSushiDelivery()
        // The delivery travels as JSON under KEY_DELIVERY, the way the screen reads it.
        val intent = Intent(RuntimeEnvironment.getApplication(), MenuGroupsActivity::class.java)
            .putExtra("KEY_DELIVERY", JsonInvoker.toJson(delivery))
        // The closed header is absent: the open vendor's branch reads "ready".
        val menu = Robolectric.buildActivity(MenuGroupsActivity::class.java, intent).setup().get()
        val list = menu.findViewById<RecyclerView>(R.id.menu_groups_list)
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "California Roll" in texts(it) } }
        // The row is found again on each pass, since the list binds its children after loading.
        runDueTasksUntil { row() != null }
        val shown = shownTexts(menu.window.decorView)
        // Checks for both the short label and the full closed message.
        assertFalse(shown.toString(), "Closed" in shown || "This store is closed right now." in shown)

        // A tap on the item's row (the list reads taps through a gesture detector, not click listeners).
        val x = row()!!.left + row()!!.width / 2f
        // The row's left and top are relative to the list, so these centre coordinates suit events
        // sent straight to the list.
        val y = row()!!.top + row()!!.height / 2f
        val now = SystemClock.uptimeMillis()
        // ACTION_DOWN and ACTION_UP share the same down time and come 50 ms apart, so they form a
        // single short tap at one point with no meta keys.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Runs the tasks the tap posted, which start the item screen.
        runDueTasks()
        val itemIntent = shadowOf(menu).nextStartedActivity
        assertEquals(MenuItemActivity::class.java.name, itemIntent?.component?.className)
        // The same intent is reused below to open the item a second time.
        val item = Robolectric.buildActivity(MenuItemActivity::class.java, itemIntent).setup().get()
        runDueTasksUntil { item.findViewById<TextView>(R.id.txtTitle).text.toString() == "California Roll" }
        item.findViewById<View>(R.id.add_to_cart).performClick()
        // Adding to the cart finishes the item screen.
        assertTrue(item.isFinishing)

        // Opened again, the item lists its cart line.
        val again = Robolectric.buildActivity(MenuItemActivity::class.java, itemIntent).setup().get()
        val lines = again.findViewById<RecyclerView>(R.id.order_list)
        // Waits for the cart line to be bound before the stricter check below.
        runDueTasksUntil { lines.isShown && (0 until lines.childCount).any { "California Roll" in texts(lines.getChildAt(it)) } }
        assertTrue(texts(lines).toString(), lines.isShown && "California Roll" in texts(lines))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cartOfFractionalPricesShowsItsTotalAsAnAmount() {
        val delivery = sakuraSushiDelivery()
        // Three lines of 0.600 each in the branch's legacy cart: 1.8 in all.
        OrderManager.getInstance().setCart(OrderManager.Cart(OrderRequest().apply {
            branchId = delivery.branch.id
            // The expected text is "1.8", with no trailing zeros, even though each price is
            // written as "0.600".
            orderItems = MutableList(3) { OrderItem().apply { count = 1; menuItem = MenuItem().apply { price = "0.600" } } }
        }))
        try {
            val menu = Robolectric.buildActivity(MenuGroupsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MenuGroupsActivity::class.java)
                .putExtra("KEY_DELIVERY", JsonInvoker.toJson(delivery))).setup().get()
            // The currency name comes from the stored config, so the expected text matches
            // whatever currency it holds.
            val currency = AppPreference.getInstance(menu).config.currency.name
            val shown = texts(menu.window.decorView)
            assertTrue(shown.toString(), "1.8 $currency" in shown)
        } finally {
            // The cart is a shared singleton, so it is emptied even when the assertion fails.
            OrderManager.getInstance().setCart(null)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
