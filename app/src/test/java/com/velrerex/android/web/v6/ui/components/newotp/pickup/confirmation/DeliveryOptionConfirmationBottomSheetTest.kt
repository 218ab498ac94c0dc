/*
 * Runs a full menu flow against a local backend. It sets a saved address, a preference and feature
 * flags, opens the vendor listing and taps the branch row, then builds the menu activity from the
 * intent the listing recorded and works the order-type toggle and its confirmation sheet.
 * Robolectric runs posted work only when the test advances the main looper, so waitUntil and pump
 * drive it between steps, and views and texts walk view trees to find what is on screen. The flags
 * and address are application-wide, so the finally block resets them whatever the outcome.
 */
package com.velrerex.android.web.v6.ui.components.newotp.pickup.confirmation

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.SolmeLioConfig
import app.flags.RemoteFlags
import app.model.Place2
import app.modules.VendorsPreferencesModule
import backend.BackendServer
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.preorder.MenuAndCheckoutActivity
import com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.MenuFragment
import com.velrerex.android.web.v6.ui.components.newotp.pickup.OrderTypeToggleView
import com.velrerex.nordavo.screens.main.VendorsMainActivity
import config.AppConfig
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference

/**
 * On the menu of a branch that offers pickup (Sakura Sushi), choosing pickup on the order-type toggle asks for
 * confirmation first; confirming pickup with "don't ask again" ticked selects pickup and turns the question off.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryOptionConfirmationBottomSheetTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own backend.
     */
    private val server = BackendServer()

    @Before
    fun startServer() {
        // The server is started before baseUrl is read, so AppConfig is handed the address of the
        // running server.
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    /**
     * Runs after every test, pass or fail, so no server is left running into the next test.
     */
    @After
    fun stopServer() = server.stop()

    @Test
    fun pickupIsConfirmedBeforeItIsChosen() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreference.getInstance(app)
        // The listing and menu open with this address selected; it is set back to null in finally
        // because AppPreference is shared by the whole application.
        prefs.selectedAddressPref().setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757))
        // The store is built on the same shared-preferences file as AppPreference, private mode,
        // so the tooltip value it writes is read wherever that file is.
        VendorsPreferencesModule().providePreferencesStore(app.getSharedPreferences(AppPreference.PREFS_NAME, Context.MODE_PRIVATE))
            .setTooltipShown(true)
        // The order-type tooltip was seen on an earlier menu.
        prefs.pickupOnboarding().resetOrderTypeTooltipSeen()
        // Variations are set before fetchFlags below, so the fetch reads them.
        FunWithFlags.getInstance().setVariation("nv_allow_pickup_orders", true)
        FunWithFlags.getInstance().setVariation("nv_enable_pickup_bottom_sheet", true)
        FunWithFlags.getInstance().setVariation("nv_enable_pickup_bottom_sheet_ab", "Variation1")
        // The same fetch runs again in finally after the variations are cleared, so later tests
        // read the cleared state.
        RemoteFlags.getInstance().fetchFlags(null)
        try {
            val config = SolmeLioConfig(1, "restaurants", "Restaurants", null, null, "restaurants", "home")
            // setup() runs create, start and resume, so the activity's views exist before the
            // polling starts.
            val listing = Robolectric.buildActivity(VendorsMainActivity::class.java, VendorsMainActivity.createIntent(app, config)).setup().get()
            var list: RecyclerView? = null
            // Rows come from the backend, so this polls until a child row's text includes the
            // branch name. The list is looked up again on each pass because it may not be found at
            // first.
            waitUntil { list = listing.findViewById(R.id.vendorsRecycler); (0 until (list?.childCount ?: 0)).any { "Sakura Sushi" in texts(list!!.getChildAt(it)) } }
            (0 until list!!.childCount).map { list!!.getChildAt(it) }.first { "Sakura Sushi" in texts(it) }.performClick()
            // Runs the click's posted work so the listing has recorded the started activity before
            // it is read.
            pump()
            // Robolectric records started intents instead of launching them, so the menu activity
            // is built by hand from the listing's next started intent.
            val menu = Robolectric.buildActivity(MenuAndCheckoutActivity::class.java, shadowOf(listing).nextStartedActivity).setup().get()
            // The menu fragment is a child of the navigation host, so it is searched in the host's
            // child fragment manager.
            val host = menu.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            var toggle: OrderTypeToggleView? = null
            // The toggle appears only after the menu has loaded, so this waits until it exists and
            // is visible.
            waitUntil {
                toggle = host.childFragmentManager.fragments.filterIsInstance<MenuFragment>().firstOrNull()?.view
                    ?.let { views(it) }?.filterIsInstance<OrderTypeToggleView>()?.firstOrNull()
                toggle?.visibility == View.VISIBLE
            }
            // Destructuring takes the first two CheckedTextViews in tree order as delivery and
            // pickup; fewer than two throws IndexOutOfBoundsException.
            val (delivery, pickup) = views(toggle!!).filterIsInstance<CheckedTextView>()
            assertTrue(delivery.isChecked)

            pickup.performClick()
            val menuFragment = host.childFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
            var sheet: DeliveryOptionConfirmationBottomSheet? = null
            // The sheet is added as a child of the menu fragment; the wait ends once its view has
            // been created.
            waitUntil { sheet = menuFragment.childFragmentManager.fragments.filterIsInstance<DeliveryOptionConfirmationBottomSheet>().firstOrNull(); sheet?.view != null }
            // Read while the sheet is open: the toggle must still show delivery until the choice
            // is confirmed.
            assertFalse("pickup was chosen before it was confirmed", pickup.isChecked)
            val root = sheet!!.requireView()
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Delivery", "Pickup", "Collect it at the branch, no delivery fee")))
            // Picks the sheet's second option, ticks the checkbox, then confirms, in that order,
            // so the ticked box is part of the confirmation.
            root.findViewById<View>(R.id.second_option_08fa).performClick()
            root.findViewById<CheckBox>(R.id.agree_check_box).isChecked = true
            root.findViewById<View>(R.id.confirm_button_02e4).performClick()

            // Applying the choice may be posted work, so this waits before asserting.
            waitUntil { pickup.isChecked }
            assertTrue(pickup.isChecked && !delivery.isChecked)
            // The ticked checkbox turns off the question for later choices.
            assertFalse(prefs.pickupOnboarding().isDeliveryOptionSheetAllowed())
        } finally {
            FunWithFlags.getInstance().clearVariations()
            RemoteFlags.getInstance().fetchFlags(null)
            prefs.selectedAddressPref().setSelectedAddress(null)
            // Runs any work still posted so it does not spill into the next test.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Returns the view followed by all its descendants, depth first in child order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Polls for up to 10 seconds and does not fail on timeout; the assertions after each call
     * report failures. Each pass runs queued tasks, then sleeps 50 ms, so there are at most about
     * 200 passes if tasks are quick.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            pump()
            Thread.sleep(50)
        }
    }

    private fun pump() {
        val looper = shadowOf(Looper.getMainLooper())
        // Stops as soon as the looper is idle. The cap of 500 tasks keeps work that reposts itself
        // from looping forever.
        repeat(500) { if (looper.isIdle) return; looper.runOneTask() }
    }

    /**
     * Collects the text of every TextView depth first, including CheckBox and CheckedTextView,
     * which are TextViews; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
