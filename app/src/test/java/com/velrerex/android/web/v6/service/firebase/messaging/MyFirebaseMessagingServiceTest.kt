package com.velrerex.android.web.v6.service.firebase.messaging

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An order status push ("t" = "o") becomes a tracking notification that opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    @Test
    fun orderStatusPushShowsATrackingNotification() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val push = Bundle().apply {
            putString("t", "o")
            putString("m", "42")
            putString("s", "Your order is on its way")
            putString("message", "Order update")
        }

        service.onMessageReceived(RemoteMessage(push))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Your order is on its way", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals("tracking", opens.getStringExtra("action"))
        assertEquals("42", opens.getStringExtra("MessageID"))
    }
}
