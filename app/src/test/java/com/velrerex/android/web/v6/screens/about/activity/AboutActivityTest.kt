/*
 * Opens SupportActivity against a local BackendServer, clicks its title row and expects
 * AboutActivity to be started. The About screen is then built from that intent and must show the
 * app's name. Its Privacy Policy text must start WebViewerActivity with a URL formed from the
 * server's base URL. The server is started before each test and stopped after it.
 */
package com.velrerex.android.web.v6.screens.about.activity

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import backend.idleUntil
import backend.shownTextView
import backend.shownTexts
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.support.view.SupportActivity
import com.velrerex.android.web.v6.screens.webviewer.view.WebViewerActivity
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Help & support's About row opens the About screen: the app's name and the privacy policy, which opens in the web viewer. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        // The privacy URL asserted below is built from this base.
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun supportsAboutRowShowsTheAppAndOpensThePrivacyPolicy() {
        // What the More tab's help & support row opens.
        val support = Robolectric.buildActivity(SupportActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SupportActivity::class.java)).setup().get()
        support.findViewById<android.view.View>(R.id.title_view).performClick()
        var opened: Intent? = null
        // check turns a timed-out wait into a clear failure; the lambda both polls and stores the
        // started intent.
        check(idleUntil { opened = shadowOf(support).nextStartedActivity; opened != null }) { "timed out" }
        assertEquals(AboutActivity::class.java.name, opened!!.component?.className)

        // Robolectric only records started intents, so the About screen is built from the recorded
        // one.
        val about = Robolectric.buildActivity(AboutActivity::class.java, opened).setup().get()
        val root = about.window.decorView
        assertTrue(shownTexts(root).toString(), "Food & Groceries" in shownTexts(root))
        shownTextView(root, "Privacy Policy")!!.performClick()
        // No wait is needed here, because the click starts the web viewer at once.
        val web = shadowOf(about).nextStartedActivity
        assertEquals(WebViewerActivity::class.java.name, web.component?.className)
        // The URL extra is the base URL with "privacy-policy" appended.
        assertEquals(server.baseUrl + "privacy-policy", web.getStringExtra("URL"))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
