/*
 * Simulates tapping a chat push. The launcher intent carries the order id as CHANNEL_URL together
 * with FROM_NOTIFICATION, and SplashActivity is expected to start LoadChatActivity on top of
 * MainActivity. The chat loader is then built as a non-root activity. The test waits for it to
 * post one notification titled with the order's rider, whose tap intent carries the same channel,
 * and expects the loader to be finishing.
 */
package com.velrerex.android.web.v6.screens.loadchat.view

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import backend.BackendState
import backend.SignedInBackend
import backend.idleUntil
import com.google.gson.JsonParser
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.screens.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A chat push's tap opens the app at the splash, which stacks the chat loader on the main screen; it starts the rider's chat. */
@RunWith(RobolectricTestRunner::class)
class LoadChatActivityTest {
    private val state = BackendState.fromResource()
    @get:Rule val backend = SignedInBackend(state)

    @Test
    fun chatPushOpensTheRidersChatOverTheMainScreen() {
        val order = state.order(state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1001","orderitems":[{"menuitem_id":"3001","count":3}]}""").asJsonObject, true).id)
        order.state = 2 // the fetch by channel moves it on the way, with a rider
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .putExtra("CHANNEL_URL", order.id).putExtra("FROM_NOTIFICATION", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // startActivities stacks the chat loader (taken first: the latest start) on MainActivity.
        val chatIntent = shadowOf(splash).nextStartedActivity
        assertEquals(LoadChatActivity::class.java.name, chatIntent.component?.className)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        val controller = Robolectric.buildActivity(LoadChatActivity::class.java, chatIntent)
        // The task-root flag is set on the shadow before setup, so the loader already sees itself
        // as stacked when onCreate runs.
        shadowOf(controller.get()).setIsTaskRoot(false) // MainActivity is below it
        val screen = controller.setup().get()

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        idleUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        // The expected rider is the seeded rider at the order id modulo their count; for example,
        // id 7 with 3 riders picks index 1.
        val rider = state.riders[order.id.toInt() % state.riders.size].get("name").asString
        // single() fails if the loader posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(rider, notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        // savedIntent is the Intent the notification's PendingIntent was built from.
        assertEquals(order.id, shadowOf(notification.contentIntent).savedIntent.getStringExtra("CHANNEL_URL"))
        assertTrue(screen.isFinishing)
    }
}
