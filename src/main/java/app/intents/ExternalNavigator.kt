package app.intents

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Launches external destinations.
 */
interface ExternalNavigator {
    /** Opens [url]. */
    fun openUrl(context: Context, url: String)
    /** Launches through the given [launcher], using [scope]. */
    fun launchIntent(context: Context, launcher: ActivityResultLauncher<Intent>, scope: CoroutineScope)
}
