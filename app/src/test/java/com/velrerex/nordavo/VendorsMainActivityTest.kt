/*
 * Opens VendorsMainActivity against a BackendServer and checks the listing it hosts: the vendors
 * shown, and the home module deeplink passed on to the list fragment as an argument. The tooltip
 * flag is written to preferences before each activity is built. The main looper is then pumped a
 * bounded number of tasks at a time, with short sleeps between, until data arrives. The swimlane
 * test needs no activity and drives VendorListInjector by hand.
 */
package com.velrerex.nordavo

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.SolmeLioConfig
import app.flags.RemoteFlags
import app.injection.VendorInjectType
import app.injection.VendorListInjector
import app.modules.VendorsPreferencesModule
import app.swimlane.view.SwimlaneDataSource
import app.swimlane.view.SwimlaneVendor
import backend.BackendServer
import com.velrerex.android.web.R
import com.velrerex.hs_core.model.HomeModuleDeeplink
import com.velrerex.net.Page
import com.velrerex.nordavo.screens.listing.VendorsListFragment
import com.velrerex.nordavo.screens.main.VendorsMainActivity
import com.velrerex.vendor.ExpeditionType
import com.velrerex.vendor.GeographicLocation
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

/**
 * A home module's vendor listing: VendorsMainActivity opens its list fragment, which shows the backend's vendors.
 * The row/card toggle tooltip is marked as seen: while shown, its balloon shakes without end, and the looper is
 * never idle (setup() would not return).
 */
@RunWith(RobolectricTestRunner::class)
class VendorsMainActivityTest {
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
        val activity = openRestaurants()

        var list: RecyclerView? = null
        // A wall-clock limit of 10 seconds; the sleep gives the server's answer time to arrive
        // between pumps, and the loop ends at the first non-empty adapter.
        val deadline = System.currentTimeMillis() + 10_000
        while ((list?.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            pump()
            list = activity.findViewById(R.id.vendorsRecycler)
            Thread.sleep(50)
        }

        // Looks one level down only: the list fragment is expected as a child of a top-level
        // fragment.
        val fragments = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        assertTrue(fragments.any { it is VendorsListFragment })
        val shown = texts(list!!)
        assertTrue(shown.toString(), "Burger Yard" in shown && "Sakura Sushi" in shown)
    }

    @Test
    fun listingGetsTheHomeModuleDeeplink() {
        val deeplink = HomeModuleDeeplink(homeModuleDeepLinkTag = "deals", homeModuleId = 7, homeModuleTitle = "Deals")
        // The deeplink goes into the intent under "home_module_tag" and must reach the fragment's
        // arguments under "homeModuleDeeplink", equal to the one sent; single fails on none or
        // several list fragments.
        val activity = openRestaurants { it.putExtra("home_module_tag", deeplink) }
        pump()

        val list = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<VendorsListFragment>().single()
        assertEquals(deeplink, list.requireArguments().getParcelable<HomeModuleDeeplink>("homeModuleDeeplink"))
    }

    @Test
    fun swimlanesKeepTheirPlacesOnLaterPages() {
        // A swimlane after every 5 vendors: at 5, 11, 17, ... of the whole list, which comes in pages of 20 vendors.
        val injector = VendorListInjector(RemoteFlags.getInstance(), object : SwimlaneDataSource {
            override suspend fun getSwimlaneData(swimlaneConfig: String, address: GeographicLocation, placement: String,
                homeModuleId: Int?, expeditionType: ExpeditionType) = throw UnsupportedOperationException()
            // With an interval of 5, each swimlane follows 5 vendors, so each cycle is 6 items:
            // index 5 holds swimlane 0 after vendors 0 to 4, index 11 swimlane 1 after vendors 5
            // to 9.
            override val swimlanesInterval = 5
        })
        // Six swimlanes are registered before any page, so all six are expected among the 46 items
        // of two pages.
        injector.computeSwimlanePositions((0 until 6).map { SwimlaneVendor(searchQuery = "swimlane $it") })
        val listed = (1..2).flatMap { page ->
            val vendors = (0 until 20).map { SwimlaneVendor(searchQuery = "vendor ${(page - 1) * 20 + it}") }
            // Page 1's 20 vendors take indices 0 to 22 with swimlanes at 5, 11 and 17; the
            // expected 23, 29 and 35 continue that cycle, so page 2 must not restart at 5.
            injector.injectVendors(vendors, VendorInjectType.SWIMLANE, Page.PaginationData(page, 20))
        }
        assertEquals(listOf(5, 11, 17, 23, 29, 35), listed.indices.filter { listed[it].searchQuery!!.startsWith("swimlane") })
    }

    /** Opens the restaurants listing, its toggle tooltip already seen; [extras] adds to the intent. */
    private fun openRestaurants(extras: (Intent) -> Unit = {}): VendorsMainActivity {
        val app = RuntimeEnvironment.getApplication()
        // Written to the app's shared preferences before the activity is built.
        VendorsPreferencesModule().providePreferencesStore(app.getSharedPreferences(AppPreference.PREFS_NAME, Context.MODE_PRIVATE))
            .setTooltipShown(true)
        val config = SolmeLioConfig(1, "restaurants", "Restaurants", null, null, "restaurants", "home")
        val intent = VendorsMainActivity.createIntent(app, config).also(extras)
        return Robolectric.buildActivity(VendorsMainActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper's due tasks, a bounded number at a time (the list's shimmer placeholders animate until it loads). */
    private fun pump() {
        val looper = shadowOf(Looper.getMainLooper())
        // At most 500 tasks per call, stopping early once the looper is idle; the bound keeps an
        // endless animation from holding the test.
        repeat(500) { if (looper.isIdle) return; looper.runOneTask() }
    }

    /**
     * Collects TextView texts depth first; views of any other kind add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
