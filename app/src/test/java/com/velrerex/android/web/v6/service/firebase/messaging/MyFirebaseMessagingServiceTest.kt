/*
 * Robolectric test of MyFirebaseMessagingService, run against a BackendServer that AppConfig
 * points at for each test. An order status push is passed straight to onMessageReceived. Exactly
 * one notification must then be posted, with the "s" value as its text. Its content PendingIntent
 * must carry the "tracking" action and a selected_order JSON whose id is the "m" value, 42.
 */
package com.velrerex.android.web.v6.service.firebase.messaging

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.velrerex.android.web.v6.io.model.Order
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An order status push ("t" = "o") becomes a tracking notification; its tap hands MainActivity that order. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun orderStatusPushShowsATrackingNotificationThatOpensTheOrder() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The push data as key-value pairs. "m" holds the order id and "s" the notification text,
        // which the assertions below compare against.
        val push = Bundle().apply {
            putString("t", "o")
            putString("m", "42")
            putString("s", "Your order is on its way")
            putString("message", "Order update")
        }

        // Builds the RemoteMessage from the bundle and calls the handler directly, without going
        // through Firebase delivery.
        service.onMessageReceived(RemoteMessage(push))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails if the push posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Your order is on its way", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // savedIntent is the intent the PendingIntent wraps, which is what a tap on the
        // notification would deliver.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals("tracking", opens.getStringExtra("action"))
        // selected_order is an Order serialised as JSON; Gson parses it back, and "m" = "42"
        // becomes id 42.
        assertEquals(42, Gson().fromJson(opens.getStringExtra("selected_order"), Order::class.java).id)
    }
}
