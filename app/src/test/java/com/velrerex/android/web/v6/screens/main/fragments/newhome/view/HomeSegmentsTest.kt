package com.velrerex.android.web.v6.screens.main.fragments.newhome.view

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.CampaignCarouselView
import app.flags.RemoteFlags
import app.observer2.ParentListener
import backend.BackendServer
import backend.chooseHomeAddressAndSkipListingTooltip
import backend.idleUntil
import backend.shownTexts
import backend.views
import backend.shownTextView
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.screens.preorder.MenuAndCheckoutActivity
import com.velrerex.nordavo.screens.main.VendorsMainActivity
import config.AppConfig
import fwfd.com.fwfsdk.FunWithFlags
import home.campaign.CampaignCarouselAdapter
import org.junit.After
import org.junit.Assert.assertEquals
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
 * With the cuisine carousel and swimlanes flags on, the home tab shows the kitchens and the restaurants that deliver to the
 * chosen address (seed area 10) from the backend; a swimlane restaurant opens its menu, a cuisine the listing searched by it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSegmentsTest {
    private val server = BackendServer()
    private val flags = listOf("home-cuisine-carousel-ab", "show_home_swimlanes_ab_android")

    @Before
    fun start() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).getLoginState().set(null)
        chooseHomeAddressAndSkipListingTooltip()
        flags.forEach { FunWithFlags.getInstance().setVariation(it, "Variation1") }
        RemoteFlags.getInstance().fetchFlags(null)
    }

    @After
    fun stop() {
        flags.forEach { FunWithFlags.getInstance().setVariation(it, "Control") }
        RemoteFlags.getInstance().fetchFlags(null)
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).selectedAddressPref().setSelectedAddress(null)
        server.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homeShowsCuisinesAndNearbyRestaurantsWhichOpenTheListingAndTheMenu() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        val segment = { tag: String -> fragments(main.supportFragmentManager.fragments).firstOrNull { it.tag == tag }?.view }
        val shown = { tag: String -> segment(tag)?.let { shownTexts(it) }.orEmpty() }
        idleUntil { "Sakura Sushi" in shown("home_swimlanes") && "Sushi" in shown("home_cuisines") }
        assertTrue(shown("home_swimlanes").toString(), listOf("Restaurants near you", "Burger Yard", "Sakura Sushi").all { it in shown("home_swimlanes") })
        assertTrue(shown("home_cuisines").toString(), listOf("Burgers", "American", "Japanese", "Sushi").all { it in shown("home_cuisines") })
        assertTrue("Green Basket Market" !in shown("home_swimlanes"))

        clickable(shownTextView(segment("home_swimlanes")!!, "Burger Yard")!!).performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MenuAndCheckoutActivity::class.java.name, next?.component?.className)

        // A cuisine opens the listing searched by its name.
        clickable(shownTextView(segment("home_cuisines")!!, "Sushi")!!).performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val listing = shadowOf(main).nextStartedActivity
        assertEquals(VendorsMainActivity::class.java.name, listing?.component?.className)
        assertEquals("Sushi", listing?.getStringExtra("melvoVoSearchQuery"))
    }

    @Test
    fun homeShowsTheCampaignsOfNearbyVendorsInItsCarousel() = withCampaignCarousel { _, segment, _ ->
        // The cards are images only: the carousel holds the campaigns of the open vendors near the address, heaviest first.
        val list = views(segment()!!.view!!).first { it is RecyclerView } as RecyclerView
        assertEquals(listOf("Burger Yard: 20% off", "Green Basket: fresh deals", "Sakura Sushi: free delivery"), (list.adapter as CampaignCarouselAdapter).currentList.map { it.name })
    }

    @Test
    fun campaignCardOpensItsCampaignAfterTheCarouselsViewIsMadeAgain() = withCampaignCarousel { main, segment, cards ->
        // Its view is destroyed and made again, as when the home comes back from the back stack.
        makeViewAgain(segment()!!)
        assertTrue(cards().toString(), idleUntil { cards().size == 3 })

        // A tap on the first card opens the vendor listing of its campaign.
        cards().first().performClick()
        assertTrue(idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(VendorsMainActivity::class.java.name, opened.component?.className)
        assertEquals("Burger Yard: 20% off", opened.getStringExtra("campaign_name"))
    }

    @Test
    fun carouselMadeAgainAfterAnAddressChangeShowsTheCampaignsOfTheNewAddress() = withCampaignCarousel { _, segment, cards ->
        // The address moves to a point no vendor delivers to; then the carousel's view is made again.
        (segment() as ParentListener).parentRefresh(0.0, 0.0)
        assertTrue(cards().toString(), idleUntil { cards().isEmpty() })
        makeViewAgain(segment()!!)
        assertFalse(cards().toString(), idleUntil { cards().isNotEmpty() })
    }

    /**
     * Opens the home with the campaign carousel flag on and waits for its three cards, then runs [test] with the home,
     * the carousel's fragment and its shown cards; the flag goes off again after.
     */
    private fun withCampaignCarousel(test: (main: MainActivity, segment: () -> Fragment?, cards: () -> List<View>) -> Unit) {
        FunWithFlags.getInstance().setVariation("allow_home_campaign_carousel", true)
        RemoteFlags.getInstance().fetchFlags(null)
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
            val segment = { fragments(main.supportFragmentManager.fragments).firstOrNull { it.tag == "home_campaign_segment" } }
            val cards = { segment()?.view?.takeIf { it.isShown }?.let { views(it) }.orEmpty().filter { it is CampaignCarouselView && it.isShown } }
            assertTrue(cards().toString(), idleUntil { cards().size == 3 })
            test(main, segment, cards)
        } finally {
            FunWithFlags.getInstance().setVariation("allow_home_campaign_carousel", false)
            RemoteFlags.getInstance().fetchFlags(null)
        }
    }

    private fun makeViewAgain(fragment: Fragment) {
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
    }

    private fun clickable(view: View): View = if (view.isClickable) view else clickable(view.parent as View)

    private fun fragments(of: List<Fragment>): List<Fragment> = of.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }
}
