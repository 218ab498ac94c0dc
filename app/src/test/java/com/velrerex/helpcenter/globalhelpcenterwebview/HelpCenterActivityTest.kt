package com.velrerex.helpcenter.globalhelpcenterwebview

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import app.bridge2.GsonBridgeMessageCodec
import app.flags.RemoteFlags
import backend.BackendServer
import backend.idleRepeatedly
import backend.idleUntil
import backend.views
import com.velrerex.android.web.v6.screens.support.view.SupportActivity
import config.AppConfig
import errors.ErrorReporter
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** With the help center bridge on, the support screen opens the backend's help center page in the native help center, with the bridge asked for. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun supportOpensTheHelpCenterPageWithTheBridge() {
        FunWithFlags.getInstance().setVariation("help-center-with-bridge-integration", true)
        RemoteFlags.getInstance().fetchVariations(null, true)
        try {
            // What the help_center link opens.
            val intent = SupportActivity.createHelpCenterIntent(RuntimeEnvironment.getApplication(), "77")
            val support = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
            var opened: Intent? = null
            idleUntil { opened = generateSequence { shadowOf(support).nextStartedActivity }.firstOrNull { it.component?.className == HelpCenterActivity::class.java.name }; opened != null }

            val screen = Robolectric.buildActivity(HelpCenterActivity::class.java, opened!!).setup().get()
            idleRepeatedly(20, 25)
            val url = shadowOf(views(screen.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl.orEmpty()
            assertTrue(url, url.startsWith(server.baseUrl + "help_center?case_id=77"))
            assertTrue(url, url.endsWith("&bridge=true"))
            assertEquals(false, screen.isFinishing)
        } finally {
            // The flag stores fall back to their last values, so the flag is turned off before it is cleared.
            FunWithFlags.getInstance().setVariation("help-center-with-bridge-integration", false)
            RemoteFlags.getInstance().fetchVariations(null, true)
            FunWithFlags.getInstance().clearVariations()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Once the page's bridge is up, back asks the page to handle it, by a message the page can read. */
    @Test
    fun backAfterTheBridgeIsUpAsksThePageToHandleIt() {
        val viewModel = HelpCenterViewModel(GsonBridgeMessageCodec(ErrorReporter()))
        viewModel.onMessageReceived("""{"id":"init_1","type":"HELPCENTER_INIT_IS_DONE"}""")
        viewModel.onBackPressed()
        val sent = (viewModel.events.value as HelpCenterEvent.PostMessage).serializedMessage
        assertTrue(sent, sent.startsWith("""{"id":"HOST_ASKS_FOR_BACK_NAVIGATION_"""))
        assertTrue(sent, sent.endsWith("""","type":"HOST_ASKS_FOR_BACK_NAVIGATION"}"""))
    }

    /** A message sent to the page goes once: rebuilding the screen, as a rotation does, sends it no second time. */
    @Test
    fun aMessageSentToThePageIsNotSentAgainWhenTheScreenIsRebuilt() {
        val intent = HelpCenterActivity.createIntent(RuntimeEnvironment.getApplication(), server.baseUrl + "help_center?case_id=77")
        val controller = Robolectric.buildActivity(HelpCenterActivity::class.java, intent).setup()
        fun webView() = views(controller.get().window.decorView).filterIsInstance<WebView>().single()
        ViewModelProvider(controller.get())[HelpCenterViewModel::class.java]
            .onMessageReceived("""{"id":"start_1","type":"HELPCENTER_INIT_STARTED","payload":{"supportedMessageTypes":[]}}""")
        assertTrue(shadowOf(webView()).lastEvaluatedJavascript.orEmpty().contains("HOST_IS_READY"))

        controller.recreate()
        assertNull(shadowOf(webView()).lastEvaluatedJavascript)
    }

    /** The page's bridge calls the app on the WebView's own thread; the page still gets the host's answer. */
    @Test
    fun theHostAnswersAMessageTheBridgeDeliversOffTheMainThread() {
        val page = server.baseUrl + "help_center?case_id=77"
        val screen = Robolectric.buildActivity(HelpCenterActivity::class.java, HelpCenterActivity.createIntent(RuntimeEnvironment.getApplication(), page)).setup().get()
        val webView = views(screen.window.decorView).filterIsInstance<WebView>().single()
        webView.webViewClient.onPageStarted(webView, "$page&bridge=true", null)
        val bridge = shadowOf(webView).getJavascriptInterface("hcAndroidBridgeEntry") as HelpCenterActivity.JsBridge

        val thread = Thread { bridge.postMessage("""{"id":"start_1","type":"HELPCENTER_INIT_STARTED","payload":{"supportedMessageTypes":[]}}""") }
        thread.start()
        thread.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains("HOST_IS_READY"))
    }
}
