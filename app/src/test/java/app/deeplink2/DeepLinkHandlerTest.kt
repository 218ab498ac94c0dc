package app.deeplink2

import android.content.Intent
import android.net.Uri
import backend.BackendServer
import backend.idleUntil
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity
import com.velrerex.hs_core.data.constants.NavigationBarTabs
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A deep link that MainActivity is opened with goes through DeepLinkHandler to the screen its type names. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun orderLinkOpensOrderDetails() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("foodapp://o?order_id=7"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // The link may be handled only after several passes of the main looper, more of them on a busy machine.
        val started = mutableListOf<Intent>()
        idleUntil {
            generateSequence { shadowOf(main).nextStartedActivity }.toCollection(started)
            started.any { it.component?.className == OrderDetailsActivity::class.java.name }
        }
        val details = started.single { it.component?.className == OrderDetailsActivity::class.java.name }
        assertEquals("order_details", details.getStringExtra("open_mode"))
        assertTrue(details.getStringExtra("uri_string")!!.endsWith("order_id=7"))
    }

    @Test
    fun feedbackLinkWithoutOrderIdKeepsMainOpen() {
        // The last segment names no order, so no feedback sheet can be built for it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("foodapp://service_feedbacks/latest"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // The home tab opens once the link has been handled.
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag(NavigationBarTabs.HOME_TAB.value) != null })

        assertFalse(main.isFinishing)
        assertNull(main.supportFragmentManager.findFragmentByTag("service_feedback_tag"))
    }
}
