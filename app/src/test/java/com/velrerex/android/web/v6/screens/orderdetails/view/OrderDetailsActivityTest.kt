package com.velrerex.android.web.v6.screens.orderdetails.view

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.BackendState
import backend.idleUntil
import com.google.gson.JsonParser
import com.velrerex.android.web.R
import com.velrerex.rider.riderNewMessageBottomSheet.RiderNewMessageDialog
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The order tracking screen loads the order it is opened for from the backend and stays open. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsActivityTest {
    private val state = BackendState.fromResource()
    private val server = BackendServer(state)

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    private fun placeOrder(): String = state.placeOrder(JsonParser.parseString(
        """{"address_id":"9001","branch_id":"1001","orderitems":[{"menuitem_id":"3001","count":3}]}""").asJsonObject, true).id

    private fun open(intent: Intent): OrderDetailsActivity {
        val activity = Robolectric.buildActivity(OrderDetailsActivity::class.java, intent).setup().get()
        idleUntil { activity.order != null }
        return activity
    }

    @Test
    fun selectedOrderFromMainActivityIsLoaded() {
        val id = placeOrder()
        // MainActivity.openOrderDetails passes the order as JSON under "selected_order".
        val activity = open(Intent().putExtra("selected_order", """{"id":$id}"""))

        assertFalse(activity.isFinishing)
        assertEquals(id.toInt(), activity.order.id)
        // The status is one the backend moves the order through (each poll moves it a step).
        assertTrue(activity.order.stateInfo.status, BackendState.STATES.any { it.second == activity.order.stateInfo.status })
    }

    @Test
    fun deliveredOrderShowsItsSummaryWithoutTheStatusHeader() {
        val placed = state.order(placeOrder())
        // Each fetch of the order moves it a step: on its way now, it is delivered once the screen has loaded it.
        repeat(BackendState.STATES.size - 2) { state.pollOrder(placed.id) }
        val activity = open(Intent().putExtra("selected_order", """{"id":${placed.id}}"""))
        assertEquals(BackendState.STATES.last().second, activity.order.stateInfo.status)

        // A finished order has no status header; the summary cell names the order's restaurant.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.header).visibility)
        assertEquals(placed.vendor.get("name").asString, activity.requireViewById<TextView>(R.id.restaurantName).text.toString())
    }

    @Test
    fun orderLinkIsLoaded() {
        val id = placeOrder()
        // What DeepLinkHandler puts for foodapp://o?order_id=N.
        val activity = open(Intent().putExtra("open_mode", "order_details").putExtra("uri_string", "foodapp://o?order_id=$id"))

        assertFalse(activity.isFinishing)
        assertEquals(id.toInt(), activity.order.id)
    }

    /** Sakura Sushi (branch 1002) delivers with the platform's riders: once the order is on its way there is a rider chat. */
    @Test
    fun newMessageSheetKeptThroughARotationOpensTheRiderChat() {
        val id = state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1002","orderitems":[{"menuitem_id":"3101","count":2}]}""").asJsonObject, true).id
        repeat(2) { state.pollOrder(id) }
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent().putExtra("selected_order", """{"id":$id}""")).setup()
        idleUntil { details.get().order?.dhChat != null }
        RiderNewMessageDialog.newInstance(id.toInt()).setListener {}.show(details.get().supportFragmentManager, RiderNewMessageDialog.TAG)

        details.recreate()
        assertTrue("timed out", idleUntil { details.get().order?.dhChat != null })
        val sheet = details.get().supportFragmentManager.findFragmentByTag(RiderNewMessageDialog.TAG) as RiderNewMessageDialog
        sheet.requireView().findViewById<View>(R.id.viewChatButton).performClick()

        // The chat opens through a notification that leads to it.
        val notifications = shadowOf(details.get().getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
    }
}
