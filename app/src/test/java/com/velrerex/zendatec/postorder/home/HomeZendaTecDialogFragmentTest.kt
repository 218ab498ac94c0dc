package com.velrerex.zendatec.postorder.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.flags.RemoteFlags
import app.model.Place2
import backend.BackendState
import backend.SignedInBackend
import backend.moveClockUntil
import backend.showWindow
import backend.shownTexts
import backend.views
import com.google.gson.JsonParser
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet.FeedbackBottomSheetFragment
import com.velrerex.hs_core_ui.R
import com.velrerex.hs_core_ui.views.RateStepView
import com.velrerex.payment.PaymentActivity
import com.velrerex.zendatec.R as TipR
import com.velrerex.zendatec.view.ZendaTecWidgetFragment
import fwfd.com.fwfsdk.FunWithFlags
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
 * At start the home asks to rate the last delivered order; once rated, the tipping sheet shows its amounts, the chosen tip
 * goes to the backend and opens its payment, and a paid tip ends on the thank-you dialog.
 */
@RunWith(RobolectricTestRunner::class)
class HomeZendaTecDialogFragmentTest {
    private val state = BackendState.fromResource()
    @get:Rule val backend = SignedInBackend(state)

    @Test
    fun ratingTheDeliveredOrderOffersATipThatIsPaidAndThanked() = rateTheDeliveredOrder { main, tipping, orderId ->
        val tipView = tipping.requireView()
        assertTrue(shownTexts(tipView).toString(), "Tip your rider" in shownTexts(tipView))
        views(tipView).first { it is TextView && it.text.startsWith("1 ") }.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        generateSequence { shadowOf(main).nextStartedActivity }.toList()
        tipView.findViewById<View>(TipR.id.tipYourRider).performClick()

        var payment: Intent? = null
        moveClockUntil { payment = shadowOf(main).nextStartedActivity; payment != null }
        assertEquals(PaymentActivity::class.java.name, payment!!.component?.className)
        assertEquals(1.0, state.riderTips[orderId])
        shadowOf(main).receiveResult(payment, Activity.RESULT_OK, Intent())
        // The paid tip thanks the user (a dialog that fades out by itself) and closes the sheet.
        var thanks: DialogFragment? = null
        repeat(20) {
            if (thanks?.dialog?.isShowing != true) shadowOf(Looper.getMainLooper()).runOneTask()
            thanks = main.supportFragmentManager.findFragmentByTag("ThankYouDialog__TAG") as? DialogFragment
        }
        assertTrue("Thank you!" in shownTexts(thanks!!.requireDialog().window!!.decorView))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("HOME_RIDER_TIPPING_DIALOG_FRAGMENT_TAG"))
    }

    /** Once a picked amount is kept, the tipping widget drops its loading overlay, so its amounts can be changed again. */
    @Test
    fun pickingATipEndsTheWidgetsLoading() = rateTheDeliveredOrder { _, tipping, _ ->
        val widget = tipping.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ZendaTecWidgetFragment>().single().requireView()
        views(widget).first { it is TextView && it.text.startsWith("1 ") }.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, widget.findViewById<View>(TipR.id.loadingView).visibility)
    }

    /** Starts home with a delivered order, rates it four and five stars, and hands on the tipping sheet once it shows its amounts. */
    private fun rateTheDeliveredOrder(then: (MainActivity, HomeZendaTecDialogFragment, String) -> Unit) {
        val order = state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1001","orderitems":[{"menuitem_id":"3001","count":3}]}""").asJsonObject, true)
        repeat(BackendState.STATES.size - 1) { state.pollOrder(order.id) }
        FunWithFlags.getInstance().setVariation("sd_allow_last_order_rating", true)
        FunWithFlags.getInstance().setVariation("rider_tipping_on_home_ramadan", true)
        RemoteFlags.getInstance().fetchFlags(null)
        val prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication())
        prefs.selectedAddressPref().setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757))
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
            // Robolectric leaves the window's visibility GONE, so no view hears that it is on screen: the start animation
            // (a Lottie drawable) waits to be shown before it plays. Tell the views, as a shown window does.
            showWindow(main)
            // The rating sheet is asked for once the start animation has played (the clock moves on).
            var sheet: FeedbackBottomSheetFragment? = null
            moveClockUntil { sheet = main.supportFragmentManager.findFragmentByTag("service_feedback_tag") as? FeedbackBottomSheetFragment
                sheet?.view?.let { "How was your food from Burger Yard?" in shownTexts(it) } == true }
            val steps = views(sheet!!.requireView()).filterIsInstance<RateStepView>()
            steps[0].findViewById<View>(R.id.four_stars).performClick()
            steps[0].findViewById<View>(R.id.continue_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            steps[1].findViewById<View>(R.id.five_stars).performClick()
            steps[1].findViewById<View>(R.id.submit_button).performClick()

            var tipping: HomeZendaTecDialogFragment? = null
            moveClockUntil { tipping = main.supportFragmentManager.findFragmentByTag("HOME_RIDER_TIPPING_DIALOG_FRAGMENT_TAG") as? HomeZendaTecDialogFragment
                tipping?.view?.let { v -> shownTexts(v).any { it.startsWith("1 ") } } == true }
            then(main, tipping!!, order.id)
        } finally {
            FunWithFlags.getInstance().setVariation("sd_allow_last_order_rating", false)
            FunWithFlags.getInstance().setVariation("rider_tipping_on_home_ramadan", false)
            RemoteFlags.getInstance().fetchFlags(null)
            prefs.selectedAddressPref().setSelectedAddress(null)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
