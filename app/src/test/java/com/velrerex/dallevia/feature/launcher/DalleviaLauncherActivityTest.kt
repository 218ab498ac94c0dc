package com.velrerex.dallevia.feature.launcher

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dallevia.nav.LauncherIntent
import app.model.Place2
import backend.BackendServer
import com.velrerex.dallevia.R
import com.velrerex.dallevia.feature.home.confirmation.DalleviaConfirmationFragment
import com.velrerex.dallevia.feature.home.intro.DalleviaIntroFragment
import com.velrerex.dallevia.feature.home.view.DalleviaRootActivity
import com.velrerex.dallevia.feature.pickup.map.view.PickupLocationSelectionActivity
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * The Dallevia launcher of a guest loads the feature config and opens the root screen, which shows the intro; asking for a
 * pickup there opens the pickup map at the drop-off (the chosen address), whose area the backend names, and confirming it
 * brings the root to the confirmation of the pickup. (A signed-in user first has the backend check for an active order.)
 * The guest state and address are set here, as the application-wide AppPreference outlives one test.
 */
@RunWith(RobolectricTestRunner::class)
class DalleviaLauncherActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun launcherOpensTheIntroWhosePickupIsChosenOnTheMapAndConfirmed() {
        val prefs = AppPreference.getInstance(RuntimeEnvironment.getApplication())
        prefs.getLoginState().set(null)
        prefs.selectedAddressPref().setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757))
        try {
            val intent = LauncherIntent.buildIntent(RuntimeEnvironment.getApplication().packageName, "home")
            val launcher = Robolectric.buildActivity(DalleviaLauncherActivity::class.java, intent).setup().get()
            var next: Intent? = null
            waitFor { next = shadowOf(launcher).nextStartedActivity; next != null }
            assertNotNull("DalleviaLauncherActivity started nothing", next)
            assertEquals(DalleviaRootActivity::class.java.name, next!!.component?.className)

            val root = Robolectric.buildActivity(DalleviaRootActivity::class.java, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val fragments = { root.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
            val intro = fragments().firstOrNull { it is DalleviaIntroFragment }
            assertNotNull(fragments().toString(), intro)

            intro!!.requireView().findViewById<View>(R.id.button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val pickup = shadowOf(root).nextStartedActivityForResult
            val map = Robolectric.buildActivity(PickupLocationSelectionActivity::class.java, pickup.intent).setup().get()
            val confirm = map.findViewById<TextView>(R.id.confirmButton)
            waitFor { confirm.isEnabled && map.findViewById<TextView>(R.id.pickupLocationName).text == "Salmiya" }
            confirm.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(root).receiveResult(pickup.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
            shadowOf(Looper.getMainLooper()).idle()

            val confirmation = fragments().firstOrNull { it is DalleviaConfirmationFragment }
            val shown = confirmation?.view?.let(::texts).orEmpty()
            assertTrue("${fragments()} $shown", shown.containsAll(listOf("Salmiya", "Home", "Proceed to order")))
        } finally {
            prefs.selectedAddressPref().setSelectedAddress(null)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
