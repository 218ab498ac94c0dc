/*
 * Follows a card-paid order from the checkout into LegacyPaymentStatusActivity and back. The
 * SignedInBackend rule supplies the state and server. The test places an order on that state,
 * shapes it as the server answers order placement, and parses it into the app's Order model. The
 * checkout's helper starts the status screen. Once the state moves the order on, the screen
 * finishes with RESULT_OK, and that result is handed back to the checkout, which must start
 * MainActivity on the order's tracking.
 */
package com.velrerex.android.web.v6.screens.legacypaymentstatus.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.Shapes
import com.velrerex.android.web.hungeractivities.MainActivity
import java.time.Duration
import backend.SignedInBackend
import backend.idleUntil
import backend.shownTexts
import com.google.gson.JsonParser
import com.velrerex.android.web.v6.flutter.HsFlutterFragmentActivity
import com.velrerex.android.web.v6.flutter.platform_views.FlutterMapViewFactory
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.screens.checkout.view.CheckoutFlutterActivity
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An order the checkout placed to be paid by card opens the payment status sheet, which shows the backend's status of that payment. */
@RunWith(RobolectricTestRunner::class)
class LegacyPaymentStatusActivityTest {
    @get:Rule
    val backend = SignedInBackend()

    @Test
    fun cardOrderShowsItsPaymentBeingProcessed() {
        val placed = backend.state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1001","orderitems":[{"menuitem_id":"3001","count":2}],"payment_method":{"type":"credit_card"}}""").asJsonObject, true)
        // The checkout's answer to POST orders.
        val order = JsonInvoker.gson().fromJson(Shapes(backend.state, backend.server.baseUrl).order(placed).toString(), Order::class.java)
        val app = RuntimeEnvironment.getApplication()
        // The path names branch 1001, the same branch_id the order was placed on.
        val intent = CheckoutFlutterActivity.createIntent(app, "/checkout/1001",
            listOf(HsFlutterFragmentActivity.PlatformViewConfig("FlutterMapView", FlutterMapViewFactory::class.java)))
        val checkout = Robolectric.buildActivity(CheckoutFlutterActivity::class.java, intent).setup().get()

        // What the checkout does when the placed order is paid online (IntermediatePaymentState).
        checkout.legacyPaymentStatusHelper.showPaymentStatus(order)
        val opened: Intent = shadowOf(checkout).nextStartedActivity
        assertEquals(LegacyPaymentStatusActivity::class.java.name, opened.component?.className)

        val screen = Robolectric.buildActivity(LegacyPaymentStatusActivity::class.java, opened).setup().get()
        val root = screen.window.decorView
        // idleUntil returns whether the text appeared; check turns a timeout into a failure
        // message that lists the texts shown at that moment.
        check(idleUntil { "Processing payment" in shownTexts(root) }) { "timed out: ${shownTexts(root)}" }
        assertFalse(screen.isFinishing)

        // The payment goes through (the order moves on): the next poll shows it paid, the sheet closes and the checkout opens the order's tracking.
        backend.state.pollOrder(placed.id)
        val deadline = System.currentTimeMillis() + 15_000
        // Runs the main looper in 200 ms steps with 50 ms of real sleep between them, giving
        // background polls wall-clock time; it stops once the screen finishes or after 15 seconds.
        while (!screen.isFinishing && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Robolectric does not pass a finished activity's result back by itself, so the screen's
        // code and intent are delivered to the checkout by hand.
        shadowOf(checkout).receiveResult(opened, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val tracking = shadowOf(checkout).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tracking.component?.className)
        assertEquals("tracking", tracking.getStringExtra("action"))
        // Read as an int extra, with 0 returned when KEY_ORDER_ID is absent.
        assertEquals(placed.id.toInt(), tracking.getIntExtra("KEY_ORDER_ID", 0))
    }
}
