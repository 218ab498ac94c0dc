/*
 * Builds WebViewActivity with and without a URL extra. With one, it checks what the web view
 * loaded and its settings; without one, it checks that the activity finished. A plain Application
 * is configured so the app's own application class is not run.
 */
package com.velrerex.display_ads.presentation.webview

import android.app.Application
import android.content.Intent
import android.webkit.WebSettings
import android.webkit.WebView
import com.velrerex.display_ads.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The display ad's landing page: the screen a tapped ad opens loads the ad's URL, or closes without one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewActivityTest {

    @Test
    fun loadsTheAdsUrlWithJavaScriptOn() {
        // createIntent puts the URL where the activity reads it.
        val intent = WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "https://ads.example/landing")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(R.id.web_view)
        // Robolectric's web view loads nothing; its shadow records the last URL passed to loadUrl.
        assertEquals("https://ads.example/landing", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, webView.settings.cacheMode)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun closesAtOnceWithoutAUrl() {
        // A plain intent carries no URL extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        // isFinishing is already true after setup, so finish was called while the activity was
        // being created.
        assertTrue(activity.isFinishing)
    }
}
