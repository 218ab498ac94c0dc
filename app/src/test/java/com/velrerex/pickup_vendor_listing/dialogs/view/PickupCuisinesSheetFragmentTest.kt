/*
 * Opens PickupVendorsMainActivity for the restaurants vertical against a local BackendServer and
 * checks the cuisine sheet end to end. The test sets a selected address, runs chooseCuisine and
 * clears the address in finally. chooseCuisine waits for the vendor list and the Cuisines pill,
 * then opens the sheet that the list fragment holds under CUISINES_FRAG. It then selects Sushi,
 * presses apply and waits until only the matching vendor is listed. click walks up from a text to
 * the nearest ancestor with a click listener, because the view that carries the text need not be
 * the one that handles clicks.
 */
package com.velrerex.pickup_vendor_listing.dialogs.view

import android.os.Looper
import android.view.View
import app.checkout.model.SolmeLioConfig
import app.model.Place2
import backend.BackendServer
import backend.idleUntil
import backend.shownTextView
import backend.texts
import com.velrerex.android.web.R
import com.velrerex.pickup_vendor_listing.screens.listing.PickupVendorsListFragment
import com.velrerex.pickup_vendor_listing.screens.main.PickupVendorsMainActivity
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference

/** The listing's cuisine pill opens the cuisine sheet with the listed vendors' kitchens; applying one filters the list. */
@RunWith(RobolectricTestRunner::class)
class PickupCuisinesSheetFragmentTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun choosingACuisineLeavesItsVendors() {
        val prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication()).selectedAddressPref()
        prefs.setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757))
        // finally clears the address even when an assertion inside chooseCuisine fails, so the
        // preference does not carry into other tests.
        try { chooseCuisine() } finally { prefs.setSelectedAddress(null) }
        // Idling after the reset runs whatever the address change posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun chooseCuisine() {
        val config = SolmeLioConfig(1, "restaurants", "Restaurants", null, null, "restaurants", "home")
        val intent = PickupVendorsMainActivity.createIntent(RuntimeEnvironment.getApplication(), config)
        val activity = Robolectric.buildActivity(PickupVendorsMainActivity::class.java, intent).setup().get()
        // Reads the recycler's texts afresh on each call. A recycler that is not there yet gives
        // an empty list instead of a null.
        val listed = { activity.findViewById<View>(R.id.vendorsRecycler)?.let { texts(it) }.orEmpty() }
        idleUntil { "Burger Yard" in listed() && "Cuisines" in texts(activity.window.decorView) }

        // Only one level is flattened, so the list fragment must be a direct child of a top-level
        // fragment.
        val list = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is PickupVendorsListFragment }
        click(activity.window.decorView, "Cuisines")
        // The sheet is a child of the list fragment, so it is looked up through that fragment's
        // childFragmentManager. The !! fails the test if the pill did not open it.
        val sheet = list.childFragmentManager.findFragmentByTag("CUISINES_FRAG")!!.requireView()
        // The filter keeps the recycler's order. Groceries is among the filtered names so that a
        // grocery cuisine showing up would break the equality.
        assertEquals(listOf("Burgers", "American", "Japanese", "Sushi"),
            texts(sheet.findViewById(R.id.horizontal_filters_recycler_view)).filter { it in listOf("Burgers", "American", "Japanese", "Sushi", "Groceries") })

        click(sheet, "Sushi")
        // Apply is clicked through its id rather than through click, since the button is known
        // directly.
        sheet.findViewById<View>(R.id.apply_button).performClick()
        idleUntil { "Burger Yard" !in listed() && "Sakura Sushi" in listed() }
        assertTrue(listed().toString(), "Sakura Sushi" in listed() && "Burger Yard" !in listed())
    }

    private fun click(root: View, text: String) {
        var view: View? = shownTextView(root, text) ?: error("no $text")
        // Climbs parents until one has a click listener. If none has one, view ends as null and
        // the !! below fails the test.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        // Idling runs what the click posted before the caller looks for its result.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
