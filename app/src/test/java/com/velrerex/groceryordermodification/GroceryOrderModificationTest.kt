package com.velrerex.groceryordermodification

import android.content.Intent
import android.os.Looper
import app.flags.RemoteFlags
import backend.BackendServer
import backend.BackendState
import backend.idleUntil
import backend.shownTexts
import com.google.gson.JsonParser
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity
import config.AppConfig
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A grocery order the store could not fill whole shows the store's changes on the order tracking screen. */
@RunWith(RobolectricTestRunner::class)
class GroceryOrderModificationTest {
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
    fun modifiedGroceryOrderShowsTheBannerAndTheChangedItems() {
        FunWithFlags.getInstance().setVariation("enable-grocery-order-modification", true)
        RemoteFlags.getInstance().fetchVariations(null, true)
        try {
            // The store has 2 kg of tomatoes in stock (seed), so an order of 3 kg is cut to 2.
            val id = state.placeOrder(JsonParser.parseString("""{"address_id":"9001","branch_id":"1003","orderitems":
                [{"menuitem_id":"3201","count":6},{"menuitem_id":"3202","count":3}]}""").asJsonObject, true).id
            // MainActivity.openOrderDetails passes the order as JSON under "selected_order".
            val activity = Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent().putExtra("selected_order", """{"id":$id}""")).setup().get()
            val root = activity.window.decorView
            idleUntil { shownTexts(root).any { it.startsWith("Only part was in stock") } }
            val texts = shownTexts(root)
            // The order card's banner, then the summary's list: the refund and the tomatoes cut from 3 to 2.
            assertTrue(texts.toString(), "Green Basket Market changed 1 item(s) of your order" in texts)
            assertTrue(texts.toString(), texts.any { it.startsWith("Refund: 0.390") })
            assertTrue(texts.toString(), texts.containsAll(listOf("x3.0", "x2.0", "0.78", "Only part was in stock")))
        } finally {
            FunWithFlags.getInstance().setVariation("enable-grocery-order-modification", false)
            RemoteFlags.getInstance().fetchVariations(null, true)
            FunWithFlags.getInstance().clearVariations()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
