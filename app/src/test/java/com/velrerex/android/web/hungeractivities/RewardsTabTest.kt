package com.velrerex.android.web.hungeractivities

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.android.rewards.howitworks.HowItWorksFragment
import org.json.JSONObject
import app.model.City
import app.model.Place2
import backend.BackendServer
import backend.idleUntil
import backend.texts
import backend.views
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.flutter.HsFlutterFragment
import com.velrerex.hs_core.data.constants.NavigationBarTabs
import config.AppConfig
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference
import com.velrerex.android.web.v6.screens.preorder.MenuAndCheckoutActivity

/** The Rewards tab: the Flutter rewards route, and the native calls its Dart side makes (a vendor tap, "how it works"). */
@RunWith(RobolectricTestRunner::class)
class RewardsTabTest {
    private val server = BackendServer().apply { start(0) }
    private val prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        // The preferences outlive the test (AppPreference is a process-wide singleton).
        prefs.selectedAddressPref().setSelectedAddress(null)
        prefs.getLocationDetails().clear()
        server.stop()
    }

    /** MainActivity with the Rewards tab tapped: the Flutter engine its fragment runs. */
    private fun openRewardsTab(): Pair<MainActivity, FlutterEngine> {
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        prefs.getLoginState().set(null)
        val salmiya = City().apply { id = 10; cityId = 1; nameEn = "Salmiya" }
        prefs.selectedAddressPref().setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757).apply { city = salmiya })
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        idleUntil { main.supportFragmentManager.findFragmentByTag(NavigationBarTabs.HOME_TAB.value) != null }
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.navigation_rewards
        shadowOf(Looper.getMainLooper()).idle()
        val rewards = main.supportFragmentManager.findFragmentByTag(NavigationBarTabs.REWARDS_TAB.value)
        assertTrue(rewards is HsFlutterFragment)
        return main to (rewards!!.requireView() as FlutterView).attachedFlutterEngine!!
    }

    /** A call the Dart side makes on a channel; the replies it gets back. */
    private fun dartCall(engine: FlutterEngine, channel: String, method: String, args: Any?): List<Any?> {
        val replies = mutableListOf<Any?>()
        engine.dartExecutor.handleMethodCall(channel, MethodCall(method, args), object : MethodChannel.Result {
            override fun success(result: Any?) { replies += result }
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { replies += "error $errorMessage" }
            override fun notImplemented() { replies += "notImplemented" }
        })
        return replies
    }

    @Test
    fun rewardsTabShowsTheRewardsRouteAndItsVendorTapOpensTheMenu() {
        val (main, engine) = openRewardsTab()
        // The tab hands the Flutter engine the rewards route, marked as opened from the bottom bar.
        assertEquals("/more/rewards?origin=bottomNav", engine.initialRoute)

        // The rewards screen reports a tap on a vendor (Burger Yard): the app fetches it and opens its menu.
        val replies = dartCall(engine, "hsf.BridgedRewardsNativeBroadcaster", "didTapVendor", "101")
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val menu = shadowOf(main).nextStartedActivity
        assertEquals(MenuAndCheckoutActivity::class.java.name, menu.component!!.className)
        assertTrue(menu.extras.toString(), "Burger Yard" in menu.extras.toString())
        // The tap gets no reply.
        assertEquals(emptyList<Any?>(), replies)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun howItWorksShowsTheStepsOfTheUsersRewards() {
        val (main, engine) = openRewardsTab()
        // The rewards screen loads the user's points through the app's API client, then shows their "how it works" steps.
        val request = """{"method":"get","path":"api/v2/loyalty/customer_rp","httpHeaders":{}}"""
        val replies = dartCall(engine, "hsf.BridgedApiClient", "send", request)
        idleUntil { replies.isNotEmpty() }
        val body = JSONObject(JSONObject(replies.single() as String).getString("body"))
        val steps = body.getJSONArray("included").getJSONObject(0).getJSONObject("attributes").getJSONArray("list_items")
        val items = (0 until steps.length()).map { i -> steps.getJSONObject(i).let { s -> s.keys().asSequence().associateWith { s.get(it) } } }
        val shown = dartCall(engine, "hsf.BridgedRewardsNativeBroadcaster", "didTapHowItWorks", mapOf("items" to items))

        // The reply can come before the sheet's transaction (show() commits it later on the main thread) has run.
        idleUntil { shown.isNotEmpty() && main.supportFragmentManager.findFragmentByTag(HowItWorksFragment.TAG) != null }
        val sheet = main.supportFragmentManager.findFragmentByTag(HowItWorksFragment.TAG) as HowItWorksFragment
        val list = views(sheet.requireView()).filterIsInstance<RecyclerView>().single()
        idleUntil { list.childCount == 3 }
        // One row a step, each with its title and description.
        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)).filter { it.isNotBlank() }.toSet() }
        assertEquals(listOf(setOf("Step 1", "Order from any restaurant"), setOf("Step 2", "Collect points on every order"),
            setOf("Step 3", "Swap points for discounts")), rows)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
