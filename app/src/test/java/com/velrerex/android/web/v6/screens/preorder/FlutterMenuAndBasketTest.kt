package com.velrerex.android.web.v6.screens.preorder

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.auth3.Token
import app.auth3.TokenSet
import app.basket5.DeliveryCache
import app.checkout.model.SolmeLioConfig
import app.flags.RemoteFlags
import app.flutter.bridge.SharedStringCache
import backend.SignedInBackend
import backend.chooseHomeAddressAndSkipListingTooltip
import backend.idleUntil
import backend.runDueTasks
import backend.runDueTasksUntil
import backend.texts
import com.google.gson.Gson
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.android.web.v6.flutter.HsFlutterFragmentActivity
import com.velrerex.nordavo.screens.main.VendorsMainActivity
import fwfd.com.fwfsdk.FunWithFlags
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Flutter menu (menu v1 test in a variation) and the Flutter cart (flutter_basket_ab on): the
 * listing opens the menu's route, whose Dart side fills the basket through the cart service; the
 * menu's cart button opens the cart's route, whose Dart side reads the vendor's basket.
 */
@RunWith(RobolectricTestRunner::class)
class FlutterMenuAndBasketTest {
    @get:Rule val backend = SignedInBackend()

    /** A call the Dart side makes on [channel]; the replies it gets. */
    private fun DartExecutor.call(channel: String, method: String, args: Any?): MutableList<Any?> {
        val replies = mutableListOf<Any?>()
        handleMethodCall(channel, MethodCall(method, args), object : MethodChannel.Result {
            override fun success(result: Any?) { replies += result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { replies += "error $errorMessage" }
            override fun notImplemented() { replies += "notImplemented" }
        })
        return replies
    }

    private fun dartOf(screen: HsFlutterFragmentActivity) =
        (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as FlutterView).attachedFlutterEngine!!.dartExecutor

    /** With the flags set, a tap on Burger Yard in the listing: the Flutter menu it opens. */
    private fun withFlutterMenu(basketFlag: Boolean, test: (MenuFlutterActivity) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        chooseHomeAddressAndSkipListingTooltip()
        val auth = (app as VelreRexApp).getComponentFactory().authPreferences
        auth.saveTokenSet(TokenSet(Token("menu-access", "Bearer"), Token("menu-refresh", "Bearer")))
        FunWithFlags.getInstance().setVariation("menu_v1_ab", "Variation1")
        FunWithFlags.getInstance().setVariation("flutter_basket_ab", basketFlag)
        RemoteFlags.getInstance().fetchVariations(null, true)
        try {
            val config = SolmeLioConfig(1, "restaurants", "Restaurants", null, null, "restaurants", "home")
            val listing = Robolectric.buildActivity(VendorsMainActivity::class.java, VendorsMainActivity.createIntent(app, config)).setup().get()
            var list: RecyclerView? = null
            runDueTasksUntil { list = listing.findViewById(R.id.vendorsRecycler); (list?.adapter?.itemCount ?: 0) > 0 }
            (0 until list!!.childCount).map { list!!.getChildAt(it) }.first { "Burger Yard" in texts(it) }.performClick()
            runDueTasks()
            val toMenu = shadowOf(listing).nextStartedActivity
            assertEquals(MenuFlutterActivity::class.java.name, toMenu?.component?.className)
            // The engine is handed the menu route of the vendor's branch.
            assertEquals("/menu/101", toMenu.getStringExtra(HsFlutterFragmentActivity.EXTRA_INITIAL_PATH))
            test(Robolectric.buildActivity(MenuFlutterActivity::class.java, toMenu).setup().get())
        } finally {
            FunWithFlags.getInstance().setVariation("menu_v1_ab", "Control")
            FunWithFlags.getInstance().setVariation("flutter_basket_ab", false)
            RemoteFlags.getInstance().fetchVariations(null, true)
            FunWithFlags.getInstance().clearVariations()
            DeliveryCache.getInstance().clearAll()
            // The menu v1 variation kept the vendor's menu in the shared cache, which the next menu of the branch reads.
            SharedStringCache.stringCache.clear()
            auth.clear()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun flutterMenuAddsTwoBurgersToTheBasketThroughTheCartService() = withFlutterMenu(false) { menu ->
        val dart = dartOf(menu)
        // The menu asks for the vendor's basket: the app opens one priced by the backend for the home address.
        val state = dart.call("hsf.CartService", "getCartState", 101)
        idleUntil { state.isNotEmpty() }
        assertEquals(101, JSONObject(state.single() as String).getInt("vendorId"))
        // The user adds two Classic Beef Burgers: the app takes the item from the vendor's menu on the backend.
        val set = dart.call("hsf.CartService", "setCartState",
            """{"cartId":"101","vendorId":101,"items":[{"itemId":3001,"quantity":2,"modifiers":[]}]}""")
        idleUntil { set.isNotEmpty() }
        val items = DeliveryCache.getInstance().current.cart.orderitems
        assertEquals(listOf("Classic Beef Burger" to 2), items.map { it.menuItem.name to it.count })
        assertEquals(3.5, items.single().totalCost, 0.001)
        // The user empties the basket again (it is kept in the app's database, which outlives this test).
        val emptied = dart.call("hsf.CartService", "setCartState", """{"cartId":"101","vendorId":101,"items":[]}""")
        idleUntil { emptied.isNotEmpty() }
    }

    @Test
    fun flutterMenuCartButtonOpensTheFlutterCartOfTheVendor() = withFlutterMenu(true) { menu ->
        // The menu's cart button: the cart route of the branch, opened from the menu.
        dartOf(menu).call("hsf.MenuBroadcaster", "openCart", null)
        var toCart: Intent? = null
        idleUntil { toCart = shadowOf(menu).nextStartedActivity; toCart != null }
        assertEquals(BasketFlutterActivity::class.java.name, toCart!!.component?.className)
        assertEquals("/cart/101?cart_origin=menu", toCart!!.getStringExtra(HsFlutterFragmentActivity.EXTRA_INITIAL_PATH))
        assertEquals("101", toCart!!.getStringExtra("shop_id"))

        // The cart asks for the vendor's basket: the app opens it with the branch's delivery options from the backend.
        val cart = Robolectric.buildActivity(BasketFlutterActivity::class.java, toCart).setup().get()
        val state = dartOf(cart).call("hsf.CartService", "getCartState", 101)
        idleUntil { state.isNotEmpty() }
        assertEquals(101, JSONObject(state.single() as String).getInt("vendorId"))
        val shipment = Gson().toJson(DeliveryCache.getInstance().getDeliveryByKey("101")!!.shipment)
        assertTrue(shipment, "\"Standard\"" in shipment && "\"Priority\"" in shipment)
    }
}
