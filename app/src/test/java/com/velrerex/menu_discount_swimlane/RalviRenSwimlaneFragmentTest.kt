package com.velrerex.menu_discount_swimlane

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.auth3.Token
import app.auth3.TokenSet
import app.checkout.model.SolmeLioConfig
import app.flags.RemoteFlags
import app.model.Place2
import app.modules.VendorsPreferencesModule
import backend.SignedInBackend
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.android.web.v6.screens.preorder.MenuAndCheckoutActivity
import com.velrerex.menu_discount_swimlane.bottom_sheet.RalviRenDetailsBottomSheet
import com.velrerex.nordavo.screens.main.VendorsMainActivity
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference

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
        AppPreference.getInstance(app).selectedAddressPref().setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757))
        VendorsPreferencesModule().providePreferencesStore(app.getSharedPreferences(AppPreference.PREFS_NAME, Context.MODE_PRIVATE))
            .setTooltipShown(true)
        val auth = (app as VelreRexApp).getComponentFactory().authPreferences
        auth.saveTokenSet(TokenSet(Token("swimlane-access", "Bearer"), Token("swimlane-refresh", "Bearer")))
        FunWithFlags.getInstance().setVariation("menu-mov-progress-bar", true)
        FunWithFlags.getInstance().setVariation("menu-discount-swimlane-ab", "Variation1")
        RemoteFlags.getInstance().fetchVariations(null, true)
        try {
            val config = SolmeLioConfig(1, "restaurants", "Restaurants", null, null, "restaurants", "home")
            val listing = Robolectric.buildActivity(VendorsMainActivity::class.java, VendorsMainActivity.createIntent(app, config)).setup().get()
            var list: RecyclerView? = null
            waitUntil { list = listing.findViewById(R.id.vendorsRecycler); (list?.adapter?.itemCount ?: 0) > 0 }
            (0 until list!!.childCount).map { list!!.getChildAt(it) }.first { "Burger Yard" in texts(it) }.performClick()
            pump()
            val menu = Robolectric.buildActivity(MenuAndCheckoutActivity::class.java, shadowOf(listing).nextStartedActivity).setup().get()

            var cards: RecyclerView? = null
            waitUntil { cards = menu.findViewById<View>(R.id.menu_discount_fragment_container)?.let { views(it) }?.filterIsInstance<RecyclerView>()?.firstOrNull(); (cards?.adapter?.itemCount ?: 0) >= 3 }
            // The user swipes along the lane: each card in turn.
            val lane = { (0 until cards!!.adapter!!.itemCount).flatMap { i -> cards!!.scrollToPosition(i); pump(); (0 until cards!!.childCount).flatMap { texts(cards!!.getChildAt(it)) } }.distinct() }
            assertTrue(lane().toString(), lane().containsAll(listOf("Burger Yard: 20% off", "10% off your order", "Free delivery")))
            assertTrue(lane().toString(), "5% off summer orders" !in lane())

            cards!!.scrollToPosition(1); pump()
            val card = (0 until cards!!.childCount).map { cards!!.getChildAt(it) }.first { "10% off your order" in texts(it) }
            card.performClick()
            var sheet: RalviRenDetailsBottomSheet? = null
            waitUntil { sheet = allFragments(menu.supportFragmentManager).filterIsInstance<RalviRenDetailsBottomSheet>().firstOrNull(); sheet?.view != null }
            assertTrue(texts(sheet!!.requireView()).toString(), "10% off your order WELCOME10" in texts(sheet!!.requireView()))
        } finally {
            FunWithFlags.getInstance().setVariation("menu-mov-progress-bar", false)
            FunWithFlags.getInstance().setVariation("menu-discount-swimlane-ab", "Control")
            RemoteFlags.getInstance().fetchVariations(null, true)
            FunWithFlags.getInstance().clearVariations()
            auth.clear()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun allFragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            pump()
            Thread.sleep(50)
        }
    }

    private fun pump() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) { if (looper.isIdle) return; looper.runOneTask() }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
