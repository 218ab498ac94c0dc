/*
 * Builds a web viewer intent aimed at the given package, with the URL, title and help-center flag
 * as extras; the title defaults to empty and the flag to false.
 */
package home.campaign

import android.content.Intent

object WebViewerIntents {
    @JvmStatic
    @JvmOverloads
    fun createWebViewerIntent(
        url: String,
        packageName: String,
        screenTitle: String = "",
        isHelpCenterUrl: Boolean = false,
    ): Intent {
        return Intent("com.velrerex.webviewer.VIEW")
            .putExtra("URL", url)
            .putExtra("TITLE", screenTitle)
            .putExtra("KEY_IS_HELP_CENTER_URL", isHelpCenterUrl)
            .setPackage(packageName)
    }
}
