/*
 * Checks the grocery cross-sell on a restaurant order's tracking screen. With
 * qc-cross-sell-swimlane-on-otp set to Variation1, it places an order on the shared BackendState
 * and opens OrderDetailsActivity with that order's id as JSON. It waits for a product row, clicks
 * the row and checks that IxsaviaMainActivity starts with product 4201 in its config. finally sets
 * the flag back to Control, refetches, clears all variations and idles.
 */
package com.velrerex.qc_cross_sell.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.flags.RemoteFlags
import app.ixsavia.IxsaviaSdk
import com.velrerex.ixsavia.feature.main.IxsaviaMainActivity
import backend.BackendServer
import backend.BackendState
import backend.idleUntil
import backend.shownTextView
import backend.shownTexts
import com.google.gson.JsonParser
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity
import config.AppConfig
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A restaurant order's tracking screen offers the products of the grocery store near it; a product opens that store on it. */
@RunWith(RobolectricTestRunner::class)
class QcCrossSellFragmentTest {
    /**
     * The server reads the same state, so the order placed in the test is what the screen's
     * requests see.
     */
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
    fun restaurantOrderOffersTheNearGroceryStoresProducts() {
        FunWithFlags.getInstance().setVariation("qc-cross-sell-swimlane-on-otp", "Variation1", true)
        // The variation is set and fetched before the activity is built, so the screen sees the
        // variant when it loads.
        RemoteFlags.getInstance().fetchVariations(null, true)
        try {
            val id = state.placeOrder(JsonParser.parseString(
                """{"address_id":"9001","branch_id":"1001","orderitems":[{"menuitem_id":"3001","count":2}]}""").asJsonObject, true).id
            // MainActivity.openOrderDetails passes the order as JSON under "selected_order".
            val activity = Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent().putExtra("selected_order", """{"id":$id}""")).setup().get()
            val root = activity.window.decorView
            // Green Basket Market is the grocery store near the order's address (seed); the tomatoes' stock of 2 is still free.
            assertTrue(shownTexts(root).toString(), idleUntil { shownTextView(root, "Bananas 1 kg") != null })
            // Besides the row waited for, the store's header and a second product must both be on
            // screen.
            assertTrue(shownTexts(root).toString(), shownTexts(root).containsAll(listOf("Groceries from Green Basket Market", "Tomatoes 1 kg")))

            var row: View = shownTextView(root, "Bananas 1 kg")!!
            // Climbs to the RecyclerView's direct child, the row that takes the click. A text with
            // no RecyclerView above it would reach the window root and fail on the cast.
            while (row.parent !is RecyclerView) row = row.parent as View
            row.performClick()
            // Idling lets the started activity reach the shadow before nextStartedActivity is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(IxsaviaMainActivity::class.java.name, next?.component?.className)
            // No null check is needed here: if nothing started, the assertion above has already
            // failed. The product id is carried in the config parcelable's deepLinkData.
            assertEquals("4201", next.getParcelableExtra<IxsaviaSdk.IxsaviaConfig>("config")?.deepLinkData?.productId)
        } finally {
            // Control is set and refetched before clearVariations, and the final idle drains what
            // those calls posted.
            FunWithFlags.getInstance().setVariation("qc-cross-sell-swimlane-on-otp", "Control")
            RemoteFlags.getInstance().fetchVariations(null, true)
            FunWithFlags.getInstance().clearVariations()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
