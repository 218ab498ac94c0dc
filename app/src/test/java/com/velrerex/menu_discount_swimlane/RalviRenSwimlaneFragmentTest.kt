/*
 * Signs a user in through the SignedInBackend rule and stored tokens, turns on the menu flags,
 * opens Burger Yard's menu from the listing and reads the discount lane card by card. The
 * RecyclerView holds only the cards laid out, so the lane's texts are gathered by scrolling to
 * each position and reading the children bound then. Flags, tokens and looper are put back in
 * finally, so a failure leaves no flag or token behind for later tests.
 */
package com.velrerex.menu_discount_swimlane

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.auth3.Token
import app.auth3.TokenSet
import app.flags.RemoteFlags
import backend.SignedInBackend
import backend.chooseHomeAddressAndSkipListingTooltip
import backend.openMenuFromListing
import backend.runDueTasks
import backend.runDueTasksUntil
import backend.texts
import backend.views
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.menu_discount_swimlane.bottom_sheet.RalviRenDetailsBottomSheet
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The menu's discount swimlane: for a signed-in user the menu of Burger Yard shows the vendor's offer and the user's
 * vouchers still valid; a tap on a card opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class RalviRenSwimlaneFragmentTest {
    @get:Rule val backend = SignedInBackend()

    @Test
    fun menuShowsTheVendorsOfferAndTheUsersVouchers() {
        val app = RuntimeEnvironment.getApplication()
        chooseHomeAddressAndSkipListingTooltip()
        val auth = (app as VelreRexApp).getComponentFactory().authPreferences
        auth.saveTokenSet(TokenSet(Token("swimlane-access", "Bearer"), Token("swimlane-refresh", "Bearer")))
        FunWithFlags.getInstance().setVariation("menu-mov-progress-bar", true)
        FunWithFlags.getInstance().setVariation("menu-discount-swimlane-ab", "Variation1")
        // Refetches so RemoteFlags holds the variations just set before the menu opens.
        RemoteFlags.getInstance().fetchVariations(null, true)
        try {
            val menu = openMenuFromListing("Burger Yard")

            var cards: RecyclerView? = null
            // Polls until the lane's RecyclerView is found inside the fragment container and its
            // adapter holds at least three cards; the assignment inside the condition keeps the
            // list for later steps.
            runDueTasksUntil { cards = menu.findViewById<View>(R.id.menu_discount_fragment_container)?.let { views(it) }?.filterIsInstance<RecyclerView>()?.firstOrNull(); (cards?.adapter?.itemCount ?: 0) >= 3 }
            // The user swipes along the lane: each card in turn.
            val lane = { (0 until cards!!.adapter!!.itemCount).flatMap { i -> cards!!.scrollToPosition(i); runDueTasks(); (0 until cards!!.childCount).flatMap { texts(cards!!.getChildAt(it)) } }.distinct() }
            assertTrue(lane().toString(), lane().containsAll(listOf("Burger Yard: 20% off", "10% off your order", "Free delivery")))
            assertTrue(lane().toString(), "5% off summer orders" !in lane())

            // Position 1 is brought on screen so the card with "10% off your order" is among the
            // bound children.
            cards!!.scrollToPosition(1); runDueTasks()
            val card = (0 until cards!!.childCount).map { cards!!.getChildAt(it) }.first { "10% off your order" in texts(it) }
            card.performClick()
            var sheet: RalviRenDetailsBottomSheet? = null
            runDueTasksUntil { sheet = allFragments(menu.supportFragmentManager).filterIsInstance<RalviRenDetailsBottomSheet>().firstOrNull(); sheet?.view != null }
            // The sheet's texts must hold the title and "WELCOME10" as one string.
            assertTrue(texts(sheet!!.requireView()).toString(), "10% off your order WELCOME10" in texts(sheet!!.requireView()))
        } finally {
            FunWithFlags.getInstance().setVariation("menu-mov-progress-bar", false)
            FunWithFlags.getInstance().setVariation("menu-discount-swimlane-ab", "Control")
            RemoteFlags.getInstance().fetchVariations(null, true)
            // The off values are pushed into RemoteFlags before the variations are cleared.
            FunWithFlags.getInstance().clearVariations()
            auth.clear()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Walks the fragment tree depth first, each fragment before its children, so a sheet shown
     * from a child manager is found.
     */
    private fun allFragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }
}
