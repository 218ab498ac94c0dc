package com.velrerex.android.web.v6.screens.maptracking.view

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import backend.BackendServer
import backend.BackendState
import backend.idleUntil
import backend.shownTexts
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity
import com.velrerex.android.web.v6.service.firebase.messaging.MyFirebaseMessagingService
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An order on its way with a platform rider: its map on the order screen opens the live tracking map; a status push closes it and the order reloads. */
@RunWith(RobolectricTestRunner::class)
class MapTrackingActivityTest {
    private val state = BackendState.fromResource()
    private val server = BackendServer(state)

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun orderMapOpensTheRiderOnTheTrackingMapAndAStatusPushRefreshesTheOrder() {
        // Sakura Sushi (branch 1002) delivers with the platform's riders; two polls make it preparing, the screen's two loads put it on its way.
        val id = state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1002","orderitems":[{"menuitem_id":"3101","count":2}]}""").asJsonObject, true).id
        repeat(2) { state.pollOrder(id) }
        val rider = state.riders[id.toInt() % state.riders.size].get("name").asString

        // What DeepLinkHandler puts for foodapp://o?order_id=N.
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent().putExtra("open_mode", "order_details").putExtra("uri_string", "foodapp://o?order_id=$id")).setup()
        val mapView = details.get().requireViewById<View>(R.id.mapView)
        assertTrue(idleUntil { mapView.isShown && details.get().order?.stateInfo?.status == "On the way" })

        mapView.findViewById<View>(R.id.bottom_divider).performClick()
        val opened = shadowOf(details.get()).nextStartedActivityForResult.intent
        details.pause()
        val map = Robolectric.buildActivity(MapTrackingActivity::class.java, opened).setup()
        val mapContainer = map.get().requireViewById<View>(R.id.map_container)
        // The map shows with its pins, the order's rider and its status.
        assertTrue(idleUntil { mapContainer.isShown && rider in shownTexts(map.get().window.decorView) })
        assertTrue(shownTexts(map.get().window.decorView).toString(), "On the way" in shownTexts(map.get().window.decorView))

        // A status push for the order ("uri" naming s=o) is broadcast; the map closes and the order screen reloads the order.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("uri", "foodapp://o?s=o&order_id=$id") }))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(map.get().isFinishing)
        shadowOf(details.get()).receiveResult(opened, shadowOf(map.get()).resultCode, shadowOf(map.get()).resultIntent)
        details.resume()
        assertTrue(idleUntil { details.get().order?.stateInfo?.status == "Delivered" })
        assertEquals(View.GONE, mapView.visibility)
        map.destroy()
        details.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
