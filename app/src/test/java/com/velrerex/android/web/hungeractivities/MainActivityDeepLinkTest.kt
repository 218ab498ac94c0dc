package com.velrerex.android.web.hungeractivities

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.flags.RemoteFlags
import app.model.City
import app.model.Place2
import backend.SignedInBackend
import backend.moveClockUntil
import backend.showWindow
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.flutter.HsFlutterFragment
import com.velrerex.hs_core.data.constants.NavigationBarTabs
import com.velrerex.nordavo.screens.main.VendorsMainActivity
import fwfd.com.fwfsdk.FunWithFlags
import io.flutter.embedding.android.FlutterView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference

/** A `foodapp://` link that MainActivity acts on once its start animation has played: the tab or home module it names. */
@RunWith(RobolectricTestRunner::class)
class MainActivityDeepLinkTest {
    @get:Rule val backend = SignedInBackend()
    private val prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication())

    /** MainActivity opened with [link] by a signed-in user delivering to Salmiya, its start animation played until [done]. */
    private fun open(link: String, done: (MainActivity) -> Boolean): MainActivity {
        // Stored before the activity is built, so the launch finds a chosen address with its city.
        prefs.selectedAddressPref().setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757).apply { city = City().apply { id = 10; cityId = 1; nameEn = "Salmiya" } })
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // The window is shown (Robolectric leaves it GONE), so the start animation plays as the clock moves on.
        showWindow(main)
        // done is checked against this activity as the clock moves on.
        moveClockUntil { done(main) }
        return main
    }

    /**
     * The fragment currently in the main container; its tag names the tab that is shown.
     */
    private fun shownTab(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.frame_container)

    @Test
    fun rewardsLinkOpensTheRewardsTab() {
        FunWithFlags.getInstance().setVariation("rewards", true)
        FunWithFlags.getInstance().setVariation("rewards-ab", "Variation1")
        // Called after the variations are set, and again after they are reset below, so
        // RemoteFlags reads the current values.
        RemoteFlags.getInstance().fetchFlags(null)
        try {
            val main = open("foodapp://rewards") { shownTab(it)?.tag == NavigationBarTabs.REWARDS_TAB.value }
            val rewards = shownTab(main) as HsFlutterFragment
            // The tab is a Flutter fragment whose engine starts on the rewards route, marked as
            // opened from a deep link.
            assertEquals("/more/rewards?origin=deepLink", (rewards.requireView() as FlutterView).attachedFlutterEngine!!.initialRoute)
        } finally {
            FunWithFlags.getInstance().setVariation("rewards", false)
            FunWithFlags.getInstance().setVariation("rewards-ab", "Control")
            RemoteFlags.getInstance().fetchFlags(null)
            prefs.selectedAddressPref().setSelectedAddress(null)
            // Runs work posted while clearing the address before the next test.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun offersLinkOpensTheOffersTab() {
        try {
            // The `e` link is expected to land on the offers tab.
            val main = open("foodapp://e") { shownTab(it)?.tag == NavigationBarTabs.OFFERS_TAB.value }
            assertEquals(NavigationBarTabs.OFFERS_TAB.value, shownTab(main)?.tag)
        } finally {
            prefs.selectedAddressPref().setSelectedAddress(null)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun homeModuleLinkOpensThatModulesListing() {
        try {
            // The groceries module's tag: the home, once loaded, opens that module's listing.
            var listing: Intent? = null
            // Each check pops at most one started intent and keeps it only if it opens
            // VendorsMainActivity; any other started intent is dropped.
            open("foodapp://vl?tag=groceries") { listing = shadowOf(it).nextStartedActivity?.takeIf { i -> i.component?.className == VendorsMainActivity::class.java.name }; listing != null }
            // Expects module id 2 and title Groceries, compared as one pair; the id reads as 0 if
            // its extra is missing.
            assertEquals(2 to "Groceries", listing!!.getIntExtra("v_home_module_id", 0) to listing!!.getStringExtra("v_home_title"))
        } finally {
            prefs.selectedAddressPref().setSelectedAddress(null)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
