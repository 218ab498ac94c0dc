package com.velrerex.android.web.hungeractivities

import android.content.Intent
import app.model.City
import app.model.Place2
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.idleUntil
import backend.runDueTasks
import backend.runDueTasksUntil
import backend.shownTexts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velrerex.android.web.R
import app.auth3.Token
import app.auth3.TokenSet
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.android.web.v6.io.model.User
import com.velrerex.coreui.popups.HsPopupDialogFragment
import com.velrerex.android.web.v6.screens.main.fragments.promotion.view.PromotionFragment
import com.velrerex.android.web.v6.screens.moretab.MoreTabFragment
import com.velrerex.hs_core.data.constants.NavigationBarTabs
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import preferences.AppPreference
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bottom navigation of the main screen: tapping a tab shows that tab's screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTabsTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        // A guest with no delivery location yet (another test's sign-in or address may still be stored).
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).run {
            getLoginState().set(null)
            getLocationDetails().clear()
        }
    }

    @After
    fun stopServer() = server.stop()

    private fun openTab(itemId: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        // The bar is tapped once the home tab, shown after the first data load, is up.
        idleUntil { main.supportFragmentManager.findFragmentByTag(NavigationBarTabs.HOME_TAB.value) != null }
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = itemId
        runDueTasks()
        return main
    }

    @Test
    fun moreTabListsItsEntries() {
        val main = openTab(R.id.navigation_more)
        val more = main.supportFragmentManager.findFragmentByTag(NavigationBarTabs.MORE_TAB.value)
        assertTrue(more is MoreTabFragment)
        // A guest's menu: its rows are laid out under the header, above the version line.
        val shown = shownTexts(more!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Sign up or log in", "Help and support", "Settings")))
    }

    @Test
    fun moreTabDoesNotAskAUserWithAFullProfileToUpdateIt() {
        // The seed's user, signed in with name, email, gender and birth date all filled in.
        val screens = (RuntimeEnvironment.getApplication() as VelreRexApp).getComponentFactory()
        screens.authPreferences.saveTokenSet(TokenSet(Token("tabs-access", "Bearer"), Token("tabs-refresh", "Bearer")))
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).getLoginState().setUser(User().apply {
            setId(501); setName("Sara Test"); setEmail("sara@example.com"); setGender("f"); setDateOfBirth("1992-04-18")
        })
        try {
            val more = openTab(R.id.navigation_more).supportFragmentManager.findFragmentByTag(NavigationBarTabs.MORE_TAB.value)!!
            runDueTasks()
            assertTrue(more.parentFragmentManager.fragments.toString(), more.parentFragmentManager.fragments.none { it is HsPopupDialogFragment })
        } finally {
            screens.authPreferences.clear()
            AppPreference.getInstance(RuntimeEnvironment.getApplication()).getLoginState().set(null)
        }
    }

    @Test
    fun offersTabShowsThePromotions() {
        val main = openTab(R.id.navigation_offers)
        val offers = main.supportFragmentManager.findFragmentByTag(NavigationBarTabs.OFFERS_TAB.value)
        assertTrue(offers is PromotionFragment)
        // No delivery location is known yet, so the tab asks for one before it can list offers.
        assertTrue(offers!!.requireView().findViewById<View>(R.id.choose_location_container)!!.isShown)
        assertTrue(shownTexts(offers.requireView()).toString(), "Select delivery address" in shownTexts(offers.requireView()))
    }

    @Test
    fun offersTabListsTheOffersNearTheAddress() {
        // The user delivers to an address in Salmiya: the tab lists the offers of the vendors that deliver there, heaviest first.
        val salmiya = City().apply { id = 10; cityId = 1; nameEn = "Salmiya" }
        val prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication())
        prefs.selectedAddressPref().setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757).apply { city = salmiya })
        try {
            val main = openTab(R.id.navigation_offers)
            val offers = main.supportFragmentManager.findFragmentByTag(NavigationBarTabs.OFFERS_TAB.value)!!
            val list = offers.requireView().findViewById<RecyclerView>(R.id.promotions_recycler_view)!!
            runDueTasksUntil { (list.adapter?.itemCount ?: 0) >= 3 }
            assertEquals(3, list.adapter!!.itemCount)
            runDueTasks()
            assertEquals("Burger Yard: 20% off", shownTexts(list).first { it.isNotBlank() })
            assertTrue(!offers.requireView().findViewById<View>(R.id.choose_location_container)!!.isShown)
        } finally {
            // The preferences outlive the test (AppPreference is a process-wide singleton).
            prefs.selectedAddressPref().setSelectedAddress(null)
            prefs.getLocationDetails().clear()
        }
    }
}
