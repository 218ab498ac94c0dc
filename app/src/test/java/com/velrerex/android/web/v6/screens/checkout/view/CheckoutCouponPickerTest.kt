package com.velrerex.android.web.v6.screens.checkout.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.basket5.DeliveryCache
import app.checkout.model.BasketSummary
import app.checkout.model.DeliveryOptionInfo
import app.checkout.model.OrderItem
import app.flags.RemoteFlags
import app.model.Place2
import backend.SignedInBackend
import backend.idleRepeatedly
import backend.idleUntil
import backend.texts
import com.google.gson.Gson
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.flutter.HsFlutterFragmentActivity
import com.velrerex.android.web.v6.screens.login.bottomsheet.LoginBottomSheet
import com.velrerex.android.web.v6.screens.mycoupons.view.MyCouponsActivity
import com.velrerex.basket.screen.BasketActivity
import fwfd.com.fwfsdk.FunWithFlags
import io.flutter.embedding.android.FlutterView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference

/**
 * The basket's checkout button opens the Flutter checkout on the basket's branch; the checkout's
 * "add voucher" call from the Dart side opens the coupon picker, which lists the user's vouchers
 * from the backend; leaving it answers the Dart side with no coupon.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutCouponPickerTest {
    @get:Rule val backend = SignedInBackend()

    /** What the Dart side is answered. */
    private class Answer : MethodChannel.Result {
        var value: Any? = null
        var answered = false
        override fun success(result: Any?) { value = result; answered = true }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { value = errorCode; answered = true }
        override fun notImplemented() { value = "notImplemented"; answered = true }
    }

    @Test
    fun basketCheckoutOpensFlutterCheckoutWhoseCouponPickerHandsBackTheCoupon() {
        val app = RuntimeEnvironment.getApplication()
        val address = AppPreference.getInstance(app).selectedAddressPref()
        // Delivering to the seed user's home; two Classic Beef Burgers (1.750 each) of Burger Yard in the basket.
        address.setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757).apply { id = 9001 })
        val basket = BasketSummary(2.0, 0.5, 0L, true, false, false, false, false).apply {
            shipment = DeliveryOptionInfo().apply { selectedOption = 1 }
            cart.branchId = 1001
            cart.orderitems = mutableListOf(Gson().fromJson(
                """{"menuitem_id":3001,"count":2,"menuitem":{"id":3001,"name":"Classic Beef Burger","price":"1.750"}}""", OrderItem::class.java))
        }
        DeliveryCache.getInstance().putDelivery("1001", basket, "cart-1001")
        try {
            val basketScreen = Robolectric.buildActivity(BasketActivity::class.java,
                Intent(app, BasketActivity::class.java).putExtra("shop_id", "1001").putExtra("ORDER_TYPE", "")).setup().get()
            basketScreen.findViewById<View>(R.id.btn_proceed).performClick()
            val toCheckout = shadowOf(basketScreen).nextStartedActivity
            assertEquals(CheckoutFlutterActivity::class.java.name, toCheckout?.component?.className)
            assertEquals("/checkout/1001", toCheckout.getStringExtra(HsFlutterFragmentActivity.EXTRA_INITIAL_PATH))

            val checkout = Robolectric.buildActivity(CheckoutFlutterActivity::class.java, toCheckout).setup().get()
            val dart = (checkout.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as FlutterView)
                .attachedFlutterEngine!!.dartExecutor
            // The Dart checkout asks for the branch's draft: the basket's items at the chosen address.
            val draft = Answer()
            dart.handleMethodCall("hsf.CheckoutBroadcaster", MethodCall("getCheckoutData", "1001"), draft)
            idleUntil { draft.answered }
            val draftJson = draft.value.toString()
            assertTrue(draftJson, "1001" in draftJson && "9001" in draftJson && "3001" in draftJson)

            // "Add voucher" opens the coupon picker over the basket's order.
            val picked = Answer()
            dart.handleMethodCall("hsf.CheckoutBroadcaster", MethodCall("onPressedAddVoucher", "{}"), picked)
            var forResult: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            idleUntil { forResult = shadowOf(checkout).nextStartedActivityForResult; forResult != null }
            assertEquals(MyCouponsActivity::class.java.name, forResult!!.intent.component?.className)

            val coupons = Robolectric.buildActivity(MyCouponsActivity::class.java, forResult!!.intent).setup().get()
            val list = coupons.findViewById<RecyclerView>(R.id.recycler_view)
            idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            // The unexpired vouchers (the summer one has ended): 10% off and free delivery, both reached by the 3.500 order.
            val shown = texts(list)
            assertTrue(shown.toString(), "10% off your order" in shown && "Free delivery" in shown && "5% off summer orders" !in shown)
            // Picking prices a draft of the order (ApiClient.submitOrder, behind the app's signature check);
            // leaving the picker instead answers the Dart side with no coupon.
            coupons.onBackPressed()
            assertEquals(Activity.RESULT_CANCELED, shadowOf(coupons).resultCode)
            shadowOf(checkout).receiveResult(forResult!!.intent, shadowOf(coupons).resultCode, shadowOf(coupons).resultIntent)
            idleUntil { picked.answered }
            assertEquals(null, picked.value)
        } finally {
            DeliveryCache.getInstance().clearAll()
            address.setSelectedAddress(null)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun couponPickerForACouponEnteredByHandLeavesTheCodeInputEmpty() {
        val app = RuntimeEnvironment.getApplication()
        val basket = BasketSummary(2.0, 0.5, 0L, true, false, false, false, false).apply { cart.branchId = 1001 }
        // Outside the swimlane flow, for a coupon entered by hand.
        val coupons = Robolectric.buildActivity(MyCouponsActivity::class.java,
            MyCouponsActivity.createIntent(app, basket.cart, null, true, false)).setup().get()
        assertEquals("", coupons.findViewById<TextView>(R.id.coupon_input).text.toString())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signing in through the basket's bottom login leaves each of the basket's handlers registered once: "add new" opens one screen. */
    @Test
    fun bottomLoginFromTheBasketLeavesItsHandlersSingle() {
        val app = RuntimeEnvironment.getApplication()
        FunWithFlags.getInstance().setVariation("login-flow-from-basket", "Variation1")
        FunWithFlags.getInstance().setVariation("bottom-login-flow", true)
        RemoteFlags.getInstance().fetchFlags(null)
        try {
            val basketScreen = Robolectric.buildActivity(BasketActivity::class.java,
                Intent(app, BasketActivity::class.java).putExtra("shop_id", "1001").putExtra("ORDER_TYPE", "")).setup().get()
            basketScreen.findViewById<View>(R.id.btn_proceed).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (basketScreen.supportFragmentManager.findFragmentByTag("LoginBottomSheet_TAG") as LoginBottomSheet).loginSuccess()
            shadowOf(Looper.getMainLooper()).idle()
            generateSequence { shadowOf(basketScreen).nextStartedActivity }.toList()

            basketScreen.findViewById<View>(R.id.btn_add_new).performClick()
            val started = mutableListOf<Intent>()
            idleUntil { started += generateSequence { shadowOf(basketScreen).nextStartedActivity }; started.isNotEmpty() }
            idleRepeatedly(20, 25)
            started += generateSequence { shadowOf(basketScreen).nextStartedActivity }
            assertEquals(started.map { it.component?.className }.toString(), 1, started.size)
        } finally {
            FunWithFlags.getInstance().setVariation("login-flow-from-basket", "Control")
            FunWithFlags.getInstance().setVariation("bottom-login-flow", false)
            RemoteFlags.getInstance().fetchFlags(null)
            FunWithFlags.getInstance().clearVariations()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
