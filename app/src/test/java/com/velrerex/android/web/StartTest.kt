/*
 * Follows two launches from the launcher intent against a local BackendServer, with a delivery
 * address stored before each test and cleared after it. The first builds MainActivity from the
 * intent the splash started and waits for the home's module texts. The second stores a high
 * performance tier first and waits for the splash animation view inside MainActivity to be hidden.
 */
package com.velrerex.android.web

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import app.model.Place2
import backend.BackendServer
import backend.idleUntil
import backend.moveClockUntil
import backend.showWindow
import backend.shownTexts
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.HomeFragment
import com.velrerex.android.web.v6.screens.splash.view.SplashActivity
import com.velrerex.hs_core.data.constants.NavigationBarTabs
import config.AppConfig
import device.performance.DeviceInfoImpl
import device.performance.PerformanceClassStorageImpl
import device.performance.PerformanceMetaDataProviderImpl
import device.performance.PerformanceTier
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
 * The launch path: the launcher intent opens SplashActivity, which hands over to MainActivity and its home tab, which
 * shows the backend's modules for the address chosen before (seed area 10).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        // Set before any activity is built, so requests from the launched screens go to this
        // server.
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).selectedAddressPref()
            .setSelectedAddress(Place2(10, "Salmiya", 29.33, 48.07))
    }

    @After
    fun stopServer() {
        // Clears the address stored in startServer, so the next test starts without it.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).selectedAddressPref().setSelectedAddress(null)
        server.stop()
    }

    @Test
    fun splashOpensMainActivityWithTheHomeTab() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Runs the splash's pending main-looper work before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Takes the first intent the splash started, or null if it started none.
        val next = shadowOf(splash).nextStartedActivity
        assertNotNull("SplashActivity started nothing", next)
        assertEquals(MainActivity::class.java.name, next.component?.className)

        // Built from the splash's own intent, so MainActivity gets whatever extras the splash put
        // on it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The home tab is shown once the first data load (over the backend's thread) has come back.
        idleUntil { "Restaurants" in shownTexts(main.window.decorView) }

        assertEquals(Lifecycle.State.RESUMED, main.lifecycle.currentState)
        assertTrue(main.supportFragmentManager.findFragmentByTag(NavigationBarTabs.HOME_TAB.value) is HomeFragment)
        assertTrue("Groceries" in shownTexts(main.window.decorView))
        // The README's start command: what the screen that the launch ends on shows.
        println("Started ${main.javaClass.name}; its screen shows: " + shownTexts(main.window.decorView).filter { it.isNotBlank() })
    }

    @Test
    fun splashEndsOnAHighPerformanceDevice() {
        val app = RuntimeEnvironment.getApplication()
        // Stored before the splash is built, so the tier is already in storage when the launch
        // starts.
        PerformanceClassStorageImpl(PerformanceMetaDataProviderImpl(DeviceInfoImpl(app)), app).setPerformanceClass(PerformanceTier.HIGH)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Without this the window stays GONE and the animation would wait to be shown.
        showWindow(main)

        // The splash animation ends and its view is hidden, uncovering the home tab.
        val splashView = main.findViewById<View>(R.id.animation_view_0c30)
        // moveClockUntil rather than idleUntil, since the animation needs time to pass on the
        // clock before its view is hidden.
        moveClockUntil { splashView.visibility == View.GONE }
        assertEquals(View.GONE, splashView.visibility)
    }
}
