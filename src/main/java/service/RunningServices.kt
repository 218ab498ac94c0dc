package service

import android.app.ActivityManager
import android.content.Context

/**
 * Utility class for checking running services
 */
object RunningServices {

    /**
     * Get list of running services
     */
    private fun getRunningServices(context: Context): List<ActivityManager.RunningServiceInfo>? {
        val systemService = context.getSystemService(Context.ACTIVITY_SERVICE)
        val manager = systemService as? ActivityManager
        // MAX_VALUE puts no cap on the list. On Android 8.0 and later, this returns only the
        // calling app's own services.
        return manager?.getRunningServices(Integer.MAX_VALUE)
    }

    /**
     * Check if a specific service is running
     */
    @JvmStatic
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        // A missing ActivityManager gives false. A matching class name counts only if that service
        // is also in the foreground.
        return getRunningServices(context)?.any {
            it.service.className == serviceClass.name && it.foreground
        } ?: false
    }

    /**
     * Check if any foreground service is running
     */
    @JvmStatic
    fun isForegroundServiceRunning(context: Context): Boolean {
        return getRunningServices(context)?.any {
            it.foreground
        } ?: false
    }
}
