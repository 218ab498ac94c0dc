package com.velrerex.dallevia.feature.launcher

import android.content.Intent
import android.os.Looper
import app.dallevia.nav.LauncherIntent
import backend.BackendServer
import com.velrerex.dallevia.feature.home.intro.DalleviaIntroFragment
import com.velrerex.dallevia.feature.home.view.DalleviaRootActivity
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
 * The Dallevia launcher of a guest loads the feature config and opens the root screen, which shows the intro.
 * (A signed-in user first has the backend check for an active order.) The guest state is set here, as the
 * application-wide AppPreference outlives one test and may still hold an earlier test's user.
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
    fun launcherOpensTheRootScreenWithTheIntro() {
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).getLoginState().set(null)
        val intent = LauncherIntent.buildIntent(RuntimeEnvironment.getApplication().packageName, "home")
        val launcher = Robolectric.buildActivity(DalleviaLauncherActivity::class.java, intent).setup().get()

        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(launcher).nextStartedActivity
            Thread.sleep(50)
        }
        assertNotNull("DalleviaLauncherActivity started nothing", next)
        assertEquals(DalleviaRootActivity::class.java.name, next!!.component?.className)

        val root = Robolectric.buildActivity(DalleviaRootActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = root.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        assertTrue(fragments.toString(), fragments.any { it is DalleviaIntroFragment })
    }
}
