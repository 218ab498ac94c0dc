package com.velrerex.android.web.v6.screens.maptracking.view

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.app.NotificationCompat
import backend.BackendServer
import backend.BackendState
import backend.idleUntil
import backend.shownTexts
import backend.views
import com.google.gson.JsonParser
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.loadchat.view.LoadChatActivity
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity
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

/** On the tracking map of an order on its way, the rider's chat button opens the order's chat: a notification from the rider that opens the chat loader. */
@RunWith(RobolectricTestRunner::class)
class RiderChatTest {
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
    fun ridersChatButtonOpensTheOrdersChat() {
        // Sakura Sushi (branch 1002) delivers with the platform's riders; the screen's loads put the order on its way.
        val id = state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1002","orderitems":[{"menuitem_id":"3101","count":2}]}""").asJsonObject, true).id
        repeat(2) { state.pollOrder(id) }
        val rider = state.riders[id.toInt() % state.riders.size].get("name").asString
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent().putExtra("open_mode", "order_details").putExtra("uri_string", "foodapp://o?order_id=$id")).setup()
        val mapView = details.get().requireViewById<View>(R.id.mapView)
        assertTrue(idleUntil { mapView.isShown && details.get().order?.stateInfo?.status == "On the way" })
        mapView.findViewById<View>(R.id.bottom_divider).performClick()
        val opened = shadowOf(details.get()).nextStartedActivityForResult.intent
        details.pause()
        val map = Robolectric.buildActivity(MapTrackingActivity::class.java, opened).setup()
        assertTrue(idleUntil { rider in shownTexts(map.get().window.decorView) })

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
    }
}
