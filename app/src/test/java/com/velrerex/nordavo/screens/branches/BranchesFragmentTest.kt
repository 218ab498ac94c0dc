/*
 * Turns franchise grouping on with a listing page size of 20, opens the restaurants listing,
 * searches "burger" and follows a grouped chain to its branches sheet and then to a branch's menu.
 * Each screen is reached by a click and then polled with runDueTasksUntil until its text shows,
 * since lists fill from the server on later looper tasks. The next activity is not launched by
 * Robolectric: the recorded intent is read from the shadow and built by hand. Flags are cleared
 * and refetched in finally, so later tests start without them.
 */
package com.velrerex.nordavo.screens.branches

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.SolmeLioConfig
import app.flags.RemoteFlags
import backend.BackendServer
import backend.chooseHomeAddressAndSkipListingTooltip
import backend.runDueTasks
import backend.runDueTasksUntil
import backend.texts
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.preorder.MenuAndCheckoutActivity
import com.velrerex.hs_core_ui.views.SearchCardView
import com.velrerex.nordavo.screens.main.VendorsMainActivity
import com.velrerex.nordavo.screens.search.MainSearchFragment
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
 * With franchise grouping on, the restaurants listing's search shows a chain once, with "See all (2)"; the row opens the
 * sheet of the chain's branches (Burger Yard in Salmiya and in Hawally), and a branch opens its own menu.
 */
@RunWith(RobolectricTestRunner::class)
class BranchesFragmentTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        // Runs after AppConfig points at the server, before the test builds its activity.
        chooseHomeAddressAndSkipListingTooltip()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun seeAllOfAChainListsItsBranchesAndABranchOpensItsMenu() {
        FunWithFlags.getInstance().setVariation("vendors_listing_page_size", 20)
        FunWithFlags.getInstance().setVariation("franchise_grouping_enabled_ab", "Variation1")
        // Refetches so RemoteFlags holds both variations before the listing is built.
        RemoteFlags.getInstance().fetchVariations(null, true)
        try {
            val config = SolmeLioConfig(1, "restaurants", "Restaurants", null, null, "restaurants", "home")
            val activity = Robolectric.buildActivity(VendorsMainActivity::class.java,
                VendorsMainActivity.createIntent(RuntimeEnvironment.getApplication(), config)).setup().get()
            runDueTasksUntil { "Burger Yard" in texts(activity.window.decorView) }
            activity.findViewById<View>(R.id.new_search_card_view).performClick()
            var search: MainSearchFragment? = null
            runDueTasksUntil { search = fragments(activity).filterIsInstance<MainSearchFragment>().firstOrNull(); search?.view != null }
            search!!.requireView().findViewById<SearchCardView>(R.id.search_card_view).input.apply {
                // Focus, text, then the search action, as a keyboard's search key would send it.
                requestFocus(); setText("burger"); onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
            val list = search!!.requireView().findViewById<RecyclerView>(R.id.vendors_search_recycler)
            runDueTasksUntil { "See all (2)" in texts(list) }
            // The chain appears once and Sakura Sushi does not match the query, so the filtered
            // texts are a single "Burger Yard".
            assertEquals(texts(list).toString(), listOf("Burger Yard"), texts(list).filter { it == "Burger Yard" || it == "Sakura Sushi" })

            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Burger Yard" in texts(it) }
            row.findViewById<View>(R.id.branches_view).performClick()
            var sheet: BranchesFragment? = null
            val branches = { sheet?.view?.findViewById<RecyclerView>(R.id.branches_recycler) }
            // Assigns the sheet while polling and waits for Hawally, the second branch, so both
            // rows are bound.
            runDueTasksUntil { sheet = fragments(activity).filterIsInstance<BranchesFragment>().firstOrNull(); "Hawally" in branches()?.let { texts(it) }.orEmpty() }
            assertTrue(texts(sheet!!.requireView()).toString(), "Burger Yard" in texts(sheet!!.requireView()))
            assertEquals(listOf("Salmiya", "Hawally"), texts(branches()!!).filter { it == "Salmiya" || it == "Hawally" })

            // The Hawally branch opens its own menu, which has no Chicken Burger.
            val hawally = branches()!!.let { b -> (0 until b.childCount).map { b.getChildAt(it) }.first { "Hawally" in texts(it) } }
            hawally.performClick()
            // Runs the click's tasks so the start of the next activity is recorded.
            runDueTasks()
            // Robolectric records started intents instead of launching them; nextStartedActivity
            // takes the next recorded one, or null if there is none.
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(MenuAndCheckoutActivity::class.java.name, next?.component?.className)
            // Built from the recorded intent, so the menu opened is the one the click asked for.
            val menu = Robolectric.buildActivity(MenuAndCheckoutActivity::class.java, next).setup().get()
            runDueTasksUntil { "Classic Beef Burger" in texts(menu.window.decorView) }
            val shown = texts(menu.window.decorView)
            assertTrue(shown.toString(), "Burger Yard" in shown && "Classic Beef Burger" in shown && "Chicken Burger" !in shown)
        } finally {
            // Clears the variations, then refetches so RemoteFlags drops them too, then runs what
            // is left on the looper.
            FunWithFlags.getInstance().clearVariations()
            RemoteFlags.getInstance().fetchVariations(null, true)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        // Collects each fragment before its children, at every depth, from all top-level
        // fragments.
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return activity.supportFragmentManager.fragments.flatMap { all(it) }
    }
}
