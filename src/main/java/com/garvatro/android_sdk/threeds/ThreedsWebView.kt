/*
 * A WebView that starts loading the URL given at construction, turns on JavaScript and DOM
 * storage, and clears its history, pauses and drops child views when destroyed.
 */
package com.garvatro.android_sdk.threeds

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

@SuppressLint("ViewConstructor")
class ThreedsWebView(
    context: Context,
    val urlToLoad: String,
) : WebView(context) {

    init {
        loadUrl(urlToLoad)
        configureSettings()
    }

    private fun cleanup() {
        clearHistory()
        onPause()
        this.removeAllViews()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureSettings() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    /**
     * cleanup runs before super.destroy because a WebView should not be called again once it has
     * been destroyed.
     */
    override fun destroy() {
        cleanup()
        super.destroy()
    }
}
