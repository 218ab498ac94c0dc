/*
 * Opens Burger Yard's menu through the listing, waits for its search button, clicks it, and builds
 * the menu search screen from the intent that click started. The search list's texts are read
 * fresh from its bound child views, first with nothing typed and then after "chicken" is entered.
 * A local backend server is started before each test and stopped after it.
 */
package com.velrerex.android.web.v6.screens.menusearch.view

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.chooseHomeAddressAndSkipListingTooltip
import backend.openMenuFromListing
import backend.runDueTasks
import backend.runDueTasksUntil
import backend.texts
import com.velrerex.android.web.R
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The menu's search button opens the menu search, which lists the vendor's items that match the typed text. */
@RunWith(RobolectricTestRunner::class)
class MenuSearchActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        // Choosing an address lets the listing helper open a vendor.
        chooseHomeAddressAndSkipListingTooltip()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun searchNarrowsTheMenuToTheTypedText() {
        val menu = openMenuFromListing("Burger Yard")
        var search: View? = null
        // The button is looked up again on each pass because it appears only once the menu has
        // loaded.
        runDueTasksUntil { search = menu.findViewById(R.id.search_button); search?.visibility == View.VISIBLE }
        search!!.performClick()
        runDueTasks()
        // nextStartedActivity removes the intent it returns, so it is read only once.
        val next = shadowOf(menu).nextStartedActivity
        assertEquals(MenuSearchActivity::class.java.name, next?.component?.className)

        val screen = Robolectric.buildActivity(MenuSearchActivity::class.java, next).setup().get()
        // A lambda, so every call reads the children bound at that moment.
        val shown = { screen.findViewById<RecyclerView>(R.id.list).let { rv -> (0 until rv.childCount).flatMap { texts(rv.getChildAt(it)) } } }
        // Nothing is listed before the user types; "chicken" lists the matching item only.
        assertEquals(emptyList<String>(), shown())
        screen.findViewById<EditText>(R.id.searchText).setText("chicken")
        // Typing triggers the search; the wait runs until the matching row is bound.
        runDueTasksUntil { "Chicken Burger" in shown() }
        assertTrue(shown().toString(), "Chicken Burger" in shown() && "Classic Beef Burger" !in shown())
        // Runs the main-looper tasks still pending before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
