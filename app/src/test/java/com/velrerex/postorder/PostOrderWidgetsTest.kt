package com.velrerex.postorder

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import backend.BackendState
import backend.idleUntil
import backend.shownTexts
import com.google.gson.JsonParser
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Post-order widgets of the order tracking screen. */
@RunWith(RobolectricTestRunner::class)
class PostOrderWidgetsTest {
    private val state = BackendState.fromResource()
    private val server = BackendServer(state)

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    /** Sakura Sushi (branch 1002) delivers with the platform's riders; two polls make it preparing, the screen's loads put it on its way. */
    @Test
    fun riderComponentNamesTheRiderOfAnOrderOnItsWay() {
        val id = state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1002","orderitems":[{"menuitem_id":"3101","count":2}]}""").asJsonObject, true).id
        repeat(2) { state.pollOrder(id) }
        val rider = state.riders[id.toInt() % state.riders.size]

        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent().putExtra("open_mode", "order_details").putExtra("uri_string", "foodapp://o?order_id=$id")).setup()
        // The rider card under the order names the rider and the vehicle's plate once the order is on its way.
        val card = details.get().requireViewById<View>(R.id.riderComponentV1)
        idleUntil { rider.get("name").asString in shownTexts(card) }
        assertEquals(listOf(rider.get("name").asString, "Vehicle: ${rider.get("vehicle_make").asString}",
            "Plate no. ${rider.get("vehicle_plate_number").asString}"), shownTexts(card).filter { it.isNotEmpty() })
        details.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pickupOrderShowsItsPickupCardWithoutARider() {
        // delivery_option 5 is what a pickup branch's basket sends: the customer collects the order at the branch.
        val id = state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1001","delivery_option":5,"orderitems":[{"menuitem_id":"3001","count":3}]}""").asJsonObject, true).id

        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent().putExtra("open_mode", "order_details").putExtra("uri_string", "foodapp://o?order_id=$id")).setup()
        val card = details.get().requireViewById<View>(R.id.container_eleven)
        idleUntil { id in shownTexts(card) }
        // The pickup card names the order to show at the counter; no rider card for an order nobody delivers.
        assertEquals(listOf(id), shownTexts(card).filter { it.isNotEmpty() })
        assertEquals(View.GONE, details.get().requireViewById<View>(R.id.riderComponentV1).visibility)
        details.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
