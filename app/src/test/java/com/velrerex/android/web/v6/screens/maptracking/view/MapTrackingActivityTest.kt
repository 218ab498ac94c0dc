package com.velrerex.android.web.v6.screens.maptracking.view

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.di11.MapTrackingViewModel
import backend.BackendServer
import backend.BackendState
import backend.idleUntil
import backend.shownTexts
import backend.views
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.loadchat.view.LoadChatActivity
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity
import com.velrerex.android.web.v6.service.firebase.messaging.MyFirebaseMessagingService
import com.velrerex.rider.legacy.DriverInfoView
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
import org.robolectric.android.controller.ActivityController

/**
 * An order on its way with a platform rider: its map on the order screen opens the live tracking map; a status push closes
 * it and the order reloads; the rider's chat button there opens the order's chat.
 */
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

    /** An order on the tracking map, with the order screen it was opened from. */
    private class Tracking(
        val id: String, val rider: String, val details: ActivityController<OrderDetailsActivity>, val opened: Intent,
        val map: ActivityController<MapTrackingActivity>,
    )

    /**
     * Sakura Sushi (branch 1002) delivers with the platform's riders; two polls make its order preparing, the order screen's
     * two loads put it on its way. The order screen is opened as DeepLinkHandler opens foodapp://o?order_id=N, its map opens
     * the tracking map, which shows its pins and the order's rider.
     */
    private fun openTrackingMapOfAnOrderOnItsWay(): Tracking {
        val id = state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1002","orderitems":[{"menuitem_id":"3101","count":2}]}""").asJsonObject, true).id
        repeat(2) { state.pollOrder(id) }
        val rider = state.riders[id.toInt() % state.riders.size].get("name").asString
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent().putExtra("open_mode", "order_details").putExtra("uri_string", "foodapp://o?order_id=$id")).setup()
        val mapView = details.get().requireViewById<View>(R.id.mapView)
        // The map takes taps once the order's tracking (a request of its own) puts the rider on it and lifts its fade.
        assertTrue(idleUntil { mapView.isShown && details.get().order?.stateInfo?.status == "On the way" && !mapView.requireViewById<View>(R.id.fade).isShown })

        mapView.findViewById<View>(R.id.bottom_divider).performClick()
        val opened = shadowOf(details.get()).nextStartedActivityForResult.intent
        details.pause()
        val map = Robolectric.buildActivity(MapTrackingActivity::class.java, opened).setup()
        val mapContainer = map.get().requireViewById<View>(R.id.map_container)
        assertTrue(idleUntil { mapContainer.isShown && rider in shownTexts(map.get().window.decorView) })
        return Tracking(id, rider, details, opened, map)
    }

    @Test
    fun orderMapOpensTheRiderOnTheTrackingMapAndAStatusPushRefreshesTheOrder() { with(openTrackingMapOfAnOrderOnItsWay()) {
        assertTrue(shownTexts(map.get().window.decorView).toString(), "On the way" in shownTexts(map.get().window.decorView))

        // A status push for the order ("uri" naming s=o) is broadcast; the map closes and the order screen reloads the order.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("uri", "foodapp://o?s=o&order_id=$id") }))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(map.get().isFinishing)
        shadowOf(details.get()).receiveResult(opened, shadowOf(map.get()).resultCode, shadowOf(map.get()).resultIntent)
        details.resume()
        assertTrue(idleUntil { details.get().order?.stateInfo?.status == "Delivered" })
        assertEquals(View.GONE, details.get().requireViewById<View>(R.id.mapView).visibility)
        map.destroy()
        details.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    } }

    /** Each map update places the vendor, delivery and rider pins again: they stay one each. */
    @Test
    fun aRepeatedMapUpdateKeepsOnePinForEachPlace() { with(openTrackingMapOfAnOrderOnItsWay()) {
        var googleMap: GoogleMap? = null
        (map.get().supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).getMapAsync { googleMap = it }
        shadowOf(Looper.getMainLooper()).idle()
        val pins = { (GoogleMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(googleMap) as List<*>)
            .count { !(it as Marker).isRemoved } }
        assertEquals(3, pins())
        // The same update again, as a tracking poll gives while the rider has not moved (set here directly: the backend's
        // order is delivered by the map's own order polls before its tracking is polled again).
        val update = ViewModelProvider(map.get())[MapTrackingViewModel::class.java].uiModel as MutableLiveData
        update.value = update.value
        assertEquals(3, pins())
        map.destroy()
        details.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    } }

    /** The rider's chat button on the tracking map opens the order's chat: a notification from the rider that opens the chat loader. */
    @Test
    fun ridersChatButtonOpensTheOrdersChat() { with(openTrackingMapOfAnOrderOnItsWay()) {
        views(map.get().window.decorView).filterIsInstance<DriverInfoView>().single { it.isShown }.chatView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(rider, notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LoadChatActivity::class.java.name, opens.component?.className)
        assertEquals(id, opens.getStringExtra("CHANNEL_URL"))
        map.destroy()
        details.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    } }
}
