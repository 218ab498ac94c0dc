/*
 * Checks that a typed query in the pickup search narrows the results to the matching vendor. It
 * sets the page-size variation, refetches flags and opens PickupVendorsMainActivity. It then taps
 * the listing's search card to open PickupMainSearchFragment, types "sushi" with the IME search
 * action and waits until only the sushi vendor shows in the search recycler. Every wait goes
 * through runDueTasksUntil. finally clears all variations and refetches so the flag does not
 * outlast the test.
 */
package com.velrerex.pickup_vendor_listing.screens.search

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import app.checkout.model.SolmeLioConfig
import app.flags.RemoteFlags
import backend.BackendServer
import backend.runDueTasksUntil
import backend.texts
import com.velrerex.android.web.R
import com.velrerex.hs_core_ui.views.SearchCardView
import com.velrerex.pickup_vendor_listing.screens.main.PickupVendorsMainActivity
import config.AppConfig
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The pickup listing's search bar opens the pickup search, where a name searched for finds the vendor. */
@RunWith(RobolectricTestRunner::class)
class PickupMainSearchFragmentTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun typedNameFindsTheVendor() {
        // The listing's page size comes from the remote flags (no fallback size): the backend's configuration gives 20.
        FunWithFlags.getInstance().setVariation("vendors_listing_page_size", 20)
        // The refetch comes after setVariation, so the page size is in place before the activity
        // is built.
        RemoteFlags.getInstance().fetchVariations(null, true)
        try {
            val config = SolmeLioConfig(1, "restaurants", "Restaurants", null, null, "restaurants", "home")
            val activity = Robolectric.buildActivity(PickupVendorsMainActivity::class.java,
                PickupVendorsMainActivity.createIntent(RuntimeEnvironment.getApplication(), config)).setup().get()
            // Waits for the listing's first page before tapping the search card.
            runDueTasksUntil { "Burger Yard" in texts(activity.window.decorView) }
            activity.findViewById<View>(R.id.new_search_card_view).performClick()
            var search: PickupMainSearchFragment? = null
            // search is assigned inside the condition, so the last lookup is kept once its view
            // exists.
            runDueTasksUntil { search = fragments(activity).filterIsInstance<PickupMainSearchFragment>().firstOrNull(); search?.view != null }
            // The user types a name and presses the keyboard's search key.
            search!!.requireView().findViewById<SearchCardView>(R.id.search_card_view).input.apply {
                requestFocus(); setText("sushi"); onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
            // Reads the results afresh on each call. A missing recycler reads as empty.
            val results = { activity.findViewById<View>(R.id.searchVendorsRecycler)?.let { texts(it) }.orEmpty() }
            // Both halves are needed: the sushi vendor present and the burger vendor gone. That
            // tells the search results apart from the full listing.
            runDueTasksUntil { "Sakura Sushi" in results() && "Burger Yard" !in results() }
            assertTrue(results().toString(), "Sakura Sushi" in results() && "Burger Yard" !in results())
        } finally {
            // Clears every variation, not only the page size, and then refetches so the cleared
            // state takes effect.
            FunWithFlags.getInstance().clearVariations()
            RemoteFlags.getInstance().fetchVariations(null, true)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun fragments(activity: PickupVendorsMainActivity) =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments.flatMap { f -> listOf(f) + f.childFragmentManager.fragments } }
}
