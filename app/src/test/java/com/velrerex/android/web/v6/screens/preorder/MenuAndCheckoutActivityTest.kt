package com.velrerex.android.web.v6.screens.preorder

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.auth3.Token
import app.auth3.TokenSet
import app.basket5.DeliveryCache
import app.checkable.CheckableRadioItem
import app.menu5.MenuAdapter
import backend.BackendServer
import backend.chooseHomeAddressAndSkipListingTooltip
import backend.openMenuFromListing
import backend.runDueTasks
import backend.runDueTasksUntil
import backend.texts
import backend.views
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.basket.screen.BasketActivity
import com.velrerex.hs_core_ui.views.ItemsCounterView
import com.velrerex.android.web.v6.screens.joker.menu.MenuBottomPanel
import com.velrerex.android.web.v6.screens.preorder.screen.menu.fragment.MenuFragment
import com.velrerex.android.web.v6.screens.preorder.screen.menumodifier.MenuItemFragment
import com.velrerex.android.web.v6.screens.preorder.screen.menumodifier.view.AddToCartButtonView
import config.AppConfig
import manager.AppManager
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
import session.Credentials

/**
 * From a vendor's menu into the basket: a click on a vendor of the listing opens the menu screen (the vendor's
 * header and menu items from the backend); a tap on an item opens its screen, whose "Add to cart" puts it in the
 * basket and goes back to the menu, where the basket bar shows; for a signed-in user the bar opens the basket screen.
 */
@RunWith(RobolectricTestRunner::class)
class MenuAndCheckoutActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        chooseHomeAddressAndSkipListingTooltip()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun itemOfAVendorsMenuGoesIntoTheBasket() {
        val menu = openMenuFromListing("Burger Yard")
        runDueTasksUntil { "Classic Beef Burger" in texts(menu.window.decorView) }
        assertTrue(texts(menu.window.decorView).containsAll(listOf("Burger Yard", "Burgers", "Classic Beef Burger")))
        val host = menu.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val fragment = host.childFragmentManager.fragments.first { it is MenuFragment }
        val root = fragment.requireView()
        var menuList: RecyclerView? = null
        runDueTasksUntil { menuList = views(root).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is MenuAdapter }; menuList != null }
        val panel = views(root).filterIsInstance<MenuBottomPanel>().single()
        assertEquals(View.GONE, panel.visibility)

        // The user taps an item: its screen opens with that item, and "Add to cart" puts it in the basket.
        val items = menuList!!
        val row = (0 until items.adapter!!.itemCount).asSequence().mapNotNull { i ->
            items.scrollToPosition(i)
            runDueTasks()
            (0 until items.childCount).map { items.getChildAt(it) }.firstOrNull { "Chicken Burger" in texts(it) }
        }.first()
        row.performClick()
        var itemScreen: MenuItemFragment? = null
        runDueTasksUntil { itemScreen = host.childFragmentManager.fragments.filterIsInstance<MenuItemFragment>().firstOrNull(); itemScreen?.view != null }
        assertTrue("Chicken Burger" in texts(itemScreen!!.requireView()))
        val add = views(itemScreen!!.requireView()).filterIsInstance<AddToCartButtonView>().single()
        views(add).first { it.hasOnClickListeners() }.performClick()

        // Back on the menu, the basket bar (hidden while the basket is empty) shows the
        // basket's price, and the basket holds the item.
        runDueTasksUntil { host.childFragmentManager.fragments.filterIsInstance<MenuFragment>().firstOrNull()?.view != null }
        val menuScreen = host.childFragmentManager.fragments.filterIsInstance<MenuFragment>().single().requireView()
        val bar = views(menuScreen).filterIsInstance<MenuBottomPanel>().single()
        runDueTasksUntil { bar.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, bar.visibility)
        assertTrue(texts(bar).toString(), texts(bar).any { it.startsWith("1.50") })
        val basket = DeliveryCache.getInstance().current.cart.orderitems
        assertEquals(listOf("Chicken Burger" to 1), basket.map { it.menuItem.name to it.count })
        assertEquals(1.5, basket.single().totalCost, 0.001)

        // Signed in, the user taps the bar: the basket screen lists the item at its price, and its "+" makes two.
        val auth = (RuntimeEnvironment.getApplication() as VelreRexApp).getComponentFactory().authPreferences
        auth.saveTokenSet(TokenSet(Token("basket-access", "Bearer"), Token("basket-refresh", "Bearer")))
        try {
            bar.cta.performClick()
            runDueTasks()
            val toBasket = shadowOf(menu).nextStartedActivity
            assertEquals(BasketActivity::class.java.name, toBasket?.component?.className)
            val basketScreen = Robolectric.buildActivity(BasketActivity::class.java, toBasket).setup().get()
            val shown = { texts(basketScreen.window.decorView) }
            runDueTasksUntil { "Chicken Burger" in shown() }
            assertTrue(shown().toString(), "Chicken Burger" in shown() && shown().any { it.startsWith("1.5 ") })
            views(basketScreen.window.decorView).filterIsInstance<ItemsCounterView>().single().findViewById<View>(R.id.btnAdd)!!.performClick()
            runDueTasksUntil { shown().any { it.startsWith("3.0 ") } }
            assertTrue(shown().toString(), shown().any { it.startsWith("3.0 ") })
            assertEquals(listOf(2), DeliveryCache.getInstance().current.cart.orderitems.map { it.count })
        } finally {
            auth.clear()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun requiredSingleChoiceShowsItsChoicesAndLargeRaisesThePrice() {
        // The app settings (their calories switch), which the home loads before the listing opens.
        AppManager.getInstance().refresh()
        runDueTasksUntil { Credentials.instance.appSettingsStore.appSettings != null }
        val menu = openMenuFromListing("Burger Yard")
        val host = menu.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        var menuList: RecyclerView? = null
        runDueTasksUntil { menuList = host.childFragmentManager.fragments.firstOrNull { it is MenuFragment }?.view?.let { v -> views(v).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is MenuAdapter } }; (menuList?.adapter?.itemCount ?: 0) > 0 }
        val items = menuList!!
        (0 until items.adapter!!.itemCount).asSequence().mapNotNull { i ->
            items.scrollToPosition(i)
            runDueTasks()
            (0 until items.childCount).map { items.getChildAt(it) }.firstOrNull { "Onion Rings" in texts(it) }
        }.first().performClick()
        var itemScreen: MenuItemFragment? = null
        runDueTasksUntil { itemScreen = host.childFragmentManager.fragments.filterIsInstance<MenuItemFragment>().firstOrNull(); itemScreen?.view != null }
        val screen = itemScreen!!.requireView()
        var choices = emptyList<CheckableRadioItem>()
        runDueTasksUntil { choices = views(screen).filterIsInstance<CheckableRadioItem>(); choices.isNotEmpty() }
        assertEquals(2, choices.size)
        assertTrue("Regular" in texts(choices[0]) && "Large" in texts(choices[1]))
        assertTrue(choices[0].isChecked)
        val price = { texts(views(screen).filterIsInstance<AddToCartButtonView>().single()) }
        assertTrue(price().toString(), price().any { it.startsWith("0.75 ") })

        // Large replaces Regular, and its 0.300 goes onto the price.
        choices[1].performClick()
        runDueTasks()
        assertTrue(choices[1].isChecked)
        assertFalse(choices[0].isChecked)
        assertTrue(price().toString(), price().any { it.startsWith("1.05 ") })
    }
}
