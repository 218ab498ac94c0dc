/*
 * Places an order in the shared BackendState, moves it on through the order states, then opens
 * MainActivity with the service_feedbacks deep link for that order. Once the feedback sheet shows
 * the vendor question, the test rates the food four stars, continues, rates the delivery five and
 * submits. The ratings are then read back from the state's feedbacks, keyed by order id.
 */
package com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import backend.BackendState
import backend.SignedInBackend
import backend.idleUntil
import backend.shownTexts
import backend.views
import com.google.gson.JsonParser
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.hs_core_ui.R
import com.velrerex.hs_core_ui.views.RateStepView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The service_feedbacks link of a delivered order opens the feedback sheet; its ratings go to the backend. */
@RunWith(RobolectricTestRunner::class)
class FeedbackBottomSheetFragmentTest {
    /**
     * Kept in a field so the test can place orders and read feedbacks on the same state it hands
     * to the rule.
     */
    private val state = BackendState.fromResource()
    @get:Rule val backend = SignedInBackend(state)

    @Test
    fun feedbackLinkOpensTheSheetAndSendsTheRatings() {
        val order = state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1001","orderitems":[{"menuitem_id":"3001","count":3}]}""").asJsonObject, true)
        // Polls the order one time fewer than there are states, e.g. three polls for four states,
        // so the order is moved on through its states before the link is opened.
        repeat(BackendState.STATES.size - 1) { state.pollOrder(order.id) }

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("foodapp://service_feedbacks/${order.id}"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        var sheet: FeedbackBottomSheetFragment? = null
        // The lookup is repeated on each round because the sheet is added only after the link is
        // handled; as? keeps it null while the tag is missing.
        idleUntil {
            sheet = main.supportFragmentManager.findFragmentByTag("service_feedback_tag") as? FeedbackBottomSheetFragment
            sheet?.view?.let { "How was your food from Burger Yard?" in shownTexts(it) } == true
        }
        // The steps come in layout order: the first rates the food and the second rates the
        // delivery.
        val steps = views(sheet!!.requireView()).filterIsInstance<RateStepView>()
        assertTrue(shownTexts(steps[0]).toString(), "How was your food from Burger Yard?" in shownTexts(steps[0]))

        // Four stars for the food, then five for the delivery, and submit.
        steps[0].findViewById<View>(R.id.four_stars).performClick()
        steps[0].findViewById<View>(R.id.continue_button).performClick()
        // Lets the work queued by the continue click run before the second step's stars are
        // tapped.
        shadowOf(Looper.getMainLooper()).idle()
        steps[1].findViewById<View>(R.id.five_stars).performClick()
        steps[1].findViewById<View>(R.id.submit_button).performClick()
        idleUntil { order.id in state.feedbacks }

        // Ratings are keyed by party and order id, e.g. order 42 gives
        // {"vendor-42":4,"rider-42":5}.
        assertEquals("""{"vendor-${order.id}":4,"rider-${order.id}":5}""", state.feedbacks[order.id].toString())
        shadowOf(Looper.getMainLooper()).idle()
    }
}
