/*
 * Robolectric tests that run the app against an in-process BackendServer, which serves a
 * BackendState loaded from resources. Before each test, AppConfig is pointed at the server's base
 * URL, the home address is chosen and an earlier order of item 3101 at branch 1002 is recorded in
 * the shared state. The server is stopped after each test. One test opens the menu from the
 * listing and gathers the row texts by scrolling through every adapter position. The other starts
 * MenuItemActivity for item 3103 directly.
 */
package com.velrerex.android.web.v6.screens.preorder

import androidx.recyclerview.widget.RecyclerView
import app.menu5.MenuAdapter
import backend.BackendServer
import backend.BackendState
import backend.chooseHomeAddressAndSkipListingTooltip
import backend.openMenuFromListing
import backend.runDueTasks
import backend.runDueTasksUntil
import backend.texts
import backend.views
import com.google.gson.JsonParser
import com.velrerex.android.web.v6.screens.menuitem.view.MenuItemActivity
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The menu of a vendor the user ordered from before (its menu then lists popular items) opens and lists its items. */
@RunWith(RobolectricTestRunner::class)
class MenuOfVendorWithOrdersTest {
    /**
     * This state object is shared with the server built on the next line, so the order that setup
     * places goes into the data the server answers with.
     */
    private val state = BackendState.fromResource()
    private val server = BackendServer(state)

    @Before
    fun startServer() {
        // The base URL is read only after start, and the app is pointed at it before any screen
        // makes a request.
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        chooseHomeAddressAndSkipListingTooltip()
        // the user ordered from Sakura Sushi before
        state.placeOrder(JsonParser.parseString(
            """{"address_id":"9001","branch_id":"1002","orderitems":[{"menuitem_id":"3101","count":2}]}""").asJsonObject, true)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun menuOfAVendorWithEarlierOrdersOpensAndListsItsItems() {
        val menu = openMenuFromListing("Sakura Sushi")
        // The wait ends on either the item's text or the activity finishing, so the assertFalse
        // that follows tells the two outcomes apart.
        runDueTasksUntil { "California Roll" in texts(menu.window.decorView) || menu.isFinishing }
        assertFalse(menu.isFinishing)
        // Selects the list by its adapter type; first throws if no RecyclerView on screen has a
        // MenuAdapter.
        val list = views(menu.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is MenuAdapter }
        // the rows of the menu, the popular group's first
        val rows = (0 until list.adapter!!.itemCount).flatMap { i ->
            list.scrollToPosition(i)
            // Scrolling to each position and running due tasks gets rows further down bound as
            // children. The texts of all attached children are collected each time, so a row seen
            // at several positions repeats, which containsAll ignores.
            runDueTasks()
            (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        }
        assertTrue(rows.toString(), rows.containsAll(listOf("Popular", "California Roll", "Salmon Avocado Roll", "Miso Soup")))
    }

    @Test
    fun legacyItemScreenOfAVendorWithEarlierOrdersShowsTheItem() {
        // Branch 1002 is the branch of the order placed in setup; the extra is added on top of
        // what createIntent puts in.
        val intent = MenuItemActivity.createIntent(RuntimeEnvironment.getApplication(), 3103).putExtra("KEY_BRANCH_ID", 1002)
        val item = Robolectric.buildActivity(MenuItemActivity::class.java, intent).setup().get()
        runDueTasksUntil { "Add to cart" in texts(item.window.decorView) || item.isFinishing }
        val shown = texts(item.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Miso Soup", "Add to cart")))
    }
}
