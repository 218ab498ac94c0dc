/*
 * Checks franchise grouping in the pickup search. With a page-size variation and
 * franchise_grouping_enabled_ab set to Variation1, it opens PickupVendorsMainActivity, opens the
 * search from the listing's search card and searches for "burger". It expects the chain once, with
 * a See all row that opens PickupBranchesFragment listing two branches. Flags are refetched with
 * fetchVariations before the activity is built, and again after clearVariations in finally.
 * fragments flattens the fragment tree at every depth, waitUntil runs main-looper tasks between
 * checks, and texts gathers TextView texts depth-first.
 */
package com.velrerex.pickup_vendor_listing.screens.branches

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.SolmeLioConfig
import app.flags.RemoteFlags
import backend.BackendServer
import com.velrerex.android.web.R
import com.velrerex.hs_core_ui.views.SearchCardView
import com.velrerex.pickup_vendor_listing.screens.main.PickupVendorsMainActivity
import com.velrerex.pickup_vendor_listing.screens.search.PickupMainSearchFragment
import config.AppConfig
import fwfd.com.fwfsdk.FunWithFlags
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

/**
 * With franchise grouping on, the pickup search shows a chain once, with a "See all" row; the row opens the sheet of
 * the chain's branches (Burger Yard in Salmiya and in Hawally).
 */
@RunWith(RobolectricTestRunner::class)
class PickupBranchesFragmentTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun seeAllOfAChainListsItsBranches() {
        FunWithFlags.getInstance().setVariation("vendors_listing_page_size", 20)
        FunWithFlags.getInstance().setVariation("franchise_grouping_enabled_ab", "Variation1")
        // Both variations are set first, and fetchVariations applies them before the activity is
        // built.
        RemoteFlags.getInstance().fetchVariations(null, true)
        try {
            val config = SolmeLioConfig(1, "restaurants", "Restaurants", null, null, "restaurants", "home")
            val activity = Robolectric.buildActivity(PickupVendorsMainActivity::class.java,
                PickupVendorsMainActivity.createIntent(RuntimeEnvironment.getApplication(), config)).setup().get()
            // Waiting on the whole window until the chain's name shows means the first listing
            // page has loaded before the search opens.
            waitUntil { "Burger Yard" in texts(activity.window.decorView) }
            activity.findViewById<View>(R.id.new_search_card_view).performClick()
            var search: PickupMainSearchFragment? = null
            // search is assigned in the lambda so the fragment found survives the wait. The wait
            // ends once its view exists, because the input is read from that view next.
            waitUntil { search = fragments(activity).filterIsInstance<PickupMainSearchFragment>().firstOrNull(); search?.view != null }
            search!!.requireView().findViewById<SearchCardView>(R.id.search_card_view).input.apply {
                requestFocus(); setText("burger"); onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
            val list = activity.findViewById<RecyclerView>(R.id.searchVendorsRecycler)
            // Two conditions must hold: the grouped row's label with a branch count of 2, and the
            // non-matching vendor gone. Together they tell the search results from the earlier
            // listing.
            waitUntil { "See all (2)" in texts(list) && "Sakura Sushi" !in texts(list) }
            // A count of 1 shows that the two branches collapsed into a single row. The message
            // lists every text if the count is wrong.
            assertEquals(texts(list).toString(), 1, texts(list).count { it == "Burger Yard" })

            // getChildAt only reaches rows that are laid out, so the chain's row must be among the
            // recycler's attached children.
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Burger Yard" in texts(it) }
            row.findViewById<View>(R.id.branches_view).performClick()
            var sheet: PickupBranchesFragment? = null
            val branches = { sheet?.view?.findViewById<RecyclerView>(R.id.branches_recycler)?.let { texts(it) }.orEmpty() }
            // The sheet lookup and the branch read both run on each check, so sheet is set by the
            // time Hawally appears.
            waitUntil { sheet = fragments(activity).filterIsInstance<PickupBranchesFragment>().firstOrNull(); "Hawally" in branches() }
            assertTrue(texts(sheet!!.requireView()).toString(), "Burger Yard" in texts(sheet!!.requireView()))
            // The list compare also checks order, so Salmiya must come before Hawally in the
            // sheet's recycler.
            assertEquals(listOf("Salmiya", "Hawally"), branches().filter { it == "Salmiya" || it == "Hawally" })
        } finally {
            // clearVariations drops both variations and the refetch applies that, so later tests
            // start without them.
            FunWithFlags.getInstance().clearVariations()
            RemoteFlags.getInstance().fetchVariations(null, true)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        // all returns the fragment itself, then recurses into its children, so nested fragments of
        // any depth come back with each parent before its children.
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return activity.supportFragmentManager.fragments.flatMap { all(it) }
    }

    private fun waitUntil(condition: () -> Boolean) {
        // The deadline is ten seconds of wall-clock time. When it passes, waitUntil returns
        // without failing and leaves the assertions to report.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            val looper = shadowOf(Looper.getMainLooper())
            // Runs at most 500 queued tasks per round. Once the looper is idle, return@repeat only
            // skips that iteration, so the rest of the round does nothing.
            repeat(500) { if (looper.isIdle) return@repeat; looper.runOneTask() }
            // The pause gives work done off the main looper time to post its results before the
            // next check.
            Thread.sleep(50)
        }
    }

    /**
     * Each TextView adds one entry and each ViewGroup recurses in child order. There is no
     * visibility check, so hidden TextViews are included too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
