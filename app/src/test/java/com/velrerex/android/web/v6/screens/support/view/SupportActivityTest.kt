/*
 * Robolectric test of the help center deep link, run against a BackendServer that AppConfig points
 * at for each test. MainActivity is built with a link carrying case_id=77, and the SupportActivity
 * intent it starts is checked for its help-center extras. That intent is then built as an
 * activity, which must stay resumed and start a web viewer intent whose URL begins with the
 * server's help_center address for the case. Finally, WebViewerActivity is built from that intent,
 * and its single WebView must have loaded exactly that URL.
 */
package com.velrerex.android.web.v6.screens.support.view

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import backend.BackendServer
import backend.idleRepeatedly
import backend.idleUntil
import backend.views
import com.velrerex.android.web.hungeractivities.MainActivity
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
import org.robolectric.Shadows.shadowOf

/** The `help_center` link opens the support screen, which loads the backend's help center page for the link's case into the web viewer. */
@RunWith(RobolectricTestRunner::class)
class SupportActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun helpCenterLinkOpensTheSupportScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("foodapp://help_center?case_id=77"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        idleRepeatedly(40, 25)
        // single fails unless exactly one SupportActivity intent was started among all drained
        // intents.
        val supportIntent = generateSequence { shadowOf(main).nextStartedActivity }.toList()
            .single { it.component?.className == SupportActivity::class.java.name }
        assertTrue(supportIntent.getBooleanExtra("KEY_LOAD_HELP_CENTER", false))
        // The case id arrives as the string "77", taken from the link's query.
        assertEquals("77", supportIntent.getStringExtra("KEY_HELP_CENTER_CASE_ID"))

        val support = Robolectric.buildActivity(SupportActivity::class.java, supportIntent).setup().get()
        idleRepeatedly(20, 25)
        // A RESUMED state shows the support screen did not finish on its own after setup.
        assertEquals(Lifecycle.State.RESUMED, support.lifecycle.currentState)

        // The backend answers with its help center page for the case, which the screen opens in the web viewer.
        var viewer: Intent? = null
        // Each round drains all intents started so far and keeps the first with the viewer action.
        // Any other intents drained in that round are discarded, and the loop stops once one is
        // found.
        idleUntil { viewer = generateSequence { shadowOf(support).nextStartedActivity }.firstOrNull { it.action == "com.velrerex.webviewer.VIEW" }; viewer != null }
        // orEmpty turns a missing extra into an empty string, which also serves as the failure
        // message on the next line.
        val url = viewer?.getStringExtra("URL").orEmpty()
        // startsWith lets the URL carry further parameters after case_id=77.
        assertTrue(url, url.startsWith(server.baseUrl + "help_center?case_id=77"))
        assertTrue(viewer!!.getBooleanExtra("KEY_IS_HELP_CENTER_URL", false))

        val web = Robolectric.buildActivity(WebViewerActivity::class.java, viewer).setup().get()
        idleRepeatedly(20, 25)
        // The loaded URL must match the intent's extra exactly, not just its prefix.
        assertEquals(url, shadowOf(views(web.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)
    }
}
