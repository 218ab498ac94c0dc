/*
 * Shows a web page inside an activity that has a toolbar with a close button. Callers build the
 * launch intent with createIntent, which stores the URL under a private extra key. onCreate reads
 * that key and loads the page, or finishes when the URL is absent. Before loading, the web view
 * gets JavaScript, DOM storage, cache and zoom settings.
 */
package com.velrerex.display_ads.presentation.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.velrerex.display_ads.R
import com.velrerex.display_ads.databinding.ActivityDisplayAdsWebViewBinding

class WebViewActivity : AppCompatActivity() {
    /**
     * Inflated on first access in onCreate, without thread-safety locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityDisplayAdsWebViewBinding.inflate(layoutInflater) }
    private val webViewClient = WebViewClientImpl()
    private val webChromeClient = WebChromeClientImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar()
        // When the extras or the URL are missing the chain yields null and the activity closes;
        // loadPage returns Unit, so finish runs only for a missing URL.
        intent.extras?.getString(ARG_WEB_URL)?.loadPage() ?: finish()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(true)
                // The qualifier is needed because an unqualified title inside this block resolves
                // to the action bar's own title.
                title = this@WebViewActivity.title
            }
            setNavigationIcon(R.drawable.ic_close_24)
            setNavigationOnClickListener { onNavigationClick() }
        }
    }

    private fun String.loadPage() {
        binding.webView.apply {
            webViewClient = this@WebViewActivity.webViewClient
            webChromeClient = this@WebViewActivity.webChromeClient
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                // Cached content is used whenever it exists, even if stale, and the network is
                // used only when nothing is cached.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                domStorageEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                useWideViewPort = true
                builtInZoomControls = true
                displayZoomControls = false
                setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
            }
        }.also { webView -> webView.loadUrl(this) }
    }

    private fun onNavigationClick() {
        finish()
    }

    class WebViewClientImpl : WebViewClient()

    class WebChromeClientImpl : WebChromeClient()

    companion object {
        private const val ARG_WEB_URL = "webUrl"

        fun createIntent(context: Context, webUrl: String): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(ARG_WEB_URL, webUrl)
    }
}
