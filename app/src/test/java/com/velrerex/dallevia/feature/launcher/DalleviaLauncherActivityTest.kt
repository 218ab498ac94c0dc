/*
 * Runs the Dallevia flow end to end against a local backend. openConfirmation drives the shared
 * path: the launcher starts the root activity, the root's intro asks for a pickup spot on the map
 * screen, and the map's result returns to the root, which then shows the confirmation. One test
 * reads the confirmation. The other goes on through the order form, checkout, the payment options
 * screen and order placement to the order details. Robolectric records started activities instead
 * of launching them, so each next screen is built from its recorded intent, and results are handed
 * back with receiveResult.
 */
package com.velrerex.dallevia.feature.launcher

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.Country
import app.dallevia.nav.LauncherIntent
import app.model.Place2
import backend.BackendServer
import backend.idleUntil
import backend.shownTexts
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.io.model.User
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity
import com.velrerex.dallevia.R
import com.velrerex.dallevia.feature.checkout.view.DalleviaCheckoutFragment
import com.velrerex.dallevia.feature.home.confirmation.DalleviaConfirmationFragment
import com.velrerex.dallevia.feature.home.intro.DalleviaIntroFragment
import com.velrerex.dallevia.feature.home.view.DalleviaRootActivity
import com.velrerex.dallevia.feature.order.view.DalleviaOrderFragment
import com.velrerex.dallevia.feature.paymentoptions.DalleviaPaymentOptionsActivity
import com.velrerex.dallevia.feature.pickup.map.view.PickupLocationSelectionActivity
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import preferences.AppPreference

/**
 * The Dallevia launcher of a guest loads the feature config and opens the root screen, which shows the intro; asking for a
 * pickup there opens the pickup map at the drop-off (the chosen address), whose area the backend names, and confirming it
 * brings the root to the confirmation of the pickup. (A signed-in user first has the backend check for an active order.)
 * The guest state and address are set here, as the application-wide AppPreference outlives one test.
 */
@RunWith(RobolectricTestRunner::class)
class DalleviaLauncherActivityTest {
    /**
     * JUnit 4 makes a new instance per test, so each test gets its own backend.
     */
    private val server = BackendServer()

    @Before
    fun startServer() {
        // Started before baseUrl is read, so AppConfig gets the running server's address.
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun launcherOpensTheIntroWhosePickupIsChosenOnTheMapAndConfirmed() {
        val prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication())
        // Clearing the login state makes this run as a guest.
        prefs.getLoginState().set(null)
        prefs.selectedAddressPref().setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757))
        try {
            val root = openConfirmation()
            // firstOrNull lets a missing confirmation reach the assertion, whose message lists the
            // fragments, instead of throwing here.
            val confirmation = fragments(root).firstOrNull { it is DalleviaConfirmationFragment }
            val shown = confirmation?.view?.let(::shownTexts).orEmpty()
            // The message carries the fragments and the shown texts, so a failure tells which
            // screen was up.
            assertTrue("${fragments(root)} $shown", shown.containsAll(listOf("Salmiya", "Home", "Proceed to order")))
        } finally {
            prefs.selectedAddressPref().setSelectedAddress(null)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * A signed-in user goes on from the confirmation: names an item and a contact number, checks out, changes the payment to
     * cash and places the order; the backend takes it, the app says so and opens the order's tracking.
     */
    @Test
    fun signedInUserOrdersAPackagePaysByCashAndIsTakenToItsTracking() {
        val prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication())
        // Signs in a user with id 501, so this run follows the signed-in path.
        prefs.getLoginState().setUser(User().apply { setId(501) })
        // Sets a selected country with id 1 and currency KWD.
        prefs.country().saveSelectedCountry(Country().apply { id = 1; currencyCode = "KWD" })
        // The same address as the guest test, here with an id set.
        prefs.selectedAddressPref().setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757).apply { id = 9001 })
        try {
            val root = openConfirmation()
            // Each step's click is followed by idle() so the next fragment is in place before it
            // is looked up.
            fragments(root).first { it is DalleviaConfirmationFragment }.requireView().findViewById<View>(R.id.continueButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val order = fragments(root).first { it is DalleviaOrderFragment }.requireView()
            // Names the item in the first row of the item list.
            order.findViewById<RecyclerView>(R.id.orderItems).getChildAt(0).findViewById<EditText>(R.id.textInput).setText("House keys")
            order.findViewById<EditText>(R.id.contactNumber).setText("55512345")
            order.findViewById<View>(R.id.goToCheckout).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            val checkout = fragments(root).first { it is DalleviaCheckoutFragment }.requireView()
            checkout.findViewById<View>(R.id.optionChange).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The checkout starts payment options for a result; the recorded intent and request
            // code are reused below to return that result.
            val pay = shadowOf(root).nextStartedActivityForResult
            val options = Robolectric.buildActivity(DalleviaPaymentOptionsActivity::class.java, pay.intent).setup().get()
            // The second row, index 1; the cash assertion below depends on it being the cash
            // option.
            options.findViewById<RecyclerView>(R.id.options).getChildAt(1).performClick()
            // Hands the options screen's result code and data back to the root under the request
            // that opened it.
            shadowOf(root).receiveResult(pay.intent, shadowOf(options).resultCode, shadowOf(options).resultIntent)
            shadowOf(Looper.getMainLooper()).idle()
            val cash = RuntimeEnvironment.getApplication().getString(R.string.dallevia_checkout_payment_option_cash)
            // The payment line and the pickup line must both show, so the returned result reached
            // the checkout.
            assertTrue(shownTexts(checkout).toString(), cash in shownTexts(checkout) && "Pick up: Salmiya" in shownTexts(checkout))

            checkout.findViewById<View>(R.id.placeOrder).performClick()
            var tracking: Intent? = null
            // Each pass drains all newly started intents and keeps the last one. If none were
            // started, it keeps the earlier capture, so an intent already read is not lost.
            // Polling stops once the kept intent targets MainActivity.
            idleUntil { tracking = generateSequence { shadowOf(root).nextStartedActivity }.lastOrNull() ?: tracking; tracking?.component?.className == MainActivity::class.java.name }
            // The toast shown when the order was taken.
            assertEquals("Done", ShadowToast.getTextOfLatestToast())
            assertEquals(MainActivity::class.java.name, tracking?.component?.className)
            // Copies the tracking intent's extras into a new intent, so the details screen opens
            // with the same order data.
            val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent().putExtras(tracking!!)).setup().get()
            // The details load the order, so this waits for the item name to show.
            idleUntil { "House keys" in shownTexts(details.window.decorView) }
            assertTrue(shownTexts(details.window.decorView).toString(), "House keys" in shownTexts(details.window.decorView))
        } finally {
            prefs.getLoginState().set(null)
            prefs.selectedAddressPref().setSelectedAddress(null)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Opens the launcher and follows it to the root's intro, the pickup map (confirmed at Salmiya) and the confirmation. */
    private fun openConfirmation(): DalleviaRootActivity {
        // Builds the launcher intent from the app's package name and the "home" entry.
        val intent = LauncherIntent.buildIntent(RuntimeEnvironment.getApplication().packageName, "home")
        val launcher = Robolectric.buildActivity(DalleviaLauncherActivity::class.java, intent).setup().get()
        var next: Intent? = null
        // The launcher starts the root only after its loading step, so this polls for the recorded
        // start.
        idleUntil { next = shadowOf(launcher).nextStartedActivity; next != null }
        assertNotNull("DalleviaLauncherActivity started nothing", next)
        assertEquals(DalleviaRootActivity::class.java.name, next!!.component?.className)

        val root = Robolectric.buildActivity(DalleviaRootActivity::class.java, next).setup().get()
        // Runs the root's posted work so its intro fragment is attached before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val intro = fragments(root).firstOrNull { it is DalleviaIntroFragment }
        assertNotNull(fragments(root).toString(), intro)

        intro!!.requireView().findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The intro starts the map for a result; its intent and request code are kept to deliver
        // the map's result to the root.
        val pickup = shadowOf(root).nextStartedActivityForResult
        val map = Robolectric.buildActivity(PickupLocationSelectionActivity::class.java, pickup.intent).setup().get()
        val confirm = map.findViewById<TextView>(R.id.confirmButton)
        // Waits for the button to be enabled and the area name to read Salmiya, since the confirm
        // button and that name depend on the backend's answer.
        idleUntil { confirm.isEnabled && map.findViewById<TextView>(R.id.pickupLocationName).text == "Salmiya" }
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Passes the map's result code and data to the root under the original request, which
        // moves the root on to the confirmation.
        shadowOf(root).receiveResult(pickup.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        return root
    }

    /**
     * Looks only one level down, at each top fragment's children, where these screens are placed;
     * deeper fragments are not listed.
     */
    private fun fragments(root: DalleviaRootActivity) = root.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
}
