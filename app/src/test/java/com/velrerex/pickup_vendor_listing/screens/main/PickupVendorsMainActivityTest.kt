/*
 * Starts PickupVendorsMainActivity from createIntent with a restaurants SolmeLioConfig, against a
 * local BackendServer that is started and pointed at before each test. The first test polls for up
 * to ten seconds, idling the main looper and rereading the vendor recycler's texts every 50 ms. It
 * then checks that a PickupVendorsListFragment is among the top-level fragments' children and that
 * both expected vendors show. The second test adds campaign extras to the same intent and checks
 * the campaign title after a single idle. texts flattens the TextViews under a view.
 */
package com.velrerex.pickup_vendor_listing.screens.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.checkout.model.SolmeLioConfig
import backend.BackendServer
import com.velrerex.android.web.R
import com.velrerex.pickup_vendor_listing.screens.listing.PickupVendorsListFragment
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

/** The pickup vendor listing: PickupVendorsMainActivity opens its list fragment, which shows the backend's vendors. */
@RunWith(RobolectricTestRunner::class)
class PickupVendorsMainActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun listingShowsTheVendors() {
        val config = SolmeLioConfig(1, "restaurants", "Restaurants", null, null, "restaurants", "home")
        val intent = PickupVendorsMainActivity.createIntent(RuntimeEnvironment.getApplication(), config)
        val activity = Robolectric.buildActivity(PickupVendorsMainActivity::class.java, intent).setup().get()

        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 10_000
        // The loop ends on the expected name or at the deadline. A timeout falls through to the
        // assertions, whose message lists what did show.
        while ("Burger Yard" !in shown && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // A recycler that is not there yet reads as an empty list, so the loop simply tries
            // again.
            shown = activity.findViewById<View>(R.id.vendorsRecycler)?.let { texts(it) }.orEmpty()
            // Sleeping between idles gives the server's answers time to arrive.
            Thread.sleep(50)
        }

        // Only one level of child fragments is searched, so the list fragment must be a direct
        // child of a top-level fragment.
        val fragments = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        assertTrue(fragments.any { it is PickupVendorsListFragment })
        assertTrue(shown.toString(), "Burger Yard" in shown && "Sakura Sushi" in shown)
    }

    @Test
    fun campaignDeeplinkShowsTheCampaign() {
        val config = SolmeLioConfig(1, "restaurants", "Restaurants", null, null, "restaurants", "home")
        // The campaign rides as extras on the ordinary listing intent, and the title is expected
        // to be campaign_name verbatim.
        val intent = PickupVendorsMainActivity.createIntent(RuntimeEnvironment.getApplication(), config)
            .putExtra("campaign_id", "7").putExtra("campaign_name", "Weekend deals")
        val activity = Robolectric.buildActivity(PickupVendorsMainActivity::class.java, intent).setup().get()
        // A single idle and no wait loop: the title must be set by tasks already queued at this
        // point, without waiting on the server.
        shadowOf(Looper.getMainLooper()).idle()

        // The ?. chain turns a missing view into null, so a missing title fails as an inequality
        // rather than a crash.
        assertEquals("Weekend deals", activity.findViewById<TextView>(R.id.campaign_title)?.text?.toString())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
