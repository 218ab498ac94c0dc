package app.intents

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import eb1.m0_2

/**
 * Launches external destinations.
 */
interface ExternalNavigator {
    /** Opens [url]. */
    fun openUrl(context: Context, url: String)
    /** Launches through the given [launcher], using [scope]. */
    fun launchIntent(context: Context, launcher: ActivityResultLauncher<Intent>, scope: m0_2)
}
