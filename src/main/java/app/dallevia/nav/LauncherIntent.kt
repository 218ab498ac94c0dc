/*
 * Builds a package-restricted Intent for the launcher action with an optional origin extra, and
 * reads that extra back from the receiving Activity's intent.
 */
package app.dallevia.nav

import android.app.Activity
import android.content.Intent

object LauncherIntent {
    private const val ACTIVITY_ACTION = "com.velrerex.dallevia.LAUNCHER"
    private const val KEY_EVENT_ORIGIN = "key_event_origin"

    @JvmStatic
    fun buildIntent(packageName: String, eventOrigin: String? = null): Intent {
        return Intent(ACTIVITY_ACTION).putExtra(KEY_EVENT_ORIGIN, eventOrigin)
            .setPackage(packageName)
    }

    fun getEventOrigin(activity: Activity): String? {
        return activity.intent.getStringExtra(KEY_EVENT_ORIGIN)
    }
}
