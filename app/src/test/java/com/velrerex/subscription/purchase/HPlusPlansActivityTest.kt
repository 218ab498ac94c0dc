package com.velrerex.subscription.purchase

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.subscription.ui.PlanCardView
import backend.SignedInBackend
import com.google.android.flexbox.FlexboxLayout
import com.velrerex.android.web.R
import com.velrerex.payment.PaymentActivity
import com.velrerex.payment.screens.paymentsheet.view.PaymentBottomSheetFragment
import com.velrerex.subscription.purchase.ui.main.HPlusPlansFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference
import subscription.ui.SubscriptionNavigator

/** The `subscription` deep link's target for a user without H+: the plans screen, its plans fragment in the container. */
@RunWith(RobolectricTestRunner::class)
class HPlusPlansActivityTest {
    // Signed in as the seed user (a past subscriber with saved cards), whose H+ status was not fetched yet.
    @get:Rule val backend = SignedInBackend()

    @Test
    fun nonSubscriberGetsThePlansScreen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = SubscriptionNavigator.createLaunchIntent(AppPreference.getInstance(host).subscriptionPrefs, host, "ABN_subscription")
        assertEquals(HPlusPlansActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(HPlusPlansActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The plan set's fetch ends before the test does (else its answer reaches the next test's main looper).
        awaitMain { activity.findViewById<FlexboxLayout>(R.id.planOptionsHolder)!!.childCount > 0 }

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue("no plans fragment in the container", fragment is HPlusPlansFragment)
        assertTrue(fragment!!.isResumed)
    }

    @Test
    fun plansFromThePlanSetAreShown() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = SubscriptionNavigator.createLaunchIntent(AppPreference.getInstance(host).subscriptionPrefs, host, "ABN_subscription")
        val activity = Robolectric.buildActivity(HPlusPlansActivity::class.java, intent).setup().get()

        val holder = activity.findViewById<FlexboxLayout>(R.id.planOptionsHolder)!!
        awaitMain { holder.childCount > 0 }

        // One card a plan of the seeded plan set, cheapest tier first, priced in the currency of the user's area.
        assertEquals(2, holder.childCount)
        val first = holder.getChildAt(0) as PlanCardView
        assertEquals("Monthly", first.findViewById<TextView>(R.id.subtitle)!!.text.toString())
        assertEquals("1.990 KWD", first.findViewById<TextView>(R.id.titlePrice)!!.text.toString())
        assertEquals("Choose your plan", activity.findViewById<TextView>(R.id.plansTitle)!!.text.toString())

        // Continue with the tapped plan: initialize opens a payment for it, the payment screen shows its amount and the saved card,
        // and paying with that card ends on the status screen once the payment went through.
        first.getChildAt(0).performClick()
        activity.findViewById<View>(R.id.btnContinue)!!.performClick()
        var started: Intent? = null
        awaitMain { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(PaymentActivity::class.java.name, started!!.component?.className)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, started).setup().get()
        val navHost = payment.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<PaymentBottomSheetFragment>().single().requireView()
        // The sheet shows, then fills in the saved card once the payment's methods are back.
        awaitMain { sheet.findViewById<View>(R.id.payment_method)!!.isShown && sheet.findViewById<TextView>(R.id.card_name)!!.text.isNotEmpty() }
        assertEquals("Monthly", sheet.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Purchase 1.99 KWD", sheet.findViewById<TextView>(R.id.pay_button)!!.text.toString())
        assertEquals("Visa", sheet.findViewById<TextView>(R.id.card_name)!!.text.toString())
        sheet.findViewById<View>(R.id.pay_button)!!.performClick()
        awaitMain { payment.findViewById<TextView>(R.id.paymentStatusTitle)?.text?.toString() == "Payment successful" }
        assertEquals("Payment successful", payment.findViewById<TextView>(R.id.paymentStatusTitle)?.text?.toString())
    }

    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }
}
