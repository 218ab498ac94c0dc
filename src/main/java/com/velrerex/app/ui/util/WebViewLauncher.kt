package com.velrerex.app.ui.util

import android.content.Context
import android.content.Intent
import com.velrerex.android.web.v6.screens.webviewer.view.WebViewerActivity

/**
 * Opens a web page inside the app's web viewer, with [title] in its toolbar and a back button.
 */
object WebViewLauncher {
    fun open(context: Context, title: String, url: String) {
        val intent = Intent(context, WebViewerActivity::class.java)
            .putExtra("BACK", true)
            .putExtra("TITLE", title)
            .putExtra("URL", url)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
