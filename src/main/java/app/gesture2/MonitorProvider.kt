/*
 * Gets the activity monitor for the app context, or null when no context is set.
 */
package app.gesture2

import android.app.Application
import app.attachment3.AppConfig
import app.context.AppContextProvider

internal object MonitorProvider : Function0<ActivityMonitor?> {
    override fun invoke(): ActivityMonitor? {
        val context = AppContextProvider.getContext() ?: return null
        // The context must be an Application for this cast.
        return AppConfig.getActivityMonitor(context as Application)
    }
}
